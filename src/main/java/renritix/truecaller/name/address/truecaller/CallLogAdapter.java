/*
 * Supplies rows for the call-log list from the fragment's shared cursor, reading columns 0, 1 and
 * 2 into three text lines at each position. Each row is inflated fresh and gets an upper-case
 * initial, or "U" and "Unknown" when the name is null or empty. It also gets a circle colour
 * chosen by position. The circle and initial views are written into fields on the fragment, which
 * therefore hold the last row built.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogAdapter extends BaseAdapter {
	Context context;
	final CallLogFragment fragment;

	public CallLogAdapter(CallLogFragment owner, Context context) {
		super();
		fragment = owner;
		this.context = context;
	}

	public CallLogAdapter(CallLogFragment owner, CallLogFragment call_log_fragment) {
		super();
		fragment = owner;
	}

	@Override
	public int getCount() {
		// The count follows the fragment's current cursor, which refreshCallLog opens before it
		// sets this adapter.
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
				view = inflater.inflate(
						R.layout.magical_calllogs_block_fragment, parent,
						false);

			} catch (Exception e) {
				Toast.makeText(fragment.getActivity(),
						"exception at listview.", 3000)
						.show();
				// If inflation fails, the toast shows and convertView is returned unchanged, which
				// may be null.
				return view;
			}

			try {
				fragment.cursor.moveToPosition(position);
				
				fragment.circleLayout = (RelativeLayout) view
						.findViewById(R.id.circlerel);
				fragment.initialLabel = (TextView) view
						.findViewById(R.id.idicon);

				TextView nameTextView = (TextView) view
						.findViewById(R.id.textview1);
				TextView phoneTextView = (TextView) view
						.findViewById(R.id.textview2);
				TextView typeTextView = (TextView) view
						.findViewById(R.id.textview3);

				nameTextView.setText(fragment.cursor.getString(0));
				phoneTextView.setText(fragment.cursor.getString(1));
				typeTextView.setText(fragment.cursor.getString(2));

				try {

					fragment.initialLabel
							.setText(((fragment.cursor.getString(0))
									.substring(0, 1)).toUpperCase().trim());
				} catch (Exception e) {
					fragment.initialLabel.setText("U");
					nameTextView.setText("Unknown");
				}

			} catch (Exception e) {
				Toast.makeText(fragment.getActivity(),
						"exception at listview.", 3000)
						.show();
				// If reading the cursor fails, the row is returned early and misses its circle
				// colour.
				return view;
			}

			
				try {
					LayerDrawable shape = (LayerDrawable) fragment.circleLayout
							.getBackground();

					GradientDrawable circle = (GradientDrawable) shape
							.findDrawableByLayerId(R.id.shape_id);

					// The colour step runs last because it needs circleLayout from the lookup
					// above. With eight colours, position 9 uses colours[1].
					circle.setColor(fragment.colors[(position)
							% fragment.colors.length]);
				} catch (Exception e) {

				}
			

		return view;
	}

}
