/*
 * Exercises MainActivity against the backend server and monitor service set up by the base class,
 * judging defence from which content pane is shown. Without a login the screen treats the user as
 * non-VIP, whose defence ends after five minutes of simulated time with ShieldDialog. loggedInMain
 * needs two launches, because the first launch only registers the device and the second logs in
 * and stores "shareUrl". Every test here that expects defence to start calls provideMonitorService
 * first.
 */
package com.altavio.defencemonitor;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.altavio.defencemonitor.app.receiver.NotifyClickReceiver;
import com.altavio.defencemonitor.mvp.ui.activity.MainActivity;
import com.altavio.defencemonitor.mvp.ui.activity.SettingActivity;
import com.altavio.defencemonitor.mvp.ui.activity.TimingActivity;
import com.altavio.defencemonitor.mvp.ui.activity.VipinfoActivity;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.CloseDefenceDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.OpenNotifiyDialog;
import com.altavio.defencemonitor.mvp.ui.dialogFragment.ShieldDialog;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device sign-in, manual defence, the VIP-gated controls and ending defence.
 */
public class MainScreenTest extends AppTestBase {

    /**
     * Both panes must agree: the defence pane visible and the idle pane gone; either condition
     * alone counts as not defending.
     */
    private boolean defending(MainActivity main) {
        return main.findViewById(R.id.rl_content2).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.rl_content1).getVisibility() == View.GONE;
    }

    /**
     * Call this only where a screen is expected: when nothing was started, nextStartedActivity
     * returns null and getComponent throws.
     */
    private String startedScreen() {
        return nextStartedActivity().getComponent().getClassName();
    }

    /**
     * Launches Main after the device's first launch registered it, logged in with the stand-in.
     */
    private MainActivity loggedInMain(boolean vip) throws InterruptedException {
        launch(MainActivity.class);
        // Polls until the server has seen the device, since registration runs asynchronously after
        // the first launch.
        waitFor(() -> backend.isRegistered(DEVICE_ID));
        // VIP state is set before the second launch so that the login reply carries it, with state
        // 2 for VIP and 1 otherwise.
        backend.setVip(DEVICE_ID, vip);
        MainActivity main = launch(MainActivity.class);
        // A stored share URL marks the end of the login, so the returned screen already knows the
        // VIP state.
        waitFor(() -> DataHelper.getStringSF(app, "shareUrl") != null);
        return main;
    }

    @Test
    public void firstLaunchRegistersTheDeviceAndTheNextLogsIn() throws InterruptedException {
        launch(MainActivity.class);
        // The device id is stored at once on the first launch, before any server reply.
        assertEquals(DEVICE_ID, DataHelper.getStringSF(app, "tv_deviceid"));
        waitFor(() -> backend.isRegistered(DEVICE_ID));
        // No share URL after registration shows that the first launch does not log in.
        assertNull(DataHelper.getStringSF(app, "shareUrl"));

        launch(MainActivity.class);
        waitFor(() -> DataHelper.getStringSF(app, "shareUrl") != null);
        // The server builds the URL from the Host header the app sent plus the device id.
        assertEquals("http://localhost:8690/share/" + DEVICE_ID, DataHelper.getStringSF(app, "shareUrl"));
        // Stays null because the login reply gives a null cancelDate for a device that never asked
        // to cancel.
        assertNull(DataHelper.getStringSF(app, "cancleDate"));
    }

    @Test
    public void manualDefenceBindsTheServiceAndEndsInShieldDialogAfterFiveMinutes() {
        provideMonitorService();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_manual);

        assertEquals(true, defending(main));
        assertEquals(main.getString(R.string.fd_defence_manual), ((TextView) main.findViewById(R.id.tv_defence_type)).getText());
        Notification notification = shadowOf(monitorService).getLastForegroundNotification();
        assertEquals("监听屏蔽器", shadowOf(notification).getContentTitle());
        // The notification's tap goes to the broadcast receiver and not straight to an activity.
        assertEquals(NotifyClickReceiver.class.getName(),
                shadowOf(shadowOf(notification.contentIntent).getSavedIntent()).getIntentClass().getName());

        // 299 s and then 2 s more place the dialog between 299 and 301 s, that is, at the
        // five-minute mark.
        idleFor(Duration.ofSeconds(299));
        assertNull(dialog(main, ShieldDialog.class));
        idleFor(Duration.ofSeconds(2));
        assertNotNull(dialog(main, ShieldDialog.class));
    }

    @Test
    public void theFiveMinuteEndShowsShieldDialogOnlyWhileMainIsOnTop() {
        provideMonitorService();
        MainActivity main = launch(MainActivity.class);
        // A settings screen that was created and then destroyed does not count as covering Main,
        // so the first round still shows the dialog.
        Robolectric.buildActivity(SettingActivity.class).setup().destroy();
        click(main, R.id.tv_manual);
        idleFor(Duration.ofMinutes(5));
        clickInDialog(main, ShieldDialog.class, R.id.dialog_button);

        // A live settings screen on top suppresses the dialog in the second round.
        launch(SettingActivity.class);
        click(main, R.id.tv_manual);
        idleFor(Duration.ofMinutes(5));
        assertNull(dialog(main, ShieldDialog.class));
    }

    @Test
    public void theFiveMinuteEndInTheBackgroundShowsShieldDialogOnReturn() {
        provideMonitorService();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_manual);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        leave(main);
        idleFor(Duration.ofMinutes(5));

        // The dialog is not shown while Main is away; it is expected once Main returns.
        comeBack(main);
        assertNotNull(dialog(main, ShieldDialog.class));
    }

    @Test
    public void defenceWithNotificationsOffAsksToEnableThem() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_manual);
        // With notifications off, the screen asks for them and does not start defence.
        assertNotNull(dialog(main, OpenNotifiyDialog.class));
        assertEquals(false, defending(main));
    }

    @Test
    public void nonVipIsSentToVipInfoFromEveryGatedControl() {
        MainActivity main = launch(MainActivity.class);
        // Each of these six controls is expected to open VIP info and leave defence off; a single
        // launch never logs in, so the user is non-VIP.
        for (int id : new int[]{R.id.tv_automatic, R.id.tv_open_defence, R.id.iv_defence_type,
                R.id.tv_timing, R.id.tv_updata_timing, R.id.toolbar_back}) {
            click(main, id);
            assertEquals(VipinfoActivity.class.getName(), startedScreen());
            assertEquals(false, defending(main));
        }
    }

    @Test
    public void vipGetsAutomaticModeAndTiming() throws InterruptedException {
        provideMonitorService();
        MainActivity main = loggedInMain(true);
        click(main, R.id.tv_automatic);
        assertEquals(true, defending(main));
        assertEquals(main.getString(R.string.fd_audio_matic), ((TextView) main.findViewById(R.id.tv_defence_type)).getText());
        // Automatic mode starts no other screen.
        assertNull(nextStartedActivity());

        // Toggling the mode back to manual must not bind the service a second time, so exactly one
        // binding remains.
        click(main, R.id.iv_defence_type);
        assertEquals(main.getString(R.string.fd_defence_manual), ((TextView) main.findViewById(R.id.tv_defence_type)).getText());
        assertEquals("one binding", 1, shadowOf(app).getBoundServiceConnections().size());

        click(main, R.id.tv_timing);
        assertEquals(TimingActivity.class.getName(), startedScreen());
        // Six minutes passes the five-minute mark that applies to non-VIP users.
        idleFor(Duration.ofMinutes(6));
        assertNull("no time limit for a VIP", dialog(main, ShieldDialog.class));
    }

    @Test
    public void endingDefenceReturnsToIdleAndUnbindsTheService() {
        provideMonitorService();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_manual);
        click(main, R.id.tv_end);
        // Ending defence goes through the confirm button of CloseDefenceDialog; the single
        // unbinding below pairs with the single bind.
        clickInDialog(main, CloseDefenceDialog.class, R.id.dialog_tv_commit);

        assertEquals(false, defending(main));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        idleFor(Duration.ofMinutes(6));
        assertNull("the countdown is cancelled", dialog(main, ShieldDialog.class));
    }

    @Test
    public void shieldDialogEndsDefenceAndCanOpenVipInfo() {
        provideMonitorService();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_manual);
        idleFor(Duration.ofMinutes(5));
        // The VIP button in the dialog both ends defence and opens VIP info.
        clickInDialog(main, ShieldDialog.class, R.id.tv_open_vip);
        assertEquals(false, defending(main));
        assertEquals(VipinfoActivity.class.getName(), startedScreen());

        // Defence can be restarted after ending; a second five-minute round ends the same way
        // through the plain dialog button.
        click(main, R.id.tv_manual);
        assertEquals(true, defending(main));
        idleFor(Duration.ofMinutes(5));
        clickInDialog(main, ShieldDialog.class, R.id.dialog_button);
        assertEquals(false, defending(main));
    }

    @Test
    public void settingsOpenFromTheToolbar() {
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_right).getVisibility());
        click(main, R.id.toolbar_right);
        assertEquals(SettingActivity.class.getName(), startedScreen());
    }
}
