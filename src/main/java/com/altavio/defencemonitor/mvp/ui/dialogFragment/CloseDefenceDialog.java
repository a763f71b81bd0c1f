/*
 * Confirmation dialog: cancel only closes it, while commit closes it and posts a DialogEvent
 * tagged dialog_commit for subscribers to act on.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.mvp.model.event.DialogEvent;

public class CloseDefenceDialog extends BaseFragmentDialog {
    @Override
    protected void initView(View view) {
        view.findViewById(R.id.dialog_tv_cancle).setOnClickListener((v)->{
            dismiss();
        });
        view.findViewById(R.id.dialog_tv_commit).setOnClickListener((v)->{
            dismiss();
            EventBusManager.getInstance().post(new DialogEvent(),"dialog_commit");
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base class has made the background transparent. It sets the width to 90%
        // of the screen and lets the height wrap the content, before onStart positions the window.
        getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_closedefence;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }
}
