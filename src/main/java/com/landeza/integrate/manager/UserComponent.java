/*
 * Singleton front for account calls that hands each one to the QUICKSDK channel object. init()
 * must run once before any other method, because it is what fills channel. The activity-taking
 * init then starts the channel with the SDK config that ComponentFactory reads for that activity.
 * The mall, anti-addiction and float-button calls only write an error log and reach no channel.
 */
package com.landeza.integrate.manager;

import android.app.Activity;

import com.landeza.integrate.ComponentFactory;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.sdk.QUICKSDK;
import com.landeza.integrate.util.LogUtil;

/**
 * 账号相关的调用，交给本包的渠道 QUICKSDK。
 */
public class UserComponent {

    private static UserComponent instance;

    private QUICKSDK channel;

    public static UserComponent getInstance() {
        if (instance == null) {
            instance = new UserComponent();
        }
        return instance;
    }

    public void init() {
        // Until this runs, channel is null and every forwarding method below throws
        // NullPointerException.
        channel = QUICKSDK.getInstance();
    }

    /**
     * 渠道初始化（QUICKSDK 延迟 1 秒）。
     */
    public void init(Activity activity) {
        channel.initSDK(activity, ComponentFactory.getInstance().getSDKConfigData(activity));
    }

    public void login(Activity activity, String exinfo) {
        channel.login(activity);
    }

    public void switchAccount(Activity activity) {
        // Switching account reuses the channel's login; no separate switch call is made.
        channel.login(activity);
    }

    public void setData(Activity activity, SubmitExtraDataParams params) {
        channel.setData(activity, params);
    }

    public void exit(Activity activity) {
        channel.exitGame(activity);
    }

    public void channelDownload(Activity activity) {
        channel.yiyuanChannelDownload(activity);
    }

    public void openMall(Activity activity, SubmitExtraDataParams params) {
        LogUtil.e("QUICKSDK offers no mall");
    }

    public void doAntiAddiction(Activity activity) {
        LogUtil.e("QUICKSDK offers no anti-addiction");
    }

    public void setFloatVisible(boolean isVisible) {
        LogUtil.e("QUICKSDK offers no float button");
    }
}
