/*
 * Base for the app's dialogs: it places a subclass layout inside a shared frame, styles the window
 * and calls subclass hooks in a fixed order. onCreateView inflates getLayoutResId() into the
 * frame, and onViewCreated stores the dialog context and then calls initView. onActivityCreated
 * makes the window background transparent with a 0.3 dim. Each onStart calls resolveBundle with
 * the arguments, positions the window and then calls initData. Callers open it with showDialog,
 * which attaches the arguments and ignores repeat calls.
 */
package com.altavio.defencemonitor.mvp.ui.dialogFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.utils.CommonUtil;
import com.jess.arms.utils.DeviceUtils;
import com.altavio.defencemonitor.R;

public abstract class BaseFragmentDialog extends DialogFragment implements View.OnClickListener {
   protected View mContentView;
   protected Context mContext;
   /**
    * showXY reads these on every onStart. They default to 0, so unless they are set before
    * showing, the window gets gravity 0 and no offset.
    */
   public int showX,showY,gravity;


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setStyle(STYLE_NO_TITLE, R.style.Base_AlertDialog);
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fd_dialog_base_view, container, false);
      int resId = getLayoutResId();
      // A non-positive id means no content; the default DialogFragment view is then returned and
      // the shared frame goes unused.
      if (resId > 0) {
         mContentView = inflater.inflate(resId, rootView, false);
      }
      if (mContentView != null) {
         // Index 0 places the content before any children the frame already has.
         rootView.addView(mContentView, 0);
         return rootView;
      } else {
         return super.onCreateView(inflater, container, savedInstanceState);
      }
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // mContext is set before initView, so subclasses can use it from initView on.
      mContext = getDialog().getContext();
      initView(view);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Window window = getDialog().getWindow();
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      WindowManager.LayoutParams params = window.getAttributes();
      params.dimAmount = 0.3f;
      window.setAttributes(params);
   }

   @Override
   public void onStart() {
      // These run on each start, so resolveBundle and initData are called again whenever the
      // dialog becomes visible again.
      super.onStart();
      //解析传递的参数
      resolveBundle(getArguments());
      //设置弹窗方位
      showXY(showX,showY,gravity);
      //设置数据
      initData();
   }

   /**
    * 初始化view
    * @param view
    */
   protected abstract void initView(View view);

   /**
    * 初始化数据
    */
   protected abstract void initData();

   /**
    * 获取布局id
    *
    * @return
    */
   @LayoutRes
   protected abstract int getLayoutResId();

   /**
    * 适配传递的参数
    * @param arguments
    */
   protected abstract void resolveBundle(Bundle arguments);


   protected void bindViewClickListener(@IdRes int viewId) {
      // Ids of zero or less are skipped. The lookup goes through mContentView, so this works only
      // after onCreateView has inflated content.
      if (viewId <= 0) {
         return;
      }
      View btn = mContentView.findViewById(viewId);
      if (btn != null) {
         btn.setOnClickListener(this);
      }
   }

   @Override
   public void onClick(View view) {
   }

   public void showDialog(FragmentManager fragmentManager, @Nullable Bundle arguments, @Nullable String tag) {
      // Returns without showing when the fragment is already added or when
      // CommonUtil.isFastClick() returns true, so a double call does not add it twice.
      if (isAdded() || CommonUtil.isFastClick()) {
         return;
      }
      setArguments(arguments);
      super.show(fragmentManager, tag);
   }

   protected void initWindow() {
      //设置弹出层的宽高
      configWindowPercent(Gravity.CENTER, 0.35f, 0.45f);
   }

   protected void configWindowFixSize(int gravity, int width, int height) {
      getDialog().getWindow().setGravity(gravity);
      getDialog().getWindow().setLayout(width, height);
   }

   protected void configWindowPercent(int gravity, float widthPercent, float heightPercent) {
      getDialog().getWindow().setGravity(gravity);
      // Example: a 1080 px wide screen with widthPercent 0.35 gives a width of 378 px; the product
      // is truncated to an int.
      int width = (int) (DeviceUtils.getScreenWidth(getContext()) * widthPercent);
      int height = (int) (DeviceUtils.getScreenHeight(getContext()) * heightPercent);
      getDialog().getWindow().setLayout(width, height);
   }

   protected void showXY(int x,int y,int gravity){
      WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
      params.gravity = gravity;
      params.x = x;
      params.y = y;
      getDialog().getWindow().setAttributes(params);
   }
}
