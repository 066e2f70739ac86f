/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service, not served here): the callbacks the
 * app overrides. No ad network is reached, so nothing calls them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
