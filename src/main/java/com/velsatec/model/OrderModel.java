/*
 * Plain data holder with getters only. Gson fills its private fields by reflection, so each field
 * name must match its JSON key exactly.
 */
package com.velsatec.model;

/**
 * Order sent by the page with RECHARGE, parsed from JSON by JsonParser and handed to each
 * handler's pay.
 */
public class OrderModel {

    private String orderId;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * Kept as the text that was sent; nothing here checks that it is numeric.
     */
    private String money;
    /**
     * The only numeric field. A missing count key leaves it at 0, while a missing String key
     * leaves that field null.
     */
    private int count;
    private String coinType;
    private String serverId;
    private String serverName;
    private String roleId;
    /**
     * When absent it stays null, and the recharge test expects it to be passed on as
     * gameRoleName=null.
     */
    private String roleName;
    private String roleLevel;
    private String roleVIPLevel;
    private String roleBalance;
    private String roleParty;
    private String exchangeRate;
    /**
     * The JSON key is rExInfo, and its getter is getrExInfo, spelled as it stands.
     */
    private String rExInfo;
    private String payType;

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public String getCoinType() {
        return coinType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleVIPLevel() {
        return roleVIPLevel;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public String getRoleParty() {
        return roleParty;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getrExInfo() {
        return rExInfo;
    }

    public String getPayType() {
        return payType;
    }
}
