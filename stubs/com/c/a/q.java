/*
 * Stand-in for com.c.a.q, an obfuscated class of an unidentified outside library. Its only caller
 * (the home screen) builds it with the activity and calls e(), and uses nothing they give back, so
 * it does nothing.
 */
package com.c.a;

import android.app.Activity;

public class q {
    public q(Activity activity) {
    }

    public static void e() {
    }
}
