package com.landeza.integrate.callback;

/**
 * 打开商城的回调；本渠道没有商城。
 */
public interface GameMallOpenCallBack {
}
