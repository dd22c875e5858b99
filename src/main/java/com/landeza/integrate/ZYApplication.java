/*
 * The manifest's Application calls super for attach, create and configuration change, and then
 * forwards each event to a GameApplication through IApplicationListener. onCreate registers this
 * Application with SDKZY before the game's onProxyCreate runs.
 */
package com.landeza.integrate;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.landeza.integrate.api.IApplicationListener;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.sdk.GameApplication;

/**
 * 清单中的 Application：交给 SDKZY，并通过 IApplicationListener 带动游戏的 GameApplication。
 */
public class ZYApplication extends Application {

    /**
     * Created during field initialization, before attachBaseContext runs, so the listener already
     * exists for the first call it receives.
     */
    private final IApplicationListener listener = new GameApplication();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SDKZY.getInstance().setApplication(this);
        listener.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }
}
