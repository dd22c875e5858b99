/*
 * The share outcome, and ShareComponent.share always reports shareFail.
 */
package com.landeza.integrate.callback;

/**
 * 分享结果。
 */
public interface GameShareCallBack {

    void shareSuccess();

    void shareFail();

    void shareCancel();
}
