/*
 * A tap on a promoted app: opens that app's store page. The item's description holds its package
 * name.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class VideoLinkClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final ArrayList items;

    VideoLinkClickListener(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        AppItem appItem = (AppItem) items.get(position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appItem.getDescription())));
    }
}
