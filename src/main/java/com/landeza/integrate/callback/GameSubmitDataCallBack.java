/*
 * Only a success event exists, and SDKHelper.submitDataSuccess fires it.
 */
package com.landeza.integrate.callback;

/**
 * 提交游戏数据结果。
 */
public interface GameSubmitDataCallBack {

    void submitDataSuccess();
}
