/*
 * Shows a screen whose ViewPager is filled by an STDCodePagerAdapter built on the support fragment
 * manager, after initialising StartApp and loading its ad, which is also notified on back press.
 */
package renritix.truecaller.name.address.truecaller;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import renritix.truecaller.name.address.truecaller.adapter.STDCodePagerAdapter;

public class Magical_STDCodeActivity extends FragmentActivity
{
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle)

    {
        super.onCreate(bundle);
        setContentView(R.layout.magical_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        // Any failure finding the pager or building the adapter is swallowed, which leaves the
        // pager without pages.
        try
        {
        	ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
            STDCodePagerAdapter pagerAdapter = new STDCodePagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
        } catch (Exception e) {
		}
    }
}
