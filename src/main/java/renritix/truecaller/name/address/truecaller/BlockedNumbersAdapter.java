/*
 * Supplies rows for the blocked-numbers list directly from the fragment's shared cursor, reading
 * column 1 as the name and column 2 as the number at each position. Each row gets a circle colour
 * chosen by position, a one-letter initial and a delete button bound to that position. The row's
 * circle and initial views are written into fields on the fragment, so those fields point at
 * whichever row was built last.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedNumbersAdapter extends BaseAdapter {
	Context context;
	final BlockedNumbersFragment fragment;

	public BlockedNumbersAdapter(BlockedNumbersFragment owner,
			BlockedNumbersFragment blocked_numbers_fragment) {
		super();
		fragment = owner;
	}

	public BlockedNumbersAdapter(BlockedNumbersFragment owner,
			Context applicationContext) {
		super();
		fragment = owner;
		context = applicationContext;
	}

	@Override
	public int getCount() {
		// The count follows whatever cursor the fragment currently holds, so the fragment opens a
		// cursor before it sets this adapter.
		return fragment.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		try {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is not reused: every call inflates a new row.
			view = inflater.inflate(
					R.layout.magical_callblock_listview, parent,
					false);

			TextView nameTextView = (TextView) view
					.findViewById(R.id.textview2);
			TextView phoneTexttView = (TextView) view
					.findViewById(R.id.textview3);
			fragment.circleLayout = (RelativeLayout) view
					.findViewById(R.id.circlerel);
			fragment.initialLabel = (TextView) view
					.findViewById(R.id.idicon);

			fragment.cursor.moveToPosition(position);

			try {
				LayerDrawable shape = (LayerDrawable) fragment.circleLayout
						.getBackground();

				GradientDrawable circle = (GradientDrawable) shape
						.findDrawableByLayerId(R.id.shape_id);

				// With eight colours, position 10 gets colours[2], so the colours repeat every
				// eight rows.
				circle.setColor(fragment.colors[(position)
						% fragment.colors.length]);
			} catch (Exception e) {
			}

			nameTextView.setText(fragment.cursor.getString(1));

			phoneTexttView.setText(fragment.cursor.getString(2));

			try {

				// Takes the name's first character in upper case. A null name or an empty name
				// makes this throw, and the row then shows "U" and "Unknown".
				fragment.initialLabel.setText(fragment.cursor
						.getString(1).substring(0, 1).toUpperCase().trim());
			} catch (Exception e) {
				fragment.initialLabel.setText("U");
				nameTextView.setText("Unknown");
			}
		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(),
					"exception at LIST.", 3000).show();
		} 
			
		// This runs outside the try, so the delete button is wired even when filling the row
		// failed part way.
		Button deleteButton = (Button) view
				.findViewById(R.id.deletebutton1);
		deleteButton.setOnClickListener(new DeleteBlockClickListener(this, position));
		return view;

	}

}
