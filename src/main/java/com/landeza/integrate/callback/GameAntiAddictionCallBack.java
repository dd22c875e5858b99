package com.landeza.integrate.callback;

/**
 * 防沉迷结果；本渠道不提供防沉迷。
 */
public interface GameAntiAddictionCallBack {
}
