/*
 * Lists the saved time periods in a RecyclerView and appends new ones as dialog results arrive.
 * The list is read from device storage under "timingdata" when the screen starts. That same list
 * object is held by the adapter and written back after each addition. An empty-state label is
 * hidden once there are entries. The toolbar add button opens a TimingDialog.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.di.component.DaggerTimingComponent;
import com.altavio.defencemonitor.mvp.contract.TimingContract;
import com.altavio.defencemonitor.mvp.model.entity.TimingEntity;
import com.altavio.defencemonitor.mvp.model.event.DialogEvent;
import com.altavio.defencemonitor.mvp.presenter.TimingPresenter;
import com.altavio.defencemonitor.mvp.ui.adapter.TimingAdapter;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.TimingDialog;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class TimingActivity extends BaseActivity<TimingPresenter> implements TimingContract.View, View.OnClickListener {

    private RecyclerView rvTime;
    private TimingAdapter timingAdapter;
    /**
     * One list instance shared by the adapter and the storage calls, so additions here show up in
     * the adapter once it is notified.
     */
    private ArrayList<TimingEntity> timingEntities;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTimingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_timing; //设置用于渲染视图的布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("屏蔽时段");
        // Both toolbar buttons are shown and wired to onClick, but onClick only acts on
        // toolbar_add.
        findViewById(R.id.toolbar_edit).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_add).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_edit).setOnClickListener(this);
        findViewById(R.id.toolbar_add).setOnClickListener(this);
        rvTime = findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        // The unchecked cast assumes the stored object is an ArrayList of TimingEntity.
        timingEntities = (ArrayList<TimingEntity>) DataHelper.getDeviceData(this,"timingdata");
        // Nothing stored yet: start with an empty list so later add calls work, and show the
        // empty-state label.
        if (timingEntities == null){
            timingEntities = new ArrayList<>();
            getTV(R.id.tv_emtry).setVisibility(View.VISIBLE);
        }else {
            getTV(R.id.tv_emtry).setVisibility(View.GONE);
        }
        timingAdapter = new TimingAdapter(TimingActivity.this,timingEntities,R.layout.fd_item_timing);
        rvTime.setAdapter(timingAdapter);
        initListener();
    }

    /**
     * Handles DialogEvent instances posted to the event bus under the "timing_commit" tag.
     */
    @Subscriber(tag = "timing_commit")
    public void onDialogCommit(DialogEvent event){
        // The first addition to an empty list hides the empty-state label.
        if (getTV(R.id.tv_emtry).getVisibility() == View.VISIBLE){
            getTV(R.id.tv_emtry).setVisibility(View.GONE);
        }
        TimingEntity timingEntity = new TimingEntity();
        // The start and end values are joined with a hyphen into one display string.
        timingEntity.setTime(event.getStartTime() + "-" + event.getEndTime());
        timingEntity.setSelectDay(event.getSelectDay());
        timingEntities.add(timingEntity);
        // notifyDataSetChanged redraws the whole list, because the new row is not reported by
        // position.
        timingAdapter.notifyDataSetChanged();
        // The full list is saved again after each addition, replacing the previous "timingdata"
        // value.
        DataHelper.saveDeviceData(TimingActivity.this,"timingdata",timingEntities);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_add){
            // The dialog's class name is passed as its fragment tag.
            new TimingDialog().showDialog(getSupportFragmentManager(),null,TimingDialog.class.getName());
        }
    }

    public void initListener() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

}
