/*
 * Robolectric tests that create AppActivity through its real lifecycle and drive the channel
 * object it builds. Results are read back from two places: the responses list that the
 * ChannelUtils listener fills, and the public fields that the EfunSDK singleton records. Before
 * each test the listener is replaced and the SDK's answer switches are reset. The SDK's lists and
 * counters, however, persist across tests because it is one static instance. So tests read only
 * the tail of those lists, or compare against a count taken first.
 */
package com.lorranor.luan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.efun.core.tools.EfunLogUtil;
import com.efun.sdk.entrance.EfunSDK;
import com.efun.sdk.entrance.constant.EfunChannelType;
import com.efun.sdk.entrance.constant.EfunInvitationType;
import com.efun.sdk.entrance.constant.EfunPayType;
import com.efun.sdk.entrance.constant.EfunShareType;
import com.efun.sdk.entrance.entity.EfunInvitationEntity;
import com.efun.sdk.entrance.entity.EfunPayEntity;
import com.efun.sdk.entrance.entity.EfunPlatformEntity;
import com.lorranor.sdk.ChannelAndroid;
import com.lorranor.sdk.ChannelUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelBaseTest {
    /**
     * Each entry is the type, a space, then the values joined by "|", e.g. "onExtenInterRespone
     * SharingSucceed|" for the values SharingSucceed and "".
     */
    private final List<String> responses = new ArrayList<>();
    /**
     * The same instance the channel uses, since getInstance always returns one static object; its
     * lists still hold entries from earlier tests.
     */
    private final EfunSDK sdk = EfunSDK.getInstance();
    private ActivityController<AppActivity> controller;
    private ChannelBase channel;

    @Before
    public void start() {
        // Set before the activity is built, so responses raised during creation are captured too.
        ChannelUtils.listener = (type, values) -> responses.add(type + " " + String.join("|", values));
        // Resets the answer switches that single tests change, so a login code, paid flag or share
        // failure from one test does not carry into the next.
        sdk.loginCode = "1000";
        sdk.paid = false;
        sdk.shareFails = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Read only after setup, because onCreate is what assigns it.
        channel = AppActivity.channel;
    }

    private String last() {
        // Throws on an empty list; tests call it only after an action that answers.
        return responses.get(responses.size() - 1);
    }

    private EfunPlatformEntity lastStatus() {
        return sdk.platformStatus.get(sdk.platformStatus.size() - 1);
    }

    private List<String> lastEvents(int count) {
        // Takes only the last count events, because trackingEvents keeps entries from earlier
        // tests.
        return sdk.trackingEvents.subList(sdk.trackingEvents.size() - count, sdk.trackingEvents.size());
    }

    @Test
    public void startJoinsActivityAndChannel() {
        assertSame(controller.get(), ChannelUtils.actionActivity);
        assertSame(controller.get(), AppActivity.getActivity());
        assertTrue(channel instanceof ChannelEfun);
        assertEquals("Luan2", DynamicResource.app_name);
        assertEquals(ChannelAndroid.CHANNEL_ANDROID_EFUN_EN, ChannelAndroid.getCurrentPlatform());
        assertTrue(ChannelAndroid.backServerUrl.endsWith("/serverlist_encn.xml"));
    }

    @Test
    public void initSetsUpTheSdkAndReportsOnce() {
        // Counted first because adsShown keeps growing across tests; calling init twice must raise
        // it by exactly one and produce exactly one inited response.
        int ads = sdk.adsShown;
        channel.init("");
        channel.init("");
        assertEquals(Arrays.asList("onInitedRespone "), responses);
        assertEquals(EfunChannelType.CHANNEL_GOOGLE, sdk.channelType);
        assertEquals(ads + 1, sdk.adsShown);
        assertTrue(EfunLogUtil.debug && EfunLogUtil.info);
    }

    @Test
    public void loginReportsUserSignAndTimestamp() {
        channel.init("");
        channel.showLoginView("");
        // "onLoginRespone Logged in|id|sign|ext" splits into the tip with its type prefix, then
        // the user id, the 32-hex-digit sign and the JSON ext.
        String[] login = last().split("\\|");
        assertEquals("onLoginRespone Logged in", login[0]);
        assertEquals(ChannelBase.efunUserID, login[1]);
        assertTrue(login[1].matches("\\d+") && login[2].matches("[0-9a-f]{32}"));
        // The ext value must be a one-field JSON object whose timestamp is a quoted run of digits.
        assertTrue(login[3].matches("\\{\"timestamp\":\"\\d+\"\\}"));
    }

    @Test
    public void loginAnswersOnlyCodes1000And1006() {
        channel.init("");
        sdk.loginCode = "1006";
        channel.showLoginView("");
        // Code 1006 still answers like 1000.
        assertTrue(last().startsWith("onLoginRespone"));
        sdk.loginCode = "1101";
        channel.showLoginView("");
        // Code 1101 gives no answer, so the count stays at 2: one inited response plus the 1006
        // login.
        assertEquals(2, responses.size());
    }

    @Test
    public void logoutReportsStatus2() {
        channel.init("");
        channel.logout();
        // Logout must record platform status 2 and then send a logout response with no values.
        assertEquals(2, lastStatus().platformStatu);
        assertEquals("onLogoutRespone ", last());
    }

    @Test
    public void enterGameReportsStatus1Once() {
        channel.init("");
        channel.showLoginView("");
        channel.enterGame("r1", "s1", "10", "Ann", "", "");
        EfunPlatformEntity entered = lastStatus();
        channel.enterGame("r2", "s2", "11", "Bob", "", "");
        // A second enterGame records nothing new, so the last status is still the first call's
        // entity.
        assertSame(entered, lastStatus());
        assertEquals(1, entered.platformStatu);
        // The remark is server, role and platform joined by "_": "s1_r1_efun_en".
        assertEquals("s1_r1_" + ChannelAndroid.CHANNEL_ANDROID_EFUN_EN, entered.remark);
        // creditId and roleId both carry the role id, and userId is the id stored at login.
        assertEquals(Arrays.asList("r1", "r1", "s1", "10", "Ann", ChannelBase.efunUserID),
                Arrays.asList(entered.creditId, entered.roleId, entered.serverCode, entered.roleLevel, entered.roleName, entered.userId));
    }

    @Test
    public void payFillsEntityAndReportsResult() {
        channel.init("");
        channel.showLoginView("");
        String ext3 = "{\"roleName\":\"Ann\",\"roleLevel\":\"10\",\"diamond\":\"50\",\"iapid\":\"1\"}";
        channel.pay("5", "o1", "p", "r1", "s1", ext3);
        EfunPayEntity pay = sdk.payEntity;
        assertEquals(EfunPayType.PAY_GOOGLE, pay.payType);
        // iapid "1" in ext3 selects se.sekd.5usd, while getProductId(0) gives se.sekd.1usd.
        assertEquals("se.sekd.5usd", pay.productId);
        // The remark is role, order, platform and iapid joined by "_": "r1_o1_efun_en_1".
        assertEquals("r1_o1_" + ChannelAndroid.CHANNEL_ANDROID_EFUN_EN + "_1", pay.remark);
        assertEquals(Arrays.asList("5", "r1", "r1", "Ann", "10", "s1", ChannelBase.efunUserID),
                Arrays.asList(pay.payMoney, pay.creditId, pay.roleId, pay.roleName, pay.roleLevel, pay.serverCode, pay.userId));
        // With paid false the SDK reports failure, which arrives as result "-1" with the order id
        // echoed; paid true gives "1".
        assertEquals("onPayRespone {\"result\":\"-1\",\"orderId\":\"o1\"}", last());
        sdk.paid = true;
        channel.pay("5", "o2", "p", "r1", "s1", ext3);
        assertEquals("onPayRespone {\"result\":\"1\",\"orderId\":\"o2\"}", last());
    }

    @Test
    public void productIdsByIndex() {
        assertEquals("se.sekd.1usd", ChannelBase.getProductId(0));
        assertEquals("se.sekd.11usd.fc", ChannelBase.getProductId(7));
        // Ids exist for indices 0 to 7 only, so 8 gives an empty string.
        assertEquals("", ChannelBase.getProductId(8));
    }

    @Test
    public void roleInitFinishTracksNewRole() {
        // No init is done here, yet the tracking event is still expected.
        channel.roleInitFinish("r1", "s1", "1", "Ann", "");
        assertEquals(Arrays.asList("newRole_finishguide"), lastEvents(1));
    }

    @Test
    public void facebookInviteSendsUserRoleAndServer() {
        channel.init("");
        channel.showLoginView("");
        channel.extenInter("facebook_invite", "{\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"10\"}");
        EfunInvitationEntity invite = sdk.invitationEntity;
        assertEquals(EfunInvitationType.EFUN_INVITE_FACEBOOK, invite.invitationType);
        assertEquals(Arrays.asList(ChannelBase.efunUserID, "r1", "Ann", "s1", "One", "10"),
                Arrays.asList(invite.userId, invite.roleId, invite.roleName, invite.serverCode, invite.serverName, invite.roleLevel));
    }

    private void share(String platform) {
        // Builds the share JSON; sharePlatform1, 2 and 3 select Facebook, Twitter and Line.
        channel.extenInter("share", "{\"sharePlatform\":\"" + platform + "\",\"desc\":\"d\",\"imageName\":\"/sdcard/a.png\",\"linkUrl\":\"http://l\"}");
    }

    @Test
    public void shareEachPlatformAndReportResult() {
        share("sharePlatform1");
        assertEquals(EfunShareType.EFUN_SHARE_FACEBOOK, sdk.shareEntity.shareType);
        // A Facebook share is expected to use a remote picture URL instead of the local imageName.
        assertFalse(sdk.shareEntity.localPicture);
        assertTrue(sdk.shareEntity.sharePictureUrl.startsWith("http"));
        assertEquals(DynamicResource.app_name, sdk.shareEntity.shareLinkName);
        assertEquals("Sharing Succeed!", ShadowToast.getTextOfLatestToast());
        // The second value is empty, hence the trailing "|".
        assertEquals("onExtenInterRespone SharingSucceed|", last());
        share("sharePlatform2");
        assertEquals(EfunShareType.EFUN_SHARE_TWITTER, sdk.shareEntity.shareType);
        assertEquals("/sdcard/a.png", sdk.shareEntity.shareLocalPictureUrl);
        assertEquals("d", sdk.shareEntity.shareDescrition);
        // Makes the SDK answer through onShareFail, so both the toast and the response report
        // failure.
        sdk.shareFails = true;
        share("sharePlatform3");
        assertEquals(EfunShareType.EFUN_SHARE_LINE, sdk.shareEntity.shareType);
        assertEquals("/sdcard/a.png", sdk.shareEntity.shareLocalPictureUrl);
        assertEquals("http://l", sdk.shareEntity.shareLinkUrl);
        assertEquals("Sharing Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals("onExtenInterRespone SharingFailed|", last());
    }

    @Test
    public void languageTypeChoosesChineseOrEnglish() {
        channel.extenInter("languageType", "1");
        assertEquals("zh_CH", sdk.language);
        channel.extenInter("languageType", "3");
        assertEquals("en_US", sdk.language);
        channel.extenInter("languageType", "2");
        // "2" maps to zh_CH like "1", while "3" maps to en_US.
        assertEquals("zh_CH", sdk.language);
    }

    @Test
    public void extenInterTracksEvents() {
        String role = "{\"roleId\":\"r1\",\"roleLevel\":\"8\"}";
        for (String type : new String[]{"newRole", "rl", "level8", "level14", "level16"})
            channel.extenInter(type, role);
        // Expected mapping: newRole to newRole_finishguide, rl unchanged, level8 to 15m, level14
        // to 30m and level16 to 45m.
        assertEquals(Arrays.asList("newRole_finishguide", "rl", "15m", "30m", "45m"), lastEvents(5));
    }

    @Test
    public void lifecycleReachesSdkOnlyAfterInit() {
        int calls = sdk.lifecycle.size();
        int statuses = sdk.platformStatus.size();
        // Before init, pausing and resuming must reach neither the SDK's lifecycle list nor its
        // status list.
        controller.pause().resume();
        assertEquals(calls, sdk.lifecycle.size());
        assertEquals(statuses, sdk.platformStatus.size());
        channel.init("");
        // After init each step is forwarded; restart is followed by Android's onStart and
        // onResume, which gives onRestart, onStart, onResume in the list.
        controller.pause().stop().restart().resume();
        // Called directly; the SDK records it as "onActivityResult 7 1".
        controller.get().onActivityResult(7, 1, null);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onActivityResult 7 1", "onPause", "onStop", "onDestroy"),
                sdk.lifecycle.subList(calls, sdk.lifecycle.size()));
        // Pause records status 4 and resume records 5; the last entry comes from the final pause,
        // so it is 4 again.
        assertEquals(Arrays.asList(4, 5, 4), Arrays.asList(sdk.platformStatus.get(statuses).platformStatu,
                sdk.platformStatus.get(statuses + 1).platformStatu, lastStatus().platformStatu));
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        controller.get().onBackPressed();
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        tips.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs pending main-looper work so that the click's effects are applied before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Cancel must close the dialog and leave the activity running.
        assertFalse(tips.isShowing() || controller.get().isFinishing());
        controller.get().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void loadingShowsAndHides() {
        channel.showLoading("tips");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog is expected to be a ProgressDialog that carries the given message.
        assertEquals("tips", Shadows.shadowOf((android.app.ProgressDialog) loading).getMessage());
        channel.hideLoading();
        assertFalse(loading.isShowing());
        // The no-argument form must also show a dialog after the earlier one was hidden.
        channel.showLoading();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
