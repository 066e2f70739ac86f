/*
 * Shows the blocked numbers kept in CallDatabase as a list, with an add icon that opens the
 * add-contact dialog. The database opens when the view is created and closes, together with the
 * current cursor, when the view is destroyed. refreshBlockList swaps in a new cursor and adapter
 * on create, on every resume and after a save. Dialog widgets are stored in fields here by
 * AddBlockClickListener and are read back by the save listener and by onActivityResult, which
 * fills the name and number boxes from a picked contact.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment {
	CallDatabase helper;
	Cursor cursor;
	ListView blockListView;
	public Context context;
	BlockedNumbersAdapter adapter;

	RelativeLayout circleLayout;
	TextView initialLabel, emptyMessage, unusedLabel;
	EditText nameInput, numberInput;
	Integer colorIndex;
	Button addContactButton, cancelButton, blockButton;
	ImageView addButtonIcon;
	protected int requestCode;
	
	/**
	 * Eight circle colours, which the adapter picks by row position modulo this length.
	 */
	int[] colors = { Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"),
			Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
			Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
			Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A") };

	@Override
	public void onResume() {
		super.onResume();
		try {
			refreshBlockList();
		} catch (Exception e) {

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context = getActivity().getApplicationContext();

		View view = inflater.inflate(
				R.layout.magical_numbers_block_fragment, container,
				false);

		helper = new CallDatabase(getActivity());
		helper.open();

		blockListView = (ListView) view
				.findViewById(R.id.number_block_listView);
		emptyMessage = (TextView) view.findViewById(R.id.text);

		refreshBlockList();

		addButtonIcon = (ImageView) view
				.findViewById(R.id.add_block_contact);
		
		addButtonIcon.setOnClickListener(new AddBlockClickListener(this));

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (cursor != null)
			cursor.close();
		helper.close();
	}

	void refreshBlockList() {
		try {
			// The previous cursor is closed before it is replaced. The adapter reads this field on
			// every call, so only the newest cursor is needed.
			if (cursor != null)
				cursor.close();
			cursor = helper.getBlockedNumbers();

			adapter = new BlockedNumbersAdapter(this,
					getActivity());
			
			try {
				if (cursor.getCount() > 0) {
					emptyMessage.setVisibility(View.GONE);
				} else {
					emptyMessage.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {

			}
			
			blockListView.setAdapter(adapter);
		} catch (Exception e) {

		}
	}

	@Override
	public void onActivityResult(int req_code, int resultCode, Intent data) {
		super.onActivityResult(req_code, resultCode, data);

		int REQUEST_CODE = requestCode;
		// Only a successful result for the stored request code is handled. The returned URI is
		// queried with no projection, and columns are found by the phone display-name and number
		// column names.
		if (req_code == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			try {

				Uri uri = data.getData();

				@SuppressWarnings("deprecation")
				Cursor phones = getActivity().getContentResolver().query(uri,
						null, null, null, null);

				// Each result row overwrites both inputs, so when there are several rows the last
				// one wins.
				if (phones.getCount() > 0) {
					while (phones.moveToNext()) {
						String name = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
						String phoneNumber = phones
								.getString(phones
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

						nameInput.setText(name);
						numberInput.setText(phoneNumber);

					}
				}
				phones.close();
			} catch (Exception e) {

			}

		}
	}

	

}
