/*
 * The call block screen's two tabs: the blocked numbers and the blocked calls.
 */
package renritix.truecaller.name.address.truecaller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import renritix.truecaller.name.address.truecaller.BlockedNumbersFragment;
import renritix.truecaller.name.address.truecaller.CallLogFragment;

public class BlockPagerAdapter extends FragmentPagerAdapter {

	public BlockPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 is the blocked numbers list, and any other position gives the call log.
		// FragmentPagerAdapter calls this only when it holds no fragment for that position yet.
		return position == 0 ? new BlockedNumbersFragment() : new CallLogFragment();
	}

	@Override
	public int getCount() {
		// Two pages, so only positions 0 and 1 are ever requested.
		return 2;
	}
}
