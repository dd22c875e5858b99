/*
 * Stand-in for the ZY server, the SDK maker's back end (sign-in check, orders, pay ways, version check,
 * licence check, role reports): a JDK HttpServer on loopback that answers {"code":200,"data":{...}}
 * computed from each form request. Its licence check (api/checkCode) always refuses.
 */
package com.landeza.zyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class ZYServer implements HttpHandler {

    private final String gameVersion;
    private final AtomicLong orders = new AtomicLong(System.currentTimeMillis());

    private ZYServer(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    /**
     * Serves on the loopback port of logUrl; gameVersion is the newest version that api/versionVerify offers.
     */
    public static HttpServer start(String logUrl, String gameVersion) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(logUrl).getPort()), 0);
        server.createContext("/", new ZYServer(gameVersion));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), form, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/").toString();
        } catch (JSONException e) {
            answer = "{\"code\":400,\"error_msg\":\"" + e.getMessage().replace("\"", "'") + "\"}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, Map<String, String> form, String host) throws JSONException {
        JSONObject data = new JSONObject();
        switch (path) {
            case "/api/login": // the channel's sign-in, checked and turned into a ZY account
                JSONObject channelLogin = new JSONObject(form.get("data"));
                String uid = channelLogin.optString("uid");
                if (uid.isEmpty() || channelLogin.optString("token").isEmpty()) {
                    return new JSONObject().put("code", 401).put("error_msg", "no channel uid or token");
                }
                data.put("userId", "zy" + form.get("advChannel") + "_" + uid)
                        .put("thirdAccoutId", uid)
                        .put("channelUserId", uid)
                        .put("token", UUID.randomUUID().toString())
                        .put("advChannel", form.get("advChannel"))
                        .put("channelName", "quicksdk" + channelLogin.get("sdk"))
                        .put("subChannel", channelLogin.optString("zsdk").isEmpty() ? form.get("advSubChannel") : channelLogin.getString("zsdk"))
                        .put("deviceInfo", new JSONObject().put("model", form.get("model")).put("deviceNo", form.get("deviceNo"))
                                .put("localMac", form.get("localMac")).put("operatorOs", form.get("operatorOs")).put("androidId", form.get("androidId")));
                break;
            case "/api/order":
                data.put("transactionId", "ZY" + orders.incrementAndGet())
                        .put("oExInfo", form.get("exInfo"))
                        .put("channelProduct", form.get("channel") + "_" + form.get("productId"));
                break;
            case "/api/payWay": // this channel pays in its own SDK
                data.put("confineChannelPay", false).put("isWapPay", false).put("exInfo", "");
                break;
            case "/api/versionVerify":
                data.put("needUpdate", compare(form.get("gameVersion"), gameVersion) < 0)
                        .put("gameVersion", gameVersion)
                        .put("downloadUrl", host + "download/" + gameVersion + ".apk");
                break;
            case "/api/enterGame":
                data.put("userId", form.get("userId")).put("roleId", form.get("roleId")).put("gameZoneId", form.get("gameZoneId"));
                break;
            case "/api/checkCode":
                return new JSONObject().put("code", 403).put("error_msg", "no licence for this package");
            default:
                return new JSONObject().put("code", 404).put("error_msg", path);
        }
        return new JSONObject().put("code", 200).put("error_msg", "").put("data", data);
    }

    /** Compares dotted version numbers part by part. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
