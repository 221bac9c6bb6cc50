/*
 * Sizes a conduit for up to three groups of cables. calcular reads each group's count and cable
 * section, plus the conduit type, from the form. It loads them into a fresh ProjetoEletroduto,
 * runs calcula and writes tamMM, tamPol and areaUt back to the screen. The screen is fixed to
 * portrait, and each press starts from a new calculator, so nothing carries over between presses.
 */
package com.zennenor.ixlaro;

import com.ixlaro.ProjetoEletroduto;
import com.ixlaro.R;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class Projeto_Eletrodutos_UI extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__eletrodutos_ui);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal;

		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			retVal = true;
			break;
		default:
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}

	public void calcular(View view) {
		ProjetoEletroduto calc = new ProjetoEletroduto();
		
		Spinner tipoEletroduto = (Spinner)findViewById(R.id.tipoEletroduto);
		Spinner secaoCabo1 = (Spinner)findViewById(R.id.secao1);
		Spinner secaoCabo2 = (Spinner)findViewById(R.id.secao2);
		Spinner secaoCabo3 = (Spinner)findViewById(R.id.secao3);
		
		EditText Qtde1 = (EditText)findViewById(R.id.qtde1);
		EditText Qtde2 = (EditText)findViewById(R.id.qtde2);
		EditText Qtde3 = (EditText)findViewById(R.id.qtde3);
		
		TextView diaMM = (TextView)findViewById(R.id.tamMM);
		TextView diaPol = (TextView)findViewById(R.id.tamPol);
		TextView areaUti = (TextView)findViewById(R.id.areaUti);
		TextView obs = (TextView)findViewById(R.id.obs);
		
		// A blank count becomes 0 instead of being parsed; any other text goes to parseInt, so it
		// must be a plain whole number such as "4".
		if(Qtde1.getText().toString().equals(""))
		{
			calc.qtde1 = 0;
		}
		else
		{
			calc.qtde1 = Integer.parseInt(Qtde1.getText().toString());
		}
		
		if(Qtde2.getText().toString().equals(""))
		{
			calc.qtde2 = 0;
		}
		else
		{
			calc.qtde2 = Integer.parseInt(Qtde2.getText().toString());
		}
		
		if(Qtde3.getText().toString().equals(""))
		{
			calc.qtde3 = 0;
		}
		else
		{
			calc.qtde3 = Integer.parseInt(Qtde3.getText().toString());
		}
		// The selected section entry is cast to String and parsed as a double, so every entry in
		// these spinners must be numeric text.
		calc.secao1 = Double.parseDouble((String)secaoCabo1.getSelectedItem());
		calc.secao2 = Double.parseDouble((String)secaoCabo2.getSelectedItem());
		calc.secao3 = Double.parseDouble((String)secaoCabo3.getSelectedItem());
		// The conduit type is passed by list position, so the spinner's entry order must match
		// what ProjetoEletroduto expects.
		calc.tipoEletroduto = tipoEletroduto.getSelectedItemPosition();
		
		calc.calcula();
		
		// If calcula leaves tamMM at exactly 0.0, that is taken as no usable result and all three
		// fields show N/A.
		if(calc.tamMM == 0.0)
		{
			diaMM.setText("N/A");
			diaPol.setText("N/A");
			areaUti.setText("N/A");
		}
		else
		{
			diaMM.setText(String.format("%.2f",calc.tamMM));
			diaPol.setText(calc.tamPol);
			// areaUt is scaled by 100 for display, so 0.4 shows as 40.00.
			areaUti.setText(String.format("%.2f",calc.areaUt*100.0));
		}
		
		// The note is rewritten on every press, whatever the result.
		obs.setText("Obs: Máxima área útil do eletroduto de acordo com a norma NBR " +
				"5410: 53% para 1 condutor, 31% para 2 e 40% para 3 ou +. Diâmetro " +
				"dos eletrodutos de acordo com a norma NBR 15465 e NBR 5597");
	}
}
