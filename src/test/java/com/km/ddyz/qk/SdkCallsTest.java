/*
 * Tests SDKZY calls that no screen button reaches: the version check with its update dialog and
 * download, the licence check, the role report, calls this channel does not offer, and how the
 * application wires itself at start. Each test first starts the app through AppSupport, then calls
 * SDKZY directly and waits for the log lines, toasts or dialogs that follow. The shared callback
 * records only failure, because success shows up in the QuickSDK log as an extra "init " line.
 */
package com.km.ddyz.qk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.Signature;

import com.landeza.integrate.ZYApplication;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.sdk.GameApplication;
import com.landeza.integrate.sdk.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** SDKZY's calls that no button reaches, and the application start. */
public class SdkCallsTest extends AppSupport {

    /**
     * A one-element array, so the anonymous callback can set a flag that the tests then read.
     */
    private final boolean[] initFailed = new boolean[1];
    private final GameInitCallBack callback = new GameInitCallBack() {
        // Left empty: success is checked by counting the QuickSDK "init " log lines.
        public void initSuccess() {
        }

        public void initFail() {
            initFailed[0] = true;
        }
    };

    @Test
    public void emptyOrCurrentVersionInitsTheChannel() throws Exception {
        MainActivity activity = startApp().get();
        SDKZY.getInstance().checkVersion(activity, "", callback);
        idle(1000);
        // The start has already run one init, so the empty version brings the count to 2 and the
        // current version to 3.
        assertEquals(2, logs("QuickSDK", "init "));
        SDKZY.getInstance().checkVersion(activity, "1.0.0", callback);
        waitFor(() -> logs("QuickSDK", "init ") == 3);
        // Neither call offered an update, so no dialog exists.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void olderVersionOffersTheUpdateDownload() throws Exception {
        MainActivity activity = startApp().get();
        // ZYServer compares the versions part by part: 0 - 1 = -1 at the first part, so needUpdate
        // is true.
        SDKZY.getInstance().checkVersion(activity, "0.9.9", callback);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Robolectric's network is mobile data, not WiFi
        assertEquals("游戏版本有更新，你使用的不是WiFi环境，要继续下载吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The positive button accepts the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(1, logs("ZYSDK", "as 1.0.0.apk, id 0"));
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        // The server builds downloadUrl from the request's Host header, so the request points back
        // at this test's server port.
        assertEquals(server.getAddress().getPort(), shadowOf(request).getUri().getPort());
        assertEquals("/download/1.0.0.apk", shadowOf(request).getUri().getPath());
        assertEquals("1.0.0.apk", shadowOf(request).getTitle());
    }

    @Test
    public void stoppingTheUpdateFailsInit() throws Exception {
        MainActivity activity = startApp().get();
        // "0.1" is compared with the newest version, and parts it lacks count as 0; 0 - 1 < 0
        // already at the first part, so the update is offered.
        SDKZY.getInstance().checkVersion(activity, "0.1", callback);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Declining the update must fail init, which the callback records.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(initFailed[0]);
    }

    @Test
    public void checkApkIsRefusedByTheLicenceServer() throws Exception {
        MainActivity activity = startApp().get();
        // Replaces the package's signatures before checkApk reads them; the server refuses every
        // checkCode with 403, and the app shows the toast and finishes.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = new Signature[] {new Signature("3082")};
        SDKZY.getInstance().checkApk(activity);
        waitFor(() -> ShadowToast.showedToast("没有分子包权限"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitExtraDataReportsTheRole() throws Exception {
        MainActivity activity = loggedIn();
        SubmitExtraDataParams params = new SubmitExtraDataParams();
        params.setServerId("9");
        params.setRoleId("r7");
        SDKZY.getInstance().submitExtraData(activity, params);
        waitFor(() -> logs("ZYSDK", "enterGame {\"code\":200") == 1);
        // The server echoes what it got: the serverId "9" was sent as gameZoneId, and the userId
        // is the signed-in account.
        assertEquals(1, logs("ZYSDK", "\"userId\":\"zy900300_qk10001\",\"roleId\":\"r7\",\"gameZoneId\":\"9\""));
    }

    @Test
    public void callsThisChannelDoesNotOfferAreLogged() {
        // Read before any activity starts, the channel is "0"; after startApp it is "quicksdk".
        assertEquals("0", SDKZY.getInstance().getCurrChannel());
        MainActivity activity = startApp().get();
        SDKZY.getInstance().openMall(activity, new SubmitExtraDataParams(), null);
        SDKZY.getInstance().antiAddiction(activity, null);
        SDKZY.getInstance().setFloatVisible(true);
        SDKZY.getInstance().parise(activity, new PariseParams(), null);
        for (String offer : new String[] {"mall", "anti-addiction", "float button", "parise"}) {
            // The message names the offer, so a failure shows which call left no log line.
            assertEquals(offer, 1, logs("ZYSDK", "QUICKSDK offers no " + offer));
        }
        assertEquals("quicksdk", SDKZY.getInstance().getCurrChannel());
    }

    @Test
    public void theApplicationDrivesTheGameApplication() throws Exception {
        ZYApplication application = (ZYApplication) RuntimeEnvironment.getApplication();
        // Reads private fields by their names, so renaming listener or mApplication makes
        // getDeclaredField throw here.
        Field listener = ZYApplication.class.getDeclaredField("listener");
        listener.setAccessible(true);
        GameApplication game = (GameApplication) listener.get(application);
        // A non-null base context shows the application attached its GameApplication to a context.
        assertNotNull(game.getBaseContext());
        Field app = SDKZY.class.getDeclaredField("mApplication");
        app.setAccessible(true);
        assertEquals(application, app.get(SDKZY.getInstance()));
    }
}
