/*
 * Home search button: it sets exitRequested, then calls show() on searchInterstitial if its isLoaded()
 * returns true. Otherwise it opens the search screen directly, which is the same screen
 * SearchInterstitialListener opens when its ad closes.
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
        if (activity.searchInterstitial.isLoaded())
            activity.searchInterstitial.show();
        else
            activity.startActivity(new Intent(activity.getApplicationContext(),Magical_Search_CallActivity.class));

    }
}
