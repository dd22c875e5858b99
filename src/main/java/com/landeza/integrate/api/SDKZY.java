/*
 * Central singleton facade between the game and the channel SDK. It holds the activity, channel
 * config, login result, OAID and a listener registry, and routes calls to UserComponent,
 * PayComponent, ShareComponent and the HTTP helper. initSDK must run first, because it creates the
 * listener registry and loads the config that most other methods read. Payment runs in two stages:
 * startPay posts an order to the server, and its success reply calls pay. pay stores the params
 * and asks PayManager for pay ways, whose reply reaches mHandler, which then opens a web page or
 * launches the channel payment. Activity lifecycle calls are forwarded to an optional listener.
 */
package com.landeza.integrate.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.flayone.oaid.MyOAID;
import com.flayone.oaid.ResultCallBack;
import com.landeza.integrate.ComponentFactory;
import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.ChannelDownLoadClick;
import com.landeza.integrate.callback.GameAntiAddictionCallBack;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameMallCallBack;
import com.landeza.integrate.callback.GameMallOpenCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GamePayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.GameSubmitDataCallBack;
import com.landeza.integrate.callback.IActivityListener;
import com.landeza.integrate.callback.SDKChangeAccCallBack;
import com.landeza.integrate.helper.PayManager;
import com.landeza.integrate.helper.UploadServer;
import com.landeza.integrate.manager.PayComponent;
import com.landeza.integrate.manager.SDKListenerManager;
import com.landeza.integrate.manager.ShareComponent;
import com.landeza.integrate.manager.UserComponent;
import com.landeza.integrate.network.DownloadUtil;
import com.landeza.integrate.network.HttpConnectionUtil;
import com.landeza.integrate.util.ChannelUtil;
import com.landeza.integrate.util.CryptogramUtil;
import com.landeza.integrate.util.DateUtil;
import com.landeza.integrate.util.DeviceUtil;
import com.landeza.integrate.util.LogUtil;
import com.landeza.integrate.util.NetWorkUtil;
import com.landeza.integrate.util.RSAUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public entry point is meant to be reached through getInstance, so its fields act as
 * process-wide state shared by all callers.
 */
public class SDKZY {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SDKZY instance;

    private Application mApplication;
    private final String TAG = "sdk";
    /**
     * Activity given to initSDK or setContext. startPay, mHandler and setFloatVisible use this
     * field rather than a per-call argument, so it must be set before they run.
     */
    private Activity context;

    /**
     * Stays null until initSDK loads it, which is why getCurrChannel falls back to "0" and
     * getSDKParams returns null before then.
     */
    private SDKConfigData channelInfo;
    /**
     * Order params from the latest pay call, read later by mHandler when it launches the channel
     * payment; a newer pay call overwrites them before an older reply is handled.
     */
    private PayParams tempParams;
    /**
     * Filled through setLoginResult; startPay reads the user id and third-party account id from
     * it, so it has to be set before any order is placed.
     */
    private LoginResult loginResult;
    //OAID
    private String myoaid = "moren";

    /**
     * Created fresh in initSDK; every callback setter and getter below goes through it, so they
     * all need initSDK to have run first.
     */
    SDKListenerManager listenerManager;
    /**
     * Optional receiver for forwarded lifecycle events; each lifecycle method below checks it for
     * null and does nothing when it is unset.
     */
    private IActivityListener activityCallback;

    public String getMyoaid() {
        return myoaid;
    }

    public void setMyoaid(String myoaid) {
        this.myoaid = myoaid;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }


    /**
     * Lazy creation on first access; later calls return the same object.
     */
    public static SDKZY getInstance() {
        if (instance == null) {
            instance = new SDKZY();
        }
        return instance;
    }

    public void setApplication(Application application) {
        this.mApplication = application;
    }

