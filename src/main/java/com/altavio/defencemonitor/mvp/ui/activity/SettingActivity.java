/*
 * Settings screen that shows the saved device id and opens about, common questions, customer
 * service, account cancellation and share actions. It reads values MainActivity saved in shared
 * preferences: tv_deviceid, shareUrl and cancleDate. The cancellation entry picks between a dialog
 * and LoginOutActivity based on cancleDate.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerSettingComponent;
import com.altavio.defencemonitor.mvp.contract.SettingContract;
import com.altavio.defencemonitor.mvp.presenter.SettingPresenter;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.LoginOutDescDialog;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View,
  View.OnClickListener {
  /**
   * Read once in initData, so a shareUrl saved by a later login is seen only when this screen
   * opens again.
   */
  private String shareUrl;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSettingComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("设置中心");
    String deviceId = DataHelper.getStringSF(this, "tv_deviceid");
    getTV(R.id.tv_deviceid).setText(deviceId);
    initListener();
     shareUrl = DataHelper.getStringSF(this, "shareUrl");
  }

  public void initListener() {

    findViewById(R.id.ll_about_us).setOnClickListener(this);
    findViewById(R.id.ll_common_problem).setOnClickListener(this);
    findViewById(R.id.ll_customer_service).setOnClickListener(this);
    findViewById(R.id.ll_login_out).setOnClickListener(this);
    findViewById(R.id.ll_recommend_friends).setOnClickListener(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.ll_about_us:
        ArmsUtils.startActivity(this,AboutUsActivity.class,true);
        break;
      case R.id.ll_common_problem:
        ArmsUtils.startActivity(this,WebHelpActivity.class,"常见问题");
        break;
      case R.id.ll_customer_service:
        ArmsUtils.startActivity(this,CustomerServiceActivity.class,true);
        break;
      case R.id.ll_login_out://账号注销
        // A non-empty cancleDate, saved from the login response, shows LoginOutDescDialog; an
        // empty or missing one opens LoginOutActivity.
        String cancelDate = DataHelper.getStringSF(this, "cancleDate");
        if (!TextUtils.isEmpty(cancelDate)) {
          new LoginOutDescDialog().show(getSupportFragmentManager(), LoginOutDescDialog.class.getName());
        } else {
          ArmsUtils.startActivity(this, LoginOutActivity.class, true);
        }
        break;
      case R.id.ll_recommend_friends:
        // Copies the cached share URL to the clipboard, then shows a snackbar telling the user it
        // was copied and can be pasted into WeChat or QQ.
        DeviceUtils.copyTextToBoard(this, shareUrl);
        ArmsUtils.snackbarText("已复制成功，请到微信、QQ粘贴分享");
        break;
    }
  }

  @Override
  public Activity getActivity() {
    return this;

  }


}
