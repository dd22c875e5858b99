/*
 * Read-only view over the Properties loaded from zy_config.properties. It keeps the object it was
 * given, and getValue returns null for a key that is absent, as Properties.getProperty does.
 */
package com.landeza.integrate.bean;

import java.util.Properties;

/**
 * 渠道配置（zy_config.properties）。
 */
public class SDKConfigData {

    private final Properties properties;

    public SDKConfigData(Properties properties) {
        this.properties = properties;
    }

    public String getValue(String key) {
        return properties.getProperty(key);
    }
}
