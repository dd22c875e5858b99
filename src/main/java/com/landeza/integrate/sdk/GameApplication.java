/*
 * Relays the proxy lifecycle hooks of IApplicationListener to the MyApplication superclass, so an
 * outside host can drive this application's onCreate, attachBaseContext and configuration-change
 * handling.
 */
package com.landeza.integrate.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.landeza.integrate.api.IApplicationListener;

public class GameApplication extends MyApplication implements IApplicationListener{


	@Override
	public void onProxyCreate() {
		super.onCreate();
	}

	@Override
	public void onProxyAttachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
