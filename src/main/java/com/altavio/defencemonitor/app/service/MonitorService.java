/*
 * Runs in the background, watches audio recording sessions and logs a timestamp whenever one
 * captures from an input device. onCreate loads the list saved under "defence" and, after one
 * second, registers a recording callback that appends epoch seconds and saves the whole list back.
 * Clients bind through LocalBinder, whose onNotify posts the tap-to-return notification with id
 * 10086, as a foreground service from Android O on. onTaskRemoved and onDestroy cancel that
 * notification and leave foreground mode.
 */
package com.altavio.defencemonitor.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.altavio.defencemonitor.R;
import com.altavio.defencemonitor.app.receiver.NotifyClickReceiver;

import java.util.ArrayList;
import java.util.List;

public class MonitorService extends Service {

    public static final String KEY = "ClassName";
    /**
     * True only after startForeground ran in onNotify, so cleanup calls stopForeground only when
     * foreground mode was entered.
     */
    private boolean isStartFore;
    private NotificationManager manager;
    private AudioManager audioManager;
    /**
     * Epoch-second strings mirrored to device storage under "defence"; each new entry rewrites the
     * whole saved list.
     */
    private List<String> defence = new ArrayList<>();
    /**
     * Carries the delayed registration from initMic; onDestroy clears its queue so a pending
     * registration does not run after destruction.
     */
    private final Handler handler = new Handler();
    /**
     * Kept so onDestroy can unregister it; stays null below Android N or before the delayed
     * registration has run.
     */
    private AudioManager.AudioRecordingCallback recordingCallback;

    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * The same binder goes to every client and gives in-process access to this service.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public MonitorService getService() {
            return MonitorService.this;
        }

        /**
         * 通知消息，点击后返回应用
         */
        public void onNotify(Intent intent, Context context) {
            Notification.Builder builder = new Notification.Builder(context);
            Intent notifyIntent = new Intent();
            notifyIntent.setClass(context, NotifyClickReceiver.class);
            notifyIntent.setAction("com.yykj.defencemonitor.app.receiver" +
                    ".NotifyClickReceiver");
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent
            // and refresh it rather than add new ones.
            PendingIntent pendingIntent = PendingIntent.getBroadcast
                    (getApplicationContext(), 0, notifyIntent, PendingIntent
                            .FLAG_UPDATE_CURRENT);
            builder.setTicker(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.fd_applogo)
                    .setContentIntent(pendingIntent)
                    .setContentTitle("监听屏蔽器")
                    .setContentText("点击返回应用");

            // Replaces the in-memory list with the stored copy, falling back to an empty list when
            // nothing is saved.
            defence =(List<String>) DataHelper.getDeviceData(getApplicationContext(),"defence");
            if (defence == null) {
                defence = new ArrayList<>();
            }

            // From Android O a notification needs a channel and the service is promoted to
            // foreground with it; older versions only post the notification under the same id
            // 10086.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new
                        NotificationChannel("CHANNEL_ONE_ID",
                        "CHANNEL_ONE_ID", NotificationManager
                        .IMPORTANCE_HIGH);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // Creating a channel whose id already exists does not duplicate it, so repeated
                // onNotify calls reuse the one channel.
                manager.createNotificationChannel(notificationChannel);

                builder.setChannelId("CHANNEL_ONE_ID");
                startForeground(10086, builder.build());
                isStartFore = true;
            } else {
                manager.notify(10086, builder.build());
            }
        }
    }

    private RemoteViews getContentBigView() {
        return new RemoteViews(getPackageName(), R.layout.view_notify);
    }

    private RemoteViews getContentView() {
        return new RemoteViews(getPackageName(), R.layout.view_notify2);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so monitoring
        // resumes.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Starts from the stored list, so the first recording does not overwrite earlier entries.
        defence = (List<String>) DataHelper.getDeviceData(getApplicationContext(), "defence");
        if (defence == null) {
            defence = new ArrayList<>();
        }
        // Runs after the list is loaded, so the callback appends to the stored entries.
        initMic();
    }

    private void initMic() {
        // Registration waits 1000 ms on the handler; onDestroy removes it if the service is
        // destroyed first.
        handler.postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The recording callback API exists only from Android N, so older versions
                // register nothing; the null handler delivers callbacks on the main looper.
                audioManager.registerAudioRecordingCallback(recordingCallback = new AudioManager.AudioRecordingCallback() {
                    @Override
                    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                        super.onRecordingConfigChanged(configs);
                        // Every configuration in the event is checked, so two capturing sessions
                        // in one event add two entries with the same second.
                        for (AudioRecordingConfiguration config : configs) {
                            if (config.getAudioDevice() != null && config.getAudioDevice().isSource()) {
                                // Milliseconds divided by 1000 give whole seconds, for example
                                // 12345678 ms becomes "12345".
                                defence.add(System.currentTimeMillis() / 1000+"");
                                // Saved after each add, so the stored list is current even if the
                                // service is killed.
                                DataHelper.saveDeviceData(getApplicationContext(),"defence",defence);
                                LogUtils.debugInfo("被占用");
                            } else {
                                LogUtils.debugInfo("未占用");
                            }
                        }
                    }
                }, null);
            }
        }, 1000);
    }

    /**
     * Opens a 44100 Hz mono recorder and tries to start it; returns false if it was not stopped at
     * first or never reached the recording state.
     */
    private boolean validateMicAvailability() {
        boolean available = true;
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat
                .CHANNEL_IN_MONO,
                AudioFormat.ENCODING_DEFAULT, 44100);
        try {
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                available = false;
            }

            LogUtils.debugInfo("validateMicAvailability" + recorder.getState());
            // An uninitialized recorder skips the start attempt, leaving available as set by the
            // first check.
            if (recorder.getState() != AudioRecord.STATE_UNINITIALIZED) {
                recorder.startRecording();
                if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    recorder.stop();
                    available = false;

                }
                recorder.stop();
            }
        } finally {
            // In finally so the native recorder is freed even if startRecording throws.
            recorder.release();
        }

        return available;
    }

    /**
     * Runs when the app's task is swiped away; removes the notification and leaves foreground mode
     * but neither stops the service nor unregisters the callback.
     */
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (manager != null) {
            manager.cancel(10086);
        }
        if (isStartFore) {
            stopForeground(true);
        }
        isStartFore = false;
    }

    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    /**
     * Same cleanup as onTaskRemoved, for when the service is destroyed without a task removal. The
     * pending registration is dropped and the recording callback unregistered.
     */
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (recordingCallback != null) {
            audioManager.unregisterAudioRecordingCallback(recordingCallback);
        }
        if (manager != null) {
            manager.cancel(10086);
        }
        if (isStartFore) {
            stopForeground(true);
        }
        isStartFore = false;
    }

}
