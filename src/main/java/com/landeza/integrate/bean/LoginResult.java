/*
 * Only getters are offered, because the values come from the server's JSON. A key missing from the
 * response leaves its field null, or 0 for advChannel. Renaming a field changes which key it binds
 * to, and that includes thirdAccoutId.
 */
package com.landeza.integrate.bean;

/**
 * ZY 服务器的登录结果（api/login 的 data，由 Gson 按字段名填写）。
 */
public class LoginResult {

    /**
     * Public and without a getter, unlike the other fields of this class.
     */
    public String channelUserId;
    private String userId;
    private String thirdAccoutId;
    private String token;
    private int advChannel;
    private String channelName;
    private String subChannel;
    private DeviceInfo deviceInfo;

    public String getUserId() {
        return userId;
    }

    public String getThirdAccoutId() {
        return thirdAccoutId;
    }

    public String getToken() {
        return token;
    }

    public int getAdvChannel() {
        return advChannel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * 登录时上报的设备信息。
     */
    public static class DeviceInfo {

        /**
         * model is public with no getter, while the other device fields are read through getters.
         */
        public String model;
        private String deviceNo;
        private String localMac;
        private String operatorOs;
        private String androidId;

        public String getDeviceNo() {
            return deviceNo;
        }

        public String getLocalMac() {
            return localMac;
        }

        public String getOperatorOs() {
            return operatorOs;
        }

        public String getAndroidId() {
            return androidId;
        }
    }
}
