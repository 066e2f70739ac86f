/*
 * On click, calls the number shown in the contact screen's contactNoView through a CALL intent
 * with a tel: URI of the trimmed text.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
    final Magical_Contact_CallActivity activity;

    ContactCallClickListener(Magical_Contact_CallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view){
        try {
            // If the call cannot start, a short toast is shown. Unlike CallClickListener, nothing
            // is logged.
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + activity.contactNoView.getText().toString().trim()));
            activity.startActivity(intent);
        } catch(Exception exception) {
            Toast.makeText(activity,"Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
