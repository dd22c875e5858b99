/*
 * Queues one download with the system DownloadManager and logs the id it returns; progress and
 * completion are shown by the system notification.
 */
package com.landeza.integrate.network;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.landeza.integrate.util.LogUtil;

/**
 * 用系统 DownloadManager 下载新版本安装包。
 */
public class DownloadUtil {

    public void download(Context context, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under fileName in the app-specific external Downloads folder.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once, so the download runs after this method has returned.
        LogUtil.d("download " + url + " as " + fileName + ", id " + manager.enqueue(request));
    }
}
