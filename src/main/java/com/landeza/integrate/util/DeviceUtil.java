/*
 * Collects device and package identifiers for server reports: network addresses from
 * NetworkInterface, the ANDROID_ID setting, a stored oaid, and version and signing data from
 * PackageManager. getDeviceId builds on the others by hashing the ANDROID_ID followed by the MAC
 * through CryptogramUtil. Network lookups fall back to an empty string on SocketException, and
 * package lookups turn a missing package into IllegalStateException.
 */
package com.landeza.integrate.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备与安装包信息，上报给 ZY 服务器。
 */
public class DeviceUtil {

    /**
     * 本机第一个非回环的 IPv4 地址，没有时为空。
     */
    public static String getOutIP() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Only four-byte addresses count, which skips IPv6; interfaces are tried in
                    // the order the system lists them.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            LogUtil.e("ip: " + e);
        }
        return "";
    }

    /**
     * 第一个有硬件地址的网卡的 MAC，没有时为空。
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : mac) {
                        // Bytes are written as lowercase hex joined by colons, so 0x0a and 0xff
                        // give 0a:ff.
                        text.append(text.length() > 0 ? ":" : "").append(String.format("%02x", b));
                    }
                    return text.toString();
                }
            }
        } catch (SocketException e) {
            LogUtil.e("mac: " + e);
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        // The id changes whenever either input changes, for example when the MAC lookup falls back
        // to an empty string.
        return CryptogramUtil.encryptMD5(getAndroidId(context) + getMacAddress());
    }

    public static String getOAIDBySharedPreferences(Context context) {
        // Reads the key oaid from the private preferences file oaid, and gives an empty string
        // when it was never stored.
        return context.getSharedPreferences("oaid", Context.MODE_PRIVATE).getString("oaid", "");
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }

    public static String getVersion(Context context) {
        return packageInfo(context, 0).versionName;
    }

    /**
     * 签名证书的 SHA1（十六进制）。
     */
    public static String getCode(Context context) {
        // Only the first signing certificate is hashed; SHA1 gives 40 hex characters.
        return CryptogramUtil.digest("SHA1", packageInfo(context, PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
