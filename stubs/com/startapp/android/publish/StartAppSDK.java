/*
 * Stand-in for the StartApp ad SDK's entry point (an ad service, not served here): init does
 * nothing, as no ad network is reached.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
