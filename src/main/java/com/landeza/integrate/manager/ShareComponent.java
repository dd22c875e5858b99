/*
 * Singleton that answers share and invite by firing the failure callback SDKZY holds, without
 * reading the params or the Activity. parise only logs an error and fires nothing, since
 * GamePariseCallBack has no methods to call, and init only logs.
 */
package com.landeza.integrate.manager;

import android.app.Activity;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.util.LogUtil;

/**
 * 分享、邀请、求赞：本包的渠道 QUICKSDK 都不提供，游戏得到失败回调。
 */
public class ShareComponent {

    private static ShareComponent instance;

    public static ShareComponent getInstance() {
        if (instance == null) {
            instance = new ShareComponent();
        }
        return instance;
    }

    public void init() {
        LogUtil.d("QUICKSDK offers no share, invite or parise");
    }

    public void share(Activity activity, ShareParams params) {
        // Throws NullPointerException if no share callback was registered with SDKZY.
        SDKZY.getInstance().getShareCallBack().shareFail();
    }

    public void invite(Activity activity, InviteParams params) {
        SDKZY.getInstance().getInviteCallBack().inviteFail();
    }

    public void parise(Activity activity, PariseParams params) {
        LogUtil.e("QUICKSDK offers no parise");
    }
}
