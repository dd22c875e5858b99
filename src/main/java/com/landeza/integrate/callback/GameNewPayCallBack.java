/*
 * Adds the server's order id to the three pay outcomes defined in GamePayCallBack.
 */
package com.landeza.integrate.callback;

/**
 * 支付结果，另带 ZY 服务器的订单号。
 */
public interface GameNewPayCallBack extends GamePayCallBack {

    void payTransactionId(String transactionId);
}
