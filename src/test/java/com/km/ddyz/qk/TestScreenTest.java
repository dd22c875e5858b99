/*
 * Tests each job on the test screen through MainActivity as the app starts it: channel init,
 * login, switching account, pay, binding a role, parise, share and invite, the back key, and
 * lifecycle and permission forwarding to the Quick SDK. Tests tap the screen's buttons or call the
 * SDK classes directly, then check toasts, started intents and the log lines that the QuickSDK and
 * ZYSDK tags write. Toast counts and log counts cover everything since the start, including the
 * start's own init.
 */
package com.km.ddyz.qk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;

import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.sdk.MainActivity;
import com.landeza.integrate.sdk.QUICKSDK;
import com.landeza.integrate.userApi.UserManager;
import com.quicksdk.Payment;
import com.quicksdk.User;

import java.util.Properties;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The test screen's jobs, through MainActivity as the app starts it. */
public class TestScreenTest extends AppSupport {

    @Test
    public void startInitsTheChannel() {
        startApp();
        // startApp on its own inits the channel, and the latest toast is the init result.
        assertEquals("初始化成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initFailsWithoutThirdAppId() {
        MainActivity activity = startApp().get();
        Properties config = new Properties();
        // Only thirdAppKey and isLandscape are set. Sdk.init fails when its code or key is empty,
        // so the init here ends in the failure toast.
        config.setProperty("thirdAppKey", "key");
        config.setProperty("isLandscape", "0");
        QUICKSDK.getInstance().initSDK(activity, new SDKConfigData(config));
        idle(1000);
        assertEquals("初始化失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginSignsInThroughTheZYServer() throws Exception {
        loggedIn();
        // The "Main" line joins the device model and the channel uid with nothing between them.
        assertEquals(1, logs("Main", Build.MODEL + "qk10001"));
        // The server forms the user id as "zy" + advChannel + "_" + uid, here "zy" + "900300" +
        // "_" + "qk10001".
        assertEquals("zy900300_qk10001", SDKZY.getInstance().getLoginResult().getUserId());
    }

    @Test
    public void loginFailsWhenTheServerRefusesOrIsDown() throws Exception {
        MainActivity activity = loggedIn();
        // "{}" carries no uid or token, so the server answers code 401 and login fails.
        UserManager.getInstance().login("{}", activity);
        waitFor(() -> ShadowToast.showedToast("账号登录失败！"));
        server.stop(0);
        tap(activity, "login_btn");
        // The count includes the toasts shown earlier in this test, so the failure with the server
        // down is the fourth toast.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("账号登录失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchAccountFromTheButtonAndFromQuickLogout() throws Exception {
        MainActivity activity = startApp().get();
        tap(activity, "login_view_btn");
        waitFor(() -> ShadowToast.showedToast("切换账号成功！"));
        User.getInstance().logout(activity);
        // Three toasts in all means the Quick logout produced a second switch-account toast after
        // the button's.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("切换账号成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payReachesQuickPaymentUnpaidUntilPaid() throws Exception {
        MainActivity activity = loggedIn();
        tap(activity, "pay_btn");
        // The order id starts with "ZY" because the server issues transactionId as "ZY" plus a
        // counter; the first pay is unpaid and goes through onFailed.
        waitFor(() -> logs("QuickSDK", "pay {cpOrderID=ZY") == 1);
        assertEquals(1, logs("QuickSDK", "count=1, amount=6.0, goodsID=1946"));
        assertFalse(ShadowToast.showedToast("支付成功！"));
        // Payment is a singleton, so the second tap finds it paid and reaches onSuccess.
        Payment.getInstance().setPaid(true);
        tap(activity, "pay_btn");
        waitFor(() -> ShadowToast.showedToast("支付成功！"));
        // This request and result pair ends in the cancel toast.
        SDKZY.getInstance().onActivityResult(0, 1001, null);
        idle(0);
        assertEquals("取消支付！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payFailsWhenTheServerIsDown() throws Exception {
        MainActivity activity = loggedIn();
        server.stop(0);
        tap(activity, "pay_btn");
        waitFor(() -> ShadowToast.showedToast("支付失败！"));
    }

    @Test
    public void payAmountIsMoneyTimesCountWithZeroAsOne() {
        MainActivity activity = startApp().get();
        PayParams params = new PayParams();
        params.setMoney("6");
        params.setCount(3);
        // pay is called without a login; the amount is money × count, 6 × 3 = 18.0.
        QUICKSDK.getInstance().pay(activity, params);
        // A count of 0 is treated as 1, giving 6 × 1 = 6.0.
        params.setCount(0);
        QUICKSDK.getInstance().pay(activity, params);
        assertEquals(1, logs("QuickSDK", "count=3, amount=18.0"));
        assertEquals(1, logs("QuickSDK", "count=1, amount=6.0"));
    }

    @Test
    public void bindZoneHandsTheRoleToQuick() {
        MainActivity activity = startApp().get();
        tap(activity, "bind_zone");
        // The bind_zone button hands Quick a fixed role and marks it as not newly created.
        assertEquals(1, logs("QuickSDK", "setGameRoleInfo {serverID=1, serverName=天涯过客, gameRoleName=ss, gameRoleID=lyss"));
        assertEquals(1, logs("QuickSDK", "createRole=false"));
        assertEquals(1, logs("ZYSDK", "setData role lyss"));
    }

    @Test
    public void createRoleIsFlaggedAndPayFallsBackToTheLastServerName() {
        MainActivity activity = startApp().get();
        boolean[] done = new boolean[1];
        SubmitExtraDataParams role = new SubmitExtraDataParams();
        // Submit type 2 marks a newly created role, so Quick is given createRole=true.
        role.setSubmitType(2);
        role.setServerName("s9");
        ZYSDK.setData(activity, role, new GameSetDataBack() {
            public void setDataSuccess() {
                done[0] = true;
            }

            public void setDataFail() {
            }
        });
        // Checked with no idle, so setData calls its callback before it returns.
        assertTrue(done[0]);
        assertEquals(1, logs("QuickSDK", "createRole=true"));
        PayParams params = new PayParams();
        params.setMoney("1");
        QUICKSDK.getInstance().pay(activity, params);
        // The params carry no server, so pay uses the server name of the last role given to
        // setData.
        assertEquals(1, logs("QuickSDK", "role {serverID=null, serverName=s9"));
    }

    @Test
    public void pariseOpensTheChannelDownload() {
        MainActivity activity = startApp().get();
        tap(activity, "parise");
        // The intent is already queued right after the tap, so parise starts the activity
        // synchronously.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("yiyuan://yuewan?jumpFlag=dantouyouxi_ddyz", intent.getDataString());
    }

    @Test
    public void shareAndInviteAreNotOffered() {
        MainActivity activity = startApp().get();
        tap(activity, "share");
        idle(0);
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
        tap(activity, "invite");
        idle(0);
        assertEquals("邀请好友失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyAsksThenExitsOnlyOnOk() {
        MainActivity activity = startApp().get();
        // Cancel comes first because, once OK finishes the activity, the cancel case could not be
        // checked.
        assertFalse(back(activity, DialogInterface.BUTTON_NEGATIVE));
        assertTrue(back(activity, DialogInterface.BUTTON_POSITIVE));
    }

    private static boolean back(MainActivity activity, int button) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Each back press must raise the exit question before either button is clicked.
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        idle(0);
        return activity.isFinishing();
    }

    @Test
    public void lifecycleReachesQuickAndAFullGrantReinits() {
        ActivityController<MainActivity> controller = startApp();
        controller.pause().resume();
        ZYSDK.onStop();
        ZYSDK.onRestart();
        ZYSDK.onNewIntent(new Intent("next"));
        for (String call : new String[] {"onPause", "onStop", "onRestart", "onNewIntent Intent { act=next"}) {
            // The message names the call, so a failure shows which lifecycle event was not
            // forwarded.
            assertEquals(call, 1, logs("QuickSDK", call));
        }
        MainActivity activity = controller.get();
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        // A denial on request 1 and a grant on request 2 both leave the count at the start's
        // single init.
        activity.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(2, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, logs("QuickSDK", "init "));
        // Only a full grant on request code 1 inits again, so the count becomes 2.
        activity.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(2, logs("QuickSDK", "init "));
        controller.pause().stop().destroy();
        // destroy forwards onDestroy once, and onResume has been logged once over the whole test.
        assertEquals(1, logs("QuickSDK", "onDestroy"));
        assertEquals(1, logs("QuickSDK", "onResume"));
    }
}
