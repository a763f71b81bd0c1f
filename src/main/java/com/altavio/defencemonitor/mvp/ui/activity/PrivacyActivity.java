/*
 * Shows a full-screen privacy consent page. The two text links open WebHelpActivity with a title
 * string. Agree and decline both open MainActivity and finish this page; agree stores the
 * agree_privacy flag, and decline stores a time two days ahead.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerPrivacyComponent;
import com.altavio.defencemonitor.mvp.contract.PrivacyContract;
import com.altavio.defencemonitor.mvp.presenter.PrivacyPresenter;

public class PrivacyActivity extends BaseActivity<PrivacyPresenter> implements PrivacyContract.View,
  View.OnClickListener {

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPrivacyComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_privacy;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // 取消状态栏
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // Listeners are attached only after the fullscreen flag is set; the page has no other state.
    initListener();
  }

  public void initListener() {

    getTV(R.id.tv_privacy).setOnClickListener(this);
    getTV(R.id.tv_user_agreement).setOnClickListener(this);
    getTV(R.id.tv_privacy_cancle).setOnClickListener(this);
    getTV(R.id.tv_privacy_agree).setOnClickListener(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public Activity getActivity() {
    return this;

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.tv_user_agreement:
        ArmsUtils.startActivity(this,WebHelpActivity.class,"用户协议");
        break;
      case R.id.tv_privacy:
        ArmsUtils.startActivity(this,WebHelpActivity.class,"隐私政策");
        break;
      case R.id.tv_privacy_agree:
        // MainActivity is started and the flag saved before finish, so back does not return to
        // this page.
        ArmsUtils.startActivity(this,MainActivity.class,true);
        DataHelper.setBooleanSF(this,"agree_privacy",true);
        finish();
        break;
      case R.id.tv_privacy_cancle:
        ArmsUtils.startActivity(this,MainActivity.class,true);
        // Current epoch seconds plus 60*60*24*2 = 172800 seconds (two days), stored as an int.
        DataHelper.setIntergerSF(this, "agree_privacy_time", (int) (System.currentTimeMillis() / 1000L) + 60*60*24*2);
        finish();
        break;
    }
  }


}
