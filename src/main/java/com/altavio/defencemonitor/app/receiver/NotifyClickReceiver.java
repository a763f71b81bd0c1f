/*
 * Handles the broadcast sent when the monitor notification is tapped and brings the user back into
 * the app. It scans running tasks for one owned by this package, then either reopens the current
 * top activity or starts MainActivity.
 */
package com.altavio.defencemonitor.app.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;

import java.util.List;

public class NotifyClickReceiver extends BroadcastReceiver {

    private boolean isAppRunning;

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(100);
        // Reset on every broadcast because the field outlives a single onReceive call.
        isAppRunning = false;
        for (ActivityManager.RunningTaskInfo info : runningTasks) {
            // A task counts only when both its top and base activities belong to this package.
            if (info.topActivity.getPackageName().equals(context.getPackageName()) && info.baseActivity.getPackageName().equals(context.getPackageName())) {
                isAppRunning = true;
                break;
            }
        }
        if (isAppRunning) {
            Intent intent2 = new Intent(context, AppManager.getAppManager().getTopActivity().getClass());
            // SINGLE_TOP reuses the front activity instance instead of stacking a duplicate.
            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ArmsUtils.startActivity(intent2);
        } else {
            ArmsUtils.startActivity(context, MainActivity.class,true);
        }
    }
}
