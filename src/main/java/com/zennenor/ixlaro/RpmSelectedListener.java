package com.zennenor.ixlaro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies each newly selected synchronous speed into the motor screen's shaft speed field.
 */
public class RpmSelectedListener implements AdapterView.OnItemSelectedListener {

	private final Projeto_Motores_UI activity;

	public RpmSelectedListener(Projeto_Motores_UI activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.syncShaftRpmText();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
