/*
 * Finds a string resource id by name through getIdentifier, returning 0 when no such string
 * exists; it reads SDKWrapper's context on every call.
 */
package com.velsatec.utils;

import android.content.Context;

import org.cocos2dx.javascript.SDKWrapper;

/**
 * Looks resources up by name in the package of the SDK wrapper's context.
 */
public class ResourceUtils {

    public static int getStringId(String name) {
        Context context = SDKWrapper.getInstance().getContext();
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
