/* Stand-in for the Cocos engine's SDKClass: the base of an SDK that the engine inits and feeds the lifecycle. */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SDKClass {

    private Context context;

    public void init(Context context, Bundle savedInstanceState) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
