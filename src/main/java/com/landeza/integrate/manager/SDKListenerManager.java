/*
 * Plain holder for the game's callbacks, with one field per callback type. Each setter replaces
 * its field and each getter returns it, with no defaults or null checks. Registering a callback
 * again overwrites the previous one, so only the latest registration receives events. Fields start
 * null, so a getter called before its setter returns null, and a caller that invokes that result
 * directly would throw NullPointerException.
 */
package com.landeza.integrate.manager;

import com.landeza.integrate.callback.ChannelDownLoadClick;
import com.landeza.integrate.callback.GameAntiAddictionCallBack;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameMallCallBack;
import com.landeza.integrate.callback.GameMallOpenCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GamePayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.GameSubmitDataCallBack;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

/**
 * 保存游戏设置的回调。
 */
public class SDKListenerManager {

    private GameInitCallBack initCallBack;
    /**
     * Typed as GameLoginCallBack, the same type that ZYSDK.login and ZYSDK.changeAccount accept.
     */
    private GameLoginCallBack loginCallBack;
    private GameExitCallBack exitCallBack;
    /**
     * Declared as GamePayCallBack, so a GameNewPayCallBack stored here must be cast back before
     * payTransactionId can be called.
     */
    private GamePayCallBack payCallBack;
    private GameSetDataBack setDataBack;
    private GameSubmitDataCallBack submitDataCallBack;
    private GameShareCallBack shareCallBack;
    private GameInviteCallBack inviteCallBack;
    /**
     * GamePariseCallBack declares no methods, so this slot only holds a reference and nothing can
     * be invoked on it.
     */
    private GamePariseCallBack pariseCallBack;
    /**
     * GameAntiAddictionCallBack also declares no methods.
     */
    private GameAntiAddictionCallBack antiAddictionCallBack;
    /**
     * SDKHelper.doSwitch calls the instance that SDKZY.getChangeAcountCallBack returns.
     */
    private SDKChangeAccCallBack changeAcountCallBack;
    /**
     * GameMallCallBack and GameMallOpenCallBack declare no methods either, so these two slots only
     * hold references.
     */
    private GameMallCallBack gameMallCallBack;
    private GameMallOpenCallBack gameMallOpenCallBack;
    private ChannelDownLoadClick channelDownLoadClick;

    public GameInitCallBack getInitCallBack() {
        return initCallBack;
    }

    /**
     * Like every setter here, it accepts null, which clears the slot.
     */
    public void setInitCallBack(GameInitCallBack initCallBack) {
        this.initCallBack = initCallBack;
    }

    public GameLoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public void setLoginCallBack(GameLoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public GameExitCallBack getExitCallBack() {
        return exitCallBack;
    }

    public void setExitCallBack(GameExitCallBack exitCallBack) {
        this.exitCallBack = exitCallBack;
    }

    public GamePayCallBack getPayCallBack() {
        return payCallBack;
    }

    public void setPayCallBack(GamePayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public GameSetDataBack getSetDataBack() {
        return setDataBack;
    }

    public void setSetDataBack(GameSetDataBack setDataBack) {
        this.setDataBack = setDataBack;
    }

    public GameSubmitDataCallBack getSubmitDataCallBack() {
        return submitDataCallBack;
    }

    public GameShareCallBack getShareCallBack() {
        return shareCallBack;
    }

    public void setShareCallBack(GameShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public GameInviteCallBack getInviteCallBack() {
        return inviteCallBack;
    }

    public void setInviteCallBack(GameInviteCallBack inviteCallBack) {
        this.inviteCallBack = inviteCallBack;
    }

    public GamePariseCallBack getPariseCallBack() {
        return pariseCallBack;
    }

    public void setPariseCallBack(GamePariseCallBack pariseCallBack) {
        this.pariseCallBack = pariseCallBack;
    }

    public GameAntiAddictionCallBack getAntiAddictionCallBack() {
        return antiAddictionCallBack;
    }

    public void setAntiAddictionCallBack(GameAntiAddictionCallBack antiAddictionCallBack) {
        this.antiAddictionCallBack = antiAddictionCallBack;
    }

    public SDKChangeAccCallBack getChangeAcountCallBack() {
        return changeAcountCallBack;
    }

    public void setChangeAcountCallBack(SDKChangeAccCallBack changeAcountCallBack) {
        this.changeAcountCallBack = changeAcountCallBack;
    }

    public GameMallCallBack getGameMallCallBack() {
        return gameMallCallBack;
    }

    public void setGameMallCallBack(GameMallCallBack gameMallCallBack) {
        this.gameMallCallBack = gameMallCallBack;
    }

    public GameMallOpenCallBack getGameMallOpenCallBack() {
        return gameMallOpenCallBack;
    }

    public void setGameMallOpenCallBack(GameMallOpenCallBack gameMallOpenCallBack) {
        this.gameMallOpenCallBack = gameMallOpenCallBack;
    }

    public void setChannelDownLoadClick(ChannelDownLoadClick channelDownLoadClick) {
        this.channelDownLoadClick = channelDownLoadClick;
    }
}
