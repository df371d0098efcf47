/*
 * Bridges the game to the Efun SDK for one Android channel. The constructor selects the platform
 * and server-list location, and init builds the login, pay and logout entities with their
 * callbacks, which later calls reuse. Results go back to the game through ChannelUtils callbacks
 * such as onInitedRespone, onLoginRespone, onPayRespone, onLogoutRespone and onExtenInterRespone.
 * The static efunUserID, written by the login callback, feeds enterGame, pay and the Facebook
 * invite, and orderid carries the order from pay to its pay callback. init must run first: the
 * lifecycle forwarders return early until hasinit is set, and showLoginView, logout and pay use
 * entities that only init creates.
 */
package com.lorranor.luan2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.efun.core.callback.EfunPayCallBack;
import com.efun.core.tools.EfunLogUtil;
import com.efun.os.uicallback.EfunUICallBack;
import com.efun.platform.login.comm.bean.LoginParameters;
import com.efun.platform.login.comm.callback.OnEfunLoginListener;
import com.efun.sdk.callback.EfunInviteCallBack;
import com.efun.sdk.callback.EfunShareCallback;
import com.efun.sdk.entrance.EfunSDK;
import com.efun.sdk.entrance.constant.EfunChannelType;
import com.efun.sdk.entrance.constant.EfunInvitationType;
import com.efun.sdk.entrance.constant.EfunPayType;
import com.efun.sdk.entrance.constant.EfunShareType;
import com.efun.sdk.entrance.entity.EfunInvitationEntity;
import com.efun.sdk.entrance.entity.EfunLoginEntity;
import com.efun.sdk.entrance.entity.EfunLogoutEntity;
import com.efun.sdk.entrance.entity.EfunPayEntity;
import com.efun.sdk.entrance.entity.EfunPlatformEntity;
import com.efun.sdk.entrance.entity.EfunShareEntity;
import com.efun.sdk.entrance.entity.EfunTrackingEventEntity;
import com.lorranor.sdk.ChannelAndroid;
import com.lorranor.sdk.ChannelUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台对接基类，所有平台都要继承这个类
 */
public abstract class ChannelBase {
 	// state
    static String efunUserID = "";
    /**
     * Dialog created by showLoading and closed by hideLoading; null when no dialog is held.
     */
    private ProgressDialog progressDialog;

