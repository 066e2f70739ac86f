/*
 * The ISD code screen's one tab: country to ISD code.
 */
package renritix.truecaller.name.address.truecaller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renritix.truecaller.name.address.truecaller.CountryCodeFragment;

public class IsdCodePagerAdapter extends FragmentPagerAdapter {

	public IsdCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Every position gets a new CountryCodeFragment. With a count of 1, only position 0 is
		// ever requested.
		return new CountryCodeFragment();
	}

	@Override
	public int getCount() {
		// A single page, so the pager has nothing to swipe to.
		return 1;
	}
}
