/*
 * Wires the VIP screen. Dagger injects the presenter, and the pay button opens the payment dialog
 * with a fixed product, amount and subject. The "SelectPay" subscriber sends the chosen method to
 * the presenter together with the saved device id. The presenter answers through onCreateOrder or
 * showMessage, and both end in a snackbar.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerVipinfoComponent;
import com.altavio.defencemonitor.mvp.contract.VipinfoContract;
import com.altavio.defencemonitor.mvp.model.event.SelectPayEvent;
import com.altavio.defencemonitor.mvp.presenter.VipinfoPresenter;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.SelectPayDialog;

import org.simple.eventbus.Subscriber;

/**
 * VIP membership offer. Paying opens SelectPayDialog, whose choice arrives as a "SelectPay" event
 * and becomes an order on the backend.
 */
public class VipinfoActivity extends BaseActivity<VipinfoPresenter> implements VipinfoContract.View, View.OnClickListener {

    /**
     * The order takes its productId from the event that comes back, not from this constant
     * directly.
     */
    private static final String PRODUCT_ID = "vip_month";
    private static final float AMOUNT = 30f;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills mPresenter, which onSelectPay needs before any order can be made.
        DaggerVipinfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("开通会员");
        initListener();
    }

    public void initListener() {
        getTV(R.id.tv_vip_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new dialog, so no earlier choice carries over.
        if (v.getId() == R.id.tv_vip_pay) {
            SelectPayDialog selectPayDialog = new SelectPayDialog();
            selectPayDialog.setProductId(PRODUCT_ID);
            selectPayDialog.setAmount(AMOUNT);
            selectPayDialog.setSubject("会员");
            selectPayDialog.showDialog(getSupportFragmentManager(), null, SelectPayDialog.class.getName());
        }
    }

    /**
     * The event bus calls this only for events posted with the tag "SelectPay".
     */
    @Subscriber(tag = "SelectPay")
    public void onSelectPay(SelectPayEvent event) {
        // The device id is read from the preference "tv_deviceid". If nothing was saved under that
        // key, the order goes out without one.
        mPresenter.onCreateOrder(DataHelper.getStringSF(this, "tv_deviceid"), event.getProductId(), event.getPayType());
    }

    @Override
    public void onCreateOrder() {
        ArmsUtils.snackbarText("订单已提交");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vipinfo; //返回需要的layout文件
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
