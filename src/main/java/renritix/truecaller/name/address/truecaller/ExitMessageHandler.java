/*
 * Handler that, on a message whose what is 0, fills the activity's grid from its appList when that
 * list has entries; other message codes and an empty list do nothing.
 */
package renritix.truecaller.name.address.truecaller;

import android.os.Handler;
import android.os.Message;

class ExitMessageHandler extends Handler {
    final ExitActivity activity;

    ExitMessageHandler(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (this.activity.appList.size() > 0) {
                    this.activity.populateGrid(this.activity.appList);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
