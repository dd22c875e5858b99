/*
 * Checks a channel login with the ZY server. login builds a form from the channel data, config
 * values and device fields, posts it to logUrl plus api/login, and reports the outcome through
 * SDKZY's login callback. A reply whose code is 200 has its data object turned into a LoginResult,
 * which is stored in SDKZY and passed to loginSuccess; any other reply ends in loginFail. The
 * reply is handled on the HTTP worker thread, not the main thread.
 */
package com.landeza.integrate.userApi;

import android.app.Activity;
import android.os.Build;

import com.google.gson.Gson;
import com.landeza.integrate.ComponentFactory;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.network.HttpConnectionUtil;
import com.landeza.integrate.util.ChannelUtil;
import com.landeza.integrate.util.CryptogramUtil;
import com.landeza.integrate.util.DeviceUtil;
import com.landeza.integrate.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道登录成功后，由 ZY 服务器（api/login）校验，得到 LoginResult。
 */
public class UserManager {

    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * @param data 渠道登录信息 {"uid":..,"token":..,"sdk":..,"zsdk":..}
     */
    public void login(String data, Activity activity) {
        SDKConfigData config = ComponentFactory.getInstance().getSDKConfigData(activity);
        String advChannel = config.getValue("advChannel");
        String logKey = config.getValue("logKey");

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("data", data);
        param.put("appKey", logKey);
        param.put("advChannel", advChannel);
        // This is an empty string when the APK has no META-INF/channel_ entry.
        param.put("advSubChannel", ChannelUtil.getChannel(activity));
        param.put("model", Build.MODEL);
        param.put("operatorOs", "android" + Build.VERSION.RELEASE);
        param.put("deviceNo", DeviceUtil.getDeviceId(activity));
        param.put("localMac", DeviceUtil.getMacAddress());
        param.put("androidId", DeviceUtil.getAndroidId(activity));
        param.put("oaid", SDKZY.getInstance().getMyoaid());
        // The sign is the MD5 hex of the three strings joined with no separator. For data D,
        // advChannel a and logKey k it hashes D followed by ak, so the server must join them in
        // the same order.
        param.put("sign", CryptogramUtil.encryptMD5(data + advChannel + logKey));

        // logUrl is used as a plain prefix, so it must end with a slash for the path to end in
        // /api/login.
        HttpConnectionUtil.asyncConnect(config.getValue("logUrl") + "api/login", param, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {
            @Override
            public void onComplete(String result, Object callbackData) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getInt throws JSONException when code is missing or not a number, which also
                    // leads to loginFail.
                    if (json.getInt("code") == 200) {
                        LoginResult loginResult = new Gson().fromJson(json.getJSONObject("data").toString(), LoginResult.class);
                        SDKZY.getInstance().setLoginResult(loginResult);
                        SDKZY.getInstance().getLoginCallBack().loginSuccess(loginResult);
                        return;
                    }
                    LogUtil.e("login refused: " + result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached both for a non-200 code and for a reply that cannot be parsed.
                SDKZY.getInstance().getLoginCallBack().loginFail();
            }

            @Override
            public void onFault() {
                SDKZY.getInstance().getLoginCallBack().loginFail();
            }
        });
    }
}
