/*
 * On a tap in the contacts list, records the row in the static selectedPosition and increments the
 * static rowLimit. It then shows the interstitial ad when one is loaded, or else starts
 * Magical_Contact_CallActivity directly. Exceptions are swallowed.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final Magical_All_ContactsActivity activity;

    ContactItemClickListener(Magical_All_ContactsActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            Magical_All_ContactsActivity.selectedPosition = position;
            ++Magical_All_ContactsActivity.rowLimit;
            if(activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
            else {
                activity.startActivity(new Intent(activity.getApplicationContext(), Magical_Contact_CallActivity.class));
            }
        }
        catch(Exception exception) {

        }
    }
}
