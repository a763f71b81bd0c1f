/*
 * Binds each string of the list into the tv_log_time text view of its row, using the base
 * adapter's single layout and cached view lookup.
 */
package com.altavio.defencemonitor.mvp.ui.adapter;

import android.content.Context;

import com.altavio.defencemonitor.R;

import java.util.List;

public class LogAdapter extends BaseRecyclerViewAdapter<String> {

    public LogAdapter(Context context, List<String> data, int itemLayoutId){
        super(context,data,itemLayoutId);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, String data, int position) {
        holder.getTextView(R.id.tv_log_time).setText(data);
    }
}
