/*
 * Lets the user pick a payment method for a product given through the setters. The chosen method
 * is posted as a SelectPayEvent tagged SelectPay, and the dialog then closes.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.mvp.model.event.SelectPayEvent;

public class SelectPayDialog extends BaseFragmentDialog {
    /**
     * productId, subject and amount are held only in fields and not in the arguments Bundle. They
     * must be set on the same instance before showDialog, because resolveBundle reads nothing.
     */
    private String productId;
    private String subject;
    private float amount;
    @Override
    protected void initView(View view) {
        view.findViewById(R.id.iv_alipay).setOnClickListener(v->{
            // With no product id, no event is posted, but the dialog still closes.
            if(!TextUtils.isEmpty(productId)){
                EventBusManager.getInstance().post(new SelectPayEvent(productId,2,amount,subject),"SelectPay");
            }
            dismiss();
        });
        view.findViewById(R.id.iv_wechat).setOnClickListener(v->{
            if(!TextUtils.isEmpty(productId)){
                // iv_wechat sends type 1, while iv_alipay and tv_pay both send type 2.
                EventBusManager.getInstance().post(new SelectPayEvent(productId,1,amount,subject),"SelectPay");
            }
            dismiss();
        });
        view.findViewById(R.id.tv_pay).setOnClickListener(v->{
            if(!TextUtils.isEmpty(productId)){
                EventBusManager.getInstance().post(new SelectPayEvent(productId,2,amount,subject),"SelectPay");
            }
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_select_pay;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Stays 0 if never set, and the event then carries that 0.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
