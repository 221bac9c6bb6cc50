/*
 * Runs the cable-sizing screen as a tabbed ViewPager. calcular copies the inputs into one shared
 * ProjetoDimensionamento object, calls calcula, writes the results and moves to the results page.
 * calcular2 then steps the circuit count or the cable section and refreshes only the current and
 * voltage-drop results, so it relies on the state left by calcular. updateInstallationLayout,
 * filterInstallationMethods and updateLayerCount rebuild spinner adapters from the installation
 * and insulation choices, and modoAvancadoCheckActionPerformed shows or hides the advanced
 * widgets. The section shown in resultadoSecao is state that calcular writes and calcular2 reads
 * back.
 */
package com.ixlaro;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Works with ActionBarPageListener to keep tabs and pages in step: selecting a tab moves the pager
 * here, and swiping the pager updates the selected tab.
 */
public class Projeto_DimensionamentoCabos extends FragmentActivity implements ActionBar.TabListener{
	/**
		 * The pager adapter that will provide fragments for each of the sections.
		 */
		SectionsPagerAdapter pagerAdapter;

		/**
		 * The {@link ViewPager} that will host the section contents.
		 */
		ViewPager pager;

		/**
		 * Input spinners. calcular reads most of them by position. spinnerTensao is read by its
		 * item text, which must parse as an integer, and spinnerInstalacao by its text, which the
		 * layout methods compare with fixed descriptions.
		 */
		Spinner spinnerInstalacao, spinnerIsolacao, spinnerSistema, spinnerTemperatura,
		spinnerTensao, spinnerDistancia, spinnerFatorPotencia, spinnerResistividade,
		spinnerCircuitos, spinnerTemperaturaIsolacao, tipoGrandeza;
		
		/**
		 * campoValor accepts a comma as decimal separator, because calcular replaces it with a
		 * dot. campoComprimento goes through Integer.parseInt, so a decimal or empty length ends
		 * in the warning dialog.
		 */
		EditText campoValor, campoComprimento;
		TextView labelValor, labelFatorPotencia, labelTemperatura, labelComprimento,
		labelDistancia, labelCircuitos;
		/**
		 * Result views that calcular fills in full and calcular2 partly refreshes. resultadoSecao
		 * doubles as the store of the current section for calcular2.
		 */
		TextView resultadoSecao, resultadoObservacao, labelFatorTemperatura,
		labelCorrenteCircuito, resultadoCorrenteCircuito, resultadoCorrenteAdm, resultadoFatorSolo, resultadoQuedaTensao, resultadoFatorAgrupamento;
		/**
		 * Labels and results for the correction factors, which appear in advanced mode only.
		 */
		TextView labelFatorAgrupamento, labelQuedaTensao, labelResistividade, labelFatorSolo, resultadoFatorTemperatura,
		resultadoCondutores;
		
		
		/**
		 * Drives both widget visibility and dimensionamento.avancado, so the mode affects the
		 * calculation as well as the layout.
		 */
		CheckBox checkModoAvancado;
		
		/**
		 * Divider views toggled with the advanced mode. separador5 is also tied to the soil
		 * resistivity rows in updateInstallationLayout.
		 */
		View separador1, separador2, separador3, separador4, separador5;
		
		/**
		 * Step buttons for the conductor count and the section, handled by calcular2. calcular
		 * makes them visible after its first successful run.
		 */
		Button botaoMenosCircuitos, botaoMaisCircuitos, botaoMenosSecao, botaoMaisSecao;
		
		/**
		 * Standard sections in ascending order. The entries must match Double.toString output
		 * exactly, because calcular2 finds the shown section by text. For example, secaoCabo 4.0
		 * prints as "4.0", which is index 5.
		 */
		String[] bitolasMm2 = {"0.5", "0.75", "1.0", "1.5", "2.5", "4.0", "6.0", "10.0", "16.0", "25.0", "35.0", "50.0",
				"70.0", "95.0", "120.0", "150.0", "185.0", "240.0", "300.0", "400.0", "500.0", "630.0", "800.0", "1000.0"};
		
