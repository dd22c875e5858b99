/*
 * Role data that the game fills with setters and passes to ZYSDK.setData, and SDKHelper logs its
 * role id. UploadServer.enterGame sends submitType, server and role id, name and level to the
 * server. VIP level, balance and society have getters but are not part of that upload, and rExInfo
 * has only a setter.
 */
package com.landeza.integrate.bean;

/**
 * 角色信息：setData 交给渠道，submitExtraData 上报 ZY 服务器。
 */
public class SubmitExtraDataParams {

    /**
     * Sent as "submitType" to api/enterGame. It is a primitive, so it is 0 if the game never sets
     * it.
     */
    private int submitType;
    /**
     * serverId and serverName are sent under the keys gameZoneId and gameZoneName.
     */
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleVIPLevel;
    private String roleBalance;
    private String society;
    private String rExInfo;

    public int getSubmitType() {
        return submitType;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleVIPLevel() {
        return roleVIPLevel;
    }

    public void setRoleVIPLevel(String roleVIPLevel) {
        this.roleVIPLevel = roleVIPLevel;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public void setRoleBalance(String roleBalance) {
        this.roleBalance = roleBalance;
    }

    public String getSociety() {
        return society;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setrExInfo(String rExInfo) {
        this.rExInfo = rExInfo;
    }
}
