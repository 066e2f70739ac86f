/*
 * On click, places a phone call to the number in the activity's contactNoView by starting a CALL
 * intent with a tel: URI built from the trimmed text.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallClickListener implements View.OnClickListener {
    final Magical_CallActivity activity;

    CallClickListener(Magical_CallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        try {
            // Starting a CALL intent can throw, for instance without call permission; the catch
            // shows a short toast and logs the message.
            Intent i = new Intent("android.intent.action.CALL");
            i.setData(Uri.parse("tel:" + activity.contactNoView.getText().toString().trim()));
            activity.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
