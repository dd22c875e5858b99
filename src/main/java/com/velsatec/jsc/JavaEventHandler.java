/*
 * JsbCaller.call invokes these methods on each registered implementation for login, logout,
 * recharge, role report, exit and channel download events.
 */
package com.velsatec.jsc;

import android.app.Activity;

import com.velsatec.model.OrderModel;
import com.velsatec.model.PlayerModel;

/**
 * 网页事件（SDK处理）
 */
public interface JavaEventHandler {

    Activity getActivity();

    void login();

    void logout();

    void pay(OrderModel orderModel);

    void submitPlayer(PlayerModel player);

    void exit();

    void channelDownload();

}