    /**
     * Stores the activity, starts the OAID lookup, builds the listener registry with the init
     * callback, loads the channel config, then initialises the three components. The context-bound
     * UserComponent init is posted to the UI thread last.
     */
    public void initSDK(final Activity context, String appId, final GameInitCallBack callback) {

        this.context = context;

        DeviceUtil.getOutIP();
        // The OAID arrives asynchronously, so until onResult runs, myoaid keeps its initial value
        // and any request built before then sends that value.
        MyOAID.getOAID(context, new ResultCallBack() {
            @Override
            public void onResult(String oaid) {
                myoaid = oaid;
                Log.e("TAG", oaid);
                setMyoaid(myoaid);
            }
        });


        // A new registry replaces any earlier one, so callbacks registered before a repeated
        // initSDK call are dropped.
        listenerManager = new SDKListenerManager();
        listenerManager.setInitCallBack(callback);

        // Config is read before the factory init so that getSDKParams and getCurrChannel work as
        // soon as this line returns.
        channelInfo = ComponentFactory.getInstance().getSDKConfigData(context);
        ComponentFactory.getInstance().init(context);

        UserComponent.getInstance().init();
        PayComponent.getInstance().init();
        ShareComponent.getInstance().init();

                // The no-argument init calls above run on the caller's thread, while this one,
                // which takes the activity, is posted to the UI thread.
                context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserComponent.getInstance().init(context);
            }
        });


    }

    /**
     * Returns the "SDK_Channel" config value, or "0" when initSDK has not loaded any config yet.
     */
    public String getCurrChannel(){
        if(channelInfo==null){
            return "0";
        }
        return channelInfo.getValue("SDK_Channel");
    }

    /**
     * 判断签名文件是否被替换
     */
    public void checkApk(final Activity context){

        // Posts the value from DeviceUtil.getCode to the server. The process continues only when
        // the reply code is 200. Any other parsed code shows a toast, finishes the activity and
        // kills the process. A network fault or unparsable reply only logs, so the app keeps
        // running.
        SDKConfigData myConfig = ComponentFactory.getInstance().getSDKConfigData(context);
        String host = myConfig.getValue("logUrl");
        // Plain string concatenation, so logUrl must end with a slash: a logUrl of "x/" gives
        // "x/api/checkCode".
        StringBuffer url = new StringBuffer(host).append("api/checkCode");
        String advChannel = myConfig.getValue("advChannel");
        String logKey = myConfig.getValue("logKey");

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sh1Code", DeviceUtil.getCode(context));
        param.put("clientTime", DateUtil.getTimeStringFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
        param.put("appKey", logKey);
        param.put("advChannel", advChannel);

        Log.e(TAG, param.toString());

        //开始连接
        HttpConnectionUtil.asyncConnect(url.toString(), param, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {

            @Override
            public void onComplete(String result, Object callbackData) {


                // A reply whose code is 200 returns at once; only a different code falls through
                // to the shutdown steps below.
                try {
                    JSONObject jsonSImple = new JSONObject(result);
                    int code = jsonSImple.getInt("code");
                    if(code==200){
                        LogUtil.e("继续，没有更换");
                        return;
                    }
                    LogUtil.e("更换了证书");
                    // Toast needs a Looper on the calling thread, so one is prepared here before
                    // the toast is shown.
                    Looper.prepare();
                    Toast.makeText(context,"没有分子包权限",Toast.LENGTH_LONG).show();
                    context.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    Looper.loop();
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }

            @Override
            public void onFault() {
                LogUtil.e("更换了证书onFault");
            }
        });


    }

    /**
     * Asks the server whether a newer game build exists and either offers a download or continues
     * into UserComponent init. A null or empty version skips the server completely and goes
     * straight to init, without touching the callback.
     */
    public void checkVersion(final Activity context, String version, final GameInitCallBack callback) {


        if(version==null||"".equals(version)){
            UserComponent.getInstance().init(context);
            return;
        }

        SDKConfigData myConfig = ComponentFactory.getInstance().getSDKConfigData(context);

        String host = myConfig.getValue("logUrl");

        StringBuffer url = new StringBuffer(host).append("api/versionVerify");
        String advChannel = myConfig.getValue("advChannel");
        String logKey = myConfig.getValue("logKey");
        String sdkVersion = myConfig.getValue("sdkVersion");


        Map<String, Object> param = new HashMap<String, Object>();
        // 0 is sent on WiFi and 1 on any other connection, matching the comment on the next line.
        int network = NetWorkUtil.isWifiConnect(context) ? 0 : 1;
        param.put("network",network);  // 0是WIFI 1是运营商
        param.put("model", Build.MODEL);
        param.put("source", 1);
        param.put("operatorOs", "android" + Build.VERSION.RELEASE);
        param.put("deviceNo", DeviceUtil.getDeviceId(context));
        param.put("apkVersion", DeviceUtil.getVersion(context));
        param.put("sdkVersion", sdkVersion);
        param.put("gameVersion", version);
        // Combined as MAC address, "#", then Android id, and built the same way for orders in
        // startPay.
        param.put("device", DeviceUtil.getMacAddress()+"#"+DeviceUtil.getAndroidId(context));
        param.put("oaid", SDKZY.getInstance().getMyoaid());
        param.put("userAgent", DeviceUtil.getUserAgent(context));
        param.put("ipAddress", DeviceUtil.getOutIP());

        param.put("clientTime", DateUtil.getTimeStringFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
        param.put("appKey", logKey);
        param.put("advChannel", advChannel);
        param.put("advSubChannel", ChannelUtil.getChannel(context));

        // Signature is the MD5 of version, advChannel and logKey joined with no separators:
        // version "1.2", channel "A" and key "k" hash the string "1.2Ak".
        param.put("sign", CryptogramUtil.encryptMD5(new StringBuffer().append(version).append(advChannel).append(logKey).toString()));


        Log.e(TAG, param.toString());

        //开始连接
        HttpConnectionUtil.asyncConnect(url.toString(), param, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {

            // A network failure reports initFail through checkVersionNoUpdate instead of
            // continuing init.
            @Override
            public void onFault() {
                checkVersionNoUpdate(context, callback);

            }

            @Override
            public void onComplete(String result, Object callbackData) {

                Log.e(TAG, result.toString());

                try {
                    JSONObject jsonSImple = new JSONObject(result);
                    int code = jsonSImple.getInt("code");
                    // Code 200 with needUpdate true shows a download dialog. Code 200 with
                    // needUpdate false, any other code and a parse failure all go on to goToInit.
                    if (code == 200) {
                        //判断升级状态
                        boolean needUpdate = jsonSImple.getJSONObject("data").getBoolean("needUpdate");
                        if (needUpdate) {
                            final String gameVersion = jsonSImple.getJSONObject("data").getString("gameVersion");  // 服务器上拿到的升级文件版本
                            final String downloadUrl = jsonSImple.getJSONObject("data").getString("downloadUrl");
                            // Both branches build the same non-cancelable dialog with the same two
                            // actions and differ only in message text, chosen by whether the
                            // device is on WiFi.
                            if (!NetWorkUtil.isWifiConnect(context)) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(context)
                                                .setMessage("游戏版本有更新，你使用的不是WiFi环境，要继续下载吗？")
                                                .setCancelable(false)
                                                .setPositiveButton("继续下载", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        DownloadUtil downloadUtil = new DownloadUtil();
                                                        // The file is saved as the server's gameVersion plus
                                                        // ".apk", so "3.0.1" becomes "3.0.1.apk"; this
                                                        // button neither continues init nor calls the
                                                        // callback.
                                                        downloadUtil.download(context, downloadUrl, gameVersion + ".apk");
                                                    }
                                                }).setNegativeButton("停止更新", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Declining the update reports initFail to the game,
                                                // posted on the UI thread.
                                                checkVersionNoUpdate(context, callback);
                                            }
                                        }).show();
                                    }
                                });

                            } else {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(context)
                                                .setMessage("游戏版本有更新，您需要要下载吗？")
                                                .setCancelable(false)
                                                .setPositiveButton("更新游戏", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                        DownloadUtil downloadUtil = new DownloadUtil();
                                                        downloadUtil.download(context, downloadUrl, gameVersion + ".apk");
                                                    }
                                                }).setNegativeButton("停止更新", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                checkVersionNoUpdate(context, callback);
                                            }
                                        }).show();
                                    }
                                });

                            }


                        } else {
                            //初始化一下
                            goToInit(context, callback);
                        }
                    } else {
                        //其他状态码处理
                        goToInit(context, callback);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply is treated like "no update" and init carries on.
                    goToInit(context, callback);
                }

            }
        });

    }

    /**
     * Posts callback.initFail to the UI thread; a null callback would throw there rather than
     * here.
     */
    final void checkVersionNoUpdate(final Activity context, final GameInitCallBack callback) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.initFail();
            }
        });

    }

    /**
     * Posts the context-bound UserComponent init to the UI thread; the callback argument is not
     * used in this body.
     */
    private void goToInit(final Activity context, GameInitCallBack callback) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UserComponent.getInstance().init(context);

            }
        });
    }


    /**
     * 正式登录
     */
    public void login(final Activity context, final String exinfo, final GameLoginCallBack callback) {

        // Registering the callback and starting login both happen inside the same posted runnable,
        // so the callback is in place before UserComponent begins the login.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setLoginCallBack(callback);
                UserComponent.getInstance().login(context, exinfo);
            }
        });
    }


    /**
     * 渠道下载
     */
    public void channelDownload(final Activity context, final ChannelDownLoadClick callback) {

        // Registers the download-click callback, then starts the channel download flow, both on
        // the UI thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setChannelDownLoadClick(callback);
                UserComponent.getInstance().channelDownload(context);
            }
        });
    }

    /**
     * 切换账号
     */
    public void switchAccount(final Activity context, final GameLoginCallBack callback) {
        // Reuses the login callback slot, so a switchAccount call replaces whatever callback login
        // registered.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setLoginCallBack(callback);
                UserComponent.getInstance().switchAccount(context);
            }
        });
    }




    /**
     * 切换账号监听器
     */
    public void changeAccListener(final Activity activity, final SDKChangeAccCallBack callback) {

        // Only stores the callback; the activity argument is not used.
        listenerManager.setChangeAcountCallBack(callback);
    }


    /**
     * 提交用户游戏信息--角色登录游戏时上传
     */
    public void submitExtraData(final Activity activity, final SubmitExtraDataParams params) {

        // Runs on the caller's thread and registers no callback, unlike most entry points here.
        UploadServer.enterGame(activity,params);

    }

    /**
     * 设置CP数据
     */
    public void setData(final Activity context, final SubmitExtraDataParams params,final GameSetDataBack callback) {
        // Callback is registered before UserComponent.setData runs, in the same UI-thread
        // runnable.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setSetDataBack(callback);
                UserComponent.getInstance().setData(context, params);
            }
        });
    }

    /**
     * 打开商城
     */
    public void openMall(final Activity context,final SubmitExtraDataParams params,final GameMallOpenCallBack callBack) {
        // Stores the open-mall callback, then asks UserComponent to open the mall with the given
        // params.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setGameMallOpenCallBack(callBack);
                UserComponent.getInstance().openMall(context,params);
            }
        });
    }

    /**
     * 设置渠道内商城回调
     */
    public void setGameMallCallBack(final Activity activity,final GameMallCallBack callBack){
        // Only stores the callback; the activity argument is not used.
        listenerManager.setGameMallCallBack(callBack);
    }

    /**
     * 退出游戏 --UI线程
     */
    public void exit(final Activity activity, final GameExitCallBack callback) {
        // Exit callback is registered right before UserComponent.exit, on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setExitCallBack(callback);
                UserComponent.getInstance().exit(activity);
            }
        });
    }

    /**
     * 支付界面---先获取支付参数，在进行支付--UI线程
     */
    public void pay(final Activity activity, final PayParams param, final GamePayCallBack callback) {

        // tempParams and the pay callback are both set before getPayWays, because mHandler reads
        // tempParams once PayManager replies.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tempParams = param;
                listenerManager.setPayCallBack(callback);
                // mHandler is passed in, so the pay-way result comes back as a Message handled on
                // the main looper.
                PayManager.getInstance().getPayWays(mHandler, param);
            }
        });
    }

    /**
     * Synchronized on the singleton, so two order requests cannot be built at the same moment. It
     * builds the order request, posts it to logUrl plus "api/order" and, on a 200 reply, stores
     * the server transaction id in the params and hands them to pay.
     */
    public synchronized void startPay(final Activity activity, final PayParams param, final GameNewPayCallBack callback) {
        LogUtil.d(param.toString());
        try {
            // Reads the config loaded by initSDK; before that, getSDKParams returns null.
            SDKConfigData tmpConfig = SDKZY.getInstance().getSDKParams();

            String host = tmpConfig.getValue("logUrl");
            StringBuffer url = new StringBuffer(host).append("api/order");
            String appKey = tmpConfig.getValue("logKey");
            String secrity = tmpConfig.getValue("logSecret");
            String channelCode = tmpConfig.getValue("advChannel");

            Map<String, Object> orderParam = new HashMap<String, Object>();

            // 渠道900127与900129使用第三方账号Id作为userId
            String targetUserId = channelCode.equals("900127")
                    ||channelCode.equals("900129")
                    ?loginResult.getThirdAccoutId(): loginResult.getUserId();


             // Always sent as thirdPartyId, whichever id was picked for userId above.
             String targetThirdPartyID = loginResult.getThirdAccoutId();

            orderParam.put("userId",targetUserId);
            orderParam.put("thirdPartyId", targetThirdPartyID);

            orderParam.put("productId",param.getProductId());
            orderParam.put("gameZoneId",param.getServerId());
            orderParam.put("gameZoneName",param.getServerName());
            orderParam.put("roleId",param.getRoleId());
            orderParam.put("roleName",param.getRoleName());
            orderParam.put("roleLevel",param.getRoleLevel());
            orderParam.put("money",param.getMoney());
            orderParam.put("appKey",appKey);
            orderParam.put("channel",channelCode);
            orderParam.put("device",DeviceUtil.getMacAddress()+"#"+DeviceUtil.getAndroidId(context));
            // Channel "900005" takes the device number from DeviceUtil.getOAIDBySharedPreferences;
            // every other channel uses getDeviceId.
            orderParam.put("deviceNo", channelCode.equals("900005")?DeviceUtil.getOAIDBySharedPreferences(context):DeviceUtil.getDeviceId(context));
            orderParam.put("oaid", SDKZY.getInstance().getMyoaid());
            orderParam.put("userAgent",DeviceUtil.getUserAgent(context));
            orderParam.put("ipAddress",DeviceUtil.getOutIP());
            orderParam.put("gameOrderId",param.getOrderId());

            // A non-empty rExInfo takes priority; otherwise cpProviteInfo is sent.
            orderParam.put("cpPrivateInfo", TextUtils.isEmpty(param.getrExInfo())?param.getCpProviteInfo():param.getrExInfo());
            // JSONObject.put can throw JSONException. That exception is caught by the outer catch,
            // which only prints it, so no request is sent and no callback is called.
            orderParam.put("exInfo",new JSONObject()
                    .put("goods_name", param.getProductName())//商品名称
                    .put("role_name",param.getRoleName())
                    .put("roleId", param.getRoleId())
                    .put("roleLevel", param.getRoleLevel())
                    .put("serverId", param.getServerId())
                    .toString());

            // The notify URL is sent RSA-encoded through RSAUtils rather than as plain text.
            orderParam.put("notifyUrl",RSAUtils.rsaEncode(param.getNotifyUrl()));
            // A count of 0 is sent as 1; any other count, such as 3, is sent unchanged.
            orderParam.put("moneyAmount", (param.getCount()==0)?1:param.getCount());

            // The order sign is the MD5 of the chosen userId, productId, channel, serverId,
            // roleId, game orderId, money, appKey and secret, joined without separators. The
            // server presumably checks fields in this order, so the order of appends matters.
            orderParam.put("sign", CryptogramUtil.encryptMD5(new StringBuffer()
                    .append(targetUserId)
                    .append(param.getProductId())
                    .append(channelCode)
                    .append(param.getServerId())
                    .append(param.getRoleId())
                    .append(param.getOrderId())
                    .append(param.getMoney())
                    .append(appKey)
                    .append(secrity).toString()));

            //开始连接
            HttpConnectionUtil.asyncConnect(url.toString(), orderParam, HttpConnectionUtil.HttpMethod.POST, null, new HttpConnectionUtil.HttpConnectionCallback() {

                // A network fault reports payFail and nothing else.
                @Override
                public void onFault() {
                    Log.e(TAG, "order in client error");
                    callback.payFail();
                }


                @Override
                public void onComplete(String result, Object callbackData) {
                    Log.i(TAG, result);
                    // Defaults keep the error log readable when parsing fails before code or
                    // message are read.
                    int code = 0;
                    String message = "";
                    try {
                        JSONObject jsonSImple = new JSONObject(result);
                        code = jsonSImple.getInt("code");
                        // getString throws when "error_msg" is missing, so a reply without that
                        // key goes to the catch below and ends in payFail, even when its code is
                        // 200.
                        message = jsonSImple.getString("error_msg");

                        // For any code other than 200, no callback is called here.
                        if (code == 200) {
                            String orderId = jsonSImple.getJSONObject("data").getString("transactionId");
                            String oEx = jsonSImple.getJSONObject("data").getString("oExInfo");
                            String channelProduct = jsonSImple.getJSONObject("data").getString("channelProduct");

                             // The game's order id is replaced by the server transaction id before
                             // payment starts, so PayComponent receives the server id.
                             param.setOrderId(orderId);
                             param.setoExInfo(oEx);
                             param.setChannelProductId(channelProduct);

                            // The game learns the transaction id before the channel payment
                            // begins.
                            callback.payTransactionId(orderId);

                            // Uses the context field, not the activity argument. Passing a
                            // GameNewPayCallBack where pay expects a GamePayCallBack compiles only
                            // because the former is assignable to the latter.
                            pay(context, param, callback);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG,"error order-->code:"+code +" message:"+message);
                        callback.payFail();
                    }

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Registers the anti-addiction callback, then starts the check in UserComponent, both on the
     * UI thread.
     */
    public void antiAddiction(final Activity activity, final GameAntiAddictionCallBack cb) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.setAntiAddictionCallBack(cb);
                UserComponent.getInstance().doAntiAddiction(activity);
            }
        });
    }

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread, whichever thread
     * PayManager replies from.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            ArrayList<String> discount = new ArrayList<>();
            discount.add("6009");
            discount.add("6006");
            discount.add("6008");

            switch (msg.what) {
                case 0://支付方式
                    // Only when arg1 is 1 is msg.obj cast to the JSON reply; any other arg1
                    // ignores this message.
                    if (msg.arg1 == 1) {
                        JSONObject json = (JSONObject) msg.obj;

                        try {
                            // When confineChannelPay is true, nothing is launched. When it is
                            // false, a WAP reply opens the "exInfo" URL in an external viewer, and
                            // any other reply starts the channel payment with tempParams.
                            boolean confineChannelPay = json.getJSONObject("data").getBoolean("confineChannelPay");
                            boolean isWapPay = json.getJSONObject("data").getBoolean("isWapPay");//是否是WAP支付
                            if (confineChannelPay == false) {
                                if (isWapPay) {
                                    String wapUrl = json.getJSONObject("data").getString("exInfo");
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);

                                    Uri content_url = Uri.parse(wapUrl);

                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                } else {
                                    PayComponent.getInstance().pay(context, tempParams);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    break;

                case 1://启动渠道支付（成功）
                    // Launches the channel payment with the params stored by the latest pay call.
                    PayComponent.getInstance().pay(context, tempParams);
                    break;

                case 2://启动渠道支付（失败）
                    // Only shows a toast; the pay callback is not notified.
                    Toast.makeText(context, "请检查您的网络连接状态后重试", Toast.LENGTH_SHORT).show();
                    break;


                // Any other message code also launches the channel payment.
                default:
                    PayComponent.getInstance().pay(context, tempParams);
                    break;
            }
        }
    };

    /**
     * 设置浮标显示/隐藏(true 显示，false 隐藏)--UI线程
     */
    public void setFloatVisible(final boolean isVisible) {
        // Posts through the context field, so it needs initSDK or setContext to have run first.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserComponent.getInstance().setFloatVisible(isVisible);
            }
        });

    }

    /**
     * 分享
     */
    public void share(final Activity activity, final ShareParams params, final GameShareCallBack callback) {
        // Unlike the UI-thread entry points, this runs on the caller's thread, storing the
        // callback before ShareComponent.share is called.
        listenerManager.setShareCallBack(callback);
        ShareComponent.getInstance().share(activity, params);
    }

    /**
     * 求赞
     */
    public void parise(final Activity activity, final PariseParams params, final GamePariseCallBack callback) {

        // Stores the like callback first, then calls ShareComponent.parise directly on the
        // caller's thread.
        listenerManager.setPariseCallBack(callback);
        ShareComponent.getInstance().parise(activity, params);

    }

    /**
     * 邀请
     */
    public void invite(final Activity activity, final InviteParams params, final GameInviteCallBack callback) {
        // Stores the invite callback first, then calls ShareComponent.invite on the caller's
        // thread.
        listenerManager.setInviteCallBack(callback);
        ShareComponent.getInstance().invite(activity, params);
    }


    /**
     * 返回初始化监听器
     */
    public GameInitCallBack getInitCallBack() {
        // This getter and those below simply read from the registry, so they return whatever the
        // matching entry point last stored.
        return listenerManager.getInitCallBack();
    }

    /**
     * 返回登录监听器
     */
    public GameLoginCallBack getLoginCallBack() {
        return listenerManager.getLoginCallBack();
    }

    /**
     * 返回退出监听器
     */
    public GameExitCallBack getExitCallBack() {
        return listenerManager.getExitCallBack();
    }

    /**
     * 返回邀请监听器
     */
    public GameInviteCallBack getInviteCallBack() {
        return listenerManager.getInviteCallBack();
    }

    /**
     * 返回分享监听器
     */
    public GameShareCallBack getShareCallBack() {
        return listenerManager.getShareCallBack();
    }

    /**
     * 返回提交监听器
     */
    public GameSubmitDataCallBack getSubmitDataCallBack() {
        return listenerManager.getSubmitDataCallBack();
    }

    /**
     * 返回设置数据监听器
     */
    public GameSetDataBack getSetDataCallBack() {
        return listenerManager.getSetDataBack();
    }

    /**
     * 返回防沉迷监听器
     */
    public GameAntiAddictionCallBack getAntiAddictionCallBack() {
        return listenerManager.getAntiAddictionCallBack();
    }

    /**
     * 返回点赞监听器
     */
    public GamePariseCallBack getPariseCallBack() {
        return listenerManager.getPariseCallBack();
    }

    /**
     * 返回充值监听器
     */
    public GamePayCallBack getPayCallBack() {
        return listenerManager.getPayCallBack();
    }

    //返回切换账号监听器
    public SDKChangeAccCallBack getChangeAcountCallBack(){
        return listenerManager.getChangeAcountCallBack();
    }

    //渠道内打开商城监听
    public GameMallCallBack getGameMallCallBack(){
        return listenerManager.getGameMallCallBack();
    }

    //渠道内打开商城监听
    public GameMallOpenCallBack getGameMallOpenCallBack(){
        return listenerManager.getGameMallOpenCallBack();
    }

    // ----------------------- 生命周期
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A resultCode of 1001 reports payCancel to the registered pay callback, and 1000 does
        // nothing here. The result is still forwarded to activityCallback in every case.
        if(resultCode==1000){

        }else if(resultCode ==1001){
            listenerManager.getPayCallBack().payCancel();
        }

        if (null != activityCallback) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * This and the lifecycle methods below are meant to be called from the host activity's
     * matching callbacks; each is forwarded only when a listener is set.
     */
    public void onBackPressed() {
        if (null != activityCallback) {
            activityCallback.onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {

        if (null != activityCallback) {
            activityCallback.onCreate(savedInstanceState);
        }

    }

    public void onPause() {

        if (null != activityCallback) {
            activityCallback.onPause();
        }

    }

    public void onSaveInstanceState(Bundle outState) {

        if (null != activityCallback) {
            activityCallback.onSaveInstanceState(outState);
        }

    }

    public void onConfigurationChanged(Configuration newConfig) {

        if (null != activityCallback) {
            activityCallback.onConfigurationChanged(newConfig);
        }

    }

    public void onResume() {

        if (null != activityCallback) {
            activityCallback.onResume();
        }

    }

    public void onStart() {

        if (null != activityCallback) {
            activityCallback.onStart();
        }

    }

    public void onRestart() {

        if (null != activityCallback) {
            activityCallback.onRestart();
        }

    }

    public void onNewIntent(Intent intent) {

        if (null != activityCallback) {
            activityCallback.onNewIntent(intent);
        }

    }

    public void onStop() {

        if (null != activityCallback) {
            activityCallback.onStop();
        }

    }

    public void onDestroy() {

        if (null != activityCallback) {
            activityCallback.onDestroy();
        }


    }

    /**
     * Returns the activity stored by initSDK or setContext, or null if neither has run.
     */
    public final Activity getContext() {
        return context;
    }

    /**
     * Replaces the activity that mHandler, startPay and setFloatVisible use from now on.
     */
    public final void setContext(Activity context) {

        this.context = context;

    }

    /**
     * Returns the config loaded in initSDK, or null before initSDK.
     */
    public final SDKConfigData getSDKParams() {
        return channelInfo;
    }

    /**
     * Accepts an ActivityListenerAdapter and stores it as the IActivityListener that receives
     * forwarded lifecycle calls.
     */
    public final void setActivityCallback(ActivityListenerAdapter activityCallback) {

        this.activityCallback = activityCallback;

    }

    /**
     * Permission results are forwarded only when a listener is set; otherwise they are ignored.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (null != activityCallback) {
            activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


}
