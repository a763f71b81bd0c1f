/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: written from this app's
 * callers, with only the members they use.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    /**
     * The extra under which {@link #startActivity(Activity, Class, String)} hands on its string.
     */
    public static final String EXTRA_TITLE = "title";

    private ArmsUtils() {
    }

    /**
     * Starts the intent from the top activity.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * Starts the screen in a new task when asked to, and always from a Context that is not an
     * Activity (a receiver's or the application's).
     */
    public static void startActivity(Context context, Class<?> cls, boolean newTask) {
        Intent intent = new Intent(context, cls);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the screen with the string under {@link #EXTRA_TITLE}.
     */
    public static void startActivity(Activity activity, Class<?> cls, String title) {
        activity.startActivity(new Intent(activity, cls).putExtra(EXTRA_TITLE, title));
    }

    /**
     * Shows the text over the top activity.
     */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }
}
