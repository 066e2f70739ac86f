/*
 * Lists blocked numbers in a ViewPager fed by BlockPagerAdapter and lets the user add one through
 * a dialog from the options menu. The dialog's pick button starts the system contact picker with
 * requestCode 1. onActivityResult then reads the chosen row into the dialog's name and phone
 * fields, and separate listeners handle the block and cancel buttons. A CallDatabase is opened in
 * onCreate and closed in onDestroy, and StartApp ads are initialised on create and told about back
 * presses.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import renritix.truecaller.name.address.truecaller.adapter.BlockPagerAdapter;

@SuppressLint("NewApi")
public class Magical_Contact_BlockActivity extends FragmentActivity {

	private ActionBar actionBar;
	private BlockPagerAdapter pagerAdapter;

	BlockedNumbersFragment listAdapter;
	ListView listView;
	Cursor cursor;
	Integer selectedId;
	CallDatabase contactLoader;

	private StartAppAd startAppAd = new StartAppAd(this);

	// add contacts
	EditText nameInput, phoneInput;
	Button addContactButton, cancelButton, blockButton;

	/**
	 * Set to 1 just before the picker starts; onActivityResult ignores any result whose code
	 * differs.
	 */
	protected int requestCode;

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		try {

			// -1 is Activity.RESULT_OK, so cancelled picks are ignored. nameInput and phoneInput
			// must already exist from the dialog; if they are null, the setText call throws into
			// the catch.
			if (reqCode == requestCode && resultCode == -1) {

				Uri contentData = data.getData();
				ContentResolver contact = getContentResolver();
				Cursor cursor = contact.query(contentData, null, null, null,
						null);
				if (cursor.getCount() > 0) {

					// Each row overwrites both fields, so when the cursor has several rows the
					// last one wins.
					while (cursor.moveToNext()) {

						String contactName = cursor.getString(cursor
								.getColumnIndex(PhoneLookup.DISPLAY_NAME));
						String phoneNumber = cursor
								.getString(cursor
										.getColumnIndex(CommonDataKinds.Phone.NUMBER));
						nameInput.setText(contactName);
						phoneInput.setText(phoneNumber);

					}
				}
				cursor.close();
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers an onCreate whose try failed before the database object was made.
		if (contactLoader != null)
			contactLoader.close();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.magical_stdcodes);

		// The SDK is initialised before loadAd is called on the ad object that was created with
		// the field.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();

		try {

			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
			viewPager.setAdapter(new BlockPagerAdapter(getSupportFragmentManager()));
			// open() has to follow construction before anything uses contactLoader, and the
			// database stays open until onDestroy.
			contactLoader = new CallDatabase(Magical_Contact_BlockActivity.this);
			contactLoader.open();

		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.addcontact_block, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.addnumber:
			try {
				final Dialog dialog = new Dialog(Magical_Contact_BlockActivity.this);
				dialog.setContentView(R.layout.magical_insert);
				dialog.setTitle("Add Blocked Contact");

				nameInput = (EditText) dialog.findViewById(R.id.contact_name);
				phoneInput = (EditText) dialog.findViewById(R.id.phone_number);
				addContactButton = (Button) dialog
						.findViewById(R.id.add_contact);
				addContactButton
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {

								requestCode = 1;
								Intent intentChooser = new Intent(
										Intent.ACTION_PICK,
										ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
								startActivityForResult(intentChooser,
										requestCode);

							}
						});

				blockButton = (Button) dialog.findViewById(R.id.btn_block);
				blockButton.setOnClickListener(new BlockContactListener(this, dialog));
				dialog.show();
				cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
				// Wiring cancel after show() is fine because both run on the UI thread, and clicks
				// are delivered only after this method returns.
				cancelButton.setOnClickListener(new CancelBlockListener(this, dialog));
				return true;
			} catch (Exception e) {
			}
			// on failure fall through to the default handling
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
