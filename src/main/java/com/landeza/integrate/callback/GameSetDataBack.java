/*
 * The result of ZYSDK.setData, where SDKHelper.setDataSuccess fires setDataSuccess.
 */
package com.landeza.integrate.callback;

/**
 * 设置角色数据结果。
 */
public interface GameSetDataBack {

    void setDataSuccess();

    void setDataFail();
}
