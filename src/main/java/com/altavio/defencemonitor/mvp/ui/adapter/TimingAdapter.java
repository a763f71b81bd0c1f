/*
 * Shows timing entries as rows with the time, the selected weekdays and an on/off switch whose
 * changes are written back into the entry.
 */
package com.altavio.defencemonitor.mvp.ui.adapter;

import android.content.Context;
import android.widget.Switch;

import com.jess.arms.integration.EventBusManager;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.mvp.model.entity.TimingEntity;
import com.altavio.defencemonitor.mvp.model.event.OpenDefenceEvent;

import java.util.List;

public class TimingAdapter extends BaseRecyclerViewAdapter<TimingEntity> {

    /**
     * Labels for the seven days. Index i is shown when getSelectDay()[i] is 1, so that array needs
     * at least seven entries.
     */
    private String[] day = {"一","二","三","四","五","六","日"};
    public TimingAdapter(Context context, List<TimingEntity> data, int itemLayoutId){
        super(context,data,itemLayoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, TimingEntity data, int position) {
        holder.getTextView(R.id.tv_timing_time).setText(data.getTime());
        // Example: selectDay {1,0,1,0,0,0,0} builds "(一/三/", which is trimmed below to "(一/三" and
        // shown as "(一/三)". With no day selected the row shows "()".
        StringBuffer sb = new StringBuffer();
        sb.append("(");
        for(int i=0;i<day.length;i++){
            if(data.getSelectDay()[i]==1){
                sb.append(day[i]);
                sb.append("/");
            }
        }
        // drop the trailing separator, if any day was selected
        int end = sb.toString().lastIndexOf("/");
        String str = end >= 0 ? sb.toString().substring(0,end) : sb.toString();
        holder.getTextView(R.id.tv_timing_day).setText(str+")");

        // A recycled row still holds the listener of the entry it showed before.
        ((Switch) holder.getView(R.id.sw_timing_open)).setOnCheckedChangeListener(null);
        ((Switch) holder.getView(R.id.sw_timing_open)).setChecked(data.isOpen());
        ((Switch) holder.getView(R.id.sw_timing_open)).setOnCheckedChangeListener((buttonView,isChecked)->{
            // Clearing the listener before setChecked keeps the bind from firing it. This listener
            // writes the switch state into this row's entry, and only switching on posts an
            // OpenDefenceEvent tagged timing_open.
            data.setOpen(isChecked);
            if(isChecked){
                EventBusManager.getInstance().post(new OpenDefenceEvent(),"timing_open");
            }
        });
    }
}
