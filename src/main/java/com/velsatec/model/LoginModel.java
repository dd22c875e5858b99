/*
 * Holds the login result that JsbCaller.loginCallback turns into JSON with JsonParser and sends to
 * the page under the LOGIN event. It has no logic; every field is a private value with a plain
 * getter and setter.
 */
package com.velsatec.model;

public class LoginModel {

    //运营商
    private String carrierName;
    private String channelId;
    private String channelName;
    /**
     * deviceId and deviceType are stored as given, with no format check.
     */
    private String deviceId;
    private String deviceType;
    /**
     * Read through isEmulator rather than a get-prefixed getter; if never set, it stays false.
     */
    private boolean emulator;
    private String os;
    private String osVersion;
    //登录方式
    private int signOn;
    private String subChannel;
    private String thirdId;

    /**
     * Unset strings such as token and userId stay null, and an unset signOn stays 0; nothing here
     * checks that a field was filled in before loginCallback serializes the model.
     */
    private String token;
    private String userId;

    public String getCarrierName() {
        return carrierName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getSignOn() {
        return signOn;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEmulator() {
        return emulator;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSignOn(int signOn) {
        this.signOn = signOn;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
