/*
 * Shows the about screen: a fixed version label and two links, one for the privacy policy and one
 * for the user agreement. Both links first read the stored "agree_privacy" flag, so while it reads
 * false either tap opens PrivacyActivity, and only once it reads true does each open
 * WebHelpActivity with its own page string. The presenter is supplied by the Dagger component
 * built in setupActivityComponent.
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
import com.altavio.defencemonitor.di.component.DaggerAboutUsComponent;
import com.altavio.defencemonitor.mvp.contract.AboutUsContract;
import com.altavio.defencemonitor.mvp.presenter.AboutUsPresenter;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View, View.OnClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        getTV(R.id.tv_app_version_name).setText("V1.0.0");
        initListener();
    }
    /**
     * Registers this activity as the click handler for both links; onClick tells them apart by
     * view id.
     */
    public void initListener() {
        getTV(R.id.tv_privacy_policy).setOnClickListener(this);
        getTV(R.id.tv_user_agreement).setOnClickListener(this);

    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onClick(View v) {
        // The two branches differ only in the string passed to WebHelpActivity; a view id matching
        // neither case does nothing.
        switch (v.getId()){
            case R.id.tv_privacy_policy:
                if (!DataHelper.getBooleanSF(this,"agree_privacy")){
                    ArmsUtils.startActivity(this, PrivacyActivity.class);
                }else {
                    ArmsUtils.startActivity(this, WebHelpActivity.class,"隐私政策");
                }
                break;
            case R.id.tv_user_agreement:
                if (!DataHelper.getBooleanSF(this,"agree_privacy")) {
                    ArmsUtils.startActivity(this, PrivacyActivity.class);
                }else {
                    ArmsUtils.startActivity(this, WebHelpActivity.class,"用户协议");
                }
                break;

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us; //返回需要的layout文件
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
