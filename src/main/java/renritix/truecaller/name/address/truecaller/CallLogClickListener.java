/*
 * On a tap in the call log, records the row in the static selectedPosition and increments the
 * static viewMode. It then calls show() on interstitialAd when its isLoaded() returns true, or else starts
 * Magical_CallActivity directly. Exceptions are swallowed.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CallLogClickListener implements AdapterView.OnItemClickListener {
    final Magical_Recent_CallActivity activity;

    CallLogClickListener(Magical_Recent_CallActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            Magical_Recent_CallActivity.selectedPosition = position;
            // viewMode grows by one on each tap and is never reset here.
            ++Magical_Recent_CallActivity.viewMode;
            if(activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
            else {
                activity.startActivity(new Intent(activity.getApplicationContext(), Magical_CallActivity.class));
            }
        }
        catch(Exception exception) {

        }
    }
}
