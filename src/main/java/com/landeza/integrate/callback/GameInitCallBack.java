/*
 * Receives one of the two initSDK results, sent by SDKHelper.initSuccess or SDKHelper.initFail.
 */
package com.landeza.integrate.callback;

/**
 * 初始化结果。
 */
public interface GameInitCallBack {

    void initSuccess();

    void initFail();
}
