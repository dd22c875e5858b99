/*
 * Lists the event names the page sends to native code through JsbCaller.call, which compares each
 * constant's name with the incoming event string, so a renamed value must match the JS side.
 */
package com.velsatec.jsc;

/**
 * 网页事件（js调此处）
 */
public enum JavaEvent {

    INIT("kwin_init"),
    LOGIN("kwin_login"),
    LOGOUT("kwin_logout"),
    RECHARGE("kwin_recharge"),
    SUBMIBT_ROLE_INFO("kwin_submitRoleInfo"),
    Exit("kwin_exit"),
    OpenH5Browser("kwin_openH5InBrower"),
    Copy("kwin_copy"),
    SPLASH("kwin_splash"),
    CHANNEL_DOWNLOAD("kwin_channelDownload"),
    OPEN_EXTERNAL_BROWSER("kwin_openExternalBrower");

    private String name;

    JavaEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
