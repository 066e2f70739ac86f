/*
 * On click, starts Magical_HomeActivity from the exit activity's application context, then
 * finishes the exit activity so it leaves the back stack.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class HomeButtonListener implements View.OnClickListener {
    final ExitActivity activity;

    HomeButtonListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), Magical_HomeActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
