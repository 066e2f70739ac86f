/*
 * Home contacts button: it sets exitRequested, then calls show() on contactsInterstitial if its isLoaded()
 * returns true. Otherwise it opens the all-contacts screen directly, which is the same screen
 * ContactsInterstitialListener opens.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class ContactsClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    ContactsClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view){
        activity.exitRequested = true;
        if(activity.contactsInterstitial.isLoaded())
            activity.contactsInterstitial.show();
        else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Magical_All_ContactsActivity.class));
        }
    }
}
