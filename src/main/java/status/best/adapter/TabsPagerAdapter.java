/*
 * Supplies the fragments of MainActivity's pager, creating a new one for each position it is asked
 * for. Positions 0 to 3 are the four list tabs, and any other index gives the more-apps page.
 */
package status.best.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import status.best.Tab_1_Novie;
import status.best.Tab_2_Anekdoti;
import status.best.Tab_3_Citati;
import status.best.Tab_4_Lubov;
import status.best.Tab_5_App;

/**
 * The pages of MainActivity's pager, in the order of its action bar tabs.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return new Tab_1_Novie();
		case 1:
			return new Tab_2_Anekdoti();
		case 2:
			return new Tab_3_Citati();
		case 3:
			return new Tab_4_Lubov();
		default:
			return new Tab_5_App();
		}
	}

	@Override
	public int getCount() {
		// This count must stay in step with getItem's cases and with the five action bar tabs.
		return 5;
	}

}
