/*
 * Sends a URL-encoded form over HttpURLConnection on a new daemon thread per request and reports
 * either the body or a failure through HttpConnectionCallback. asyncConnect only starts the thread
 * and connect does the blocking work. Both callbacks run on that worker thread, so a caller must
 * post to the main thread before touching views.
 */
package com.landeza.integrate.network;

import com.landeza.integrate.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 在工作线程上发出表单请求；回调也在该工作线程上执行。
 */
public class HttpConnectionUtil {

    public enum HttpMethod {
        POST
    }

    public interface HttpConnectionCallback {

        void onComplete(String result, Object callbackData);

        /**
         * 连接失败或服务器返回错误状态。
         */
        void onFault();
    }

    /**
     * callbackData is handed back unchanged to onComplete so one callback can tell requests apart;
     * it is never sent to the server.
     */
    public static void asyncConnect(final String url, final Map<String, Object> params, final HttpMethod method, final Object callbackData, final HttpConnectionCallback callback) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    result = connect(url, params, method);
                } catch (IOException e) {
                    LogUtil.e(url + ": " + e);
                    // Any IOException ends in onFault, and onComplete then never runs; this
                    // includes the one getInputStream throws for a 4xx or 5xx status.
                    callback.onFault();
                    return;
                }
                callback.onComplete(result, callbackData);
            }
        });
        // Daemon, so a pending request does not keep the JVM from exiting.
        worker.setDaemon(true);
        worker.start();
    }

    private static String connect(String url, Map<String, Object> params, HttpMethod method) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // For example {a=1, b=x y} becomes a=1&b=x+y; pairs follow the map's iteration order,
            // and a null value is sent as the text null.
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method.name());
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
