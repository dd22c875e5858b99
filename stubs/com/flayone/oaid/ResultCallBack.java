/* Stand-in for the device advertising id (OAID) library. */
package com.flayone.oaid;

public interface ResultCallBack {

    void onResult(String oaid);
}
