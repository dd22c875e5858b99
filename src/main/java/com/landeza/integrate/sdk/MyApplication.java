package com.landeza.integrate.sdk;

import android.app.Application;

/**
 * 游戏自己的 Application；GameApplication 通过代理调用它的生命周期。
 */
public class MyApplication extends Application {
}
