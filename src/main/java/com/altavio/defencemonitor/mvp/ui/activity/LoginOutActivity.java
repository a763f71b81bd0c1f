/*
 * Runs the account-cancellation screen. initData reads the stored device id once; the cancel
 * button only opens LoginOutDialog, and the cancellation request reaches the presenter only when a
 * LoginOutEvent tagged "logout" arrives on the event bus. The two text links open WebHelpActivity
 * directly with the privacy-policy or user-agreement string, without the consent check used on the
 * about screen.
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
import com.altavio.defencemonitor.di.component.DaggerLoginOutComponent;
import com.altavio.defencemonitor.mvp.contract.LoginOutContract;
import com.altavio.defencemonitor.mvp.model.event.LoginOutEvent;
import com.altavio.defencemonitor.mvp.presenter.LoginOutPresenter;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.LoginOutDialog;

import org.simple.eventbus.Subscriber;

public class LoginOutActivity extends BaseActivity<LoginOutPresenter> implements LoginOutContract.View, View.OnClickListener {

    /**
     * Device id from shared preferences, read in initData and later passed to the cancellation
     * call.
     */
    private String deviceid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginOutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("注销账户");
        deviceid=DataHelper.getStringSF(this,"tv_deviceid");
        initListener();
    }
    public void initListener() {
        findViewById(R.id.bt_login_out).setOnClickListener(this);
        getTV(R.id.tv_privacy_policy).setOnClickListener(this);
        getTV(R.id.tv_user_agreement).setOnClickListener(this);
    }

    /**
     * Called by AndroidEventBus only for events posted with the "logout" tag, and only while this
     * activity is registered with the bus; it uses deviceid as read in initData, so a value stored
     * afterwards is not seen.
     */
    @Subscriber(tag = "logout")
    public void onLoginout(LoginOutEvent event) {
        //注销账户接口调用
        mPresenter.onUsercancel(deviceid);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_login_out:
                new LoginOutDialog().showDialog(getSupportFragmentManager(),null, LoginOutDialog.class.getName());
                break;
            case R.id.tv_privacy_policy:
                ArmsUtils.startActivity(this, WebHelpActivity.class,"隐私政策");
                break;
            case R.id.tv_user_agreement:
                ArmsUtils.startActivity(this, WebHelpActivity.class,"用户协议");
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_out; //返回需要的layout文件
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
