/*
 * Fills the recent calls list: each row shows a call-type icon, an operator icon, the number,
 * duration, date, operator and state. getCount uses the list passed in, but getView reads its rows
 * from the static Magical_Recent_CallActivity.callLogList. Both lists must therefore hold the same
 * rows in the same order. View lookups are cached in a CallLogViewHolder kept as the row's tag.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecentCallLogAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private ArrayList items;
	final Magical_Recent_CallActivity activity;

	public RecentCallLogAdapter(Magical_Recent_CallActivity activity,
			Context context, ArrayList items) {
		// The activity supplies the Resources used to turn the stored drawable ids into images.
		this.activity = activity;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CallLogViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.magical_calllog_list_item,
					null);
			holder = new CallLogViewHolder(this);
			holder.callTypeIcon = (ImageView) convertView
					.findViewById(R.id.calltype);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.phoneNumberView = (TextView) convertView
					.findViewById(R.id.tv1);
			holder.durationView = (TextView) convertView.findViewById(R.id.tv2);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv3);
			holder.operatorView = (TextView) convertView.findViewById(R.id.tv4);
			holder.stateView = (TextView) convertView.findViewById(R.id.tv5);

			convertView.setTag(holder);
		} else {

			holder = (CallLogViewHolder) convertView.getTag();
		}
		// Icons and texts are set in separate try blocks, so a bad icon entry still lets the texts
		// show. If a block fails, a recycled row keeps its earlier values for the fields that
		// block did not reach.
		try {
			// The calltype and icon values must be Integer drawable ids. A missing key makes the
			// unboxing throw.
			int calltypeImage = (Integer) ((HashMap) Magical_Recent_CallActivity.callLogList
					.get(position)).get("calltype");
			int imageId = (Integer) ((HashMap) Magical_Recent_CallActivity.callLogList
					.get(position)).get("icon");
			holder.callTypeIcon.setImageDrawable(activity.getResources()
					.getDrawable(calltypeImage));
			holder.iconView.setImageDrawable(activity.getResources()
					.getDrawable(imageId));
		} catch (Exception e) {
		}
		try {
			// Each text key is required: a missing one throws at toString, and the fields after it
			// in this block are not set.
			holder.phoneNumberView
					.setText(((HashMap) Magical_Recent_CallActivity.callLogList
							.get(position)).get("phno").toString());
			holder.durationView.setText(((HashMap) Magical_Recent_CallActivity.callLogList
					.get(position)).get("duration").toString());
			holder.dateView.setText(((HashMap) Magical_Recent_CallActivity.callLogList
					.get(position)).get("date").toString());
			holder.operatorView.setText(((HashMap) Magical_Recent_CallActivity.callLogList
					.get(position)).get("operator").toString());
			holder.stateView.setText(((HashMap) Magical_Recent_CallActivity.callLogList
					.get(position)).get("state").toString());
		} catch (Exception e) {
		}

		return convertView;

	}

}
