/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: written from this app's
 * callers, with only the members they use.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Settings in SharedPreferences, and Serializable objects ("device data") in files of the app's
 * own storage, both kept across restarts.
 */
public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * False when nothing is stored under the key.
     */
    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * -1 when nothing is stored under the key.
     */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    private static File deviceDataFile(Context context, String key) {
        return new File(context.getFilesDir(), key);
    }

    /**
     * Writes the object, which must be Serializable, in place of what the key held.
     */
    public static void saveDeviceData(Context context, String key, Object data) {
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(deviceDataFile(context, key)))) {
            out.writeObject(data);
        } catch (IOException e) {
            LogUtils.warnInfo("saveDeviceData " + key + ": " + e);
        }
    }

    /**
     * The object saved under the key, or null when none was saved.
     */
    public static Object getDeviceData(Context context, String key) {
        File file = deviceDataFile(context, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.warnInfo("getDeviceData " + key + ": " + e);
            return null;
        }
    }
}
