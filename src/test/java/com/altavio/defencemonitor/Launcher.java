package com.altavio.defencemonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

/**
 * Starts the app as its host does (see README): the manifest's launcher activity, with the backend
 * stand-in running, and prints what the user sees from the splash to the next screen.
 */
public class Launcher extends AppTestBase {

    @Test
    public void start() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
        idleFor(Duration.ofSeconds(2));
        intent = nextStartedActivity();
        show(launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
    }

    private void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
