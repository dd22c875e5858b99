/*
 * Lists the event names native code sends to the page; triggerJsEvent puts the name as the first
 * argument of listenerAndroidMsg.
 */
package com.velsatec.jsc;

/**
 * sdk事件（此处调js）
 */
public enum JsEvent {

    LOGIN("kwin_login"),
    LOGOUT("kwin_logout"),
    SPLASH("kwin_splash"),
    Exit("kwin_exit"),
    FadeIn("kwin_fade_in");

    private String name;

    JsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
