/*
 * Carries messages both ways between the Cocos page and native SDK code. The page calls call with
 * a JavaEvent name and a string parameter. Browser, copy, init and splash requests are served
 * here, and the rest go to the handlers added through setListenerHandler. Native code answers
 * through the callback methods, which all end in triggerJsEvent building a listenerAndroidMsg
 * script that runs on the GL thread.
 */
package com.velsatec.jsc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.velsatec.animation.SplashLogoAnimation;
import com.velsatec.model.LoginModel;
import com.velsatec.model.OrderModel;
import com.velsatec.model.PlayerModel;
import com.velsatec.model.SplashDoneModel;
import com.velsatec.utils.CommonTools;
import com.velsatec.utils.JsonParser;
import com.velsatec.utils.OnJsOpenH5Browser;
import com.velsatec.utils.ResourceUtils;

import java.util.HashSet;
import java.util.Set;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsbCaller {

    private static final String TAG = "JsbCaller";

    /**
     * Shared by every call; a handler added twice is kept once, and the order in which handlers
     * see an event is not defined.
     */
    private static Set<JavaEventHandler> listenerHandlerSet = new HashSet<>();

    /**
     * Matches event against JavaEvent names with equals, so a null event throws; a name that
     * matches no branch is ignored without error.
     */
    public static void call(final String event, final String param) {
        Log.i(TAG, "SDK日志 call=" + event + "--" + param);
        if (event.equals(JavaEvent.OpenH5Browser.getName())) {
            SDKWrapper.getInstance().getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OnJsOpenH5Browser.open(SDKWrapper.getInstance().getContext(), param);
                }
            });
            return;
        }

        if (event.equals(JavaEvent.OPEN_EXTERNAL_BROWSER.getName())) {
            openExternalBrowser(param);
            return;
        }

        // The page's init request is answered at once with the FadeIn event.
        if (event.equals(JavaEvent.INIT.getName())) {
            fadeIn();
            return;
        }

        if (event.equals(JavaEvent.SPLASH.getName())) {
            SplashLogoAnimation.getInstance().checkSplash();
            return;
        }

        if (event.equals(JavaEvent.Copy.getName())) {
            CommonTools.copy(SDKWrapper.getInstance().getContext(), param);
            return;
        }

        // The event test sits inside the loop, so with no handler registered these events are
        // dropped, and with two handlers each one gets the call.
        for (JavaEventHandler handler : listenerHandlerSet) {
            if (event.equals(JavaEvent.CHANNEL_DOWNLOAD.getName())) {
                handler.channelDownload();
            } else if (event.equals(JavaEvent.LOGIN.getName())) {
                handler.login();
            } else if (event.equals(JavaEvent.LOGOUT.getName())) {
                handler.logout();
            } else if (event.equals(JavaEvent.RECHARGE.getName())) {
                // The JSON param is parsed again on each pass, once per handler.
                handler.pay(convertParams(param, OrderModel.class));
            } else if (event.equals(JavaEvent.SUBMIBT_ROLE_INFO.getName())) {
                handler.submitPlayer(convertParams(param, PlayerModel.class));
            } else if (event.equals(JavaEvent.Exit.getName())) {
                handler.exit();
            }
        }
    }

    private static <T> T convertParams(String params, Class<T> cls) {
        return JsonParser.toObject(params, cls);
    }

    public static void exitCallback() {
        triggerJsEvent(JsEvent.Exit);
    }

    public static void fadeIn() {
        triggerJsEvent(JsEvent.FadeIn);
    }

    public static void loginCallback(LoginModel model) {
        triggerJsEvent(JsEvent.LOGIN, JsonParser.toJson(model));
    }

    public static void logoutCallback() {
        triggerJsEvent(JsEvent.LOGOUT);
    }

    /**
     * If no installed app can handle the URI, or the page gives no URI, nothing opens and the
     * failure is logged.
     */
    private static void openExternalBrowser(final String url) {
        // Posted to the UI thread so call returns at once; the exception handling runs there
        // later, so a failure never reaches call's caller.
        SDKWrapper.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    SDKWrapper.getInstance().getContext().startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                    Log.e(TAG, "SDK日志 openExternalBrowser failed: " + url, e);
                }
            }
        });
    }

    public static void setListenerHandler(JavaEventHandler handler) {
        listenerHandlerSet.add(handler);
    }

    /**
     * Reads the app_version string resource and always reports showChannelDown as true.
     */
    public static void splashCallBack() {
        String version = SDKWrapper.getInstance().getContext().getString(ResourceUtils.getStringId("app_version"));
        triggerJsEvent(JsEvent.SPLASH, JsonParser.toJson(new SplashDoneModel(version, true)));
    }

    /**
     * Sends an empty payload, so the page receives '' as its second argument.
     */
    public static void triggerJsEvent(final JsEvent event) {
        triggerJsEvent(event, "");
    }

    public static void triggerJsEvent(final JsEvent event, final String data) {
        // escape the payload so it stays inside the single-quoted JS string literal
        final String escaped = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'");
        // With data a'b and event Exit the script becomes listenerAndroidMsg("kwin_exit",'a\'b');
        // backslashes are doubled before quotes are escaped, since the other order would double
        // the backslash just added; null data is formatted as the text null.
        final String script = String.format("listenerAndroidMsg(\"%s\",'%s');", event.getName(), escaped);
        Log.i(TAG, "SDK日志 triggerJsEvent=" + event.getName());
        // The script is fully built on the calling thread; only its evaluation is handed to the GL
        // thread, where the JS engine runs.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

}
