/*
 * Three hooks that a proxy Application forwards to the game's Application: attachBaseContext,
 * onCreate and onConfigurationChanged.
 */
package com.landeza.integrate.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 代理 Application 把自己的生命周期交给游戏的 Application。
 */
public interface IApplicationListener {

    void onProxyAttachBaseContext(Context base);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
