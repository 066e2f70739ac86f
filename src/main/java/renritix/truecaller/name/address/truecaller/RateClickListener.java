/*
 * Rate button: opens this app's own page in the store.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
    final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * The store link is built from the running app's own package name, not from a fixed string.
     */
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
