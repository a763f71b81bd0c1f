/*
 * Picks a bundled HTML page from the title it is started with, shows that title, and loads the
 * page into the WebView from the app's assets.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerWebHelpComponent;
import com.altavio.defencemonitor.mvp.contract.WebHelpContract;
import com.altavio.defencemonitor.mvp.presenter.WebHelpPresenter;

/**
 * Shows the document named by the title it is started with, from the app's assets.
 */
public class WebHelpActivity extends BaseActivity<WebHelpPresenter> implements WebHelpContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebHelpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same extra sets both the screen title and the page, so a caller passes one of the
        // known titles.
        String title = getIntent().getStringExtra(ArmsUtils.EXTRA_TITLE);
        setTitle(title);
        String page;
        // Comparing from the literal means a missing extra (null) falls through to help.html
        // instead of throwing.
        if ("隐私政策".equals(title)) {
            page = "privacy.html";
        } else if ("用户协议".equals(title)) {
            page = "agreement.html";
        } else {
            page = "help.html";
        }
        WebView wb_help = findViewById(R.id.wb_help);
        wb_help.loadUrl("file:///android_asset/" + page);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_help; //返回需要的layout文件
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
