/*
 * Home block button: it sets exitRequested, then calls show() on fifthInterstitial if its isLoaded() returns
 * true. Otherwise it opens the contact-block screen, matching FifthInterstitialListener. Any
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
            if(activity.fifthInterstitial.isLoaded())
                activity.fifthInterstitial.show();
            else {
                activity.startActivity(new Intent(activity, Magical_Contact_BlockActivity.class));
            }
        } catch(Exception exception) {

        }
    }
}
