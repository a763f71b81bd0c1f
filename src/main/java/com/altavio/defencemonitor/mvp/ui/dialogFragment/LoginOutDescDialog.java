/*
 * Informational dialog that shows a message built from the saved cancleDate preference and closes
 * when its one button is tapped.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;

public class LoginOutDescDialog extends BaseFragmentDialog {
    @Override
    protected void initView(View view) {
        // The stored value becomes the format argument of string resource dialog_loginout_1, so
        // whatever is saved under cancleDate is shown inside that message.
        String d = DataHelper.getStringSF(getActivity(),"cancleDate");
        ((TextView) view.findViewById(R.id.tv_content)).setText(getString(R.string.dialog_loginout_1,d));
        view.findViewById(R.id.dialog_button).setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width is 70% of the screen width, and the height follows the content.
        getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_loginout_desc;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }
}
