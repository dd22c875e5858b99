/* Stand-in for the device advertising id (OAID) library: answers an id made from this device's build. */
package com.flayone.oaid;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class MyOAID {

    public static void getOAID(Context context, ResultCallBack callBack) {
        callBack.onResult(UUID.nameUUIDFromBytes((Build.FINGERPRINT + Build.SERIAL).getBytes()).toString());
    }
}
