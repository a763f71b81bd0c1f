/*
 * Adapts a list to RecyclerView rows: each row is inflated from a registered layout, a subclass
 * fills it through onBindData, and clicks come back with the row's position. The adapter is the
 * click listener of every row root it creates. It reads the position stored as the view tag at
 * bind time and forwards it to the listener set with setOnItemClickListener. RecyclerViewHolder
 * caches child views by id, so repeated binds skip findViewById.
 */
package com.altavio.defencemonitor.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter<T>.RecyclerViewHolder> implements View.OnClickListener {
   public Context mContext;
   public List<T> mData;
   /**
    * Row layouts indexed by view type; index 0 is the layout given to the constructor.
    */
   private List<Integer> mLayoutIds;
   BaseRecyclerViewAdapter(Context context, List<T> data, int itemLayoutId) {
      this.mContext = context;
      this.mData = data;
      mLayoutIds = new ArrayList<>();
      mLayoutIds.add(itemLayoutId);
   }

   /**
    * Appends a layout at the next view type index. It is inflated only if a subclass overrides
    * getItemViewType to return that index, because the default view type is 0.
    */
   public void addLayoutId(Integer layoutId) {
      this.mLayoutIds.add(layoutId);
   }

   @Override
   public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(mContext).inflate(mLayoutIds.get(viewType), parent, false);
      view.setOnClickListener(this);
      return new RecyclerViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerViewHolder holder, int position) {
      // onClick reads this tag back as the clicked position, so it has to be an Integer set before
      // any click can arrive.
      holder.itemView.setTag(position);
      onBindData(holder, mData.get(position), position);
   }

   protected abstract void onBindData(RecyclerViewHolder holder, T data, int position);

   @Override
   public int getItemCount() {
      return mData.size();
   }

   @Override
   public void onClick(View v) {
      // Clicks that happen before a listener is set are dropped.
      if (mListener != null) {
         mListener.onItemClick(this, v, (Integer) v.getTag());
      }
   }

   public class RecyclerViewHolder extends RecyclerView.ViewHolder {
      public View rootView;

      RecyclerViewHolder(View itemView) {
         super(itemView);
         rootView = itemView;
         mViews = new SparseArray<>();
      }

      private SparseArray<View> mViews;

      /**
       * Looks the id up once and caches the result. A null result is also stored, so that id is
       * looked up again on the next call.
       */
      View getView(@IdRes int id) {
         View view = mViews.get(id);
         if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
         }

         return view;
      }

      TextView getTextView(@IdRes int id) {
         TextView view = (TextView) mViews.get(id);
         if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
         }

         return view;
      }

      ImageView getImageView(@IdRes int id) {
         ImageView imageView = (ImageView) mViews.get(id);
         if (imageView == null) {
            imageView = itemView.findViewById(id);
            mViews.put(id, imageView);
         }

         return imageView;
      }
   }


   public interface OnItemClickListener {
      void onItemClick(RecyclerView.Adapter adapter, View view, int position);
   }

   private OnItemClickListener mListener;

   public void setOnItemClickListener(OnItemClickListener listener) {
      this.mListener = listener;
   }

}
