package com.landeza.integrate.callback;

/**
 * 渠道内商城的回调；本渠道没有商城。
 */
public interface GameMallCallBack {
}
