package com.zennenor.ixlaro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Rebuilds the motor screen's voltage and speed lists whenever another phase is selected.
 */
public class PhaseSelectedListener implements AdapterView.OnItemSelectedListener {

	private final Projeto_Motores_UI activity;

	public PhaseSelectedListener(Projeto_Motores_UI activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.updateSpinnerAdapters();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
