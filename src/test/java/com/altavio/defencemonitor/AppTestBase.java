package com.altavio.defencemonitor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.altavio.defencemonitor.app.service.MonitorService;
import com.jess.arms.utils.CommonUtil;
import com.jess.arms.utils.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for each test: the device's platform id, the backend stand-in on the app's
 * setting, screens started from their Intents and closed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String ANDROID_ID = "9774d56d682e549c";
    protected static final String DEVICE_ID = DeviceUtils.MD5(ANDROID_ID);

    protected Application app;
    protected BackendServer backend;
    protected MonitorService monitorService;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startHost() throws IOException {
        // Frames follow the clock, so that the main screen's endless spinner does not keep the
        // looper busy; a new process starts with no earlier tap, while Robolectric keeps statics.
        ShadowChoreographer.setPaused(true);
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", -1000L);
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        backend = new BackendServer(BackendServer.DEFAULT_PORT);
        backend.start();
    }

    @After
    public void stopHost() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        if (monitorService != null) {
            monitorService.onDestroy();
        }
        backend.stop();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Starts the screen that the app asked for last, as the system would.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launchNext(Class<T> expected) {
        Intent intent = nextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, intent);
    }

    protected Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Stops the screen with its state saved, as the system does when the user leaves it.
     */
    protected void leave(Activity activity) {
        controllerOf(activity).pause().saveInstanceState(new Bundle()).stop();
        idle();
    }

    /**
     * Brings the stopped screen back to the front.
     */
    protected void comeBack(Activity activity) {
        controllerOf(activity).restart().resume();
        idle();
    }

    private ActivityController<?> controllerOf(Activity activity) {
        return controllers.stream().filter(controller -> controller.get() == activity).findFirst().get();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The shown dialog of that class on the screen, or null.
     */
    protected DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> cls) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(cls.getName());
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    protected void clickInDialog(FragmentActivity activity, Class<? extends DialogFragment> cls, int id) {
        dialog(activity, cls).requireDialog().findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main looper through the next frame, which releases what waits behind the drawing.
     */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Lets the main looper run until the condition holds, as answers from the backend arrive.
     */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Binding MonitorService hands out the real service's binder, as the system does.
     */
    protected void provideMonitorService() {
        monitorService = Robolectric.buildService(MonitorService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MonitorService.class), monitorService.onBind(null));
    }
}
