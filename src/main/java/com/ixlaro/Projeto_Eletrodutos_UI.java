/*
 * Activity that reads three conductor groups, each a count and a section, plus a conduit type,
 * then shows the conduit size and the used area. calcular is the button handler: it fills a fresh
 * ProjetoEletroduto from the views on each click. It must call calcula before reading tamMM,
 * tamPol and areaUt.
 */
package com.ixlaro;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NavUtils;

public class Projeto_Eletrodutos_UI extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__eletrodutos_ui);
		// The screen is locked to portrait, and setupActionBar then turns on the Up arrow that
		// onOptionsItemSelected handles.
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
		// The Up arrow returns to the parent activity, and any other item goes to the default
		// handling.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void calcular(View v) {
		
		Spinner tipoEletroduto = (Spinner) findViewById(R.id.tipoEletroduto);
		Spinner secao1 = (Spinner) findViewById(R.id.secao1);
		Spinner secao2 = (Spinner) findViewById(R.id.secao2);
		Spinner secao3 = (Spinner) findViewById(R.id.secao3);
		
		EditText qtde1 = (EditText) findViewById(R.id.qtde1);
		EditText qtde2 = (EditText) findViewById(R.id.qtde2);
		EditText qtde3 = (EditText) findViewById(R.id.qtde3);
		
		TextView tamMM = (TextView) findViewById(R.id.tamMM);
		TextView tamPol = (TextView) findViewById(R.id.tamPol);
		TextView areaUti = (TextView) findViewById(R.id.areaUti);
		TextView obsCondutor = (TextView) findViewById(R.id.obs);
		
		ProjetoEletroduto eletroduto = new ProjetoEletroduto();
		
		// A blank count means that group has no conductors. Any other text goes to
		// Integer.parseInt as typed.
		if(qtde1.getText().toString().equals("")) {
			eletroduto.qtde1 = 0;
		}
		else {
			eletroduto.qtde1 = Integer.parseInt(qtde1.getText().toString());
		}
		
		if(qtde2.getText().toString().equals("")) {
			eletroduto.qtde2 = 0;
		}
		else {
			eletroduto.qtde2 = Integer.parseInt(qtde2.getText().toString());
		}
		
		if(qtde3.getText().toString().equals("")) {
			eletroduto.qtde3 = 0;
		}
		else {
			eletroduto.qtde3 = Integer.parseInt(qtde3.getText().toString());
		}
		
		// Sections come from the spinner labels, so those labels must be numeric strings. The
		// conduit type is passed as the spinner position.
		eletroduto.secao1 = Double.parseDouble((String) secao1.getSelectedItem());
		eletroduto.secao2 = Double.parseDouble((String) secao2.getSelectedItem());
		eletroduto.secao3 = Double.parseDouble((String) secao3.getSelectedItem());
		eletroduto.tipoEletroduto = tipoEletroduto.getSelectedItemPosition();
		
		eletroduto.calcula();

		// A tamMM of 0 is taken to mean no size was found, so all three results show N/A.
		if (eletroduto.tamMM == 0){
			tamMM.setText("N/A");
			tamPol.setText("N/A");
			areaUti.setText("N/A");
		}
		else{
			tamMM.setText(String.format("%.2f", eletroduto.tamMM));
			tamPol.setText(eletroduto.tamPol);
			// areaUt is shown times 100 with two decimals, so 0.31 prints as 31.00.
			areaUti.setText(String.format("%.2f", (100*eletroduto.areaUt)));
		}
		
		obsCondutor.setText("Obs: Máxima área útil do eletroduto de acordo com a norma NBR 5410: 53% para 1 condutor, 31% para 2 e 40% para 3 ou +. Diâmetro dos eletrodutos de acordo com a norma NBR 15465 e NBR 5597");
		
	}
	

}
