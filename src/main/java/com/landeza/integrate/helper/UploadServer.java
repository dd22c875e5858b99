/*
 * Reports a role entering the game to api/enterGame as a fire-and-forget POST. It reads config
 * values, the logged-in user id from SDKZY and role fields from the params, adds an MD5 sign, and
 * only logs the reply or fault. Nothing is returned or retried, and the game gets no callback from
 * this path.
 */
package com.landeza.integrate.helper;

import android.app.Activity;

import com.landeza.integrate.ComponentFactory;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.network.HttpConnectionUtil;
import com.landeza.integrate.util.CryptogramUtil;
import com.landeza.integrate.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 角色上报到 ZY 服务器（api/enterGame）。
 */
public class UploadServer {

    public static void enterGame(Activity activity, SubmitExtraDataParams params) {
        SDKConfigData config = ComponentFactory.getInstance().getSDKConfigData(activity);
        // Needs a finished login: getLoginResult() must be non-null here, or this throws before
        // any request is built.
        String userId = SDKZY.getInstance().getLoginResult().getUserId();
        String advChannel = config.getValue("advChannel");
        String logKey = config.getValue("logKey");

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("userId", userId);
        param.put("submitType", params.getSubmitType());
        param.put("gameZoneId", params.getServerId());
        param.put("gameZoneName", params.getServerName());
        param.put("roleId", params.getRoleId());
        param.put("roleName", params.getRoleName());
        param.put("roleLevel", params.getRoleLevel());
        param.put("appKey", logKey);
        param.put("advChannel", advChannel);
        // The sign hashes userId, roleId, advChannel and logKey joined with no separators. For
        // example, "u1", "r9", "3" and "k" give the MD5 of "u1r93k", and a null part adds the text
        // "null".
        param.put("sign", CryptogramUtil.encryptMD5(userId + params.getRoleId() + advChannel + logKey));

        // Both callbacks only log, so a failed upload has no effect on the game.
        HttpConnectionUtil.asyncConnect(config.getValue("logUrl") + "api/enterGame", param, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {
            @Override
            public void onComplete(String result, Object callbackData) {
                LogUtil.d("enterGame " + result);
            }

            @Override
            public void onFault() {
                LogUtil.e("enterGame onFault");
            }
        });
    }
}
