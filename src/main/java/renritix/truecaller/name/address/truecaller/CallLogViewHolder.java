package renritix.truecaller.name.address.truecaller;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {

	final CallLogAdapter2 adapter;

	CallLogViewHolder(CallLogAdapter2 adapter) {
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
