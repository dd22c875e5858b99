/*
 * Activity lifecycle events that a channel receives, each matching the Activity method of the same
 * name with the same arguments. ActivityListenerAdapter implements all of them as empty methods,
 * so a channel can extend it and override only the events it handles.
 */
package com.landeza.integrate.callback;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 渠道接收 Activity 的生命周期。
 */
public interface IActivityListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle outState);

    void onConfigurationChanged(Configuration newConfig);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
