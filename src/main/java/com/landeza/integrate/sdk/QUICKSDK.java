/*
 * Adapts the QuickSDK library to this program's SDK layer. A lazily created singleton reads the
 * app id, key and orientation from SDKConfigData, starts QuickSDK one second later, and turns
 * QuickSDK notifier events into SDKHelper, UserManager and SDKZY callbacks. Login, pay, role-data,
 * logout and exit requests become QuickSDK User, Payment and Sdk calls. initSDK must come first,
 * because it sets productCode, productKey and mActivity and registers lifecycle forwarding with
 * SDKZY. setData stores the server name that pay falls back on when a payment carries none.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.landeza.integrate.adapter.ActivityListenerAdapter;
import com.landeza.integrate.api.SDKZY;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SDKConfigData;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.helper.SDKHelper;
import com.landeza.integrate.userApi.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Quick SDK 渠道联运接入
 */

public class QUICKSDK {
	/**
	 * Holds the parsed isLandscape config value. In initSDK only the exact string "0" selects
	 * landscape; any other value selects portrait.
	 */
	private String isLandscape = "0";//0为横屏 1为竖屏
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static QUICKSDK instance = null;
	public static String TAG = "QUICKSDK";
	private Activity mActivity;
	private String productCode;//game id
	private String productKey;
	/**
	 * True for landscape. It is derived from isLandscape and passed to QuickSDK.setIsLandScape.
	 */
	private boolean configuration;
	/**
	 * Server name remembered from the last setData call and used by pay when PayParams has no
	 * server name. It is null until setData runs.
	 */
	private String gameServiceName;
	/**
	 * Used both as the SharedPreferences file name and as the key under which the login uid is
	 * stored.
	 */
	private String YUSERKEY = "quick_userId";

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static QUICKSDK getInstance() {
		if (instance == null)
			instance = new QUICKSDK();
		return instance;

	}

	/**
	 * Overwrites productCode, productKey and isLandscape from the config keys thirdAppId,
	 * thirdAppKey and isLandscape. This must run before the one-argument initSDK reads them.
	 */
	private void parseSDKParams(SDKConfigData params) {
		
		productCode = params.getValue("thirdAppId");
		productKey =  params.getValue("thirdAppKey");
		isLandscape = params.getValue("isLandscape"); 
		
	}

	/**
	 * 初始化接口
	 */

