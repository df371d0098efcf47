package com.efun.sdk.entrance.entity;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public abstract class EfunRoleEntity {
    public String userId;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String serverCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }
}
