/*
 * Groups the icon, rating image, name text and layout views of one row under package-private
 * fields.
 */
package renritix.truecaller.name.address.truecaller;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class AppViewHolder {
    ImageView iconView;
    RelativeLayout layout;
    TextView nameView;
    ImageView ratingView;

    AppViewHolder() {
    }
}
