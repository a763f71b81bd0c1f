/*
 * Plain stand-in for Baidu's analytics SDK (com.baidu.mobstat), which no registry here serves and
 * which only reports to Baidu's own service: it records and sends nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void start(Context context) {
    }
}
