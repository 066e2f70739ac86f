/*
 * Home block button: it sets exitRequested, then calls show() on callBlockInterstitial if its isLoaded() returns
 * true. Otherwise it opens the contact-block screen, matching CallBlockInterstitialListener. Any
 * exception during this is swallowed.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class CallBlockClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    CallBlockClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0){
        try {
            activity.exitRequested = true;
            if(activity.callBlockInterstitial.isLoaded())
                activity.callBlockInterstitial.show();
            else {
                activity.startActivity(new Intent(activity, Magical_Contact_BlockActivity.class));
            }
        } catch(Exception exception) {

        }
    }
}
