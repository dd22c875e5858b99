/* Stand-in for the Quick SDK's extended functions: only 17284 (open a URI) is offered. */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class Extend {

    private static final Extend INSTANCE = new Extend();
    private static final int OPEN_URI = 17284;

    public static Extend getInstance() {
        return INSTANCE;
    }

    public boolean isFunctionSupported(int function) {
        return function == OPEN_URI;
    }

    public void callFunctionWithParams(Activity activity, int function, Object... params) {
        Log.d(Sdk.TAG, "callFunction " + function);
        if (function == OPEN_URI) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) params[0])));
        }
    }

    /** The channel type of the quicksdk.channelType setting. */
    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }

    /** Extra settings as quicksdk.extra.NAME. */
    public String getExtrasConfig(String name) {
        return System.getProperty("quicksdk.extra." + name, "");
    }
}
