/*
 * The game fills this through setters before calling ZYSDK.invite. It has no getters, and
 * ShareComponent.invite reports inviteFail without reading it.
 */
package com.landeza.integrate.bean;

/**
 * 邀请好友参数。
 */
public class InviteParams {

    private int inviteChannel;
    private String inviteImageUrl;
    private String inviteUrl;

    public void setInviteChannel(int inviteChannel) {
        this.inviteChannel = inviteChannel;
    }

    public void setInviteImageUrl(String inviteImageUrl) {
        this.inviteImageUrl = inviteImageUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
