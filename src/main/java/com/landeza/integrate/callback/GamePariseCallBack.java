package com.landeza.integrate.callback;

/**
 * 求赞结果；本渠道不提供求赞。
 */
public interface GamePariseCallBack {
}
