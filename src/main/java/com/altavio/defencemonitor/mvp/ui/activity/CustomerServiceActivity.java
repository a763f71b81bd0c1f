/*
 * Displays a customer-service web page inside the screen's WebView. initData turns on JavaScript
 * and DOM storage, installs a client that keeps link navigation inside the same WebView, and then
 * loads the page held in the url field.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerCustomerServiceComponent;
import com.altavio.defencemonitor.mvp.contract.CustomerServiceContract;
import com.altavio.defencemonitor.mvp.presenter.CustomerServicePresenter;

public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter> implements CustomerServiceContract.View {

    String url = "https://support.qq.com/product/YOUR_PRODUCT_ID";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("客服留言");
        WebView wb_customer_service=findViewById(R.id.wb_customer_service);
        wb_customer_service.getSettings().setJavaScriptEnabled(true);
        wb_customer_service.getSettings().setDomStorageEnabled(true);
        // Returning true after loading the URL here tells the WebView the navigation is handled,
        // so links open in this view instead of being handed to another app.
        wb_customer_service.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                // Here url is the requested link, the parameter shadowing the field of the same
                // name.
                view.loadUrl(url);
                return true;
            }
        });
        // Loading starts only after the settings and client are in place, so the first page
        // already runs with them.
        wb_customer_service.loadUrl(url);
        initListener();
    }
    public void initListener() {

    }
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_service; //返回需要的layout文件
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
