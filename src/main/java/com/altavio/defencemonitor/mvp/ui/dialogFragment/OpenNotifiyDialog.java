/*
 * Prompts the user to turn on notifications. Cancel closes the dialog. Commit opens the system
 * notification settings screen for this app and then closes.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;

public class OpenNotifiyDialog extends BaseFragmentDialog {
    @Override
    protected void initView(View view) {
        view.findViewById(R.id.dialog_tv_cancle).setOnClickListener((v)->{
            dismiss();
        });
        view.findViewById(R.id.dialog_tv_commit).setOnClickListener((v)->{
            Intent intent = new Intent();
            // ACTION_APP_NOTIFICATION_SETTINGS together with EXTRA_APP_PACKAGE names the app whose
            // settings are opened. The package name is also put under app_package, and the uid
            // under app_uid and the CHANNEL_ID key.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getActivity().getApplicationInfo().uid);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            startActivity(intent);
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width is 70% of the screen width and the height wraps the content; this is applied
        // after the base class's window styling.
        getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_open_notifily;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }
}
