/*
 * The game fills this through setters and nothing reads it back. ShareComponent.share answers with
 * shareFail without looking at it.
 */
package com.landeza.integrate.bean;

import android.graphics.Bitmap;

/**
 * 分享参数。
 */
public class ShareParams {

    private Bitmap shareBitmap;
    private int shareChannel;

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    public void setShareChannel(int shareChannel) {
        this.shareChannel = shareChannel;
    }
}
