/*
 * Singleton that hands pay requests to the QUICKSDK instance. init must run before pay, because
 * channel stays null until then and pay would throw NullPointerException.
 */
package com.landeza.integrate.manager;

import android.app.Activity;

import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.sdk.QUICKSDK;

/**
 * 支付，交给本包的渠道 QUICKSDK。
 */
public class PayComponent {

    private static PayComponent instance;

    private QUICKSDK channel;

    public static PayComponent getInstance() {
        if (instance == null) {
            instance = new PayComponent();
        }
        return instance;
    }

    public void init() {
        channel = QUICKSDK.getInstance();
    }

    public void pay(Activity activity, PayParams params) {
        channel.pay(activity, params);
    }
}
