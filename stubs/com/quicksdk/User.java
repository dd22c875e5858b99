/* Stand-in for the Quick SDK (a sign-in and billing service): signs in at once, with no screen. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {

    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    /** Answers the user of the quicksdk.uid setting with a new token each time. */
    public void login(Activity activity) {
        String uid = System.getProperty("quicksdk.uid", "qk10001");
        Log.d(Sdk.TAG, "login " + uid);
        // The login notifier is called before login returns; the real SDK shows its sign-in screen
        // and reports the result later.
        QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, UUID.randomUUID().toString()));
    }

    /** A logout made in the SDK's own screen. */
    public void logout(Activity activity) {
        Log.d(Sdk.TAG, "logout");
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        // Only logged here, while the real SDK reports the role to the channel.
        Log.d(Sdk.TAG, "setGameRoleInfo " + roleInfo + " createRole=" + isCreateRole);
    }
}
