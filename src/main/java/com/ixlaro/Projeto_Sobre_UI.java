/*
 * Shows a fixed informational screen from its layout, adds the screen's menu to the action bar and
 * makes the action bar's home icon an up button back to the parent activity.
 */
package com.ixlaro;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;

public class Projeto_Sobre_UI extends Activity {

	private void enableHomeUp() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__sobre__ui);
		enableHomeUp();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.projeto__sobre__ui, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal;

		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			// The up press is handled here and reported as true, so it goes no further; every
			// other item falls through to the superclass.
			NavUtils.navigateUpFromSameTask(this);
			retVal = true;
			break;
		default:
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}
}
