/*
 * The invite outcome, and ShareComponent.invite always calls inviteFail.
 */
package com.landeza.integrate.callback;

/**
 * 邀请好友结果。
 */
public interface GameInviteCallBack {

    void inviteSuccess();

    void inviteFail();

    void inviteCancel();
}
