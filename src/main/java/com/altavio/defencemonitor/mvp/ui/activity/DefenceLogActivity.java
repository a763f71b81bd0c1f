/*
 * Builds the monitoring-log screen: two headline counters filled with random numbers, and a list
 * of stored log entries. The list is refilled from device data on every onResume and shown through
 * LogAdapter, with two empty-state views visible only when it has no entries. The defence counter
 * keeps rising by one at random intervals through a Handler task that reschedules itself until
 * onDestroy clears it.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerDefenceLogComponent;
import com.altavio.defencemonitor.mvp.contract.DefenceLogContract;
import com.altavio.defencemonitor.mvp.presenter.DefenceLogPresenter;
import com.altavio.defencemonitor.mvp.ui.adapter.LogAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class DefenceLogActivity extends BaseActivity<DefenceLogPresenter> implements DefenceLogContract.View {

    private RecyclerView tv_log_list;
    /**
     * Backing list handed to LogAdapter; onResume refills this same instance instead of replacing
     * it, so notifyDataSetChanged exposes the new entries.
     */
    private List<String> defence = new ArrayList<>();



    private LogAdapter logAdapter;
    private Handler handler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDefenceLogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("监控日志");
        //虚拟监控app数量和总监控记录
        int appNumber = (int) (Math.random() * 40000 + 200000);
        // The casts truncate, so appNumber falls in 200000 to 239999 and defenceCount in 1000000
        // to 2999999.
        int defenceCount = (int) (Math.random() * 2000000 + 1000000);
        getTV(R.id.tv_app_number).setText(addComma(String.valueOf(appNumber))+"个");
        getTV(R.id.tv_defence_count).setText(addComma(String.valueOf(defenceCount))+"次");
        tv_log_list=findViewById(R.id.tv_log_list);
        logAdapter=new LogAdapter(this,defence,R.layout.fd_item_log);
        tv_log_list.setLayoutManager(new LinearLayoutManager(this));
        tv_log_list.setAdapter(logAdapter);

        // Starts the ticking counter from the value just shown.
        onUpdateCount(defenceCount);

        initListener();
    }

    /**
     * Schedules one tick 500 to 1999 ms ahead (nextInt(1500) gives 0 to 1499, plus 500). The tick
     * first schedules the next one and then shows the incremented value, so from 1000000 the
     * screen goes to 1000001, 1000002 and so on.
     */
    private void onUpdateCount(final int defenceCount) {
        final int defCount = defenceCount + 1;
        Random rand = new Random();
        long time = rand.nextInt(1500) + 500;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onUpdateCount( defCount);
                getTV(R.id.tv_defence_count).setText(addComma(String.valueOf(defCount))+"次");
            }
        },time);
    }

    @Override
    protected void onResume() {
        super.onResume();

        defence.clear();
        defence.addAll((Collection<String>) DataHelper.getDeviceData(getApplicationContext(),"defence"));
        // The null check covers a resume that happens before initData has built the adapter.
        if (logAdapter != null) {
            logAdapter.notifyDataSetChanged();
        }
        getTV(R.id.tv_emtry1).setVisibility(defence.size()>0? View.GONE:View.VISIBLE);
        getTV(R.id.tv_emtry2).setVisibility(defence.size()>0? View.GONE:View.VISIBLE);

    }
    public void initListener() {

    }

    /**
     * Ends the self-rescheduling counter with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * 数字加,
     *
     */
    public static String addComma(String str){
        // The pattern groups digits by three and keeps no fraction, e.g. "1234567" becomes
        // "1,234,567" where the default locale's grouping separator is a comma; input that is not
        // a number makes parseDouble throw NumberFormatException.
        DecimalFormat decimalFormat=new DecimalFormat();
        decimalFormat.applyPattern("#,###");
        return decimalFormat.format(Double.parseDouble(str));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_defence_log; //返回需要的layout文件
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
