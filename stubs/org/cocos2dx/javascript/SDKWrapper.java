/* Stand-in for the Cocos engine's SDKWrapper: holds the game's activity. */
package org.cocos2dx.javascript;

import android.app.Activity;

public class SDKWrapper {

    private static final SDKWrapper INSTANCE = new SDKWrapper();

    private Activity context;

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Cocos, this loads and inits no SDK classes.
     */
    public void init(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }
}
