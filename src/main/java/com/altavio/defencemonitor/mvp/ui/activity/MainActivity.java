/*
 * Runs the main defence screen. At start it registers a new device id with the presenter or logs
 * in with the saved one, then plays a short background and animation sequence while idle. Clicks
 * either open other screens, gated by isVip, or call openDefence. openDefence swaps the idle
 * panels for the active ones, starts the spinning icon and the chronometer, and binds or starts
 * MonitorService. closeDefence undoes all of this, and the dialog_commit event also triggers it.
 * Non-VIP manual mode also runs a five-minute countdown that ends in a ShieldDialog. isVip comes
 * from the login response or from the timing_open event.
 */
package com.altavio.defencemonitor.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.app.service.MonitorService;
import com.altavio.defencemonitor.di.component.DaggerMainComponent;
import com.altavio.defencemonitor.mvp.contract.MainContract;
import com.altavio.defencemonitor.mvp.model.entity.LoginResponse;
import com.altavio.defencemonitor.mvp.model.event.DialogEvent;
import com.altavio.defencemonitor.mvp.model.event.OpenDefenceEvent;
import com.altavio.defencemonitor.mvp.presenter.MainPresenter;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.CloseDefenceDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.OpenNotifiyDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.ShieldDialog;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View,
  View.OnClickListener {

  private RelativeLayout rl_bottom1;
  private RelativeLayout rl_bottom2;
  private RelativeLayout rl_content2;
  private RelativeLayout rl_content1;
  private RelativeLayout rl_content3;
  private ImageView iv_loadding1;
  private ImageView iv_loadding2;
  private ImageView iv_loadding3;
  private Chronometer tv_defence_time;
  private TextView tv_defence_type;
  private TextView tv_defence_type_desc;
  private ImageView iv_defence_type;
  protected View contentView;
  /**
   * Current mode, flipped by the iv_defence_type toggle and passed to every openDefence call;
   * false means manual.
   */
  private boolean isAutomatic = false;
  /**
   * Non-null only while the loading rotation is running, and initBgChange reads it to stop the
   * idle background sequence.
   */
  private AnimationSet animationSet;
  /**
   * Step counter for initBgChange; closeDefence resets it to 0 so the three-step sequence replays.
   */
  private int bgChange;
  private Intent mMonitorService;
  private ServiceConnection monitorServiceConnection;
  /**
   * True only after bindService returned true; it guards against binding twice and against
   * unbinding when nothing is bound.
   */
  private boolean isBind;
  private boolean isCountDown=false;//是否正在倒计时
  /**
   * The five-minute countdown, non-null only while it exists between onCountDown5M and a cancel.
   */
  private CountDownTimer timer;
  /**
   * Set from the login response (info state 2) or from an OpenDefenceEvent; it decides which
   * clicks are allowed.
   */
  private boolean isVip = false;



  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMainComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_main;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle(getString(R.string.app_name));
    // The id saved under tv_deviceid picks the path. When it is empty, the MD5 of the device id is
    // saved and registered along with brand plus product; otherwise the saved id is used to log
    // in.
    String deviceId = DataHelper.getStringSF(this, "tv_deviceid");
    if (TextUtils.isEmpty(deviceId)) {
      String newDeviceId = DeviceUtils.MD5(DeviceUtils.getDeviceId(this));
      DataHelper.setStringSF(this, "tv_deviceid", newDeviceId);
      mPresenter.onSaveInit(newDeviceId, DeviceUtils.getDeviceBrand() + DeviceUtils.getDeviceProduct());
    } else {
      mPresenter.onLogin(deviceId);
    }
    // contentView must be set before initBgChange, which posts its steps on this view.
    contentView = getView(R.id.content);
    findViewById(R.id.toolbar).setBackground(null);
    findViewById(R.id.toolbar_right).setVisibility(View.VISIBLE);
    getIV(R.id.toolbar_back).setImageResource(R.mipmap.fd_main_iv2);
    rl_content1= findViewById(R.id.rl_content1);
    rl_content2 = findViewById(R.id.rl_content2);
    rl_content3 = findViewById(R.id.rl_content3);
    rl_bottom1 = findViewById(R.id.rl_bottom_1);
    rl_bottom2 = findViewById(R.id.rl_bottom_2);
    iv_loadding1 = findViewById(R.id.iv_loadding1);
    iv_loadding2 = findViewById(R.id.iv_loadding2);
    iv_loadding3 = findViewById(R.id.iv_loadding3);
    tv_defence_time = findViewById(R.id.tv_defence_time);
    tv_defence_type = findViewById(R.id.tv_defence_type);
    tv_defence_type_desc = findViewById(R.id.tv_defence_type_desc);
    iv_defence_type = findViewById(R.id.iv_defence_type);
    initListener();

    initBgChange();
  }

  /**
   * Cancelling here stops onFinish from firing after the activity is gone. A bound service is
   * unbound with it.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (timer != null) {
      isCountDown = false;
      timer.cancel();
      timer = null;
    }
    if (isBind) {
      unbindService(monitorServiceConnection);
      isBind = false;
    }
  }

  /**
   * Each call posts one step to run 1000 ms later. Steps 1 and 2 post the next step and step 3
   * stops, so a chain started from 0 shows three backgrounds one second apart.
   */
  private void initBgChange() {
    contentView.postDelayed(() -> {

      // The counter is raised before the check. Returning here ends the chain while defence is on,
      // because only cases 1 and 2 reschedule.
      bgChange += 1;
      if (animationSet != null) return;
      switch (bgChange) {

        case 1:
          getWindow().setStatusBarColor(getResources().getColor(R.color.purple_700));
          contentView.setBackgroundResource(R.drawable.main_bg1);
          initBgChange();
          break;
        case 2:
          getWindow().setStatusBarColor(getResources().getColor(R.color.main_bg5));
          contentView.setBackgroundResource(R.drawable.main_bg2);
          onScaleAnim(getView(R.id.iv_1));
          onShakeAnim(getView(R.id.tv_open_defence));
          initBgChange();
          break;

        case 3:
          getWindow().setStatusBarColor(getResources().getColor(R.color.main_bg4));
          contentView.setBackgroundResource(R.color.main_bg4);
          break;
        default:
      }

    }, 1000);
  }

  private void onScaleAnim(View view) {
    AnimatorSet animatorSet = new AnimatorSet();
    // Pulses to 110% and back. A repeat count of 2 gives three plays, each 500 ms from the set's
    // duration, so about 1.5 s in all.
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
    ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);
    animator.setRepeatCount(2);
    animator2.setRepeatCount(2);
    animatorSet.setDuration(500);
    animatorSet.play(animator).with(animator2);
    animatorSet.start();
  }

  private void onShakeAnim(View view) {
    AnimatorSet animatorSet = new AnimatorSet();
    // Shakes 100 px left and right around the start position, also three 500 ms plays.
    ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX",
      0,-100,0,100,0);
    animator1.setRepeatCount(2);   //设置动画重复播放
    animatorSet.setDuration(500);   //设置动画时间
    animatorSet.play(animator1);
    animatorSet.start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Listeners are set on every resume; toolbar_right is set only once, in initListener.
    findViewById(R.id.toolbar_back).setOnClickListener(this);
    findViewById(R.id.tv_open_defence).setOnClickListener(this);
    findViewById(R.id.tv_manual).setOnClickListener(this);
    findViewById(R.id.tv_automatic).setOnClickListener(this);
    findViewById(R.id.iv_defence_type).setOnClickListener(this);
    findViewById(R.id.tv_timing).setOnClickListener(this);
    findViewById(R.id.tv_log).setOnClickListener(this);
    findViewById(R.id.tv_end).setOnClickListener(this);
    findViewById(R.id.tv_updata_timing).setOnClickListener(this);
    findViewById(R.id.tv_log2).setOnClickListener(this);

  }

  public void initListener() {
    findViewById(R.id.toolbar_right).setOnClickListener(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public void onLoginSuccess(LoginResponse response) {
    DataHelper.setStringSF(this, "shareUrl", response.getShareUrl());
    if (response.getInfo() != null) {
      // State 2 counts as VIP. With no info, cancleDate is stored empty, which SettingActivity
      // reads as nothing to show in its dialog.
      isVip = response.getInfo().getState() == 2;
      DataHelper.setStringSF(this, "cancleDate", response.getInfo().getCancelDate());
    }else{
      DataHelper.setStringSF(this, "cancleDate", "");
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  /*** 返回键退到后台 * */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // Back sends the task to the background instead of finishing, so the running defence, timer
    // and service binding stay alive.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      moveTaskToBack(false);
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }


  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onClick(View view) {
    // Non-VIP users are sent to VipinfoActivity for automatic, timing and start. For manual, that
    // only happens once a countdown is already running.
    switch (view.getId()) {
      case R.id.toolbar_back:
      case R.id.iv_vip_ic:
        ArmsUtils.startActivity(this,VipinfoActivity.class,true);
        break;
      case R.id.tv_manual://手动
        if (!isVip&&isCountDown) {//非会员
          ArmsUtils.startActivity(this,VipinfoActivity.class,true);
          return;
        }
        isAutomatic = false;
        openDefence(isAutomatic);
        break;
      case R.id.tv_automatic://自动
        if (!isVip) {//非会员
          ArmsUtils.startActivity(this,VipinfoActivity.class,true);
          return;
        }
        isAutomatic = true;
        openDefence(isAutomatic);
        break;
      case R.id.tv_timing://定时
      case R.id.tv_updata_timing:
        if (!isVip) {//非会员
          ArmsUtils.startActivity(this,VipinfoActivity.class,true);
          return;
        }
          ArmsUtils.startActivity(this,TimingActivity.class,true);
        break;
      case R.id.tv_open_defence://开始防守
        if (!isVip) {//非会员
          ArmsUtils.startActivity(this,VipinfoActivity.class,true);
          return;
        }
        openDefence(isAutomatic);
        break;
      case R.id.tv_end://结束防守
        new CloseDefenceDialog().show(getSupportFragmentManager(), CloseDefenceDialog.class.getName());
        break;
      case R.id.toolbar_right:
        ArmsUtils.startActivity(this, SettingActivity.class, true);
        break;
      case R.id.iv_defence_type://开关切换
        // Switching out of automatic is always allowed, but switching into it needs VIP. For
        // example, isAutomatic=false and isVip=false opens the VIP screen.
        if (isAutomatic||isVip) {
          isAutomatic = !isAutomatic;
          openDefence(isAutomatic);
        }else{
          ArmsUtils.startActivity(this,VipinfoActivity.class,true);
        }
        break;
      case R.id.tv_log:
      case R.id.tv_log2://防守日志
        ArmsUtils.startActivity(this, DefenceLogActivity.class, true);
        break;
    }

  }

  /**
   * 开启防守
   *
   * @param isAutomatic
   */
  private void openDefence(boolean isAutomatic) {
    // Without notification permission the dialog is added and the screen is reset to idle through
    // closeDefence, so no service is started.
    if (!checkNotifySetting()) {
      getSupportFragmentManager().beginTransaction().add(new OpenNotifiyDialog(), OpenNotifiyDialog.class.getName()).commitAllowingStateLoss();
      closeDefence();
      return ;
    }

    // Only manual mode for non-VIP starts the countdown; onCountDown5M ignores a call while one is
    // running.
    if (!isAutomatic&&!isVip) {//手动模式非会员，倒计时
      onCountDown5M();
    }

    getWindow().setStatusBarColor(getResources().getColor(R.color.purple_700));
    contentView.setBackgroundResource(R.color.purple_700);
    tv_defence_type.setText(isAutomatic ? getString(R.string.fd_audio_matic) : getString(R.string.fd_defence_manual));
    tv_defence_type_desc.setText(isAutomatic ? getString(R.string.fd_switch_manual) : getString(R.string.fd_switch_auto));
    iv_defence_type.setImageResource(isAutomatic ? R.mipmap.fd_main_iv12 : R.mipmap.fd_main_iv9);
    rl_content1.setVisibility(View.GONE);
    rl_bottom1.setVisibility(View.GONE);
    rl_content2.setVisibility(View.VISIBLE);
    rl_bottom2.setVisibility(View.VISIBLE);
    openLoadding(iv_loadding1);
    // Calling again, as the mode toggle does, restarts the chronometer from zero. It is skipped
    // when onOpenDefence has hidden the chronometer.
    if (getTV(R.id.tv_defence_time).getVisibility() == View.VISIBLE) {
      onStartTime();
    }
    // From API 26 the service is bound and gets this activity through its binder; older versions
    // just start it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Already bound: a second connection would replace the first, which could not be unbound.
      if (isBind) return;
      mMonitorService = new Intent(this, MonitorService.class);
      monitorServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
          MonitorService.LocalBinder binder = (MonitorService.LocalBinder) service;
          binder.onNotify(mMonitorService, MainActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
          isBind = false;
        }
      };
      // isBind takes bindService's result, so a failed bind is never unbound later.
      isBind = bindService(mMonitorService, monitorServiceConnection, Context.BIND_AUTO_CREATE);
    } else {
      mMonitorService = new Intent(this, MonitorService.class);
      startService(mMonitorService);
    }
  }

  private void onCountDown5M() {   //5M
    if (isCountDown) return;//不能重复调用
    isCountDown = true;
    // 300*1000 ms is five minutes. The 1000 ms ticks do nothing, so only onFinish matters.
    timer = new CountDownTimer(300*1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        // The ShieldDialog shows only if this activity is on top. isCountDown stays true
        // afterwards, so a non-VIP manual tap goes to the VIP screen until closeDefence clears it.
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == MainActivity.this) {
          getSupportFragmentManager().beginTransaction().add(new ShieldDialog(), ShieldDialog.class.getName()).commitAllowingStateLoss();
          onStopTime();
        }
      }
    };
    timer.start();
  }

  private void closeDefence() {
    // The countdown is cancelled first so its onFinish cannot fire after defence has ended.
    if (isCountDown) {
      isCountDown = false;
      if (timer != null) {
        timer.cancel();
        timer = null;
      }
    }
    rl_content1.setVisibility(View.VISIBLE);
    rl_bottom1.setVisibility(View.VISIBLE);
    rl_content2.setVisibility(View.GONE);
    rl_bottom2.setVisibility(View.GONE);
    // closeLoadding clears animationSet before initBgChange runs, so the restarted idle sequence
    // is not cut off at once.
    closeLoadding(iv_loadding1);
    bgChange=0;
    initBgChange();
    onStopTime();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // 解除绑定
      if (monitorServiceConnection != null && isBind) {
        // unbindService throws IllegalArgumentException for a connection that is not registered.
        // The finally block clears isBind in either case.
        try {
          unbindService(monitorServiceConnection);
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        } finally {
          isBind = false;
        }
      }
    } else {
      stopService(new Intent(this, MonitorService.class));
    }
  }

  @Subscriber(tag = "dialog_commit")
  public void onDialogCommit(DialogEvent event) {
    closeDefence();
  }

  @Subscriber(tag = "timing_open")
  public void onOpenDefence(OpenDefenceEvent event) {
    // The event's VIP flag replaces the login value before defence starts in the current mode.
    isVip = event.isVip();
    LogUtils.warnInfo(isVip?"vip":"------");
    openDefence(isAutomatic);
    if (!isVip) {
      // For non-VIP users the update-timing button replaces the chronometer. This runs after
      // openDefence, so the chronometer was started and then hidden.
      getTV(R.id.tv_updata_timing).setVisibility(View.VISIBLE);
      getTV(R.id.tv_defence_time).setVisibility(View.GONE);
    }
  }

  private void openLoadding(ImageView iv) {

    // The set is built once and reused until closeLoadding clears it. It turns 0 to 359 degrees
    // about the view's centre, one turn per 2500 ms, forever, at constant speed.
    if (animationSet == null) {
      //参数为true，表示子动画共用同一个插值器
      animationSet = new AnimationSet(true);
      RotateAnimation rotateAnimation = new RotateAnimation(
        0f,
        359f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
      );

      rotateAnimation.setRepeatCount(Animation.INFINITE);
      rotateAnimation.setStartOffset(0);
      rotateAnimation.setDuration(2500);
      animationSet.setInterpolator(new LinearInterpolator());
      animationSet.addAnimation(rotateAnimation);
    }
    iv.startAnimation(animationSet);
  }

  private void closeLoadding(ImageView iv) {

    iv.clearAnimation();
    // Nulling lets the next openLoadding build a fresh set and lets initBgChange run again.
    animationSet = null;
  }

  private void onStartTime() {
    // Setting the base to now makes the display count up from 00:00.
    tv_defence_time.setBase(SystemClock.elapsedRealtime());
    tv_defence_time.start();
  }

  private void onStopTime() {
    tv_defence_time.stop();
  }

  /**
   * 检查通知
   */
  private boolean checkNotifySetting() {
    // Reports the app-level notification switch; openDefence will not start without it.
    return NotificationManagerCompat.from(this).areNotificationsEnabled();
  }
}
