/*
 * Home STD button: it sets exitRequested, then calls show() on stdCodesInterstitial if its isLoaded() returns
 * true. Otherwise it opens the STD code screen directly, matching StdCodesInterstitialListener.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class StdCodesClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    StdCodesClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        activity.exitRequested = true;
        if(activity.stdCodesInterstitial.isLoaded())
            activity.stdCodesInterstitial.show();
        else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Magical_STDCodeActivity.class));
        }
    }
}