		/**
		 * One instance per activity. It keeps the inputs and results from calcular so that
		 * calcular2 can recompute from the same data.
		 */
		ProjetoDimensionamento dimensionamento = new ProjetoDimensionamento();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__dimensionamento_cabos);
		// Locked to portrait, so the activity is never recreated by rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		final ActionBar actionBar = getActionBar();
		// Tab navigation, where each page of the pager gets one action bar tab.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// The adapter receives the activity as well as the fragment manager.
		pagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
		
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// Page swipes are reported back to the action bar so the highlighted tab follows the
		// visible page.
		pager.setOnPageChangeListener(new ActionBarPageListener(this, actionBar));
		
		// Adds one tab per adapter page, titled with getPageTitle, in page order, so tab position
		// i matches pager page i.
		for(int i=0; i<pagerAdapter.getCount(); i++){
			actionBar.addTab(actionBar.newTab()
					.setText(pagerAdapter.getPageTitle(i))
					.setTabListener(this));
		}
	}
	
    /**
     * Click handler for the calculate button. Every failure inside the try, whether the range
     * check, a NumberFormatException from parsing or an error thrown by calcula, is shown as a
     * warning dialog with the exception message, and the earlier results stay unchanged.
     */
    public void calcular(View view) {
           
           try{
           
        	   //Verificação valor dentro da faixa do software
        	   if (tipoGrandeza.getSelectedItemPosition()==1){
        	   // Position 1 of tipoGrandeza means apparent power in VA, capped at 500000. Every
        	   // other position is treated as current, capped at 4000. For example, "4000,5"
        	   // becomes 4000.5 and is rejected.
        	   if(Double.parseDouble(campoValor.getText().toString().replace(',', '.')) > 500000.0){
        		   throw new Exception("Potencia (VA) de projeto acima do limite do software.");
        	   }
        	   }
        	   else{
        		if(Double.parseDouble(campoValor.getText().toString().replace(',', '.')) > 4000.0){
         		   throw new Exception("Corrente de projeto acima do limite do software.");
         	   } 
        	   }
        	   
        	   //Transfere os valores digitados pro objeto dimensionamento
                dimensionamento.tensao = Integer.parseInt((String) spinnerTensao.getSelectedItem());
                // The power factor goes in as a spinner position, not as a numeric value. The same
                // holds for the other Index fields below.
                dimensionamento.fp = spinnerFatorPotencia.getSelectedItemPosition();
                // Integer.parseInt rejects "12.5" or an empty field. The resulting exception
                // message is what the dialog shows.
                dimensionamento.metragem = Integer.parseInt(campoComprimento.getText().toString());
                dimensionamento.avancado = checkModoAvancado.isChecked();
                dimensionamento.temperaturaIndex = spinnerTemperatura.getSelectedItemPosition();
                // The field is named corrente but gets whatever campoValor holds, VA or current,
                // and tipoProjetoIndex records which one it is.
                dimensionamento.corrente = Double.parseDouble(campoValor.getText().toString().replace(',', '.'));
                dimensionamento.numCircuitosIndex = spinnerCircuitos.getSelectedItemPosition();
                dimensionamento.distanciaIndex = spinnerDistancia.getSelectedItemPosition();
                dimensionamento.modoInst = (String) spinnerInstalacao.getSelectedItem();
                dimensionamento.tipoCabo = spinnerIsolacao.getSelectedItemPosition();
                dimensionamento.numPolos = spinnerSistema.getSelectedItemPosition();
                dimensionamento.temperaturaCabo = spinnerTemperaturaIsolacao.getSelectedItemPosition();
                dimensionamento.tipoProjetoIndex = tipoGrandeza.getSelectedItemPosition();
                dimensionamento.resistividadeSolo = spinnerResistividade.getSelectedItemPosition();
                
                // Must run after every field above is set, because it reads them and fills
                // secaoCabo, numFases, the factors, correnteAdm, correnteOrig2, quedaTensao and
                // Observacao.
                dimensionamento.calcula();
                
                resultadoObservacao.setText("Obs: " + dimensionamento.Observacao);
                // calcular2 parses this text back, so it must stay in Double.toString form.
                resultadoSecao.setText(Double.toString(dimensionamento.secaoCabo));
                // numFases is the value calcular2 later steps between 1 and 6.
                resultadoCondutores.setText(Integer.toString(dimensionamento.numFases));
                // Voltage drop shows "N/A" for the three smallest sections. The comparison is
                // exact, which works because 0.5, 0.75 and 1.0 are exactly representable as
                // doubles.
                if(dimensionamento.secaoCabo == 0.5 || dimensionamento.secaoCabo == 0.75 || dimensionamento.secaoCabo == 1.0){
                    resultadoQuedaTensao.setText("N/A");
               }
               else{
                    resultadoQuedaTensao.setText(String.format("%.2f",dimensionamento.quedaTensao));
               }
                resultadoFatorTemperatura.setText(Double.toString(dimensionamento.fatorTemp));
                resultadoFatorSolo.setText(Double.toString(dimensionamento.fatorResist));
                resultadoFatorAgrupamento.setText(Double.toString(dimensionamento.fatorAgrup));
                // One decimal place for the currents and two for the voltage drop, formatted with
                // the default locale.
                resultadoCorrenteAdm.setText(String.format("%.1f", dimensionamento.correnteAdm));
                resultadoCorrenteCircuito.setText(String.format("%.1f", dimensionamento.correnteOrig2));
                // Switches to the second page, the results page, and ActionBarPageListener then
                // moves the selected tab.
                pager.setCurrentItem(1);
                                
                // The step buttons stay out of view until a calculation has produced a section and
                // conductor count for them to act on.
                if(!botaoMaisCircuitos.isShown()){
                    botaoMaisCircuitos.setVisibility(View.VISIBLE);
                    botaoMenosCircuitos.setVisibility(View.VISIBLE);
                }
                if(!botaoMaisSecao.isShown()){
                    botaoMaisSecao.setVisibility(View.VISIBLE);
                    botaoMenosSecao.setVisibility(View.VISIBLE);
                }

                
                
                
                
           }catch(Exception ex){
        	   
        	// The title is fixed and the OK button has no listener, so it only dismisses the
        	// dialog.
        	AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle("Aviso");
            alerta.setMessage(ex.getMessage());
            alerta.setNeutralButton("OK", null);
            alerta.show();
           }
    }

    
    /**
     * Shared click handler for four buttons. maisButton and menosButton step the section one
     * standard size up or down, while maisButton2 and menosButton2 change the conductor count. op
     * stays 2 for the count buttons, which leaves the section untouched but still recomputes.
     */
    public void calcular2(View view) {
         
         int op = 2;

         if (view.getId() == R.id.maisButton){
             op = 1;
         }
         else {
             if (view.getId() == R.id.menosButton){
                 op = 0;
             }
         }
         //Altera quantidade de circuitos registrada
         if (view.getId() == R.id.maisButton2){
             // Keeps numFases within 1 to 6. A press at either limit leaves both the value and the
             // text as they are.
             if (dimensionamento.numFases < 6){
                 dimensionamento.numFases++;
                 resultadoCondutores.setText(Integer.toString(dimensionamento.numFases));
             }
         }else{
             if (view.getId() == R.id.menosButton2){
                 if (dimensionamento.numFases > 1){
                     dimensionamento.numFases--;
                     resultadoCondutores.setText(Integer.toString(dimensionamento.numFases));
                 }
             }
         }

         // Looks up the shown section text in bitolasMm2. If the text matches nothing, pos stays
         // 0, so a plus press shows "0.75".
         int pos=0;
         
         for (int i=0; i<bitolasMm2.length; i++){
        	 if (bitolasMm2[i].equals(resultadoSecao.getText().toString())){
        		 pos = i;
        		 break;
        	 }
         }
         // Example: with "4.0" shown, pos is 5, so plus shows "6.0" and minus shows "2.5". Plus at
         // "1000.0" and minus at "0.5" do nothing.
         if (op == 1){
             if (pos < bitolasMm2.length-1){
                 resultadoSecao.setText(bitolasMm2[pos+1]);
             }
         }
         else{
        	 if (op == 0){
                 if (pos > 0){
                     resultadoSecao.setText(bitolasMm2[pos-1]);
                 }	
        	 }
         }
         
         // secaoCabo is parsed back from the text, so after a step the model uses the new standard
         // size.
         dimensionamento.secaoCabo = Double.parseDouble(resultadoSecao.getText().toString());
         
         // These three recompute from the updated secaoCabo and numFases. calcula is not called
         // again, so the inputs used are those copied by the last calcular.
         dimensionamento.calculanumFases();
         dimensionamento.calculaCorrenteAdm();
         dimensionamento.calculaQuedaTensao();
         
         // Only correnteOrig2, correnteAdm and quedaTensao are refreshed here. The three factors
         // keep the values from the last calcular.
         resultadoCorrenteCircuito.setText(String.format("%.1f", dimensionamento.correnteOrig2));
         // Same formats as calcular, so the values look the same whichever method wrote them.
         resultadoCorrenteAdm.setText(String.format("%.1f", dimensionamento.correnteAdm));

         
         //Tratas exceção para valores onde a fórmula não deve ser aplicada:
         if(dimensionamento.secaoCabo == 0.5 || dimensionamento.secaoCabo == 0.75 || dimensionamento.secaoCabo == 1.0){
                 resultadoQuedaTensao.setText("N/A");
            }
            else{
                 resultadoQuedaTensao.setText(String.format("%.2f",dimensionamento.quedaTensao));
            }
         
     }
    
    /**
     * Adjusts the labels, spinners and default temperature to the selected installation. The
     * literal descriptions must match the listaTab1 descricao text exactly, or a method falls into
     * the default branch.
     */
    public void updateInstallationLayout(){	
	 //alterações do layout dependendo da localização escolhida
	    if (spinnerInstalacao.getSelectedItem().equals("Canaleta fechada no piso, solo")||
	    		spinnerInstalacao.getSelectedItem().equals("Eletroduto em canaleta ventilada no piso ou solo")||
	    		spinnerInstalacao.getSelectedItem().equals("Eletroduto enterrado")||
	    		spinnerInstalacao.getSelectedItem().equals("Diretamente enterrado")){
	    	
	    	// Buried installations use soil temperature. The extra factor widgets and
	    	// separador5 are shown only in advanced mode.
	    	labelTemperatura.setText("Temperatura do Solo:");
	    	// The resistivity spinner and soil-factor result are shown only in advanced mode.
	    	// Otherwise they keep their current visibility.
	    	if(checkModoAvancado.isChecked()){
	    		spinnerResistividade.setVisibility(View.VISIBLE);
	    		labelResistividade.setVisibility(View.VISIBLE);
				labelFatorSolo.setVisibility(View.VISIBLE);
				resultadoFatorSolo.setVisibility(View.VISIBLE);
				separador5.setVisibility(View.VISIBLE);
			}
	    	//seleciona a temperatura padrão do solo:
	    	spinnerTemperatura.setSelection(2);

	    	
	    }
	    else{
	    	// For any method that is not buried, the soil widgets are hidden regardless of mode,
	    	// and the temperature defaults to position 4.
	    	labelTemperatura.setText("Temperatura Ambiente:");
			spinnerResistividade.setVisibility(View.GONE);
	    	labelResistividade.setVisibility(View.GONE);
			labelFatorSolo.setVisibility(View.GONE);
			resultadoFatorSolo.setVisibility(View.GONE);
			separador5.setVisibility(View.GONE);
					
			//seleciona a temperatura ambiente padrão:
			spinnerTemperatura.setSelection(4);

	    }
    	
    	// Hidden first for every method. The branches below show it again only in advanced mode
    	// and only for methods where it applies.
    	spinnerDistancia.setVisibility(View.GONE);
    	
    	// The two lists swap roles between branches: in one branch items feeds spinnerDistancia,
    	// in another spinnerCircuitos.
    	List<String> items = new ArrayList<String>();
    	List<String> items2 = new ArrayList<String>();
    	
    	//alterações do layout baseando-se na localização dos cabos.
    	if (spinnerInstalacao.getSelectedItem().equals("Diretamente enterrado")){
	    	
    		// Direct burial: five cable spacings go to spinnerDistancia, and spinnerCircuitos gets
    		// 1 to 6.
    		labelDistancia.setText("Distância entre cabos:");
    		items.clear();
	    	items.add("Nula");
	    	items.add("Diam. do cabo");
	    	items.add("0.125m");
	    	items.add("0.25m");
	    	items.add("0.5m");
	    	
	    	//update Spinner
			ArrayAdapter < String > dataAdapter =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
			dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			// A new adapter replaces the old list, so spinnerDistancia's position now refers to
			// these five entries.
			spinnerDistancia.setAdapter (dataAdapter);
			
			if(checkModoAvancado.isChecked()){
				labelDistancia.setVisibility(View.VISIBLE);
				spinnerDistancia.setVisibility(View.VISIBLE);
			}
	    	
	    	// Up to six circuits are offered for direct burial.
	    	items2.clear();
	    	items2.add("1");
	    	items2.add("2");
	    	items2.add("3");
	    	items2.add("4");
	    	items2.add("5");
	    	items2.add("6");
			
	    	//update Spinner
			ArrayAdapter < String > dataAdapter2 =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item , items2);
			dataAdapter2.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			spinnerCircuitos.setAdapter (dataAdapter2);
	    }
	   
	    else if (spinnerInstalacao.getSelectedItem().equals("Eletroduto enterrado")){
	    	
	    	// Buried conduit: spinnerDistancia holds the conduit spacing options and
	    	// spinnerCircuitos holds 1 to 6.
	    	labelDistancia.setText("Distância entre dutos:");
	    	// Buried conduit: four duct spacings, from "Nula" up to 1.0 m, go to spinnerDistancia.
	    	items2.clear();
	    	items2.add("Nula");
	    	items2.add("0.25m");
	    	items2.add("0.5m");
	    	items2.add("1.0m");
	    	
	    	//update Spinner
			ArrayAdapter < String > dataAdapter2 =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items2);
			dataAdapter2.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			spinnerDistancia.setAdapter (dataAdapter2);
			
			if(checkModoAvancado.isChecked()){
				labelDistancia.setVisibility(View.VISIBLE);
				spinnerDistancia.setVisibility(View.VISIBLE);
			}
			
			// Up to six circuits are offered for buried conduit.
			items.clear();
	    	items.add("1");
	    	items.add("2");
	    	items.add("3");
	    	items.add("4");
	    	items.add("5");
	    	items.add("6");
			
	    	//update Spinner
			ArrayAdapter < String > dataAdapter =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
			dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			spinnerCircuitos.setAdapter (dataAdapter);
	    }
	    
	    else if (spinnerInstalacao.getSelectedItem().equals("Fixação na parede ou teto")||
	    		spinnerInstalacao.getSelectedItem().equals("Fixação no teto")||
	    		spinnerInstalacao.getSelectedItem().equals("Bandeja não perfuradas ou prateleira")||
	    		spinnerInstalacao.getSelectedItem().equals("Bandeja perfurada, horizontal ou vertical")||
	    		spinnerInstalacao.getSelectedItem().equals("Suportes horizontais")||
	    		spinnerInstalacao.getSelectedItem().equals("Em leito")||
	    		spinnerInstalacao.getSelectedItem().equals("Suspenso por cabo de suporte")){
	    	
	    	// Wall, ceiling, tray, ladder and suspended methods reuse spinnerDistancia as a layer
	    	// count, relabelled to match. spinnerCircuitos then runs from 1 to ">8".
	    	labelDistancia.setText("N\u00b0 de camadas:");
	    	// Here spinnerDistancia lists layer counts, not distances. updateLayerCount reads
	    	// position 0 of this list as a single layer.
	    	items2.clear();
	    	items2.add("1");
	    	items2.add("2");
	    	items2.add("3");
	    	items2.add("4 ou 5");
	    	items2.add("6 a 8");
	    	items2.add("9 e mais");
	    	
	    	//update Spinner
			ArrayAdapter < String > dataAdapter2 =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items2);
			dataAdapter2.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			spinnerDistancia.setAdapter (dataAdapter2);
			if(checkModoAvancado.isChecked()){
				labelDistancia.setVisibility(View.VISIBLE);
				spinnerDistancia.setVisibility(View.VISIBLE);
			}
	    	
	    	// Nine entries ending with ">8". updateLayerCount rebuilds this list with or without
	    	// "1".
	    	items.clear();
	    	items.add("1");
	    	items.add("2");
	    	items.add("3");
	    	items.add("4");
	    	items.add("5");
	    	items.add("6");
	    	items.add("7");
	    	items.add("8");
	    	items.add(">8");
			
			//update Spinner
			ArrayAdapter < String > dataAdapter =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
			dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			spinnerCircuitos.setAdapter (dataAdapter);
	    }
	    
	    else {
	    	// All other methods get twelve circuit entries, the last four being ranges. The
	    	// distance row is hidden in both modes.
	    	items.clear();
	    	items.add("1");
	    	items.add("2");
	    	items.add("3");
	    	items.add("4");
	    	items.add("5");
	    	items.add("6");
	    	items.add("7");
	    	items.add("8");
	    	items.add("9 a 11");
	    	items.add("12 a 15");
	    	items.add("16 a 19");
	    	items.add(">19");			
			//update Spinner
			ArrayAdapter < String > dataAdapter =
			new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
			dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			spinnerCircuitos.setAdapter (dataAdapter);
			
			labelDistancia.setVisibility(View.GONE);
			spinnerDistancia.setVisibility(View.GONE);
			
		}
    }
    
    /**
     * Sets the insulation temperatures: position 0 allows only 70°C, other positions allow 70°C
     * and 90°C. Then it lists the installation methods whose tipoCabo group fits the selected
     * insulation.
     */
    public void filterInstallationMethods(){
    	// Collects the descriptions of the installation methods allowed for the chosen insulation,
    	// in listaTab1 order.
    	List<String> items = new ArrayList<String>();
    	
    	 // Insulation position 0 allows only 70°C. Every other position allows 70°C and 90°C.
    	 if(spinnerIsolacao.getSelectedItemPosition() == 0){
    		 
    		 ArrayAdapter < String > dataAdapter2 =
				new ArrayAdapter < String > (this, 
						android.R.layout.simple_spinner_item
						  , new String[] {"70°C"});
				dataAdapter2.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
				spinnerTemperaturaIsolacao.setAdapter (dataAdapter2);
    	 }
    	 else{
 		
    		 ArrayAdapter < String > dataAdapter2 =
					new ArrayAdapter < String > (this, 
							android.R.layout.simple_spinner_item
							  , new String[] {"70°C", "90°C"});
					dataAdapter2.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
					spinnerTemperaturaIsolacao.setAdapter (dataAdapter2);
    	 }
    	    	
    	// The adapter is rebuilt on every pass of the loop. The one set on the last pass holds the
    	// full filtered list.
    	for (int i=0; i<dimensionamento.listaTab1.size(); i++){
    		
    		// Position 0 keeps groups 1 and 4, position 1 keeps 2, 4 and 5, and position 2 keeps 3
    		// and 5. If listaTab1 is empty, or the position is outside 0..2,
    		// spinnerInstalacao keeps its old adapter.
    		switch(spinnerIsolacao.getSelectedItemPosition()){
    		
    		// Position 0 keeps tipoCabo groups 1 and 4. For example, entries of group 2 are
    		// skipped.
    		case 0: {
    			if (dimensionamento.listaTab1.get(i).tipoCabo == 1 || dimensionamento.listaTab1.get(i).tipoCabo == 4){
					items.add(dimensionamento.listaTab1.get(i).descricao);
    			}
					
				//update Spinner
				ArrayAdapter < String > dataAdapter =
					new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
					dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
					spinnerInstalacao.setAdapter (dataAdapter);
    			break;
    		}

    		// Position 1 keeps groups 2, 4 and 5, so group 4 methods appear for both positions 0
    		// and 1.
    		case 1: {
				if(dimensionamento.listaTab1.get(i).tipoCabo == 5||
						dimensionamento.listaTab1.get(i).tipoCabo == 2||
						dimensionamento.listaTab1.get(i).tipoCabo == 4){
				items.add(dimensionamento.listaTab1.get(i).descricao);
				}
				
				//update Spinner
				ArrayAdapter < String > dataAdapter =
					new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
					dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
					spinnerInstalacao.setAdapter (dataAdapter);
				break;
    		}


				// Position 2 keeps groups 3 and 5.
				case 2: {
					
				if (dimensionamento.listaTab1.get(i).tipoCabo == 3||
						dimensionamento.listaTab1.get(i).tipoCabo == 5){
				items.add(dimensionamento.listaTab1.get(i).descricao);
				}
				
				//update Spinner
				ArrayAdapter < String > dataAdapter =
					new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
					dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
					spinnerInstalacao.setAdapter (dataAdapter);
					break;
				}
    		}
    	}
    }
    
    /**
     * Position 1 of tipoGrandeza means apparent power, so the computed circuit current is shown
     * alongside it. In current mode only the label text changes, and the circuit-current widgets
     * keep their visibility.
     */
    public void updateValueLabels(){
    	if(tipoGrandeza.getSelectedItemPosition() == 1){
			labelCorrenteCircuito.setVisibility(View.VISIBLE);
			resultadoCorrenteCircuito.setVisibility(View.VISIBLE);
			labelValor.setText("Pot. Aparente:");
    	}
    	else {
			labelValor.setText("Corrente:");
		}	
    }
    
    /**
     * Applies only to non-buried methods. When a layer spacing other than the first entry is
     * chosen, "1" is removed from spinnerCircuitos. When the first entry is chosen, "1" is restored.
     */
    public void updateLayerCount(){
    	
    	// Rebuilt only when the list has to gain or lose "1".
    	List<String> items = new ArrayList<String>();
    	
    	// Buried methods are skipped because their spinnerDistancia holds spacings, not layer
    	// counts.
    	if (!spinnerInstalacao.getSelectedItem().equals("Eletroduto enterrado") &&
    			!spinnerInstalacao.getSelectedItem().equals("Diretamente enterrado")){
    		// Any layer choice other than the first entry drops "1" from the circuit list.
    		if (spinnerDistancia.getSelectedItemPosition() != 0){
        		// Rebuilds only while the list still starts with "1", so repeated selections leave
        		// the list alone.
        		if (spinnerCircuitos.getItemAtPosition(0).equals("1")){
        			
        			// Keeps the same circuit count selected. For example, "3" at position 2
        			// becomes position 1 in the list that starts at "2". A selected "1" has
        			// nothing to keep and maps to position 0, which is "2".
        			int temp;
        			if(spinnerCircuitos.getSelectedItem().equals("1"))
        				temp = spinnerCircuitos.getSelectedItemPosition();
        			else {
        				temp = spinnerCircuitos.getSelectedItemPosition()-1;
        			}
        			items.clear();
            		items.add("2");
            		items.add("3");
            		items.add("4");
            		items.add("5");
            		items.add("6");
            		items.add("7");
            		items.add("8");
            		items.add(">8");
            		ArrayAdapter < String > dataAdapter =
            				new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
            				dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
            				spinnerCircuitos.setAdapter (dataAdapter);
            				spinnerCircuitos.setSelection(temp);
        		}
    		}else{			
        		int temp;
    				
    			// When the list lacks "1", every entry shifts up by one. For example, "3" at
    			// position 1 becomes position 2. A list that already starts with "1" keeps its
    			// position.
    			if(spinnerCircuitos.getItemAtPosition(0).equals("1"))
    				temp = spinnerCircuitos.getSelectedItemPosition();
    			else {
    				temp = spinnerCircuitos.getSelectedItemPosition()+1;
    			}
    			
    		items.clear();
    		items.add("1");
    		items.add("2");
    		items.add("3");
    		items.add("4");
    		items.add("5");
    		items.add("6");
    		items.add("7");
    		items.add("8");
    		// Nine entries, the same as the full layer list in updateInstallationLayout.
    		items.add(">8");
    		ArrayAdapter < String > dataAdapter =
    				new ArrayAdapter < String > (this, android.R.layout.simple_spinner_item, items);
    				dataAdapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
    				spinnerCircuitos.setAdapter (dataAdapter);
    				spinnerCircuitos.setSelection(temp);
    		}
    	}
    }
    
    /**
     * Shows or hides every advanced input and result widget. separador4 is changed in neither
     * branch.
     */
    public void modoAvancadoCheckActionPerformed(View view){
    	
    	// Checked shows the advanced widgets and unchecked hides them. The circuit-current pair is
    	// shown here but not hidden in the other branch.
    	if(checkModoAvancado.isChecked()){
    		spinnerTemperatura.setVisibility(View.VISIBLE);
    		labelTemperatura.setVisibility(View.VISIBLE);
            labelCircuitos.setVisibility(View.VISIBLE);
            campoComprimento.setVisibility(View.VISIBLE);
            spinnerCircuitos.setVisibility(View.VISIBLE);
            labelFatorPotencia.setVisibility(View.VISIBLE);
            labelComprimento.setVisibility(View.VISIBLE);            
            spinnerFatorPotencia.setVisibility(View.VISIBLE);
            labelFatorTemperatura.setVisibility(View.VISIBLE);
            resultadoQuedaTensao.setVisibility(View.VISIBLE);
            labelQuedaTensao.setVisibility(View.VISIBLE);
            resultadoFatorSolo.setVisibility(View.VISIBLE);
            labelFatorAgrupamento.setVisibility(View.VISIBLE);
            resultadoFatorAgrupamento.setVisibility(View.VISIBLE);
            labelCorrenteCircuito.setVisibility(View.VISIBLE);
            resultadoCorrenteCircuito.setVisibility(View.VISIBLE);	
            labelFatorSolo.setVisibility(View.VISIBLE);
            resultadoFatorTemperatura.setVisibility(View.VISIBLE);
            
            spinnerResistividade.setVisibility(View.VISIBLE);
            labelResistividade.setVisibility(View.VISIBLE);
            
            
            separador1.setVisibility(View.VISIBLE);
            separador2.setVisibility(View.VISIBLE);
            separador3.setVisibility(View.VISIBLE);
            separador5.setVisibility(View.VISIBLE);
 
            // Re-running the layout update makes the distance and soil rows follow the chosen
            // installation, so they are not left visible for methods where they do not apply.
            updateInstallationLayout();
    	
    	} else {
    		// The distance row is hidden here outright, since updateInstallationLayout is not
    		// called on this branch.
    		spinnerTemperatura.setVisibility(View.GONE);
    		labelTemperatura.setVisibility(View.GONE);
            labelCircuitos.setVisibility(View.GONE);
            campoComprimento.setVisibility(View.GONE);
            spinnerCircuitos.setVisibility(View.GONE);
            labelFatorPotencia.setVisibility(View.GONE);
            spinnerDistancia.setVisibility(View.GONE);
            labelDistancia.setVisibility(View.GONE);
            labelComprimento.setVisibility(View.GONE);            
            spinnerFatorPotencia.setVisibility(View.GONE);
            labelFatorTemperatura.setVisibility(View.GONE);
            resultadoQuedaTensao.setVisibility(View.GONE);
            labelQuedaTensao.setVisibility(View.GONE);
            resultadoFatorSolo.setVisibility(View.GONE);
            labelFatorAgrupamento.setVisibility(View.GONE);
            resultadoFatorAgrupamento.setVisibility(View.GONE);
            labelFatorSolo.setVisibility(View.GONE);
            resultadoFatorTemperatura.setVisibility(View.GONE);
            
            spinnerResistividade.setVisibility(View.GONE);
            labelResistividade.setVisibility(View.GONE);
            
            separador1.setVisibility(View.GONE);
            separador2.setVisibility(View.GONE);
            separador3.setVisibility(View.GONE);
            separador5.setVisibility(View.GONE);
    	}
    }
	
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		int id = item.getItemId();
		// The action bar up arrow returns to the parent activity in the same task.
		if (id == android.R.id.home){
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Tab position maps one-to-one to the pager page, because onCreate adds the tabs in page
		// order.
		pager.setCurrentItem(tab.getPosition());
	}

	/**
	 * Nothing to do, because the pager already follows the newly selected tab.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {}
}
