/*
 * Activity that takes a room area, its perimeter and the chosen room type, and shows minimum
 * lighting power, socket power, socket count and notes. calcular runs on each click and builds a
 * new ProjetoIluminacao from the current view text. It writes the results only when parsing
 * succeeds.
 */
package com.ixlaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NavUtils;

public class Projeto_Iluminacao_UI extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__iluminacao__ui);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setupActionBar();
	}
	
	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	
	private void setupActionBar() {
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The Up arrow returns to the parent activity, and other items fall through to the default
		// handling.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void calcular(View v) {
		
		Spinner localExt = (Spinner) findViewById(R.id.dependencias);
		EditText area = (EditText) findViewById(R.id.area);
		
		// The perimeter is read from this TextView's text as input, not written as a result.
		TextView perimetro = (TextView) findViewById(R.id.perimetro);
		TextView potMinIlum = (TextView) findViewById(R.id.potMinIlum);
		TextView potMinTom = (TextView) findViewById(R.id.potMinTom);
		TextView qtdeMin = (TextView) findViewById(R.id.qtdeMin);
		TextView obs = (TextView) findViewById(R.id.obs);
		
		// Both fields must be non-empty; otherwise the click changes nothing and earlier results
		// stay on screen.
		if(!area.getText().toString().equals("") && !perimetro.getText().toString().equals("")) {
			ProjetoIluminacao iluminacao;
			try {
				// Commas become dots so "12,5" parses as 12.5. The room type is sent as the
				// spinner position, and 220 is always the last argument.
				iluminacao = new ProjetoIluminacao(Double.parseDouble(area.getText().toString().replace(',', '.')), Double.parseDouble(perimetro.getText().toString().replace(',', '.')), localExt.getSelectedItemPosition(), 220);
			} catch (NumberFormatException e) {
				// Text that is no number, such as a lone ",", is rejected and nothing is calculated.
				AlertDialog.Builder alerta = new AlertDialog.Builder(this);
				alerta.setTitle("Aviso");
				alerta.setMessage("Algum dado está incorreto, verifique a área e o perímetro.");
				alerta.setNeutralButton("OK", null);
				alerta.show();
				return;
			}

			// The three figures are ints and are shown without formatting. The notes come from
			// iluminacao.dependencia.
			potMinIlum.setText(Integer.toString(iluminacao.potIlum));
			potMinTom.setText(Integer.toString((iluminacao.potTomadas)));
			qtdeMin.setText(Integer.toString(iluminacao.qtdeTomadas));
			obs.setText("Obs: "+iluminacao.dependencia.observacoes);
		}
	}

	

}
