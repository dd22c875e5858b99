/*
 * Carries the SPLASH event payload: JsbCaller.splashCallBack fills version from the app_version
 * string resource, sets showChannelDown to true and serializes it to JSON.
 */
package com.velsatec.model;

public class SplashDoneModel {

    private String version;
    private boolean showChannelDown;

    public SplashDoneModel(String version, boolean showChannelDown) {
        this.version = version;
        this.showChannelDown = showChannelDown;
    }

    public String getVersion() {
        return version;
    }

    public boolean isShowChannelDown() {
        return showChannelDown;
    }

    public void setShowChannelDown(boolean showChannelDown) {
        this.showChannelDown = showChannelDown;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
