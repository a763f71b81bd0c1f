/*
 * Dialog with one button that posts a LoginOutEvent tagged logout and then closes. The logout
 * itself is left to whatever subscribes to that tag.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.mvp.model.event.LoginOutEvent;

public class LoginOutDialog extends BaseFragmentDialog {
    @Override
    protected void initView(View view) {
        view.findViewById(R.id.dialog_button).setOnClickListener(v->{
            EventBusManager.getInstance().post(new LoginOutEvent(), "logout");
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the width to 70% of the screen and lets the height wrap the content, after the base
        // class has styled the window.
        getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_loginout;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }
}
