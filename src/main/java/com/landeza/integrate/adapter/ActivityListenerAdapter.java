/*
 * Implements every IActivityListener callback as an empty method, so a subclass overrides only the
 * events it handles and ignores the rest. Adding a method to IActivityListener needs an empty
 * override here too, or every subclass must then implement it.
 */
package com.landeza.integrate.adapter;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.landeza.integrate.callback.IActivityListener;

/**
 * IActivityListener 的空实现，渠道只覆盖需要的方法。
 */
public class ActivityListenerAdapter implements IActivityListener {

    /**
     * Does nothing by default, so a subclass that needs the saved state has to override this
     * method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
