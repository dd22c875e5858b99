/*
 * Boots the app under Robolectric against a local ZYServer and prints what it shows, without
 * asserting anything. run reads the port from the SDK's logUrl setting and serves there, then
 * drives either the test screen (app) or a bare host activity (game). After every step, settle
 * runs the main looper and prints any new toast, dialog or started activity. toasts and dialog
 * carry, from one settle to the next, what has already been printed.
 */
package com.km.ddyz.qk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import com.landeza.integrate.ComponentFactory;
import com.landeza.integrate.sdk.MainActivity;
import com.landeza.zyserver.ZYServer;
import com.sun.net.httpserver.HttpServer;
import com.velsatec.integrate.sdk.IntegrateSdk;
import com.velsatec.jsc.JsbCaller;

import java.time.Duration;

import org.cocos2dx.javascript.SDKWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric with the ZY server stand-in and prints what it shows; no test.
 * -Dtaps=login_btn,pay_btn,back,ok taps the test screen's buttons by id name (back, ok, cancel: the
 * back key and the dialog's buttons). -Devents=kwin_init;kwin_login;kwin_copy=abc plays the Cocos host
 * instead: an activity held by SDKWrapper, an IntegrateSdk inited, each event sent to JsbCaller.call.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * The toast count already printed, so settle reports only toasts that are new since the last
     * step.
     */
    private int toasts;
    /**
     * The dialog already printed, compared by identity, so each new dialog is printed once.
     */
    private AlertDialog dialog;

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout, so the SDK's own log lines appear between the
        // "==" lines.
        ShadowLog.stream = System.out;
        // The server must listen where the app will call it; ZYServer.start uses only this URL's
        // port and binds it on loopback.
        String logUrl = ComponentFactory.getInstance().getSDKConfigData(RuntimeEnvironment.getApplication()).getValue("logUrl");
        // The version the server reports as newest; an app older than this is offered an update.
        HttpServer server = ZYServer.start(logUrl, System.getProperty("serverVersion", "1.0.0"));
        try {
            // A set events property chooses game mode even when it is empty: "".split(";") gives
            // one empty event, so JsbCaller.call("", "") still runs.
            if (System.getProperty("events") != null) {
                game(System.getProperty("events"));
            } else {
                app(System.getProperty("taps", ""));
            }
        } finally {
            // Stopping in finally frees the port even when a tap throws.
            server.stop(0);
        }
    }

    private void app(String taps) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its screen exists before
        // it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the content view's first child is a ViewGroup whose children are all Buttons;
        // any other child makes the cast below throw.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            Button button = (Button) screen.getChildAt(i);
            System.out.println("== button " + activity.getResources().getResourceEntryName(button.getId()) + ": " + button.getText());
        }
        // Lets the startup's background answers arrive before the first tap.
        settle();
        for (String tap : taps.split(",")) {
            // Empty entries are skipped, so the default "" taps nothing and "a,,b" taps only a and
            // b.
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("== tap " + tap);
            if (tap.equals("back")) {
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } else if (tap.equals("ok") || tap.equals("cancel")) {
                // If no dialog has been shown yet, getLatestAlertDialog gives null and this line
                // throws.
                ShadowAlertDialog.getLatestAlertDialog().getButton(tap.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            } else {
                // The id is looked up from its name; a name that is not an id finds no view, and
                // the click throws.
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            }
            settle();
        }
        System.out.println("== test screen finishing: " + activity.isFinishing());
    }

    private void game(String events) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKWrapper.getInstance().init(activity);
        // Runs after SDKWrapper holds the activity, and passes null as the second argument.
        new IntegrateSdk().init(activity, null);
        settle();
        for (String event : events.split(";")) {
            // The limit of 2 splits only at the first '=': "kwin_copy=a=b" sends "a=b", and an
            // event with no '=' sends "".
            String[] nameAndParam = event.split("=", 2);
            System.out.println("== event " + event);
            JsbCaller.call(nameAndParam[0], nameAndParam.length > 1 ? nameAndParam[1] : "");
            settle();
        }
    }

    /** Runs the main looper for 3 s of its time while the SDK's worker threads answer, then prints what showed. */
    private void settle() throws InterruptedException {
        // 30 rounds of a 30 ms real sleep and 100 ms of looper time, about 0.9 s real and 3 s of
        // looper time, so answers posted from other threads get run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // When several toasts appeared in one step, only the latest one's text is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("== dialog: " + shadowOf(dialog).getMessage());
        }
        // Draining the started-activity queue prints each intent once; later calls see only newer
        // ones.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("== started: " + intent);
        }
    }
}
