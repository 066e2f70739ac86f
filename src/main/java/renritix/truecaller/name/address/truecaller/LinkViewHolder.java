/*
 * View holder for one promo row, caching its icon and name views for LinkAdapter.
 */
package renritix.truecaller.name.address.truecaller;

import android.widget.ImageView;
import android.widget.TextView;

class LinkViewHolder {

    ImageView icon;
    TextView name;
}
