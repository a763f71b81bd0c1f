/*
 * Shows a full-screen splash, starts Baidu statistics, resets the saved "defence" device list,
 * then after two seconds routes onward and closes itself. The route depends on two stored privacy
 * values read up front: an agreed flag goes to the main screen, otherwise a stored time decides
 * whether the privacy screen opens. A Handler owned by the activity carries the delayed step, and
 * onDestroy clears it.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.baidu.mobstat.StatService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerSplashComponent;
import com.altavio.defencemonitor.mvp.contract.SplashContract;
import com.altavio.defencemonitor.mvp.presenter.SplashPresenter;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * Stored "agree_privacy_time" value in seconds, compared against currentTime to decide whether
     * the privacy screen is shown.
     */
    private int privacyTime;
    /**
     * Created during activity construction on the main thread, so the delayed runnable runs there
     * too.
     */
    private Handler handler = new Handler();
    /**
     * Current time in epoch seconds, taken once in initData so the delayed check uses the time the
     * splash opened.
     */
    int currentTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash; //设置用于渲染视图的布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatService.start(this);
        privacyTime = DataHelper.getIntergerSF(this, "agree_privacy_time");
        // Milliseconds divided by 1000 give seconds, matching the unit the privacy time is
        // compared in.
        currentTime = (int) (System.currentTimeMillis() / 1000);

        // Overwrites the stored "defence" data with an empty list each time the splash runs.
        DataHelper.saveDeviceData(getApplicationContext(), "defence", new ArrayList<>());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The agreed flag wins over any stored time; the true argument to startActivity
                // asks ArmsUtils to finish this screen as well.
                if (DataHelper.getBooleanSF(SplashActivity.this, "agree_privacy")) {
                    ArmsUtils.startActivity(SplashActivity.this, MainActivity.class, true);
                } else {
                    // A negative time, or a positive one already earlier than now, opens the
                    // privacy screen; e.g. 100 < 200 opens it. A time of exactly 0, or a later
                    // one, opens nothing and the splash just closes.
                    if (privacyTime < 0 || (privacyTime > 0 && privacyTime < currentTime)) {
                        ArmsUtils.startActivity(SplashActivity.this, PrivacyActivity.class);

                    }
                }

                // Runs on every branch, so the splash never stays on screen after the delay.
                SplashActivity.this.finish();
            }
        }, 2000);
        initListener();
    }

    public void initListener() {

    }

    /**
     * Leaving before the delay ends drops the pending routing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message on this handler, including the pending
        // routing runnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

}
