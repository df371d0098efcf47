package com.efun.sdk.entrance.entity;

import com.efun.sdk.callback.EfunInviteCallBack;
import com.efun.sdk.entrance.constant.EfunInvitationType;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunInvitationEntity extends EfunRoleEntity {
    public EfunInviteCallBack efunCallBack;
    public String serverName;
    public EfunInvitationType invitationType;

    public void setEfunCallBack(EfunInviteCallBack efunCallBack) {
        this.efunCallBack = efunCallBack;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setInvitationType(EfunInvitationType invitationType) {
        this.invitationType = invitationType;
    }
}
