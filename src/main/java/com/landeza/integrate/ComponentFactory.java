/*
 * Loads assets/zy_config.properties as UTF-8 into an SDKConfigData kept by a process-wide
 * singleton. getSDKConfigData loads it on first use and then returns the cached object, and init
 * always reloads and replaces it. A missing or unreadable file is only logged, and getValue then
 * returns null for any key that was not read.
 */
package com.landeza.integrate;

import android.content.Context;

import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.util.LogUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取渠道配置 assets/zy_config.properties。
 */
public class ComponentFactory {

    private static ComponentFactory instance;

    private SDKConfigData configData;

    /**
     * Lazy creation without locking, so it relies on being called from one thread.
     */
    public static ComponentFactory getInstance() {
        if (instance == null) {
            instance = new ComponentFactory();
        }
        return instance;
    }

    /**
     * 第一次调用时读取配置，之后返回同一份。
     */
    public SDKConfigData getSDKConfigData(Context context) {
        if (configData == null) {
            init(context);
        }
        return configData;
    }

    /**
     * 重新读取配置。
     */
    public void init(Context context) {
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(context.getAssets().open("zy_config.properties"), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            LogUtil.e("zy_config.properties: " + e);
        }
        // Runs even after an IOException, so configData is never null once init returns.
        configData = new SDKConfigData(properties);
    }
}
