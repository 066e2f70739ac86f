/*
 * On click, opens a message to the number in the screen's contactNoView, as the lists' "Message"
 * menu item does.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class CallActivityMessageClickListener implements View.OnClickListener {
    final Activity activity;
    final TextView contactNoView;

    /**
     * The number view is read from the call screen once, at construction, so that screen's
     * contactNoView must already be set when this listener is built.
     */
    CallActivityMessageClickListener(Magical_CallActivity activity) {
        this(activity, activity.contactNoView);
    }

    CallActivityMessageClickListener(Activity activity, TextView contactNoView) {
        this.activity = activity;
        this.contactNoView = contactNoView;
    }

    /**
     * The number is read when the user taps and trimmed of surrounding spaces, so edits made after
     * construction are used. The message body starts empty.
     */
    public void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.putExtra("sms_body", "");
        sendIntent.putExtra("address", contactNoView.getText().toString().trim());
        sendIntent.setType("vnd.android-dir/mms-sms");
        activity.startActivity(sendIntent);
    }
}
