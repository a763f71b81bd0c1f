/*
 * Checks what MonitorService appends to the "defence" list in DataHelper when the audio system
 * reports recordings, and where NotifyClickReceiver sends a tap on the service's notification.
 * Recordings are Mockito mocks passed to the shadow AudioManager, whose callbacks the service
 * receives. The tap test reads the notification's saved intent, calls the receiver directly, and
 * changes the shadow task list between the two taps to steer the route.
 */
package com.altavio.defencemonitor;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import com.altavio.defencemonitor.app.receiver.NotifyClickReceiver;
import com.altavio.defencemonitor.app.service.MonitorService;
import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;
import com.altavio.defencemonitor.mvp.ui.activity.SettingActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

/**
 * The monitor service's records and the notification's way back into the app.
 */
public class MonitorServiceTest extends AppTestBase {

    /**
     * A recording seen by the audio system, on a device that is or is not an input (source).
     */
    private static AudioRecordingConfiguration recording(boolean onSourceDevice) {
        // Only the audio device and its isSource answer are stubbed; every other getter returns
        // Mockito's defaults (null, false or 0).
        AudioDeviceInfo device = mock(AudioDeviceInfo.class);
        when(device.isSource()).thenReturn(onSourceDevice);
        AudioRecordingConfiguration config = mock(AudioRecordingConfiguration.class);
        when(config.getAudioDevice()).thenReturn(device);
        return config;
    }

    @Test
    public void eachRecordingOnAnInputDeviceAppendsATimestamp() {
        // The seeded entry must survive at index 0, which shows that new entries are appended and
        // not written over.
        DataHelper.saveDeviceData(app, "defence", new ArrayList<>(List.of("1700000000")));
        provideMonitorService();
        idleFor(Duration.ofSeconds(1));
        AudioManager audioManager = app.getSystemService(AudioManager.class);

        // Each report holds one input-device recording, so the expected size of 3 is the seeded
        // entry plus one for each input recording, with the non-input mock adding nothing.
        shadowOf(audioManager).setActiveRecordingConfigurations(List.of(recording(true)), true);
        shadowOf(audioManager).setActiveRecordingConfigurations(List.of(recording(false), recording(true)), true);
        idle();

        @SuppressWarnings("unchecked")
        List<String> defence = (List<String>) DataHelper.getDeviceData(app, "defence");
        assertEquals("1700000000", defence.get(0));
        assertEquals(3, defence.size());
        // The newest entry parses as Unix seconds within a minute of now, so entries are second
        // timestamps stored as strings.
        long seconds = Long.parseLong(defence.get(2));
        assertTrue(Math.abs(seconds - System.currentTimeMillis() / 1000) < 60);
    }

    @Test
    public void aDestroyedServiceRecordsNothing() {
        provideMonitorService();
        // one more service, destroyed within its first second
        Robolectric.buildService(MonitorService.class).create().destroy();
        idleFor(Duration.ofSeconds(1));
        // The provided service is also destroyed directly, so both services are gone before the
        // recording report arrives.
        monitorService.onDestroy();
        shadowOf(app.getSystemService(AudioManager.class)).setActiveRecordingConfigurations(List.of(recording(true)), true);
        // Nothing was seeded in this test, so null means the list was never created.
        assertNull(DataHelper.getDeviceData(app, "defence"));
    }

    @Test
    public void notificationTapBringsBackTheTopScreenOrOpensMain() {
        provideMonitorService();
        ((MonitorService.LocalBinder) monitorService.onBind(null)).onNotify(new Intent(app, MonitorService.class), app);
        Intent tap = shadowOf(shadowOf(monitorService).getLastForegroundNotification().contentIntent).getSavedIntent();

        // With no running tasks set, the tap opens MainActivity; starting from a receiver's
        // context requires FLAG_ACTIVITY_NEW_TASK.
        new NotifyClickReceiver().onReceive(app, tap);
        Intent started = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        launch(SettingActivity.class);
        // A task with Settings on top and Main at its base routes the tap to Settings;
        // FLAG_ACTIVITY_SINGLE_TOP reuses the instance already on top instead of stacking a new
        // one.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, SettingActivity.class);
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        new NotifyClickReceiver().onReceive(app, tap);
        started = nextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }
}
