/*
 * Stand-in for Google Mobile Ads' AdView (an ad service, not served here): a plain View that
 * layouts can hold; loadAd only records the request, as no ad network is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
