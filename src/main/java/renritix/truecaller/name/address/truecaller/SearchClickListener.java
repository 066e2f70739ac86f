/*
 * Home search button: it sets exitRequested, then calls show() on fourthInterstitial if its isLoaded()
 * returns true. Otherwise it opens the search screen directly, which is the same screen
 * FourthInterstitialListener opens in c.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    SearchClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view){
        activity.exitRequested = true;
        if (activity.fourthInterstitial.isLoaded())
            activity.fourthInterstitial.show();
        else
            activity.startActivity(new Intent(activity.getApplicationContext(),Magical_Search_CallActivity.class));

    }
}
