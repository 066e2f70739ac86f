/*
 * The exit page's Yes button: leaves the app.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;

class YesButtonListener implements View.OnClickListener {
    final ExitActivity activity;

    YesButtonListener(ExitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
