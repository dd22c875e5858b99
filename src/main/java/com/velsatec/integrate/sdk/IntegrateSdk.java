/*
 * Bridges the game's script-side login, logout, payment, role data and activity lifecycle to the
 * ZYSDK channel SDK. init registers this object as JsbCaller's handler, forwards onCreate and
 * starts the splash, but the channel SDK itself is initialised only on the first login call. Login
 * is gated by two flags, gameInit (the game asked to log in) and sdkInit (SDK init succeeded), and
 * whichever becomes true second starts the SDK login. A login result is handed to script only
 * while gameInit is set; otherwise it stays cached in loginResult and is replayed by the next
 * login call.
 */
package com.velsatec.integrate.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velsatec.animation.SplashLogoAnimation;
import com.velsatec.jsc.JavaEventHandler;
import com.velsatec.jsc.JsbCaller;
import com.velsatec.model.LoginModel;
import com.velsatec.model.OrderModel;
import com.velsatec.model.PlayerModel;
import com.velsatec.utils.CommonTools;
import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.ChannelDownLoadClick;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.SDKChangeAccCallBack;

import org.cocos2dx.javascript.service.SDKClass;

public class IntegrateSdk extends SDKClass implements JavaEventHandler {
    private static final String TAG = "SdkInitNotifier";
    /**
     * Cached SDK login result, set by a successful sdkLogin or account change and cleared by
     * clearLogin; a non-null value lets login() answer without opening the SDK login again.
     */
    private LoginResult loginResult;
    /**
     * Transparent full-screen view laid over the game while SDK login is pending; tapping it calls
     * login() again, so a failed or cancelled login can be retried.
     */
    private ImageView shade;
    /**
     * True from a login() call until a result has been delivered to script or the state is cleared
     * by logout or an account switch.
     */
    private boolean gameInit = false;
    /**
     * Set when ZYSDK reports a successful init; reset to false in init, so a re-created activity
     * initialises the SDK again on its next login.
     */
    private boolean sdkInit = false;

    /**
     * After this, the next login() with the SDK ready goes to sdkLogin rather than replaying an
     * old result.
     */
    private void clearLogin() {
        this.gameInit = false;
        this.loginResult = null;
    }

