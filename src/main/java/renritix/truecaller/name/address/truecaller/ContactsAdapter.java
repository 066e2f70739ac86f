/*
 * Rows of the contacts list: name, number, operator, state and operator logo of each entry of
 * contactRows, in the call log's row layout (the call-type icon and date stay hidden).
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

/**
 * Each item is a HashMap with the keys icon, name, no, operator and state. The icon value must be
 * an Integer drawable id, or the cast throws.
 */
public class ContactsAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private ArrayList items;

	/**
	 * The activity argument is not kept. Only the list, held by reference, and an inflater built
	 * from the context are stored.
	 */
	public ContactsAdapter(Magical_All_ContactsActivity activity,
			Context context, ArrayList items) {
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
		// Row ids are simply the positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The call-type icon and date views are hidden only on a fresh inflate. Recycled views
		// keep them hidden because nothing here shows them again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.magical_calllog_list_item,
					null);
			convertView.findViewById(R.id.calltype).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv3).setVisibility(View.GONE);
		}
		// String.valueOf turns a missing key into the text "null" rather than throwing, so only
		// the icon entry is strictly required.
		HashMap row = (HashMap) items.get(position);
		((ImageView) convertView.findViewById(R.id.icon))
				.setImageResource((Integer) row.get("icon"));
		((TextView) convertView.findViewById(R.id.tv1)).setText(String.valueOf(row.get("name")));
		((TextView) convertView.findViewById(R.id.tv2)).setText(String.valueOf(row.get("no")));
		((TextView) convertView.findViewById(R.id.tv4)).setText(String.valueOf(row.get("operator")));
		((TextView) convertView.findViewById(R.id.tv5)).setText(String.valueOf(row.get("state")));
		return convertView;
	}

}