	public void initSDK(Activity context, final SDKConfigData params) {
		mActivity = context;
		
		// A Handler created with no Looper argument binds to the calling thread's Looper, so this
		// method must be called on a thread that has one, normally the UI thread.
		Handler myBaseHandler = new Handler();
		
		// Parsing and initialization both wait 1000 ms. Until then productCode and productKey are
		// unset and no QuickSDK notifiers are registered.
		myBaseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            	parseSDKParams(params);
        		
        		initSDK(context);
            }
        }, 1000);//1秒后执行Runnable中的run方法
		
		
		
	}
	/***一元渠道定制***/
	public void yiyuanChannelDownload(final Activity activity) {
		Log.d("quick", "dianji yiyuanChannelDownload");
		// Does nothing unless Extend reports this function id as supported. The id and the URI
		// string are passed through unchanged.
		if(Extend.getInstance().isFunctionSupported(17284)){ 
			 Extend.getInstance().callFunctionWithParams(activity, 17284,"yiyuan://yuewan?jumpFlag=dantouyouxi_ddyz");
		  }
	}
	
	/**
	 * Runs the QuickSDK start-up in order: the orientation flag, the library's onCreate and
	 * onStart for the activity, setIsLandScape, notifier registration, and then init with the
	 * parsed app id and key. Notifiers are registered before init so that the init result has a
	 * listener to reach.
	 */
	public void initSDK(Activity activity) {
		
	
		/**
		 * 判断横竖屏
		 */
		if (isLandscape.equals("0")) {
			configuration = true;
		} else {
			configuration = false;
		}
		
	
		/**
		 * SDK生命周期接口
		 */
		Sdk.getInstance().onCreate(activity);
		Sdk.getInstance().onStart(activity);

		QuickSDK.getInstance().setIsLandScape(configuration);
		/**
		 * 初始化quickSDK监听
		 */
		initQkNotifiers(activity);
		/**
		 * init sdk
		 *
		 */
		Sdk.getInstance().init(activity, productCode, productKey);


		// Registers lifecycle forwarding with SDKZY. Each override passes the activity captured
		// here to the matching Sdk method.
		SDKZY.getInstance().setActivityCallback(new ActivityListenerAdapter() {
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// Only logs here, because Sdk's onCreate was already called directly earlier in
				// initSDK.
				Log.d(TAG,"quick onCreate.. activity="+activity);
			}
			@Override
			public void onBackPressed() {
				super.onBackPressed();
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				Sdk.getInstance().onDestroy(activity);
			}

			@Override
			public void onStart() {
				super.onStart();
				Sdk.getInstance().onStart(activity);
			}

			@Override
			public void onRestart() {
				super.onRestart();
				Sdk.getInstance().onRestart(activity);

			}

			@Override
			public void onStop() {
				super.onStop();
				Sdk.getInstance().onStop(activity);

			}

			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				Sdk.getInstance().onNewIntent(intent);
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
			}

			@Override
			public void onResume() {
				super.onResume();
				Log.d(TAG, "onResume");
				Sdk.getInstance().onResume(activity);

			}

			@Override
			public void onPause() {
				super.onPause();
				Sdk.getInstance().onPause(activity);

			}

			@Override
			public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				Log.d(TAG, "onRequestPermissionsResult grantResults length: " + grantResults.length);
				// Every entry must be PERMISSION_GRANTED. An empty grantResults array, as from a
				// cancelled request, counts as refused.
				boolean permissionGranted = grantResults.length > 0;
				for (int i=0;i< grantResults.length; i++) {
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						permissionGranted = false;
						break;
					}
				}
				if (!permissionGranted) {
					return;
				}

				// 判断用户的请求码是否为1, 权限同意之后再进行初始化
				if (requestCode == 1) {
					// Request code 1 re-registers the notifiers and repeats init once every
					// permission is granted. Other request codes are ignored.
					initQkNotifiers(activity);
					Sdk.getInstance().init(activity, productCode, productKey);
					return;
				}
			}
		});
	}

	/**
	 * 回调监听设置
	 * @param activity
	 */
	private void initQkNotifiers(final Activity activity) {
		// Registers one notifier per QuickSDK event. The setters chain, so all six notifiers are
		// set on the same QuickSDK instance in one expression.
		QuickSDK.getInstance()
				.setInitNotifier(new InitNotifier() {
					/**
					 * 初始化成功
					 */
					@Override
					public void onSuccess() {
						SDKHelper.initSuccess();// 初始化成功 执行回调
					}

					/**
					 * 初始化失败
					 */
					@Override
					public void onFailed(String code, String message) {
						SDKHelper.initFail();// 初始化失败 执行回调
					}
				}).setLoginNotifier(new LoginNotifier() {
			/**
			 * 登录成功
			 */
			@Override
			public void onSuccess(UserInfo userInfo) {
				// A null user is dropped without a callback, so no server login happens.
				if (userInfo == null) {
					return;
				}
				String uid = userInfo.getUID(); // 全局UID
				String token = userInfo.getToken();// token
				
				// The uid is saved locally before the JSON is built, so it is stored even if
				// building the payload fails.
				saveLoginParams(activity,uid);
				// Builds the login payload for UserManager, for example
				// {"uid":"u1","token":"t1","sdk":channel type,"zsdk":extras channel}, and sends
				// its string form together with the activity.
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("uid", uid);
					jsonObject.put("token", token);

					String userChannel = Extend.getInstance().getExtrasConfig("channel");

					jsonObject.put("sdk",Extend.getInstance().getChannelType());
					jsonObject.put("zsdk",userChannel);
					String data = jsonObject.toString();
					UserManager.getInstance().login(data,activity);
				} catch (JSONException e) {
					// A JSONException from put is only printed, and UserManager.login is then not
					// called.
					e.printStackTrace();
				}
			}

			/**
			 * 登录取消
			 */
			@Override
			public void onCancel() {

			}

			/**
			 * 登录失败
			 */
			@Override
			public void onFailed(String code, String message) {

			}
		}).setLogoutNotifier(new LogoutNotifier() {

			/**
			 * 登出成功
			 */
			@Override
			public void onSuccess() {
				Log.d(TAG,"quick logout");
				// Logout success and switch-account success both end in SDKHelper.doSwitch, so the
				// game handles them the same way.
				SDKHelper.doSwitch();// 登出成功 执行回调
			}

			/**
			 * 登出失败
			 */
			@Override
			public void onFailed(String code, String message) {
			}
		}).setSwitchAccountNotifier(new SwitchAccountNotifier() {
			/**
			 * 切换帐号成功
			 */
			@Override
			public void onSuccess(UserInfo userInfo) {
				Log.d(TAG,"quick swichAccount");
				SDKHelper.doSwitch();// 切换帐号成功 执行回调
			}

			/**
			 * 切换帐号取消
			 */
			@Override
			public void onCancel() {

			}

			/**
			 * 切换帐号失败
			 */
			@Override
			public void onFailed(String code, String message) {

			}

		}).setPayNotifier(new PayNotifier() {
			/**
			 * 支付成功
			 */
			@Override
			public void onSuccess(String arg0, String arg1, String arg2) {
				// Only success is forwarded to the pay callback held by SDKZY. The three string
				// arguments are not used.
				SDKZY.getInstance().getPayCallBack().paySuccess();
			}

			/**
			 * 支付取消
			 */
			@Override
			public void onCancel(String arg0) {

			}

			/**
			 * 支付失败
			 */
			@Override
			public void onFailed(String arg0, String arg1, String arg2) {

			}
		}).setExitNotifier(new ExitNotifier() {

			/**
			 * 退出成功
			 */
			@Override
			public void onSuccess() {
				//退出游戏主进程
				mActivity.finish();
				// After the stored activity is finished, the whole process is killed, so no code
				// after this line runs.
				android.os.Process.killProcess(android.os.Process.myPid());
			}

			/**
			 * 退出错误
			 */
			@Override
			public void onFailed(String error, String msg) {
				// An exit error is reported through SDKHelper.exitFail.
				SDKHelper.exitFail();
			}
		});
	}

	/**
	 * 登录接口
	 */
	public void login(Activity activity) {
		// Starts the library login. The result arrives later through the login notifier registered
		// in initQkNotifiers.
		User.getInstance().login(activity);
	}

	/**
	 * 支付接口
	 */
	public void pay(Activity activity, PayParams params) {
		// 角色信息
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(params.getServerId()); // 所在服务器的id
		// Falls back to the server name kept by setData when the payment has none. If setData has
		// not run, this value is null.
		if (TextUtils.isEmpty(params.getServerName())) {
			gameRoleInfo.setServerName(gameServiceName); // 服务器名称
		} else {
			gameRoleInfo.setServerName(params.getServerName()); // 服务器名称
		}

		gameRoleInfo.setGameRoleName(params.getRoleName());// 角色名称
		gameRoleInfo.setGameRoleID(params.getRoleId());// 角色ID
		gameRoleInfo.setGameUserLevel(params.getRoleLevel());// 角色等级
		// VIP level and party name are fixed here and are not taken from PayParams. The creation
		// time is the current time in milliseconds, as text.
		gameRoleInfo.setVipLevel("0");// vip等级
		gameRoleInfo.setGameBalance(params.getRoleBalance());// 游戏币余额
		gameRoleInfo.setPartyName("无");// 所在帮派
		gameRoleInfo.setRoleCreateTime("" + System.currentTimeMillis());// 角色创建时间

		// 订单信息
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderID(params.getOrderId()); // 订单号
		orderInfo.setGoodsName(params.getProductName()); // 商品名称
		int amount = 0;
		// A count of 0 is treated as 1. Any other count, including a negative one, passes through
		// unchanged.
		if (params.getCount() == 0) {
			amount = 1;
		} else {
			amount = params.getCount();
		}
		orderInfo.setCount(amount); // 数量
		
		// The total in yuan is unit money times count. For example, money "6" with count 2 gives
		// 12.0. A money string that is not a number makes Double.valueOf throw
		// NumberFormatException.
		double price = Double.valueOf(params.getMoney()) * amount;
		orderInfo.setAmount(price); // 总金额 以元为单位
		orderInfo.setGoodsID(params.getProductId());
		// The goods description is filled with the product name as well.
		orderInfo.setGoodsDesc(params.getProductName());

		// Payment results come back through the pay notifier, not through a return value.
		Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
	}

	/**
	 * 提交游戏数据
	 *
	 */
	public void submitExtraData(Activity activity, SubmitExtraDataParams params) {
		// Does not call QuickSDK; it only reports success through SDKHelper.
		SDKHelper.submitDataSuccess(params);
	}

	/**
	 * 提交游戏信息
	 *
	 */
	public void setData(Activity activity, SubmitExtraDataParams params) {
		GameRoleInfo myGameRole = new GameRoleInfo();

		// A null or empty server id is replaced by "1".
		myGameRole.setServerID(TextUtils.isEmpty(params.getServerId()) ? "1" : params.getServerId());// 服务器ID(纯数字)
		myGameRole.setServerName(params.getServerName());// 服务器名称
		// Remembered for pay's server-name fallback.
		gameServiceName = params.getServerName();
		myGameRole.setGameRoleName(params.getRoleName());// 角色名
		myGameRole.setGameRoleID(params.getRoleId());// 角色id
		myGameRole.setGameUserLevel(params.getRoleLevel());// 角色等级
		myGameRole.setVipLevel(params.getRoleVIPLevel());// VIP等级
		myGameRole.setGameBalance(params.getRoleBalance());// 用户余额
		myGameRole.setGameUserLevel(params.getRoleLevel());// 角色等级
		// A null or empty society falls back to "无". The party, gender, power, profession and
		// friend-list fields below are fixed placeholder values.
		myGameRole.setPartyName(TextUtils.isEmpty(params.getSociety()) ? "无" : params.getSociety());// 工会名称
		myGameRole.setRoleCreateTime("" + System.currentTimeMillis()); // 角色的创建时间
		myGameRole.setPartyId("1"); // 工会id
		myGameRole.setGameRoleGender("1"); // 角色性别
		myGameRole.setGameRolePower("1"); // 角色战力
		myGameRole.setPartyRoleId("1"); // 角色在工会中的id
		myGameRole.setPartyRoleName("default"); // 角色在工会中的名称
		myGameRole.setProfessionId("1"); // 角色职业id
		myGameRole.setProfession("default"); // 角色职业名称
		myGameRole.setFriendlist("default"); // 好友关系列表

		// Submit type 2 passes true as the third argument of setGameRoleInfo. Every other type
		// passes false.
		if(params.getSubmitType() == 2){
			User.getInstance().setGameRoleInfo(activity, myGameRole,true);
		} else {
			User.getInstance().setGameRoleInfo(activity, myGameRole,false);
		}
		// Success is reported right after the call, without waiting for any result from QuickSDK.
		SDKHelper.setDataSuccess(params);

	}

	public void logout(Activity activity) {
		// Logout completion is reported through the logout notifier, which triggers
		// SDKHelper.doSwitch.
		User.getInstance().logout(activity);
	}

	public void exitGame(final Activity activity) {
		// When QuickSDK shows its own exit dialog, the exit goes straight to it. Otherwise a local
		// confirm dialog is shown, and only its positive button calls exit. The negative button
		// has no listener, so it just closes the dialog.
		if (QuickSDK.getInstance().isShowExitDialog()) {
			Sdk.getInstance().exit(activity);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("退出").setMessage("是否退出游戏?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Sdk.getInstance().exit(activity);
						}
					}).setNegativeButton("取消", null).show();
		}
	}
	/**
	 * Stores the uid with apply, which writes asynchronously. Each login overwrites the uid saved
	 * before it.
	 */
	private void saveLoginParams(Context context,String uid) {
		SharedPreferences sp = context.getSharedPreferences(YUSERKEY, Context.MODE_PRIVATE);
		//存入数据
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(YUSERKEY, uid);

		editor.apply();
	}
}