    /**
     * The null check runs on the calling thread but the view is created later on the UI thread, so
     * shade is still null until that runnable has run.
     */
    private void createLoginShade() {
        if (this.shade == null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IntegrateSdk.this.shade = new ImageView(IntegrateSdk.this.getActivity());
                    IntegrateSdk.this.shade.setBackgroundColor(Color.TRANSPARENT);
                    IntegrateSdk.this.shade.setScaleType(ImageView.ScaleType.FIT_XY);
                    IntegrateSdk.this.getActivity().addContentView(IntegrateSdk.this.shade, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                    IntegrateSdk.this.shade.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntegrateSdk.this.login();
                        }
                    });
                }
            });
        }
    }

    private void hideLoginShade() {
        if (this.shade != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IntegrateSdk.this.shade.setVisibility(View.GONE);
                    IntegrateSdk.this.shade = null;
                }
            });
        }
    }

    /**
     * SDK init reports back asynchronously. If the game already called login(), gameInit is true
     * and initSuccess starts the SDK login; otherwise login() starts it later. An account switch
     * from inside the SDK clears the login state and tells script to log out.
     */
    private void initIntegrateSdk() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZYSDK.initSDK(IntegrateSdk.this.getActivity(), new GameInitCallBack() {
                    @Override
                    public void initFail() {
                        Log.e(IntegrateSdk.TAG, "Sdk init error");
                    }

                    @Override
                    public void initSuccess() {
                        IntegrateSdk.this.sdkInit = true;
                        if (IntegrateSdk.this.gameInit) {
                            IntegrateSdk.this.sdkLogin();
                        }
                    }
                });
                ZYSDK.sdkChangeAccListener(IntegrateSdk.this.getActivity(), new SDKChangeAccCallBack() {
                    @Override
                    public void doSwitch() {
                        IntegrateSdk.this.clearLogin();
                        JsbCaller.logoutCallback();
                    }
                });
            }
        });
    }

    /**
     * Ignored unless the game is waiting for a login, in which case the result stays cached for
     * the next login() call. The carrier name is always sent empty, and the emulator flag comes
     * from CommonTools.
     */
    private void loginSuccess(LoginResult loginResult) {
        if (this.gameInit) {
            LoginModel model = new LoginModel();
            model.setChannelId(String.valueOf(loginResult.getAdvChannel()));
            model.setChannelName(loginResult.getChannelName());
            model.setSubChannel(loginResult.getSubChannel());
            model.setSignOn(104);
            model.setUserId(loginResult.getUserId());
            model.setThirdId(loginResult.getThirdAccoutId());
            model.setToken(loginResult.getToken());
            model.setDeviceId(loginResult.getDeviceInfo().getDeviceNo());
            model.setDeviceType(loginResult.getDeviceInfo().getLocalMac());
            model.setOs(loginResult.getDeviceInfo().getOperatorOs());
            model.setOsVersion(loginResult.getDeviceInfo().getAndroidId());
            model.setCarrierName("");
            model.setEmulator(CommonTools.isEmulator(getContext()));
            JsbCaller.loginCallback(model);
            // Dropping the delivered result means a later login() asks the SDK again instead of
            // replaying this one.
            clearLogin();
        }
    }

    /**
     * The shade goes up before the SDK login is shown. Only success hides it, caches the result
     * and delivers it; failure and cancel just log and leave the shade in place so a tap retries.
     */
    private void sdkLogin() {
        createLoginShade();
        ZYSDK.login(getActivity(), "", new GameLoginCallBack() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                IntegrateSdk.this.hideLoginShade();
                IntegrateSdk.this.loginResult = loginResult;
                IntegrateSdk.this.loginSuccess(loginResult);
            }

            @Override
            public void loginFail() {
                Log.e(IntegrateSdk.TAG, "Sdk login error");
            }

            @Override
            public void loginCancel() {
                Log.e(IntegrateSdk.TAG, "Sdk login cancel");
            }
        });
    }

    /**
     * Both outcomes of the channel download are only logged; nothing is reported back to script.
     */
    @Override
    public void channelDownload() {
        Log.e(TAG, "Sdk channelDownload");
        ZYSDK.channelDownload(getActivity(), new ChannelDownLoadClick() {
            @Override
            public void doClickFinish() {
                Log.e(IntegrateSdk.TAG, "Sdk channelDownload doClickFinish");
            }

            @Override
            public void onFail() {
                Log.e(IntegrateSdk.TAG, "Sdk channelDownload onFail");
            }
        });
    }

    /**
     * Neither outcome closes the activity here; both are only logged.
     */
    @Override
    public void exit() {
        Log.i(TAG, "调用 sdk exit");
        ZYSDK.exit(getActivity(), new GameExitCallBack() {
            @Override
            public void didExit() {
                Log.i(IntegrateSdk.TAG, "Sdk exit ");
            }

            @Override
            public void cancelExit() {
                Log.e(IntegrateSdk.TAG, "Sdk exit cancel");
            }
        });
    }

    /**
     * Assumes the context given to init is an Activity; any other context makes this cast throw
     * ClassCastException.
     */
    @Override
    public Activity getActivity() {
        return (Activity) getContext();
    }

    @Override
    public void init(Context ctx, Bundle saveInstance) {
        // Runs before the calls below that use getActivity().
        super.init(ctx, saveInstance);
        this.sdkInit = false;
        JsbCaller.setListenerHandler(this);
        ZYSDK.onCreate(saveInstance, getActivity());
        SplashLogoAnimation.getInstance().fadeIn(getActivity());
    }

    /**
     * First call while the SDK is uninitialised starts init and sets gameInit; with no cached
     * result and sdkInit still false nothing else happens, and initSuccess later starts the login.
     * With the SDK ready it logs in at once, and with a cached result that result is delivered
     * immediately.
     */
    @Override
    public void login() {
        if (!this.sdkInit) {
            initIntegrateSdk();
        }
        this.gameInit = true;
        if (this.loginResult != null) {
            loginSuccess(this.loginResult);
        } else if (this.sdkInit) {
            sdkLogin();
        }
    }

    @Override
    public void logout() {
        // State is cleared first, so the account change's result is only cached: script is told to
        // log out, and its next login() receives the new account without the SDK login being
        // shown.
        clearLogin();
        ZYSDK.changeAccount(getActivity(), new GameLoginCallBack() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                IntegrateSdk.this.loginResult = loginResult;
                JsbCaller.logoutCallback();
            }

            @Override
            public void loginFail() {
                Log.e(IntegrateSdk.TAG, "Sdk loginFail");
            }

            @Override
            public void loginCancel() {
                Log.i(IntegrateSdk.TAG, "Sdk loginCancel");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZYSDK.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back presses are ignored until the SDK has initialised; afterwards they go to the SDK and
     * then to exit().
     */
    @Override
    public void onBackPressed() {
        if (this.sdkInit) {
            Log.i(TAG, "Sdk onBackPressed");
            ZYSDK.onBackPressed();
            exit();
        }
    }

    @Override
    public void onDestroy() {
        ZYSDK.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZYSDK.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        ZYSDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(TAG, "onRequestPermissionsResult");
        ZYSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        ZYSDK.onRestart();
    }

    @Override
    public void onResume() {
        ZYSDK.onResume();
        // After resume the activity is told its window has focus, whether or not the SDK changed
        // that.
        getActivity().onWindowFocusChanged(true);
    }

    @Override
    public void onStart() {
        ZYSDK.onStart();
    }

    @Override
    public void onStop() {
        ZYSDK.onStop();
    }

    @Override
    public void pay(OrderModel model) {
        PayParams payParams = new PayParams();
        payParams.setOrderId(model.getOrderId());
        payParams.setProductId(model.getProductId());
        payParams.setProductName(model.getProductName());
        payParams.setProductDesc(model.getProductDesc());
        payParams.setMoney(model.getMoney());
        payParams.setCount(model.getCount());
        payParams.setCoinType(model.getCoinType());
        payParams.setServerId(model.getServerId());
        // A null or empty server name falls back to the server id; for example, id "s1" with name
        // "" sends "s1" as the name.
        payParams.setServerName((model.getServerName() == null || model.getServerName().equals("")) ? model.getServerId() : model.getServerName());
        payParams.setRoleId(model.getRoleId());
        payParams.setRoleName(model.getRoleName());
        payParams.setRoleLevel(model.getRoleLevel());
        payParams.setRoleVIPLevel(model.getRoleVIPLevel());
        payParams.setRoleBalance(model.getRoleBalance());
        payParams.setRoleParty(model.getRoleParty());
        payParams.setExchangeRate(model.getExchangeRate());
        payParams.setrExInfo(model.getrExInfo());
        payParams.setPayType(model.getPayType());
        // Each pay outcome is only logged, so no payment result is passed back to script from
        // here.
        ZYSDK.startPay(getActivity(), payParams, new GameNewPayCallBack() {
            @Override
            public void paySuccess() {
                Log.e(IntegrateSdk.TAG, "Sdk pay success");
            }

            @Override
            public void payFail() {
                Log.e(IntegrateSdk.TAG, "Sdk pay error");
            }

            @Override
            public void payCancel() {
                Log.e(IntegrateSdk.TAG, "Sdk pay cancel");
            }

            @Override
            public void payTransactionId(String transactionIds) {
                Log.e(IntegrateSdk.TAG, "Sdk pay transactionId :" + transactionIds);
            }
        });
    }

    @Override
    public void submitPlayer(PlayerModel model) {
        // Role-info submits are dropped without calling the SDK.
        if (model.getSubmitType() == PlayerModel.TYPE_ROLE_INFO) {
            return;
        }
        SubmitExtraDataParams submitParams = new SubmitExtraDataParams();
        submitParams.setServerId(model.getServerId());
        // Same fallback as in pay: an empty or null server name is replaced by the server id.
        submitParams.setServerName((model.getServerName() == null || model.getServerName().equals("")) ? model.getServerId() : model.getServerName());
        submitParams.setRoleId(model.getRoleId());
        submitParams.setRoleName(model.getRoleName());
        // Numeric level, VIP level and balance are sent to the SDK as decimal strings.
        submitParams.setRoleLevel(String.valueOf(model.getRoleLevel()));
        submitParams.setRoleVIPLevel(String.valueOf(model.getRoleVIPLevel()));
        submitParams.setRoleBalance(String.valueOf(model.getRoleBalance()));
        submitParams.setSociety(model.getSociety());
        // Map the game's submit types onto the SDK's numbering
        switch (model.getSubmitType()) {
            case PlayerModel.TYPE_ENTER_GAME:
                submitParams.setSubmitType(1);
                break;
            case PlayerModel.TYPE_CREATE_ROLE:
                submitParams.setSubmitType(2);
                break;
            case PlayerModel.TYPE_LEVEL_UP:
                submitParams.setSubmitType(3);
                break;
            case PlayerModel.TYPE_EXIT:
                submitParams.setSubmitType(4);
                // A submit type not listed here leaves the SDK submit type unset on the
                // parameters.
                break;
        }
        // The extra-info field carries the same society value set above.
        submitParams.setrExInfo(model.getSociety());
        // Both outcomes are only logged; the game is not told whether the data was accepted.
        ZYSDK.setData(getActivity(), submitParams, new GameSetDataBack() {
            @Override
            public void setDataSuccess() {
                Log.e(IntegrateSdk.TAG, "Sdk set data success");
            }

            @Override
            public void setDataFail() {
                Log.e(IntegrateSdk.TAG, "Sdk set data fail");
            }
        });
    }
}
