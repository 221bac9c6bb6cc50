/*
 * Checks a cable against a per-gauge limit from the strand count and strand diameter typed on
 * screen, and shows APROVADO or REPROVADO with a class label. calcular reads the inputs, looks up
 * the limit and class for the gauge picked in the spinner, and turns the strands' total copper
 * area into a value compared with that limit. Any exception, whether a parse failure or a
 * validation message, ends the run in a warning dialog with its text. instrucoes only shows the
 * measuring steps, and onCreate fixes the screen to portrait.
 */
package com.zennenor.ixlaro;

import com.ixlaro.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class Projeto_Teste_Cabos_UI extends Activity {
	/**
	 * Both inputs are stored on the activity but reassigned on every calcular call, so no value
	 * carries over between runs.
	 */
	double diamCorda;
	int qtdeCorda;
	/**
	 * Takes a View so it can serve as a click handler; all failures are caught at the end of this
	 * method rather than thrown to the caller.
	 */
	public void calcular(View v){
		try {
		Spinner tipoCaboSpin = (Spinner)findViewById(R.id.tipoCaboTeste);
		EditText qtdeCordaInput = (EditText)findViewById(R.id.qtdeCordas);
		EditText diamCordaInput = (EditText)findViewById(R.id.diamCordas);
		TextView result = (TextView)findViewById(R.id.resultadoTeste);
		TextView obs = (TextView)findViewById(R.id.obsTeste);
		// An empty field counts as zero. A zero count or diameter makes the division below
		// infinite, which is reported as bad input.
		if (qtdeCordaInput.getText().toString().equals("")){
			qtdeCorda = 0;
		} else {
			qtdeCorda = Integer.parseInt(qtdeCordaInput.getText().toString());
		}
		if(diamCordaInput.getText().toString().equals("")){
			diamCorda = 0;
		} else {
		// start becomes the length minus the separator's position, which is one more than the
		// number of decimal digits; "0.25" gives 4 - 1 = 3 and is rejected, "0.250" gives 4 and
		// passes. With no separator, indexOf is -1, so "5" gives 2 and is rejected.
		String strSubtrai = diamCordaInput.getText().toString().replace(',', '.');
		int start = diamCordaInput.getText().toString().length();
		start -= strSubtrai.indexOf(".");
		if(start <= 3) throw new  Exception("Utilize pelo menos 3 casas decimais para obter um resultado confiável"); 
		else diamCorda = Double.parseDouble(diamCordaInput.getText().toString().replace(',', '.'));
		}
		// The spinner item is cast to String; a value matching none of the branches leaves the
		// limit at 0 and the class empty, so any finite result is REPROVADO.
		String tipoCaboSpinStr = (String) tipoCaboSpin.getSelectedItem(), classificacao = "";
		double caboModInmetro = 0;
		// Each gauge sets its limit and tries diameter thresholds from smallest to largest, taking
		// the first that holds; past the largest, a single strand is Classe 1 and several are
		// Classe 2.
		if (tipoCaboSpinStr.equals("0.5")){
			caboModInmetro = 39.00;
        	if(diamCorda <= 0.16) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.21) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.31) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("0.75")){
        	caboModInmetro = 26.00;
        	if(diamCorda <= 0.16) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.21) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.31) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("1.0")){
        	caboModInmetro = 19.50;
        	if(diamCorda <= 0.16) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.21) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.31) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("1.5")){
        	caboModInmetro = 13.30;
        	if(diamCorda <= 0.16) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.26) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.41) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("2.5")){
        	caboModInmetro = 7.98;
        	if(diamCorda <= 0.16) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.26) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.41) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("4.0")){
        	caboModInmetro = 4.95;
        	if(diamCorda <= 0.21) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.31) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.51) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("6.0")){
        	caboModInmetro = 3.30;
        	if(diamCorda <= 0.21) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.31) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.51) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("10.0")){
        	caboModInmetro = 1.91;
        	if(diamCorda <= 0.21) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.41) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.51) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        } else if (tipoCaboSpinStr.equals("16.0")){
        	caboModInmetro = 1.21;
        	if(diamCorda <= 0.21) classificacao = "Classe 6 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.41) classificacao = "Classe 5 (Cabo Extra Flexível)";
        	else if(diamCorda <= 0.61) classificacao = "Classe 4 (Cabo Flexível)";
        	else if(qtdeCorda == 1) classificacao = "Classe 1 (Fio Sólido)";
        	else classificacao = "Classe 2 (Cabo Rígido)";
        }
		else classificacao = "";
		//USAR COBRE ELETROLITICO COM 100% DE CONDUTIVIDADE
		double caboModCorda = (17.02716/(Math.PI*qtdeCorda*Math.pow((diamCorda/2), 2)));
		 // Rejects zero or empty inputs, which make the value infinite, and results below three
		 // quarters of the limit. Example: gauge "1.5", 30 strands of 0.250 gives area 30·π·0.125²
		 // ≈ 1.4726 and 17.02716 / 1.4726 ≈ 11.56; 11.56·0.985 ≈ 11.39 stays above 13.30·0.75 =
		 // 9.975.
		 if(caboModCorda*0.985 <= caboModInmetro*0.75 || Double.isInfinite(caboModCorda)){
			 throw new Exception("Algum dado está incorreto, verifique o diâmetro e a quantidade de fios de cobre");
		 }
		 // Continuing the example, 11.39 ≤ 13.30, so it is APROVADO, and 0.250 ≤ 0.26 makes it
		 // Classe 5.
		 if(caboModCorda*0.985 <= caboModInmetro){
			 result.setText("APROVADO");
			 result.setTextColor(Color.GREEN);
		 }
		 else{
			 result.setText("REPROVADO");
			 result.setTextColor(Color.RED);
		 }
		 obs.setText("Obs: Cálculos efetuados com cabos utilizando cobre eletrolítico da mais alta pureza e condutividade, "
				 +"cabos que utilizam cobre de qualidade inferior necessitam maior quantidade de cobre.\nEste cabo é "+classificacao+".");
		} catch (Exception e) {
			// Shows the exception's message; for a parse failure that is the library's own text
			// rather than one of the Portuguese messages above.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Aviso");
			builder.setMessage(e.getMessage());
			builder.setNeutralButton("OK", null);
			builder.show();
		}
	}
	public void instrucoes(View v){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Instruções");
		builder.setMessage("Este teste pode ser realizado para verificar se o cabo possui a quantidade de " +
				"cobre exigida pelo INMETRO. Use cabos de qualidade para não correr riscos de segurança e " +
				"economizar energia. \n\n 1 - Retire a capa do Cabo. \n 2 - Conte a quantidade de fios de cobre. " +
				"\n 3 - Estique bem os fios de cobre para efetuar uma medição precisa. \n 4 - Utilizando " +
				"um Micrómetro efetue a medição de alguns fios de cobre para obter o valor médio " +
				"(caso não possua um Micrómetro pode-se utilizar um paquímetro de 3 casas decimais " +
				"mas o resultado será menos confiável.");
		builder.setNeutralButton("OK", null);
		builder.show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teste_cabos_ui);
		// Locks the screen to portrait on every creation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // Pressing the up arrow returns to the parent activity; other items go to the default
	        // handling.
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
	    }
	    return super.onOptionsItemSelected(item);
	}

}
