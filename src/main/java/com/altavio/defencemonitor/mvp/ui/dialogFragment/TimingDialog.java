/*
 * Collects a start time, an end time and a set of weekdays, and posts them as a DialogEvent tagged
 * timing_commit when confirmed. Four number pickers hold the start and end hours and minutes.
 * Seven day labels toggle entries of selectDay between 0 and 1 through onClick. Commit formats the
 * picker values and sends them with that array.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.mvp.model.event.DialogEvent;
import com.shawnlin.numberpicker.NumberPicker;

public class TimingDialog extends BaseFragmentDialog {
   private NumberPicker npH1,npH2,npM1,npM2;
   private TextView[] tvDays = new TextView[7];
   /**
    * One flag per day label: index 0 is tv_1 and index 6 is tv_7. 1 means selected, and all flags
    * start at 0.
    */
   private int[] selectDay = {0,0,0,0,0,0,0};

    @Override
    protected void initView(View view) {
       view.findViewById(R.id.tv_dialog_cancle).setOnClickListener((v)->{
          dismiss();
       });
       view.findViewById(R.id.tv_dialog_commit).setOnClickListener((v)->{
          // Values below 10 get a leading zero, so hour 7 and minute 5 give "07:05". Hours range
          // from 1 to 24, so "24:00" can be sent.
          String startHour = npH1.getValue()<10 ? "0"+npH1.getValue() : npH1.getValue()+"";
          String endHour = npH2.getValue()<10 ? "0"+npH2.getValue() : npH2.getValue()+"";
          String startMinute = npM1.getValue()<10 ? "0"+npM1.getValue() : npM1.getValue()+"";
          String endMinute = npM2.getValue()<10 ? "0"+npM2.getValue() : npM2.getValue()+"";
          EventBusManager.getInstance().post(new DialogEvent(startHour+":"+startMinute,endHour+":"+endMinute,selectDay),"timing_commit");
          dismiss();
       });

       npH1 = view.findViewById(R.id.np_h1);
       npH2 = view.findViewById(R.id.np_h2);
       npM1 = view.findViewById(R.id.np_m1);
       npM2 = view.findViewById(R.id.np_m2);

       // Hours run from 1 to 24 and minutes from 0 to 59. The pickers are looked up after the
       // commit listener is attached, which works because that listener reads them only when
       // tapped.
       npH1.setMinValue(1);
       npH2.setMinValue(1);
       npH2.setMaxValue(24);
       npH1.setMaxValue(24);

       npM1.setMinValue(0);
       npM2.setMinValue(0);
       npM1.setMaxValue(59);
       npM2.setMaxValue(59);

       tvDays[6] = view.findViewById(R.id.tv_7);
       tvDays[5] = view.findViewById(R.id.tv_6);
       tvDays[4] = view.findViewById(R.id.tv_5);
       tvDays[3] = view.findViewById(R.id.tv_4);
       tvDays[2] = view.findViewById(R.id.tv_3);
       tvDays[1] = view.findViewById(R.id.tv_2);
       tvDays[0] = view.findViewById(R.id.tv_1);

       // Every label must exist in the layout; a missing one leaves a null entry here.
       for(TextView tv : tvDays){
           tv.setOnClickListener(this);
       }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
       super.onClick(v);
       for(int i=0;i<tvDays.length;i++){
          if(v == tvDays[i]){
             // Each tap flips the flag and recolors the label: purple_500 when selected, about_t2
             // when not.
             selectDay[i] = selectDay[i]==0 ? 1 : 0;
             tvDays[i].setTextColor(getContext().getResources().getColor(selectDay[i]==0 ? R.color.about_t2 : R.color.purple_500));
          }
       }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
       super.onActivityCreated(savedInstanceState);
       // Taps outside the window do not close this dialog.
       getDialog().setCanceledOnTouchOutside(false);
       getDialog().getWindow().setLayout((int) (DeviceUtils.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fd_dialog_timing;
    }

    @Override
    protected void resolveBundle(Bundle arguments) {

    }
}
