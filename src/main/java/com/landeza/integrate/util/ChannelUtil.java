/*
 * Reads the sub-channel from the installed APK. It scans the zip entries for the first name under
 * META-INF/channel_ and returns the rest of that name, or an empty string when there is none or
 * the file can't be read.
 */
package com.landeza.integrate.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 子渠道：安装包里 META-INF/channel_<子渠道> 的文件名，没有时为空。
 */
public class ChannelUtil {

    private static final String PREFIX = "META-INF/channel_";

    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    // For example META-INF/channel_abc gives abc; entries are checked in zip
                    // order, so only the first match counts.
                    return name.substring(PREFIX.length());
                }
            }
        } catch (IOException e) {
            LogUtil.e("channel: " + e);
        }
        return "";
    }
}
