/*
 * The two outcomes of ZYSDK.channelDownload: the click finished, or it failed.
 */
package com.landeza.integrate.callback;

/**
 * 渠道下载结果。
 */
public interface ChannelDownLoadClick {

    void doClickFinish();

    void onFail();
}
