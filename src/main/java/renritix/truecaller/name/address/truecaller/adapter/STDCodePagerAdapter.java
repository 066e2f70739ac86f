/*
 * The STD code screen's two tabs: city to STD code, and STD code to city.
 */
package renritix.truecaller.name.address.truecaller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renritix.truecaller.name.address.truecaller.CityCodeFragment;
import renritix.truecaller.name.address.truecaller.StdCodeFragment;

public class STDCodePagerAdapter extends FragmentPagerAdapter {

	public STDCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 0 ? new CityCodeFragment() : new StdCodeFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
