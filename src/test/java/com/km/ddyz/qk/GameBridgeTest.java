/*
 * Each test calls JsbCaller.call with an event name and payload, then checks the collected
 * scripts, QuickSDK log lines, toasts, dialogs, started intents, the clipboard or CrashReport
 * state. startGame gives every test a fresh plain Activity registered with SDKWrapper and an
 * inited IntegrateSdk. Time-dependent steps use idle to pass the SDK init delay and waitFor where
 * a server round trip runs on a worker thread.
 */
package com.km.ddyz.qk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.landeza.integrate.api.SDKZY;
import com.quicksdk.User;
import com.tencent.bugly.crashreport.CrashReport;
import com.velsatec.bugly.BuglyAgent;
import com.velsatec.integrate.sdk.IntegrateSdk;
import com.velsatec.jsc.JsEvent;
import com.velsatec.jsc.JsbCaller;
import com.velsatec.mohe.R;

import java.util.List;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game bridge: script events into JsbCaller.call, answers as listenerAndroidMsg scripts. */
public class GameBridgeTest extends AppSupport {

    /**
     * The expected answer to kwin_splash: the version and showChannelDown flag as a JSON payload
     * inside single quotes.
     */
    private static final String SPLASH = "listenerAndroidMsg(\"kwin_splash\",'{\"version\":\"1.0.0\",\"showChannelDown\":true}');";

    private final List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts;
    private Activity activity;
    private IntegrateSdk sdk;

    /** What the Cocos host does: its activity in SDKWrapper, an IntegrateSdk inited. */
    @Before
    public void startGame() {
        scripts.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKWrapper.getInstance().init(activity);
        sdk = new IntegrateSdk();
        // No looper time has passed yet, so SDK init is still pending when each test starts.
        sdk.init(activity, null);
    }

    private long scripts(String event) {
        // Every answer starts with listenerAndroidMsg( and the quoted event name, so a prefix
        // match counts the answers for one event.
        return scripts.stream().filter(script -> script.startsWith("listenerAndroidMsg(\"" + event + "\"")).count();
    }

    private void login() throws InterruptedException {
        long before = scripts("kwin_login");
        JsbCaller.call("kwin_login", "");
        waitFor(() -> scripts("kwin_login") == before + 1);
    }

