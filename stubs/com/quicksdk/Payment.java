/* Stand-in for the Quick SDK's billing: answers unpaid unless a test's own call sets setPaid(true). */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {

    private static final Payment INSTANCE = new Payment();

    private boolean paid;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Answers at once through the pay notifier, where the Quick SDK first opens the channel's pay
     * screen.
     */
    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d(Sdk.TAG, "pay " + orderInfo + " role " + roleInfo);
        if (paid) {
            QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(), orderInfo.toString(), "");
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(orderInfo.toString(), "unpaid", "");
        }
    }
}
