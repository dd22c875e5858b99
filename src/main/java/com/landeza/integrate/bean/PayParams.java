/*
 * Mutable pay request that the game fills through setters and passes to ZYSDK.startPay, and
 * PayComponent.pay hands the same object on to QUICKSDK. Money, levels and balances are Strings,
 * so nothing is parsed or rounded here and the format is whatever the caller sets. Description,
 * coin type, VIP level, party, exchange rate, oExInfo, pay type and channel product id have
 * setters only, with no getter in this class.
 */
package com.landeza.integrate.bean;

/**
 * 支付参数：游戏填写，SDKZY.startPay 下单后补上订单号、订单扩展信息和渠道商品。
 */
public class PayParams {

    private String orderId;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * PayManager.getPayWays sends this unchanged as "money" to api/payWay, together with
     * productId.
     */
    private String money;
    /**
     * A primitive, so a count that was never set reads as 0.
     */
    private int count;
    private String coinType;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleVIPLevel;
    private String roleBalance;
    private String roleParty;
    private String exchangeRate;
    private String rExInfo;
    private String oExInfo;
    private String cpProviteInfo;
    private String notifyUrl;
    private String payType;
    private String channelProductId;

    /**
     * Returns null until setOrderId has been called.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * PayManager.getPayWays reads this and sends it as "productId".
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleVIPLevel(String roleVIPLevel) {
        this.roleVIPLevel = roleVIPLevel;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public void setRoleBalance(String roleBalance) {
        this.roleBalance = roleBalance;
    }

    public void setRoleParty(String roleParty) {
        this.roleParty = roleParty;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getrExInfo() {
        return rExInfo;
    }

    public void setrExInfo(String rExInfo) {
        this.rExInfo = rExInfo;
    }

    public void setoExInfo(String oExInfo) {
        this.oExInfo = oExInfo;
    }

    public String getCpProviteInfo() {
        return cpProviteInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setChannelProductId(String channelProductId) {
        this.channelProductId = channelProductId;
    }
}
