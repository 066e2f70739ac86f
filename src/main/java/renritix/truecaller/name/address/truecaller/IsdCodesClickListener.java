/*
 * Home ISD button: it sets exitRequested, then calls show() on isdCodesInterstitial if its isLoaded() returns
 * true. Otherwise it opens the ISD code screen directly, matching IsdCodesInterstitialListener.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class IsdCodesClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    IsdCodesClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        activity.exitRequested = true;
        if(activity.isdCodesInterstitial.isLoaded())
            activity.isdCodesInterstitial.show();
        else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Magical_ISDCodeActivity.class));
        }
    }
}
