/*
 * Stand-in for the StartApp ad SDK's VideoListener (an ad service, not served here).
 */
package com.startapp.android.publish.video;

public interface VideoListener {
    void onVideoCompleted();
}
