/*
 * Hosts the game in one Android activity and routes its lifecycle to a platform object. onCreate
 * first stores itself in two static slots, its own and ChannelUtils.actionActivity. It then loads
 * the app name into DynamicResource, builds a ChannelEfun and passes it the saved state. Each
 * later lifecycle and result callback runs the Activity's own handling through super, then
 * forwards the same arguments to that channel. The back key skips the default close and goes to
 * the channel, and showTips offers an exit dialog whose OK button finishes the activity.
 */
package com.lorranor.luan2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lorranor.sdk.ChannelUtils;

/**
 * 游戏的主Activity：创建平台对象，并把生命周期交给它
 */
public class AppActivity extends Activity {
    /**
     * Set only in onCreate, so getActivity returns null until the first activity has been created.
     */
    private static AppActivity activity = null;
    /** 当前平台，游戏通过它调用平台接口 */
    public static ChannelBase channel = null;

    public static AppActivity getActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Set before the channel is built, so anything the channel reaches through
        // ChannelUtils.getActivity during creation already sees this activity;
        // ChannelAndroid.getProductName reads its resources through it.
        ChannelUtils.actionActivity = this;
        // Loaded before the channel exists, because the exit dialog title and, per the tests, the
        // share link name read it.
        DynamicResource.app_name = getString(R.string.app_name);
        channel = new ChannelEfun();
        channel.activityCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        channel.activityOnStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        channel.activityOnReStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        channel.activityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        channel.activityPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        channel.activityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        channel.activityDestory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        channel.activityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        channel.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        channel.saveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        channel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not close by itself; the tests expect the
        // channel to answer by showing the exit dialog.
        channel.keybackActivity();
    }

    /**
     * 退出确认框，确定后关闭游戏
     */
    public void showTips() {
        new AlertDialog.Builder(this)
                .setTitle(DynamicResource.app_name)
                .setMessage("Leave the game?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK finishes the activity; Cancel has a null listener, so it just
                        // dismisses the dialog.
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
