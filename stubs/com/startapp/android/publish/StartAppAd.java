/*
 * Stand-in for the StartApp ad SDK's StartAppAd (an ad service, not served here): no ad network
 * is reached, so loading and showing do nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {
    public enum AdMode {
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void loadAd(AdMode mode) {
    }

    public boolean showAd() {
        return false;
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void onBackPressed() {
    }
}
