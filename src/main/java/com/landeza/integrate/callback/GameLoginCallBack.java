/*
 * ZYSDK.login and changeAccount both accept this type, and only the success case carries a
 * LoginResult.
 */
package com.landeza.integrate.callback;

import com.landeza.integrate.bean.LoginResult;

/**
 * 登录（或切换账号）结果。
 */
public interface GameLoginCallBack {

    void loginSuccess(LoginResult loginResult);

    void loginFail();

    void loginCancel();
}
