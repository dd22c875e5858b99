/*
 * Static wrappers over Bugly's crash-report and logging API, used for script-side errors, logs,
 * caught exceptions and user ids. initSDK takes its context from SDKWrapper and silently does
 * nothing if that context is still null, so it has to be called after the wrapper holds one.
 */
package com.velsatec.bugly;

import android.content.Context;
import android.util.Log;

import com.velsatec.utils.ResourceUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

import org.cocos2dx.javascript.SDKWrapper;

public class BuglyAgent {
    public static void error(String msg) {
        BuglyLog.e("JsError", msg);
    }

    public static void initSDK(String groupId, String version, boolean betaDebug) {
        Log.i("initSDK", groupId + version + betaDebug);
        Context ctx = SDKWrapper.getInstance().getContext();
        if (ctx != null) {
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(ctx.getApplicationContext());
            // The channel combines the group id and the app_version string resource; for example,
            // group "g1" with app_version "2.3" gives "g1_2.3".
            userStrategy.setAppChannel(groupId + "_" + ctx.getString(ResourceUtils.getStringId("app_version")));
            userStrategy.setAppVersion(version);
            // The Bugly app id comes from the bugly_app_id string resource, and betaDebug is
            // passed as Bugly's debug flag.
            CrashReport.initCrashReport(ctx.getApplicationContext(), ctx.getString(ResourceUtils.getStringId("bugly_app_id")), betaDebug, userStrategy);
        }
    }

    public static void log(String msg) {
        BuglyLog.i("JsInfo", msg);
    }

    /**
     * Same as the five-argument form with no extra key/value data.
     */
    public static void postException(int category, String caughtType, String reason, String stackTrace) {
        postException(category, caughtType, reason, stackTrace, null);
    }

    public static void postException(int category, String caughtType, String reason, String stackTrace, Map<String, String> extras) {
        CrashReport.postException(category, caughtType, reason, stackTrace, extras);
    }

    public static void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }
}