    /**
     * Posts the toast through runOnUiThread, so callers on any thread can use it, because Android
     * toasts must be created on a thread with a Looper.
     */
    private void showTip(final String tips)
    {
        // Builds and shows the toast inside the Runnable so that both steps run on the UI thread.
        AppActivity.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(AppActivity.getActivity(),tips, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * SDK entities shared across calls: init fills the login, pay and logout ones, enterGame and
     * the lifecycle methods replace efunPlatform each time, and pay mutates efunPayEntity in place
     * before every purchase.
     */
    public EfunLoginEntity efunLoginEntity = null;
    public EfunPayEntity efunPayEntity = null;
    public EfunShareEntity efunShareEntity = null;
    public EfunPlatformEntity efunPlatform = null;
    public EfunInvitationEntity efunInvitationEntity = null;
    public EfunLogoutEntity efunLogoutEntity = null;
    
    /**
     * Set at the end of init; guards init against running twice and keeps the activity forwarders
     * idle until the SDK is set up.
     */
    private boolean hasinit = false;
    /**
     * Set by enterGame and cleared by the logout callback, so only the first enterGame after a
     * login reaches the SDK.
     */
    private boolean hasenter = false;
    /**
     * Order id from the most recent pay call, read by the pay callbacks; "0" until pay runs. A
     * second pay before the first callback overwrites it.
     */
    private String orderid = "0";
    




    /**
     * 无参构造函数，在此配置平台和请求游戏服务器列表的地址
     */
    public ChannelBase() {
        // Chooses the platform and the server-list address before any SDK call, so that
        // ChannelAndroid.getCurrentPlatform used in the remarks of enterGame and pay reflects this
        // choice.
        ChannelAndroid.setPlatform(ChannelAndroid.CHANNEL_ANDROID_EFUN_EN);
        ChannelAndroid.backServerUrl = "http://203.0.113.10:8000/serverlist_encn.xml";
    }

    /**
     * 平台SDK的初始化操作，完成后调用ChannelUtils.onInitedRespone()函数。
     * 登录完成回调中调用ChannelUtils.onLoginRespone()函数
     * @param param 初始化参数，由平台协商定义
     */
    public void init(String param){
        // Later calls return here without rebuilding entities or sending onInitedRespone again.
        if (hasinit)
            return;
        Resources res = AppActivity.getActivity().getResources();
        String pkg = AppActivity.getActivity().getPackageName();
        // Reads the string resource named ldt2_logined from the app package once, then captures it
        // as final so the login callback can pass it to onLoginRespone.
        final String haslogined = AppActivity.getActivity().getString(res.getIdentifier("ldt2_logined", "string", pkg));

        EfunLogUtil.enableDebug(true);
        EfunLogUtil.enableInfo(true);//false为关闭输入掉日记，true为开启输入掉日记。

        /** 渠道类型选择 */
        EfunSDK.getInstance().efunChannelType(AppActivity.getActivity(), EfunChannelType.CHANNEL_GOOGLE);

        /** 广告跳转 */
        EfunSDK.getInstance().efunAds(AppActivity.getActivity());

        /** 登录实体用法如下 */
        efunLoginEntity = new EfunLoginEntity();
        efunLoginEntity.setEfunCallBack(new OnEfunLoginListener() {
            @Override
            public void onFinishLoginProcess(LoginParameters params) {
                // Only codes "1000" and "1006" count as a login; any other code, including "1101",
                // sends nothing to the game.
                if ("1000".equals(params.getCode()) || "1006".equals(params.getCode())) {
                    //登录成功
                    efunUserID = "" + params.getUserId();
                    // Turns the SDK timestamp into a string and wraps it as {"timestamp":"..."},
                    // which becomes the last argument of onLoginRespone after the user id and
                    // sign.
                    String timestamp = "" + params.getTimestamp();
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("timestamp", timestamp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sends the resource string, the Efun user id, the sign and the JSON extras;
                    // efunUserID is already stored at this point for later enterGame and pay
                    // calls.
                    ChannelUtils.onLoginRespone(haslogined, efunUserID, params.getSign(), jsonObj.toString());
                } else if ("1101".equals(params.getCode())) {
                }
            }
        });

        efunPayEntity = new EfunPayEntity();
        efunPayEntity.setEfunCallBack(new EfunPayCallBack() {
            @Override
            public void onPaySuccess(Bundle bundle) {
                // Reports {"result":"1","orderId":"<orderid>"}; for example, after pay with order
                // "o9" the game receives {"result":"1","orderId":"o9"}.
                ChannelUtils.onPayRespone(String.format("{\"result\":\"%d\",\"orderId\":\"%s\"}",1,orderid));
            }

            @Override
            public void onPayFailure(Bundle bundle) {
                // Same shape with result -1, so the game matches the failure by the order id
                // remembered in orderid.
                ChannelUtils.onPayRespone(String.format("{\"result\":\"%d\",\"orderId\":\"%s\"}",-1,orderid));
            }
        });

        

        /** 处理登出逻辑 */
        efunLogoutEntity = new EfunLogoutEntity();
        efunLogoutEntity.setEfunCallBack(new EfunUICallBack.EfunUiLogoutCallBack() {
            @Override
            public void callback() {
                // On logout, reports platform status 2 to the SDK, then clears hasenter so the
                // next enterGame is sent again.
                efunPlatform = new EfunPlatformEntity();
                efunPlatform.setPlatformStatu(2);
                EfunSDK.getInstance().efunPlatformByStatu(AppActivity.getActivity(), efunPlatform);
                hasenter = false;
                ChannelUtils.onLogoutRespone();
            }
        });
        
        // The game is notified before hasinit becomes true.
        ChannelUtils.onInitedRespone();
        hasinit = true;
    }

    public void logout(){
        // Needs efunLogoutEntity from init; its callback does the status report and game
        // notification.
        EfunSDK.getInstance().efunLogout(AppActivity.getActivity(), efunLogoutEntity);
    }

    /**
     * 显示登录界面
     * @param param 显示登录界面必须传的参数，由平台协商定义
     */
    public void showLoginView(String param){
        // The param argument is ignored; the callback set in init on efunLoginEntity handles the
        // result.
        EfunSDK.getInstance().efunLogin(AppActivity.getActivity(), efunLoginEntity);
    }

    /**
     * 完成创建新角色
     * @param roleid 角色id
     * @param serverid 区服id
     * @param rolelevel 角色等级 Level
     * @param rolename 角色名字
     * @param ext 拓展字段
     */
    public void roleInitFinish(String roleid, String serverid, String rolelevel, String rolename, String ext) {
        // 事件上报
        // newRole_finishguide
        EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
        // Every argument is ignored; only the fixed event name is reported.
        trackingEventEntity.setEvent("newRole_finishguide");
        EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), trackingEventEntity);
    }

    /**
     * 如果某些渠道有额外的接口，在这里接入
     * @param type 渠道特定的接口类型，例如可以分share，invite
     * @param ext 扩展参数
     */
    public void extenInter(String type, String ext) {
        // Dispatches on type, which must be non-null since equals is called on it; a type matching
        // no branch does nothing. The JSON branches read fields in order, and a missing key stops
        // the reads, leaving that field and the ones after it empty.
        if (type.equals("facebook_invite")) {//facebook邀请好友
            String serverId = "";
            String serverName = "";
            String roleId = "";
            String roleName = "";
            String roleLevel = "";
            try {
                // For example, ext {"serverId":"s1","serverName":"A"} sets those two, then
                // getString("roleId") throws, so roleId, roleName and roleLevel stay "".
                JSONObject extjson = new JSONObject(ext);
                serverId = extjson.getString("serverId");
                serverName = extjson.getString("serverName");
                roleId = extjson.getString("roleId");
                roleName = extjson.getString("roleName");
                roleLevel = extjson.getString("roleLevel");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // Built fresh per invite with the stored efunUserID and the parsed role data; this
            // local hides the field of the same name.
            EfunInvitationEntity efunInvitationEntity= new EfunInvitationEntity();

            efunInvitationEntity.setEfunCallBack(new EfunInviteCallBack() {

                @Override
                public void onCloseInvite(Bundle bundle) {//邀请关闭掉

                }
            });

            efunInvitationEntity.setUserId(efunUserID);
            efunInvitationEntity.setRoleId(roleId);
            efunInvitationEntity.setRoleName(roleName);
            efunInvitationEntity.setServerCode(serverId);
            efunInvitationEntity.setServerName(serverName);
            efunInvitationEntity.setRoleLevel(roleLevel);
            efunInvitationEntity.setInvitationType(EfunInvitationType.EFUN_INVITE_FACEBOOK);//facebook好友邀请
            EfunSDK.getInstance().efunInvitation(AppActivity.getActivity(), efunInvitationEntity);
        } else if (type.equals("share")) {  //分享
            String sharePlatform = "";  //分享选择第几个
            String desc = ""; //分享文本
            String imageName = "";//本地图片路径
            String linkUrl = "";//分享链接
            try {
                // Parses sharePlatform, desc, imageName and linkUrl from ext in that order; a
                // missing key leaves it and the later fields as "".
                JSONObject extjson = new JSONObject(ext);
                sharePlatform = extjson.getString("sharePlatform");
                desc = extjson.getString("desc");
                imageName = extjson.getString("imageName");
                linkUrl = extjson.getString("linkUrl");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            EfunShareEntity efunShareEntity=new EfunShareEntity();
            efunShareEntity.setEfunCallBack(new EfunShareCallback() {

                @Override
                public void onShareSuccess(Bundle bundle) {
                    Log.i("efun", "Sharing Succeed!");
                    Toast.makeText(AppActivity.getActivity() , "Sharing Succeed!", Toast.LENGTH_SHORT).show();
                    ChannelUtils.onExtenInterRespone("SharingSucceed", "");
                }//分享成功

                @Override
                public void onShareFail(Bundle bundle) {
                    Log.i("efun", "Sharing Failed!");
                    Toast.makeText(AppActivity.getActivity() , "Sharing Failed!", Toast.LENGTH_SHORT).show();
                    ChannelUtils.onExtenInterRespone("SharingFailed", "");
                }//分享失败
            });
            efunShareEntity.setShareLinkUrl(linkUrl);     //分享链接
            efunShareEntity.setShareDescrition(desc);//分享文本
            // The link name comes from DynamicResource.app_name, not from ext.
            efunShareEntity.setShareLinkName(DynamicResource.app_name);//分享游戏名称
            // "sharePlatform1" replaces desc with fixed text and a remote picture;
            // "sharePlatform2" and "sharePlatform3" share the local file named by imageName. Any
            // other value leaves the share type unset before efunShare is called.
            if (sharePlatform.equals("sharePlatform1")) { //分享Facebook 带图片分享
                efunShareEntity.setSharePictureUrl("http://pic.publisher.example/share_image.png"); //网上已有的url图片分享
                efunShareEntity.setShareDescrition("Oh, Bros, I just get some fantastic material in the game, come and join me to fight together~~~FB: https://www.facebook.com/000000000000000");
                efunShareEntity.setLocalPicture(false);//false为图片链接
                efunShareEntity.setShareType(EfunShareType.EFUN_SHARE_FACEBOOK);
            } else if (sharePlatform.equals("sharePlatform2")) { //分享Twitter 带图片分享
                efunShareEntity.setLocalPicture(true);
                efunShareEntity.setShareType(EfunShareType.EFUN_SHARE_TWITTER);
                efunShareEntity.setShareLocalPictureUrl(imageName);//本地图片路径
            } else if (sharePlatform.equals("sharePlatform3")) {//分享line 带图片分享
                efunShareEntity.setLocalPicture(true);
                efunShareEntity.setShareType(EfunShareType.EFUN_SHARE_LINE);
                efunShareEntity.setShareLocalPictureUrl(imageName);
            }
            EfunSDK.getInstance().efunShare(AppActivity.getActivity(), efunShareEntity);
           
        } else if (type.equals("languageType")) {//语言切换
            // ext must be a decimal integer string, or parseInt throws NumberFormatException; 1
            // and 2 both select "zh_CH", and every other number selects "en_US".
            if (1 == Integer.parseInt(ext)) {
                EfunSDK.getInstance().efunSetLanguage(AppActivity.getActivity(), "zh_CH");
            } else if (2 == Integer.parseInt(ext)) {
                EfunSDK.getInstance().efunSetLanguage(AppActivity.getActivity(), "zh_CH");
            } else {
                EfunSDK.getInstance().efunSetLanguage(AppActivity.getActivity(), "en_US");
            }


        } else if (type.equals("newRole")) {
            String roleId = "";
            String roleLevel = "";
            try {
                // roleId and roleLevel are parsed but not sent; only the event name reaches the
                // tracker.
                JSONObject extjson = new JSONObject(ext);
                roleId = extjson.getString("roleId");
                roleLevel = extjson.getString("roleLevel");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // 事件上报
            // newRole_finishguide
            EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
            trackingEventEntity.setEvent("newRole_finishguide");
            EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), trackingEventEntity);

        } else if (type.equals("rl")) {
            // 事件上报
            // rl
            EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
            // Reports event "rl" with no payload; ext is not read.
            trackingEventEntity.setEvent("rl");
            EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), trackingEventEntity);
        } else if (type.equals("level8")) {
            String roleId = "";
            String roleLevel = "";
            try {
                JSONObject extjson = new JSONObject(ext);
                roleId = extjson.getString("roleId");
                roleLevel = extjson.getString("roleLevel");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // 事件上报
            // 15m
            EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
            // Each level branch sends its own fixed event name: level8 sends "15m", level14 sends
            // "30m", level16 sends "45m".
            trackingEventEntity.setEvent("15m");
            EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), trackingEventEntity);

        } else if (type.equals("level14")) {
            String roleId = "";
            String roleLevel = "";
            try {
                JSONObject extjson = new JSONObject(ext);
                roleId = extjson.getString("roleId");
                roleLevel = extjson.getString("roleLevel");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // 事件上报
            // 30m
            EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
            trackingEventEntity.setEvent("30m");
            EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), trackingEventEntity);

        } else if (type.equals("level16")) {
            String roleId = "";
            String roleLevel = "";
            try {
                JSONObject extjson = new JSONObject(ext);
                roleId = extjson.getString("roleId");
                roleLevel = extjson.getString("roleLevel");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // 事件上报
            // 45m
            EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
            trackingEventEntity.setEvent("45m");
            EfunSDK.getInstance().efunTrackingEvent(AppActivity.getActivity(), trackingEventEntity);

        }
    }

    public void enterGame(String roleid, String serverid, String rolelevel, 
    	String rolename, String remark, String ext) {
        // Repeat calls are dropped until the logout callback clears hasenter.
        if (hasenter)
            return;
        // Builds the remark as server_role_platform; for example serverid "s3" and roleid "r1"
        // give "s3_r1_" followed by the current platform value.
        String remark1 = serverid + "_" +roleid + "_" + ChannelAndroid.getCurrentPlatform();
        efunPlatform = new EfunPlatformEntity();
        
        /**创建角色Id*/
        efunPlatform.setCreditId(roleid);
        
        /**备注：区服号_角色id_platform*/
        efunPlatform.setRemark(remark1);

        /**角色ID*/
        efunPlatform.setRoleId(roleid);

        /**角色的等级*/
        efunPlatform.setRoleLevel(rolelevel);

        /**进入的角色的角色名*/
        efunPlatform.setRoleName(rolename);

        /**区服号*/
        efunPlatform.setServerCode(serverid);

        /**
         *Efun 的用户ID，登陆接口回调返回*/
        efunPlatform.setUserId(efunUserID);

        /**
         *1表示进入游戏*/
        efunPlatform.setPlatformStatu(1);
        // Status 1 is sent with the role data and the Efun user id, which is still "" if no login
        // has succeeded.
        EfunSDK.getInstance().efunPlatformByStatu(AppActivity.getActivity(), efunPlatform);
        hasenter = true;
    }

    /**
	 * 获得游戏中配置的商品id
	 */
    public static String getProductId(int index) {
        // Maps indexes 0 to 7 to the fixed store product ids; any other index returns "".
        String productId = "";
        switch (index) {
            case 0:
                productId = "se.sekd.1usd";
                break;
            case 1:
                productId = "se.sekd.5usd";
                break;
            case 2:
                productId = "se.sekd.10usd";
                break;
            case 3:
                productId = "se.sekd.20usd";
                break;
            case 4:
                productId = "se.sekd.50usd";
                break;
            case 5:
                productId = "se.sekd.100usd";
                break;
            case 6:
                productId = "se.sekd.4usd.mc";
                break;
            case 7:
                productId = "se.sekd.11usd.fc";
                break;
            default:
                break;

        }
        return productId;
    }
    
    /**
     * 用于启动支付
     * @param chargeNum 支付金额
     * @param orderId 订单Id，在支付完成后的回调中会带上这个参数
     * @param productId 商品id
     * @param roleId 角色Id
     * @param serverId 区服Id
     * @param ext3 扩展字段，放的是 roleName | roleLevel | diamond | iapid
     */
    public void pay(String chargeNum, 
                    String orderId, 
                    String productId, 
                    String roleId,
                    String serverId,
                    String ext3)
    {
		// Stored first so the pay callbacks set up in init report this order.
		orderid = orderId;

        String roleName = "";
        String roleLevel = "";
        String diamond = "";
        String iapid = "";
        try {
            // Expects ext3 as JSON with roleName, roleLevel, diamond and iapid; a missing key
            // leaves it and the later ones as "".
            JSONObject extjson = new JSONObject(ext3);
            roleName = extjson.getString("roleName");
            roleLevel = extjson.getString("roleLevel");
            diamond = extjson.getString("diamond");
            iapid = extjson.getString("iapid");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
		
		
        // Remark is role_order_platform_iapid; for example roleId "r1", orderId "o9" and iapid "2"
        // give "r1_o9_<platform>_2".
        String remark = roleId + "_" + orderId + "_" + ChannelAndroid.getCurrentPlatform() + "_" + iapid;
        // iapid must parse as an int here, or NumberFormatException stops pay before efunPay; an
        // empty iapid left by a JSON error therefore throws.
        String productName = ChannelAndroid.getProductName(Integer.parseInt(iapid));
        /**商品创建角色ID */
        efunPayEntity.setCreditId(roleId);

        /**商品价格*/
        efunPayEntity.setPayMoney(chargeNum);

        /**设置支付渠道：谷歌支付*/
        efunPayEntity.setPayType(EfunPayType.PAY_GOOGLE);

        /**设置商品id，谷歌商品则直输谷歌的商品id */
        efunPayEntity.setProductId(getProductId(Integer.parseInt(iapid)));

        /**备注格式：角色id_订单id_platform_iapid */

        efunPayEntity.setRemark(remark);
        // Reuses the single entity from init, so each call overwrites every field set here;
        // efunPayEntity is null if init has not run.
        efunPayEntity.setRoleId(roleId);
        efunPayEntity.setRoleLevel(roleLevel);
        efunPayEntity.setRoleName(roleName);
        efunPayEntity.setUserId(efunUserID);
        efunPayEntity.setServerCode(serverId);
        // The product id sent is getProductId(iapid), not the productId argument, so an iapid
        // outside 0 to 7 sends "".
        EfunSDK.getInstance().efunPay(AppActivity.getActivity(), efunPayEntity);
    }

    /**
     * 唤起平台的用户中心，悬浮窗之类的
     */
    public void userCenter(){

    }

    /**
     * 完成新人引导
     * @param ext 扩展参数
     */
    public void finishNewGuid(String ext) {
        // Only prints a marker; ext is not used and the SDK is not called.
        System.out.println("finishNewGuid");
    }

    public void activityCreate(Bundle savedInstanceState){
        if (!hasinit)
            return;
        // The SDK calls below forward each activity lifecycle event only after init, since the SDK
        // instance is not configured before then.
        EfunSDK.getInstance().onCreate(AppActivity.getActivity(), savedInstanceState);
    }

    public void activityPause(){
        if (!hasinit)
            return;
        // Reports platform status 4 before forwarding onPause, and activityResume below reports
        // status 5 before onResume.
        efunPlatform = new EfunPlatformEntity();
        efunPlatform.setPlatformStatu(4);
        EfunSDK.getInstance().efunPlatformByStatu(AppActivity.getActivity(), efunPlatform);

        EfunSDK.getInstance().onPause(AppActivity.getActivity());
    }

    public void activityStop(){
        if (!hasinit)
            return;
        // Forwards the stop event with the activity from AppActivity.
        EfunSDK.getInstance().onStop(AppActivity.getActivity());
    }

    public void activityResume(){
        if (!hasinit)
            return;
        efunPlatform = new EfunPlatformEntity();
        efunPlatform.setPlatformStatu(5);
        EfunSDK.getInstance().efunPlatformByStatu(AppActivity.getActivity(), efunPlatform);

        EfunSDK.getInstance().onResume(AppActivity.getActivity());
    }

    public void onNewIntent(Intent intent){

    }

    public void activityOnReStart(){
        if (!hasinit)
            return;
        EfunSDK.getInstance().onRestart(AppActivity.getActivity());
    }

    public void activityOnStart(){
        if (!hasinit)
            return;
        EfunSDK.getInstance().onStart(AppActivity.getActivity());
    }


    /**
     * Passes the request and result codes and the Intent to the SDK unchanged, for flows it
     * starts, such as purchases.
     */
    public void activityResult(int requestCode, int resultCode, Intent data){
        if (!hasinit)
            return;
        EfunSDK.getInstance().onActivityResult(AppActivity.getActivity(), requestCode, resultCode, data);
    }

    public void saveInstanceState(Bundle outState){

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void activityDestory(){
        if (!hasinit)
            return;
        // Forwards the destroy event only after init.
        EfunSDK.getInstance().onDestroy(AppActivity.getActivity());
    }

    public void platformExit() {
    }

    public boolean activityExist() {
        // Always returns false.
        return false;
    }

    public void keybackActivity() {
        // Delegates the back key to ChannelUtils.actionActivity without checking hasinit.
        ChannelUtils.actionActivity.showTips();
    }

    /**
     * 显示加载进度条
     */
    protected void showLoading() {
        // Each call makes a new dialog and replaces the held reference, so hideLoading closes only
        // the most recent one. The dialog is built on ChannelUtils.getActivity, not AppActivity.
        progressDialog = new ProgressDialog(ChannelUtils.getActivity());
        progressDialog.setMessage("正在加载...");
        // 设置进度条是否为不明确
        progressDialog.setIndeterminate(true);
        // 设置进度条是否可以按退回键取消
        progressDialog.setCancelable(false);

        progressDialog.show();
    }

    /**
     * 显示加载进度条
     * @param tips 加载进度条下方显示的说明
     */
    protected void showLoading(String tips) {
        // Same as showLoading() but with caller text; also non-cancellable by back key, so
        // hideLoading is the way to dismiss it.
        progressDialog = new ProgressDialog(ChannelUtils.getActivity());
        progressDialog.setMessage(tips);
        // 设置进度条是否为不明确
        progressDialog.setIndeterminate(true);
        // 设置进度条是否可以按退回键取消
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 隐藏进度条
     */
    protected void hideLoading() {
        // Safe to call repeatedly: after cancelling, the reference is cleared so a second call
        // does nothing.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public boolean checkNetwork() {
        // Always returns false without checking the network.
        return false;
    }

    public static void addObbSearchPath() {
    }
    
    public static void enterUncompObb() {
    }
}
