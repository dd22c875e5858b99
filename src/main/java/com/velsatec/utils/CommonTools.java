/*
 * Two static helpers: one puts plain text on the system clipboard, the other guesses from Build
 * fields whether the app runs on an emulator.
 */
package com.velsatec.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public class CommonTools {

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held; the label text is only a description for the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * True when the build properties are those of an emulator image.
     */
    public static boolean isEmulator(Context context) {
        // One matching property is enough, so a device whose fields happen to match any of these
        // is also reported as an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk");
    }
}
