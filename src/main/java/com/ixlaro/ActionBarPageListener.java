package com.ixlaro;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.view.ViewPager;

/**
 * Keeps the action bar's tabs in step with the pager: a swipe selects the tab of the page shown.
 */
public class ActionBarPageListener extends ViewPager.SimpleOnPageChangeListener {

	private final ActionBar actionBar;

	public ActionBarPageListener(Activity activity, ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	@Override
	public void onPageSelected(int position) {
		actionBar.setSelectedNavigationItem(position);
	}
}
