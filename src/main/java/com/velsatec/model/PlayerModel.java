/*
 * Holds the role report the page sends with kwin_submitRoleInfo; JsbCaller parses the JSON
 * parameter into this class and hands it to each handler's submitPlayer. The TYPE_ constants give
 * the values expected in submitType, from 1 for entering the game to 5 for exit.
 */
package com.velsatec.model;

public class PlayerModel {

    /**
     * 进入游戏
     */
    public static final int TYPE_ENTER_GAME = 1;
    /**
     * 创建角色
     */
    public static final int TYPE_CREATE_ROLE = 2;
    /**
     * 角色信息
     */
    public static final int TYPE_ROLE_INFO = 3;
    /**
     * 角色升级
     */
    public static final int TYPE_LEVEL_UP = 4;
    /**
     * 角色退出
     */
    public static final int TYPE_EXIT = 5;

    /**
     * Balance, creation time, level and VIP level are int fields, so any value the page sends for
     * them must fit in 32 bits.
     */
    private int roleBalance;
    private int roleCreateTime;
    private String roleId;
    private int roleLevel;
    private String roleName;
    //VIP等级
    private int roleVIPLevel;
    private String serverId;
    private String serverName;
    //公会
    private String society;
    //上报类型 1.进入游戏,2.创建角色,3.角色信息,4.角色升级,5.退出
    private int submitType;

    public int getRoleBalance() {
        return roleBalance;
    }

    public int getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleVIPLevel() {
        return roleVIPLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSociety() {
        return society;
    }

    public int getSubmitType() {
        return submitType;
    }

    public void setRoleBalance(int roleBalance) {
        this.roleBalance = roleBalance;
    }

    public void setRoleCreateTime(int roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleVIPLevel(int roleVIPLevel) {
        this.roleVIPLevel = roleVIPLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    /**
     * Stores any int; nothing checks it against the TYPE_ constants, so a value outside 1 to 5
     * passes through to handlers unchanged.
     */
    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }
}