    @Test
    public void splashFadesInThenTellsTheScript() {
        ImageView splash = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.start, shadowOf(splash.getDrawable()).getCreatedFromResId());
        JsbCaller.call("kwin_splash", "");
        // Before the fade-in time has passed, kwin_splash produces no answer.
        assertTrue(scripts.isEmpty());
        idle(1000);
        JsbCaller.call("kwin_splash", "");
        JsbCaller.call("kwin_init", "");
        // The list must match exactly: both splash calls answer, then kwin_init answers
        // kwin_fade_in with an empty payload.
        assertEquals(List.of(SPLASH, SPLASH, "listenerAndroidMsg(\"kwin_fade_in\",'');"), scripts);
    }

    @Test
    public void loginWaitsForSdkInitThenLogoutHandsOverTheKeptAccount() throws Exception {
        JsbCaller.call("kwin_login", "");
        // A login asked for before SDK init is held back, not dropped.
        assertEquals(0, scripts("kwin_login"));
        idle(1000);
        // After one second of looper time the held login runs; waitFor covers the server round
        // trip.
        waitFor(() -> scripts("kwin_login") == 1);
        String script = scripts.get(scripts.size() - 1);
        // ChannelUtil finds no channel entry here, so subChannel is empty.
        assertTrue(script, script.contains("\"channelId\":\"900300\"") && script.contains("\"emulator\":false")
                && script.contains("\"signOn\":104,\"subChannel\":\"\",\"thirdId\":\"qk10001\"") && script.contains("\"userId\":\"zy900300_qk10001\""));
        JsbCaller.call("kwin_logout", "");
        waitFor(() -> scripts("kwin_logout") == 1);
        login();
        // Two channel logins with the same account qk10001: the first one and the one after
        // logout.
        assertEquals(2, logs("QuickSDK", "login qk10001"));
    }

    @Test
    public void oneCallbackALoginAndQuickLogoutTellsTheScript() throws Exception {
        JsbCaller.call("kwin_login", "");
        idle(1000);
        waitFor(() -> scripts("kwin_login") == 1);
        String token = SDKZY.getInstance().getLoginResult().getToken();
        User.getInstance().login(activity);
        // A login started on the channel side, not by the script, still refreshes the stored
        // LoginResult token.
        waitFor(() -> !token.equals(SDKZY.getInstance().getLoginResult().getToken()));
        // Gives any late answer time to arrive before checking that no second kwin_login was sent.
        Thread.sleep(100);
        assertEquals(1, scripts("kwin_login"));
        login();
        assertEquals(2, logs("QuickSDK", "login qk10001"));
        User.getInstance().logout(activity);
        // Checked without waitFor, because a channel-side logout answers kwin_logout before logout
        // returns.
        assertEquals(1, scripts("kwin_logout"));
    }

    @Test
    public void backIsIgnoredBeforeSdkInitThenAsksToExit() throws Exception {
        sdk.onBackPressed();
        // SDK init has not run yet, so back shows nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Each waitFor round adds 10 ms of looper time, which also passes the init delay here.
        login();
        JsbCaller.call("kwin_exit", "");
        // Presses the exit dialog's negative button; the back press that follows must still open
        // the exit question.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        sdk.onBackPressed();
        assertEquals("是否退出游戏?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void rechargeStartsPayWithTheServerIdAsFallbackName() throws Exception {
        login();
        JsbCaller.call("kwin_recharge", "{\"orderId\":\"o1\",\"productId\":\"p1\",\"money\":\"6\",\"count\":2,\"serverId\":\"7\",\"serverName\":\"\",\"roleId\":\"r1\"}");
        waitFor(() -> logs("QuickSDK", "goodsID=p1") == 1);
        // amount 12.0 is money 6 times count 2.
        assertEquals(1, logs("QuickSDK", "count=2, amount=12.0, goodsID=p1"));
        assertEquals(1, logs("SdkInitNotifier", "Sdk pay transactionId :ZY"));
        // serverName=7 shows the empty name replaced by serverId 7.
        assertEquals(1, logs("QuickSDK", "role {serverID=7, serverName=7, gameRoleName=null, gameRoleID=r1"));
    }

    @Test
    public void roleInfoTypesMapOntoSetData() throws Exception {
        login();
        // submitType runs from 1 to 5, and each call carries its own roleId, r1 to r5, so the log
        // lines can be told apart.
        for (int type = 1; type <= 5; type++) {
            JsbCaller.call("kwin_submitRoleInfo", "{\"serverId\":\"7\",\"serverName\":\"s7\",\"roleId\":\"r" + type + "\",\"submitType\":" + type + "}");
        }
        // Fields the payload leaves out reach setData as 0 and 无.
        assertEquals(1, logs("QuickSDK", "gameRoleID=r2, gameUserLevel=0, vipLevel=0, gameBalance=0, partyName=无"));
        assertEquals(1, logs("QuickSDK", "createRole=true"));
        assertEquals(3, logs("QuickSDK", "createRole=false"));
        // Four of the five types reach setData, one of them as a created role; type 3 never does.
        assertEquals(0, logs("QuickSDK", "gameRoleID=r3"));
    }

    @Test
    public void channelDownloadAndExternalBrowserOpenTheirUris() throws Exception {
        login();
        JsbCaller.call("kwin_channelDownload", "");
        // The channel download opens its app URI as a started activity.
        assertEquals("yiyuan://yuewan?jumpFlag=dantouyouxi_ddyz", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        JsbCaller.call("kwin_openExternalBrower", "https://example.com/page");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/page", intent.getDataString());
        JsbCaller.call("kwin_openExternalBrower", null);
        // From here Robolectric treats an intent that no activity resolves as
        // ActivityNotFoundException, so the next call checks that the bridge absorbs a missing
        // handler and records nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        JsbCaller.call("kwin_openExternalBrower", "nohandler://page");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void h5OpensInAWebViewUntilClosedAndCopyFillsTheClipboard() {
        JsbCaller.call("kwin_openH5InBrower", "https://example.com/h5");
        WebView webView = activity.findViewById(R.id.kwin_web_view_id);
        assertEquals("https://example.com/h5", shadowOf(webView).getLastLoadedUrl());
        activity.findViewById(R.id.kwin_web_view_close).performClick();
        // Close removes the whole layout, which is found by its root id.
        assertNull(activity.findViewById(R.id.kwin_web_view_layout));
        JsbCaller.call("kwin_copy", "abc");
        assertEquals("abc", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void aQuoteInAPayloadStaysInsideTheScriptString() {
        // The payload is {"a":"it's \\"}, holding a single quote and two backslashes.
        JsbCaller.triggerJsEvent(JsEvent.LOGIN, "{\"a\":\"it's \\\\\"}");
        // The quote becomes \' and each backslash is doubled, so the payload cannot end the
        // single-quoted script string early.
        assertEquals("listenerAndroidMsg(\"kwin_login\",'{\"a\":\"it\\'s \\\\\\\\\"}');", scripts.get(0));
    }

    @Test
    public void buglyInitsOnlyWithAContext() {
        // Kept and restored in finally so later tests run with the handler they started with.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            String channel = CrashReport.getAppChannel();
            // With no context, initSDK must leave CrashReport as it was, so the channel does not
            // change.
            SDKWrapper.getInstance().init(null);
            BuglyAgent.initSDK("g1", "2.0", false);
            assertEquals(channel, CrashReport.getAppChannel());
            SDKWrapper.getInstance().init(activity);
            BuglyAgent.initSDK("g1", "2.0", false);
            // With a context, the channel becomes g1_1.0.0 and the app version becomes the given
            // 2.0.
            assertEquals("g1_1.0.0", CrashReport.getAppChannel());
            assertEquals("ddyz-qk", CrashReport.getAppID());
            assertEquals("2.0", CrashReport.getAppVer());
            BuglyAgent.setUserId("u1");
            assertEquals("u1", CrashReport.getUserId());
            BuglyAgent.log("info");
            BuglyAgent.error("error");
            BuglyAgent.postException(4, "JsError", "reason", "at game.js:1");
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
