/*
 * An exit request ends in didExit or cancelExit, and SDKHelper.exitFail triggers cancelExit.
 */
package com.landeza.integrate.callback;

/**
 * 退出结果。
 */
public interface GameExitCallBack {

    void didExit();

    void cancelExit();
}
