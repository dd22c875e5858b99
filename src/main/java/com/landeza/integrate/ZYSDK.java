/*
 * Static facade for the game: each method fetches the SDKZY singleton and passes its arguments on
 * unchanged, keeping no state of its own. Only onCreate among the lifecycle methods takes an
 * Activity. It stores that Activity with SDKZY.setContext before forwarding the saved Bundle,
 * while the other lifecycle calls pass only their own arguments.
 */
package com.landeza.integrate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.ChannelDownLoadClick;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

/**
 * 游戏调用入口：每个方法都交给 SDKZY 单例。
 */
public class ZYSDK {

    public static void onCreate(Bundle savedInstanceState, Activity activity) {
        SDKZY.getInstance().setContext(activity);
        SDKZY.getInstance().onCreate(savedInstanceState);
    }

    /**
     * Passes an empty appId, which is the same as calling the three-argument form with "".
     */
    public static void initSDK(Activity activity, GameInitCallBack callback) {
        initSDK(activity, "", callback);
    }

    /**
     * Results come back through SDKHelper.initSuccess or initFail, which call the init callback
     * that SDKZY returns.
     */
    public static void initSDK(Activity activity, String appId, GameInitCallBack callback) {
        SDKZY.getInstance().initSDK(activity, appId, callback);
    }

    /**
     * exinfo is passed through untouched. The outcome arrives as loginSuccess with a LoginResult,
     * or as loginFail or loginCancel.
     */
    public static void login(Activity activity, String exinfo, GameLoginCallBack callback) {
        SDKZY.getInstance().login(activity, exinfo, callback);
    }

    /**
     * Named changeAccount here, but it calls SDKZY.switchAccount, and the new account is reported
     * through the same GameLoginCallBack type that login uses.
     */
    public static void changeAccount(Activity activity, GameLoginCallBack callback) {
        SDKZY.getInstance().switchAccount(activity, callback);
    }

    /**
     * Registers the listener for switches or logouts made inside the channel's own UI.
     * SDKHelper.doSwitch later calls the instance that SDKZY returns from getChangeAcountCallBack.
     */
    public static void sdkChangeAccListener(Activity activity, SDKChangeAccCallBack callback) {
        SDKZY.getInstance().changeAccListener(activity, callback);
    }

    /**
     * Takes GameNewPayCallBack rather than GamePayCallBack, so the server's transaction id can be
     * reported alongside the pay outcome.
     */
    public static void startPay(Activity activity, PayParams params, GameNewPayCallBack callback) {
        SDKZY.getInstance().startPay(activity, params, callback);
    }

    /**
     * SDKHelper.setDataSuccess later logs the role id from the params and then fires the setData
     * callback that SDKZY holds.
     */
    public static void setData(Activity activity, SubmitExtraDataParams params, GameSetDataBack callback) {
        SDKZY.getInstance().setData(activity, params, callback);
    }

    public static void channelDownload(Activity activity, ChannelDownLoadClick callback) {
        SDKZY.getInstance().channelDownload(activity, callback);
    }

    public static void share(Activity activity, ShareParams params, GameShareCallBack callback) {
        SDKZY.getInstance().share(activity, params, callback);
    }

    public static void invite(Activity activity, InviteParams params, GameInviteCallBack callback) {
        SDKZY.getInstance().invite(activity, params, callback);
    }

    /**
     * The game learns the result as didExit or cancelExit, and SDKHelper.exitFail also reports
     * through cancelExit.
     */
    public static void exit(Activity activity, GameExitCallBack callback) {
        SDKZY.getInstance().exit(activity, callback);
    }

    public static void onBackPressed() {
        SDKZY.getInstance().onBackPressed();
    }

    public static void onStart() {
        SDKZY.getInstance().onStart();
    }

    public static void onRestart() {
        SDKZY.getInstance().onRestart();
    }

    public static void onResume() {
        SDKZY.getInstance().onResume();
    }

    public static void onPause() {
        SDKZY.getInstance().onPause();
    }

    public static void onStop() {
        SDKZY.getInstance().onStop();
    }

    public static void onDestroy() {
        SDKZY.getInstance().onDestroy();
    }

    public static void onNewIntent(Intent intent) {
        SDKZY.getInstance().onNewIntent(intent);
    }

    /**
     * The request code, result code and Intent all reach SDKZY unchanged.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKZY.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SDKZY.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
