/*
 * Static relays from the channel to the game: each method fetches one callback from SDKZY and
 * calls it at once. If that callback was never registered and the getter returns null, the call
 * throws NullPointerException.
 */
package com.landeza.integrate.helper;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.util.LogUtil;

/**
 * 渠道的结果通过 SDKZY 保存的回调告诉游戏。
 */
public class SDKHelper {

    public static void initSuccess() {
        SDKZY.getInstance().getInitCallBack().initSuccess();
    }

    public static void initFail() {
        SDKZY.getInstance().getInitCallBack().initFail();
    }

    /**
     * 渠道界面里切换或登出了账号。
     */
    public static void doSwitch() {
        SDKZY.getInstance().getChangeAcountCallBack().doSwitch();
    }

    /**
     * A failed exit reaches the game as cancelExit, because GameExitCallBack has no separate
     * failure event.
     */
    public static void exitFail() {
        SDKZY.getInstance().getExitCallBack().cancelExit();
    }

    /**
     * The role id is logged first, so a null params throws before the game's callback runs.
     */
    public static void setDataSuccess(SubmitExtraDataParams params) {
        LogUtil.d("setData role " + params.getRoleId());
        SDKZY.getInstance().getSetDataCallBack().setDataSuccess();
    }

    public static void submitDataSuccess(SubmitExtraDataParams params) {
        LogUtil.d("submitData role " + params.getRoleId());
        SDKZY.getInstance().getSubmitDataCallBack().submitDataSuccess();
    }
}
