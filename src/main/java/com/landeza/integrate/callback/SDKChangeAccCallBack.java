/*
 * SDKHelper.doSwitch fires this through the instance that SDKZY returns.
 */
package com.landeza.integrate.callback;

/**
 * 渠道自己的界面里切换或登出了账号。
 */
public interface SDKChangeAccCallBack {

    void doSwitch();
}
