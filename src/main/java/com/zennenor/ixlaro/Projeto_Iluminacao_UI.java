/*
 * Estimates minimum electrical loads for one room. calcular takes the area, the perimeter and the
 * room type from the form and builds a ProjetoIluminacao from them, with a fixed last argument of
 * 220. It then shows the lighting power, socket power, socket count and notes held by that
 * calculator. Number text that does not parse raises a warning dialog instead, and the screen is
 * fixed to portrait.
 */
package com.zennenor.ixlaro;

import com.ixlaro.ProjetoIluminacao;
import com.ixlaro.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class Projeto_Iluminacao_UI extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__iluminacao__ui);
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

	/**
	 * With an empty area or perimeter field nothing is recalculated, and the previous results stay on screen.
	 */
	public void calcular(View view) {
		Spinner spnDJ = (Spinner)findViewById(R.id.dependencias);
		
		EditText edtA = (EditText)findViewById(R.id.area);
		TextView txePer = (TextView)findViewById(R.id.perimetro);
		TextView txePIlu = (TextView)findViewById(R.id.potMinIlum);
		TextView txePTom = (TextView)findViewById(R.id.potMinTom);
		TextView txeQtd = (TextView)findViewById(R.id.qtdeMin);
		TextView txeObs = (TextView)findViewById(R.id.obs);
		
		ProjetoIluminacao calc;
					
		// Both fields must hold some text; a blank one skips the whole block without any message.
		if(!edtA.getText().toString().equals("") && !txePer.getText().toString().equals(""))
		{
            double a;
            int index;
            
            try {
                // A decimal comma is turned into a point first, so "12,5" parses as 12.5.
                a = Double.parseDouble(edtA.getText().toString().replace(',', '.'));
                
                // The room type goes to ProjetoIluminacao by spinner position, so the entry order
                // must match its indexing.
                index = spnDJ.getSelectedItemPosition();
                
                // The perimeter is parsed inside the constructor call, so bad perimeter text is
                // caught by the same handler as a bad area.
                calc = new ProjetoIluminacao(a, Double.parseDouble(txePer.getText().toString().replace(',', '.')), index, 220);
            } catch (NumberFormatException e) {
                // Text that is no number, such as a lone ",", is rejected and nothing is calculated.
                AlertDialog.Builder alerta = new AlertDialog.Builder(this);
                alerta.setTitle("Aviso");
                alerta.setMessage("Algum dado está incorreto, verifique a área e o perímetro.");
                alerta.setNeutralButton("OK", null);
                alerta.show();
                return;
            }
            
            // The results are whole numbers and are shown without formatting.
            txePIlu.setText(Integer.toString(calc.potIlum));
            txePTom.setText(Integer.toString(calc.potTomadas));
            txeQtd.setText(Integer.toString(calc.qtdeTomadas));
            // The notes are read through the calculator's dependencia object.
            txeObs.setText("Obs: " + calc.dependencia.observacoes);
		}							
	}
}
