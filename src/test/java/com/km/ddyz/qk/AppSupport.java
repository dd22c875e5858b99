/*
 * Base class for Robolectric tests of the app. Before each test a ZYServer starts at the
 * configured logUrl; after it, the server stops and the static singletons and JsbCaller handlers
 * are cleared. The helpers start MainActivity, log in, tap views by id name, advance the paused
 * main looper, poll across SDK worker threads, and count log lines.
 */
package com.km.ddyz.qk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.landeza.integrate.ComponentFactory;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.sdk.QUICKSDK;
import com.landeza.integrate.sdk.MainActivity;
import com.landeza.zyserver.ZYServer;
import com.quicksdk.Payment;
import com.sun.net.httpserver.HttpServer;
import com.velsatec.animation.SplashLogoAnimation;
import com.velsatec.jsc.JsbCaller;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app under Robolectric with the ZY server stand-in running. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppSupport {

    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        String logUrl = ComponentFactory.getInstance().getSDKConfigData(RuntimeEnvironment.getApplication()).getValue("logUrl");
        server = ZYServer.start(logUrl, "1.0.0");
        // Clears the paid flag that a previous test may have set on the shared Payment singleton.
        Payment.getInstance().setPaid(false);
    }

    /** The next test starts with new SDK singletons and no script handler. */
    @After
    public void stopServer() throws Exception {
        server.stop(0);
        // Setting each static instance to null makes the next getInstance build a fresh object;
        // each listed class must keep a static field named instance.
        for (Class<?> singleton : new Class<?>[] {SDKZY.class, QUICKSDK.class, SplashLogoAnimation.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field handlers = JsbCaller.class.getDeclaredField("listenerHandlerSet");
        handlers.setAccessible(true);
        ((Set<?>) handlers.get(null)).clear();
    }

    /** The test screen as the app starts it, past QUICKSDK's 1 s init delay. */
    protected static ActivityController<MainActivity> startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // idleFor moves the paused looper's clock, so delayed posts run without any real waiting.
        idle(1000);
        return controller;
    }

    protected static MainActivity loggedIn() throws InterruptedException {
        MainActivity activity = startApp().get();
        tap(activity, "login_btn");
        // This needs the server reply, which arrives on a worker thread, so it is polled rather
        // than checked once.
        waitFor(() -> ShadowToast.showedToast("账号登录成功！"));
        return activity;
    }

    protected static void tap(Activity activity, String idName) {
        // Throws if no view with that id name is in the activity's layout.
        activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while the SDK's worker threads answer. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms of real sleep and 10 ms of looper time, which is about 5 s
        // of wall time and 2.5 s of looper time. The sleep lets worker threads finish, and idle
        // then runs what they posted.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static long logs(String tag, String text) {
        // Counts the entries under the tag whose message contains the text; an exact match is not
        // needed.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }
}
