/*
 * Sends a POST to logUrl plus api/payWay with productId, money and two config values, and reports
 * the result through the given Handler. Success means only a JSON reply whose code is 200. A
 * different code, text that does not parse, or a network fault all end in the failure message, and
 * each callback sends exactly one message.
 */
package com.landeza.integrate.helper;

import android.os.Handler;

import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.network.HttpConnectionUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向 ZY 服务器查询支付方式：结果交给 SDKZY 的 handler，what 0（arg1 1，obj 为 JSON），失败时 what 2。
 */
public class PayManager {

    /**
     * Lazy singleton without locking. It holds no state, so a second instance would behave the
     * same.
     */
    private static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void getPayWays(final Handler handler, PayParams params) {
        SDKConfigData config = SDKZY.getInstance().getSDKParams();
        Map<String, Object> param = new HashMap<String, Object>();
        // The config keys logKey and advChannel are sent as appKey and channel, and a key missing
        // from the config is put into the map as null.
        param.put("appKey", config.getValue("logKey"));
        param.put("channel", config.getValue("advChannel"));
        param.put("productId", params.getProductId());
        param.put("money", params.getMoney());

        // logUrl is joined to the path with no separator, so the configured base must end with a
        // slash for the request to reach .../api/payWay.
        HttpConnectionUtil.asyncConnect(config.getValue("logUrl") + "api/payWay", param, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {
            @Override
            public void onComplete(String result, Object callbackData) {
                try {
                    JSONObject json = new JSONObject(result);
                    // getInt throws JSONException when code is missing or not numeric, and that
                    // case also falls through to the failure message.
                    if (json.getInt("code") == 200) {
                        // arg2 is 0, and the handler receives the parsed JSONObject rather than
                        // the raw reply text.
                        handler.obtainMessage(0, 1, 0, json).sendToTarget();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onFault() {
                handler.sendEmptyMessage(2);
            }
        });
    }
}
