/*
 * Dialog with two actions that both post a DialogEvent tagged dialog_commit and close; tv_open_vip
 * also opens VipinfoActivity.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.mvp.model.event.DialogEvent;
import com.altavio.defencemonitor.mvp.ui.activity.VipinfoActivity;

public class ShieldDialog extends BaseFragmentDialog {
    @Override
    protected void initView(View view) {
        view.findViewById(R.id.dialog_button).setOnClickListener(v->{
            EventBusManager.getInstance().post(new DialogEvent(), "dialog_commit");
            dismiss();
        });
        view.findViewById(R.id.tv_open_vip).setOnClickListener(v->{
            // The event is posted and the dialog dismissed before the activity starts, so
            // dialog_commit subscribers react the same way as for the plain button.
            EventBusManager.getInstance().post(new DialogEvent(), "dialog_commit");
            dismiss();
            ArmsUtils.startActivity(getActivity(), VipinfoActivity.class,true);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width is 70% of the screen width with wrap-content height, applied after the base
        // class's transparent background and dim.
        getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_shield;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }
}
