/*
 * Test activity that drives the ZYSDK entry points from a full-screen screen of buttons. onCreate
 * passes the saved state to ZYSDK, builds the view, starts SDK initialization and registers an
 * account-switch listener. Each button then builds a parameter bean from fixed sample values and
 * calls one ZYSDK method with an anonymous callback, which reports the result as a short toast.
 * onStart, onResume, onPause, onDestroy, activity results and permission results are forwarded to
 * the matching ZYSDK static methods, and the back key starts the SDK exit flow instead of closing
 * the activity.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.ChannelDownLoadClick;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

public class MainActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ZYSDK receives the saved state and the activity before any window or view setup is done.
		ZYSDK.onCreate(savedInstanceState, this);
		// requestWindowFeature must run before setContentView, because Android rejects feature
		// requests once content has been set; keep these two calls above the layout call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout is found by name at runtime instead of through R. getIdentifier returns 0
		// when no resource has that name, so the name must match a packaged layout.
		setContentView(getResources().getIdentifier("cg_test_activity", "layout", getPackageName()));
		initView();
		
		// The version string is passed to initSDK unchanged. Both init callbacks wrap their toast
		// in runOnUiThread, so they work on whichever thread the SDK reports from.
		ZYSDK.initSDK(MainActivity.this, "0.1.0", new GameInitCallBack() {
			
			@Override
			public void initSuccess() {
				MainActivity.this.runOnUiThread(new Runnable(){
	                @Override
	                public void run(){
	                	Toast.makeText(MainActivity.this, "初始化成功！", Toast.LENGTH_SHORT).show();
	                }
	            });
			}
			
			@Override
			public void initFail() {
				MainActivity.this.runOnUiThread(new Runnable(){
	                @Override
	                public void run(){
	                	Toast.makeText(MainActivity.this, "初始化失败！", Toast.LENGTH_SHORT).show();
	                }
	            });
			}
		});
		
		// When the SDK signals a switch, the activity starts changeAccount itself, with the same
		// success and failure toasts that the switch button uses.
		ZYSDK.sdkChangeAccListener(this, new SDKChangeAccCallBack() {
			
			@Override
			public void doSwitch() {
				ZYSDK.changeAccount(MainActivity.this, new GameLoginCallBack() {
					
					@Override
					public void loginSuccess(LoginResult loginResult) {
						Toast("切换账号成功！");
						// The new account's sub-channel is only printed to standard output and is
						// not stored.
						System.out.println("subChannel :::::" + loginResult.getSubChannel());
					}
					
					@Override
					public void loginFail() {
						Toast("切换账号失败！");
					}
					
					@Override
					public void loginCancel() {
						
					}
				});
			}
		});
	}
	
	/**
	 * Wires seven buttons, each found by its resource name. Every handler builds its request at
	 * tap time, so values such as the order id are new for each click.
	 */
	public void initView() {
		Button change_view = findViewById(getResources().getIdentifier("login_view_btn", "id", getPackageName()));
		Button login = findViewById(getResources().getIdentifier("login_btn", "id", getPackageName()));
		Button pay = findViewById(getResources().getIdentifier("pay_btn", "id", getPackageName()));
		Button setData = findViewById(getResources().getIdentifier("bind_zone", "id", getPackageName()));
		Button channelDownload = findViewById(getResources().getIdentifier("parise", "id", getPackageName()));
		Button share = findViewById(getResources().getIdentifier("share", "id", getPackageName()));
		Button invite = findViewById(getResources().getIdentifier("invite", "id", getPackageName()));
		
		change_view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZYSDK.changeAccount(MainActivity.this, new GameLoginCallBack() {
					
					@Override
					public void loginSuccess(LoginResult loginResult) {
						Toast("切换账号成功！");
						System.out.println("subChannel :::::" + loginResult.getSubChannel());
					}
					
					@Override
					public void loginFail() {
						Toast("切换账号失败！");
					}
					
					@Override
					public void loginCancel() {
						
					}
				});
			}
		});
		
		login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The empty string is passed through as the second argument. On success the device
				// model is logged joined directly to the channel user id, with no separator.
				ZYSDK.login(MainActivity.this, "", new GameLoginCallBack() {
					public void loginSuccess(LoginResult loginResult) {
						Log.e("Main", loginResult.getDeviceInfo().model + loginResult.channelUserId );
						Toast("账号登录成功！");
					}
					public void loginFail() {
						Toast("账号登录失败！");
					}
					public void loginCancel() {
						
					}
				});
			}
		});

		pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayParams params = new PayParams();
				// The order id is the text of Math.random(), for example "0.4127...", so each tap
				// gets a new value without any counter.
				params.setOrderId("" + Math.random());
				params.setServerId("3");
				params.setRoleId("3234");
				params.setRoleLevel("99");
				params.setRoleName("oppoRoleName");
				// Money is passed as a string. Together with setCount(1), it describes one item
				// priced at 6 in the coin type set below.
				params.setMoney("6");
				params.setCoinType("人民币");
				params.setProductId("1946");
				params.setProductName("大礼包");
				params.setProductDesc("");
				params.setoExInfo("");
				params.setCount(1);
				params.setNotifyUrl("回调地址");
				ZYSDK.startPay(MainActivity.this, params, new GameNewPayCallBack() {

					@Override
					public void paySuccess() {
						Toast("支付成功！");
					}

					@Override
					public void payFail() {
						Toast("支付失败！");
					}

					@Override
					public void payCancel() {
						Toast("取消支付！");
					}

					@Override
					public void payTransactionId(String TransactionId) {

					}
				});
			}
		});

		setData.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SubmitExtraDataParams params = new SubmitExtraDataParams();
				params.setRoleLevel("99");
				params.setRoleId("lyss");
				params.setServerName("天涯过客");
				params.setRoleName("ss");
				// Submit type 1 is passed through as is. The other role values are fixed samples.
				params.setSubmitType(1);
				params.setRoleVIPLevel("34");
				params.setrExInfo("");
				ZYSDK.setData(MainActivity.this, params, new GameSetDataBack() {
					
					@Override
					public void setDataSuccess() {
						
					}
					
					@Override
					public void setDataFail() {
						
					}
				});
			}
		});
		
		channelDownload.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZYSDK.channelDownload(MainActivity.this, new ChannelDownLoadClick() {
					
					@Override
					public void onFail() {
						
					}
					
					@Override
					public void doClickFinish() {
						
					}
				});
			}
		});
		
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ShareParams params = new ShareParams();
				// The share image is decoded on every tap from the drawable named logo. The
				// identifier is resolved by name, like the layout and the buttons.
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("logo", "drawable", getPackageName()));
				params.setShareBitmap(bitmap);
				params.setShareChannel(1);
				ZYSDK.share(MainActivity.this, params, new GameShareCallBack() {
					
					@Override
					public void shareSuccess() {
						Toast("分享成功！");
					}
					
					@Override
					public void shareFail() {
						Toast("分享失败！");
					}
					
					@Override
					public void shareCancel() {
						Toast("取消分享！");
					}
				});
			}
		});
		invite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InviteParams params = new InviteParams();
				params.setInviteChannel(1);
				params.setInviteImageUrl("http://i2.tietuku.com/7f22c5643f755944.png");
				params.setInviteUrl("https://fb.me/APP_LINK_ID");
				// The invite reports success, failure and cancel as separate toasts. The channel,
				// image URL and link URL go into InviteParams unchanged.
				ZYSDK.invite(MainActivity.this, params, new GameInviteCallBack() {
					
					@Override
					public void inviteSuccess() {
						Toast("邀请好友成功！");
					}
					
					@Override
					public void inviteFail() {
						Toast("邀请好友失败");
					}
					
					@Override
					public void inviteCancel() {
						Toast("取消邀请好友！");
					}
				});
			}
		});
	}
	//退出游戏提示框
		private void exit() {
			//用户点击返回
			ZYSDK.exit(this, new GameExitCallBack() {

				// A confirmed exit is handed back to ZYSDK.onBackPressed. Cancelling leaves the
				// activity running and does nothing else.
				public void didExit() {
					ZYSDK.onBackPressed();
				}
				public void cancelExit() {
				}
			});
		}
		
		/**
		 * This is an instance method that shares its name with the Toast class. runOnUiThread runs
		 * the Runnable at once when already on the UI thread and posts it otherwise, so callbacks
		 * on any thread can call it; msg is final so the anonymous Runnable can capture it.
		 */
		public void Toast(final String msg) {
			this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}

	@Override
	protected void onStart() {
		super.onStart();
		ZYSDK.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ZYSDK.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ZYSDK.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onPause() {
		super.onPause();
		ZYSDK.onPause();

	}


	@Override
	protected void onDestroy() {
		// ZYSDK is told before super.onDestroy, the reverse of the other forwards, which call
		// super first.
		ZYSDK.onDestroy();
		super.onDestroy();

	}

	@Override
	public void onBackPressed() {
		// The default back behaviour is replaced. The activity is not finished here; only the SDK
		// exit flow is started.
		exit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back event is handled, and returning true consumes it. Auto-repeated
		// events from a held key and all other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Permission results reach ZYSDK after the framework's own handling.
		ZYSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
