/*
 * Shows call logs from CallDatabase in a list, with a message that is visible only when there are
 * none. The database opens when the view is created and closes, with the current cursor, when the
 * view is destroyed. The list is filled only from onResume, which runs after onCreateView. It
 * closes the old cursor, fetches a new one and binds a fresh CallLogAdapter that reads it.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CallLogFragment extends Fragment {
	CallDatabase helper;
	Cursor cursor;
	ListView listView;
	public Context context;
	CallLogAdapter adapter;
	Integer colorIndex;

	RelativeLayout circleLayout;
	TextView initialLabel, emptyMessage;


	/**
	 * Eight circle colours, which the adapter picks by row position modulo the array length.
	 */
	int[] colors = { Color.parseColor("#00FFFF"), Color.parseColor("#DDA0DD"),
			Color.parseColor("#9ACD32"), Color.parseColor("#CD853F"),
			Color.parseColor("#6495ED"), Color.parseColor("#FFC0CB"),
			Color.parseColor("#8FBC8F"), Color.parseColor("#E9967A") };
	
	@Override
	public void onResume() {
		super.onResume();
		try {
			refreshCallLog();
		} catch (Exception e) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context = getActivity().getApplicationContext();

		View view = inflater.inflate(
				R.layout.magical_calllog_fragment, container,
				false);

		helper = new CallDatabase(getActivity());
		helper.open();
		listView = (ListView) view
				.findViewById(R.id.listView1);
		emptyMessage = (TextView) view.findViewById(R.id.textview);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (cursor != null)
			cursor.close();
		helper.close();
	}

	void refreshCallLog() {
		try{
			// Closing first means each refresh holds at most one open cursor.
			if (cursor != null)
				cursor.close();
			cursor = helper.getCallLogs();
				adapter = new CallLogAdapter(this,
					getActivity());

			try {
				if (cursor.getCount() > 0) {
					emptyMessage.setVisibility(View.GONE);
				} else {
					emptyMessage.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {

			}

			listView.setAdapter(adapter);
		}catch (Exception e) {}
	}

}
