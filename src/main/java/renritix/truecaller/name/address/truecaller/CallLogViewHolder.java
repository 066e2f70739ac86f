/*
 * Holds the image and text views of one call-log row for RecentCallLogAdapter. The view fields
 * start null and are assigned outside this class.
 */
package renritix.truecaller.name.address.truecaller;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {

	final RecentCallLogAdapter adapter;

	CallLogViewHolder(RecentCallLogAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView callTypeIcon;
	TextView phoneNumberView;
	TextView durationView;
	TextView dateView;
	TextView stateView;
	TextView operatorView;
	ImageView iconView;
}
