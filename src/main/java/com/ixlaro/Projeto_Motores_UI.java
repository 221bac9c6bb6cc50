/*
 * Collects electric-motor inputs from spinners and text fields, copies them into a fresh
 * ProjetoMotores, runs its calcula method and writes the currents and other results back into text
 * views. A check box switches between a simple mode and an advanced mode. In simple mode the power
 * comes from a spinner and only the two current results are shown. Advanced mode swaps several
 * spinner adapters, reveals extra inputs and outputs, and also reads efficiency, power factor,
 * shaft speed and code letter. The phases spinner drives the voltage list and, in simple mode, the
 * synchronous-speed list. Picking a synchronous speed copies it into the shaft-speed field, and
 * after a recreation the mode layout is rebuilt from the check box state.
 */
package com.ixlaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NavUtils;

public class Projeto_Motores_UI extends Activity {
    /**
     * Replaced by a new instance on every calcular call, so no input or result carries over
     * between calculations; it stays null until the first calcular.
     */
    ProjetoMotores projetoMotores;
    /**
     * potenciaSpin holds the fixed power values used in simple mode, while potenciaCombo holds the
     * power-type choices whose position is sent as potTipo.
     */
    Spinner potenciaCombo, fasesCombo, tensaoCombo, potenciaSpin, letraCombo, rotacaoSincCombo;
    EditText potenciaTexto, rendimentoTexto, fpTexto, rotacaoTexto;
    TextView icalcTexto, iProjTexto, iPartidaTexto, torqueTexto, deslizamentoTexto, potAparTexto, potAtivaTexto;
    TextView rendimentoLabel, fpLabel, letraLabel, rotacaoLabel, iCalcLabel, iProjLabel, iPartLabel, potAparenteLabel, potAtivaLabel, torqueLabel, deslizamentoLabel;
    View separador1, separador2, separador3, separador4, separador5;
    
    CheckBox modoAvancadoCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projeto__motores__ui);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setupActionBar();
        
        potenciaCombo = (Spinner)findViewById(R.id.potenciaTipo); // Combo Box Potência Tipo
        fasesCombo = (Spinner)findViewById(R.id.faseIndex); // Combo Box Fases
        tensaoCombo = (Spinner)findViewById(R.id.tensaoIndex); // Combo Box Tensão
        potenciaSpin = (Spinner)findViewById(R.id.potenciaSpin); // Spinner Potência
        letraCombo = (Spinner)findViewById(R.id.letraCodIndex); // Combo Box Letra de Código
        rotacaoSincCombo = (Spinner)findViewById(R.id.rotacaoSincIndex); // Combo Box Rotação
        
        potenciaTexto = (EditText)findViewById(R.id.potenciaTexto);
        rendimentoTexto = (EditText)findViewById(R.id.rendimentoTexto);
        fpTexto = (EditText)findViewById(R.id.fatorPotTexto);
        rotacaoTexto = (EditText)findViewById(R.id.rotacaoEixoTexto);
        
        icalcTexto = (TextView)findViewById(R.id.icalcTexto);
        iProjTexto = (TextView)findViewById(R.id.iProjTexto);
        iPartidaTexto = (TextView)findViewById(R.id.iPartidaTexto);
        torqueTexto = (TextView)findViewById(R.id.torqueTexto);
        deslizamentoTexto = (TextView)findViewById(R.id.deslizamentoTexto);
        potAtivaTexto = (TextView)findViewById(R.id.potAtivaTexto);
        potAparTexto = (TextView)findViewById(R.id.potAparTexto);
        modoAvancadoCheck = (CheckBox)findViewById(R.id.modoAvancadoCheck);

        
        rendimentoLabel = (TextView)findViewById(R.id.rendimentoLabel);
        fpLabel = (TextView)findViewById(R.id.fatorPotLabel);
        letraLabel = (TextView)findViewById(R.id.letraCodLabel);
        rotacaoLabel = (TextView)findViewById(R.id.rotacaoEixoLabel);
        iCalcLabel = (TextView)findViewById(R.id.icalcLabel);
        iProjLabel = (TextView)findViewById(R.id.iProjLabel);
        iPartLabel = (TextView)findViewById(R.id.iPartidaLabel);
        torqueLabel = (TextView)findViewById(R.id.torqueLabel);
        deslizamentoLabel = (TextView)findViewById(R.id.deslizamentoLabel);
        potAtivaLabel = (TextView)findViewById(R.id.potAtivaLabel);
        potAparenteLabel = (TextView)findViewById(R.id.potAparLabel);
        separador1 = findViewById(R.id.separador1);
        separador2 = findViewById(R.id.separador2);
        separador3 = findViewById(R.id.separador3);
        separador4 = findViewById(R.id.separador4);
        separador5 = findViewById(R.id.separador5);
        
        
        // Position 1 makes fasesComboActionPerformed take its non-zero branch, loading tensao2
        // and, in simple mode, rpmSinc1 instead of the single " - " placeholder.
        fasesCombo.setSelection(1);
        fasesCombo.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				fasesComboActionPerformed();
			}		
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
        // Each synchronous-speed selection overwrites rotacaoTexto, so the shaft speed starts from
        // the chosen synchronous value and has to be edited after picking it.
        rotacaoSincCombo.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				rotacaoSincComboActionPerformed();
			}		
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
        
        // The screen starts in simple mode, so the advanced inputs, outputs, labels and separators
        // are hidden; the else branch of modoAvancadoCheckActionPerformed hides exactly this same
        // set again.
        rendimentoTexto.setVisibility(View.GONE);
        fpTexto.setVisibility(View.GONE);
        letraCombo.setVisibility(View.GONE);
        rotacaoTexto.setVisibility(View.GONE);
        torqueTexto.setVisibility(View.GONE);
        deslizamentoTexto.setVisibility(View.GONE);
        iPartidaTexto.setVisibility(View.GONE);         
        potAparTexto.setVisibility(View.GONE);
        potAtivaTexto.setVisibility(View.GONE);
        
        rendimentoLabel.setVisibility(View.GONE);
        fpLabel.setVisibility(View.GONE);
        letraLabel.setVisibility(View.GONE);
        rotacaoLabel.setVisibility(View.GONE);
        torqueLabel.setVisibility(View.GONE);
        deslizamentoLabel.setVisibility(View.GONE);
        iPartLabel.setVisibility(View.GONE);
        potAparenteLabel.setVisibility(View.GONE);
        potAtivaLabel.setVisibility(View.GONE);   

        
        separador1.setVisibility(View.GONE);         
        separador2.setVisibility(View.GONE);
        separador3.setVisibility(View.GONE);
        separador4.setVisibility(View.GONE);
        separador5.setVisibility(View.GONE);
        
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The check box comes back checked after a recreation, so its layout must come back too.
        if (modoAvancadoCheck.isChecked()) modoAvancadoCheckActionPerformed(modoAvancadoCheck);
    }
    
    /**
     * Rebuilds the layout for the current check box state; it is also called from
     * onRestoreInstanceState, so it must work from the state alone without knowing the previous
     * mode.
     */
    public void modoAvancadoCheckActionPerformed(View v){
    	if (modoAvancadoCheck.isChecked()){
    		
    		// Advanced mode uses rpmSinc2 whatever the phases selection is, which is why
    		// fasesComboActionPerformed leaves this adapter alone when the box is checked.
    		ArrayAdapter<CharSequence> rpmSinc2 = ArrayAdapter.createFromResource(this, R.array.rpmSinc2, android.R.layout.simple_spinner_item);
        	rpmSinc2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        	rotacaoSincCombo.setAdapter(rpmSinc2);
        	
        	ArrayAdapter<CharSequence> tipoPot2 = ArrayAdapter.createFromResource(this, R.array.tipoPot2, android.R.layout.simple_spinner_item);
        	tipoPot2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        	potenciaCombo.setAdapter(tipoPot2);
        	
        	// Power becomes a free-text value instead of a fixed list; calcular reads
        	// potenciaTexto or potenciaSpin depending on the same check box.
        	potenciaSpin.setVisibility(View.GONE);
        	potenciaTexto.setVisibility(View.VISIBLE);
        	
    		// The label follows the mode: "Corrente Calculada" here, "Corrente Tabelada" in simple
    		// mode.
    		iCalcLabel.setText("Corrente Calculada (A):");
    		
    		// All outputs are cleared so results computed under the other mode are not left on
    		// screen next to new input fields.
    		iPartidaTexto.setText("");
    		torqueTexto.setText("");
    		deslizamentoTexto.setText("");
    		potAtivaTexto.setText("");
    		potAparTexto.setText("");
    		icalcTexto.setText("");
    		iProjTexto.setText("");
    		
    		rendimentoLabel.setVisibility(View.VISIBLE);
            fpLabel.setVisibility(View.VISIBLE);
            letraLabel.setVisibility(View.VISIBLE);
            rotacaoLabel.setVisibility(View.VISIBLE);
            torqueLabel.setVisibility(View.VISIBLE);
            deslizamentoLabel.setVisibility(View.VISIBLE);
            iPartLabel.setVisibility(View.VISIBLE);
            potAparenteLabel.setVisibility(View.VISIBLE);
            potAtivaLabel.setVisibility(View.VISIBLE); 
    		
    		rendimentoTexto.setVisibility(View.VISIBLE);
            fpTexto.setVisibility(View.VISIBLE);
            letraCombo.setVisibility(View.VISIBLE);
            rotacaoTexto.setVisibility(View.VISIBLE);
            torqueTexto.setVisibility(View.VISIBLE);
            deslizamentoTexto.setVisibility(View.VISIBLE);
            iPartidaTexto.setVisibility(View.VISIBLE);         
            potAparTexto.setVisibility(View.VISIBLE);
            potAtivaTexto.setVisibility(View.VISIBLE);
            
            separador1.setVisibility(View.VISIBLE);         
            separador2.setVisibility(View.VISIBLE);
            separador3.setVisibility(View.VISIBLE);
            separador4.setVisibility(View.VISIBLE);
            separador5.setVisibility(View.VISIBLE);
    		
    	}
    	else{
    		ArrayAdapter<CharSequence> tipoPot1 = ArrayAdapter.createFromResource(this, R.array.tipoPot1, android.R.layout.simple_spinner_item);
        	tipoPot1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        	potenciaCombo.setAdapter(tipoPot1);
        	
        	potenciaSpin.setVisibility(View.VISIBLE);
        	potenciaTexto.setVisibility(View.GONE);
        	
        	icalcTexto.setText("");
        	iProjTexto.setText("");
        	
        	
    	    // In simple mode the phases selection decides the synchronous-speed list, as in
    	    // fasesComboActionPerformed. Position 0 gets the " - " placeholder, which calcular
    	    // never parses because it sets rotacaoSinc to 0 in that case.
    	    if (fasesCombo.getSelectedItemPosition() == 0){
    	    	String[] vazio = {" - "};
    	    	ArrayAdapter<String> rpmSinc =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vazio);
    	    	rpmSinc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	    	rotacaoSincCombo.setAdapter(rpmSinc);
    	    }
    	    else{
    	    	ArrayAdapter<CharSequence> rpmSinc1 = ArrayAdapter.createFromResource(this, R.array.rpmSinc1, android.R.layout.simple_spinner_item);
    	    	rpmSinc1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	    	rotacaoSincCombo.setAdapter(rpmSinc1);
    	    }
    	    
    	    iCalcLabel.setText("Corrente Tabelada (A):");
        	rendimentoLabel.setVisibility(View.GONE);
            fpLabel.setVisibility(View.GONE);
            letraLabel.setVisibility(View.GONE);
            rotacaoLabel.setVisibility(View.GONE);
            torqueLabel.setVisibility(View.GONE);
            deslizamentoLabel.setVisibility(View.GONE);
            iPartLabel.setVisibility(View.GONE);
            potAparenteLabel.setVisibility(View.GONE);
            potAtivaLabel.setVisibility(View.GONE); 
            
            rendimentoTexto.setVisibility(View.GONE);
            fpTexto.setVisibility(View.GONE);
            letraCombo.setVisibility(View.GONE);
            rotacaoTexto.setVisibility(View.GONE);
            torqueTexto.setVisibility(View.GONE);
            deslizamentoTexto.setVisibility(View.GONE);
            iPartidaTexto.setVisibility(View.GONE);         
            potAparTexto.setVisibility(View.GONE);
            potAtivaTexto.setVisibility(View.GONE);
            
            separador1.setVisibility(View.GONE);         
            separador2.setVisibility(View.GONE);
            separador3.setVisibility(View.GONE);
            separador4.setVisibility(View.GONE);
            separador5.setVisibility(View.GONE);
            
    		
    	}
    }
    
    /**
     * Keeps the voltage list in step with the phases selection. Position 0 loads tensao1 and any
     * other position loads tensao2, and the synchronous-speed adapter is touched only in simple
     * mode.
     */
    public void fasesComboActionPerformed()
    {   	      
    	if (fasesCombo.getSelectedItemPosition() == 0)
    	{	
    		ArrayAdapter<CharSequence> tensao1 = ArrayAdapter.createFromResource(this, R.array.tensao1, android.R.layout.simple_spinner_item);
    		tensao1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		tensaoCombo.setAdapter(tensao1);
    		
    		if(!modoAvancadoCheck.isChecked()){
    			String[] vazio = {" - "};
    			ArrayAdapter<String> rpmSinc =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, vazio);
    	    	rpmSinc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    			rotacaoSincCombo.setAdapter(rpmSinc);
    		}
    	}
    	else
    	{
    		ArrayAdapter<CharSequence> tensao2 = ArrayAdapter.createFromResource(this, R.array.tensao2, android.R.layout.simple_spinner_item);
    		tensao2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		tensaoCombo.setAdapter(tensao2);
    		
    		if(!modoAvancadoCheck.isChecked()){
    			ArrayAdapter<CharSequence> rpmSinc1 = ArrayAdapter.createFromResource(this, R.array.rpmSinc1, android.R.layout.simple_spinner_item);
    			rpmSinc1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    			rotacaoSincCombo.setAdapter(rpmSinc1);
    		}    	      
    	}
    }
    
    /**
     * The selected item is copied as text, so the shaft-speed field always mirrors the last
     * synchronous speed picked until the user edits it.
     */
    private void rotacaoSincComboActionPerformed()
    {
        rotacaoTexto.setText((String)rotacaoSincCombo.getSelectedItem());
    }

    
    
    /**
     * Any exception from parsing (an empty field, a non-numeric item) or from calcula jumps to the
     * catch block. There a generic warning dialog is shown and the output views keep whatever they
     * showed before.
     */
    public void calcular(View view)
    {
    	try{
    		projetoMotores = new ProjetoMotores();
        
    		if(!modoAvancadoCheck.isChecked()){
    		// Spinner items are parsed directly, so the power array resource must hold plain
    		// numbers with '.' as the decimal mark.
    		projetoMotores.potencia = Double.parseDouble((String)potenciaSpin.getSelectedItem());
    		}
    		else{
    			// The comma is swapped for a dot because Double.parseDouble accepts only '.', so a
    			// typed "7,5" becomes 7.5.
    			projetoMotores.potencia = Double.parseDouble(potenciaTexto.getText().toString().replace(',', '.'));
    		}
    		projetoMotores.potTipo = potenciaCombo.getSelectedItemPosition();
    		projetoMotores.faseIndex = fasesCombo.getSelectedItemPosition();
        	// Voltage entries are parsed as int, so every item in tensao1 and tensao2 must be a
        	// whole number or the calculation falls into the warning dialog.
        	projetoMotores.tensao = Integer.parseInt((String)tensaoCombo.getSelectedItem()); 
        	
        	// In simple mode with phases position 0, the speed spinner holds only " - ", which
        	// would fail to parse, so 0 is used instead. In advanced mode the rpmSinc2 item is
        	// parsed for every phases selection.
        	if((fasesCombo.getSelectedItemPosition() == 0)&&!modoAvancadoCheck.isChecked()){
        		projetoMotores.rotacaoSinc = 0;
        	}
        	else{
        		projetoMotores.rotacaoSinc = Double.parseDouble((String)rotacaoSincCombo.getSelectedItem());
        	}
        	
        	// These four inputs are read only in advanced mode; in simple mode the new
        	// ProjetoMotores keeps its own initial values for them.
        	if(modoAvancadoCheck.isChecked()){
        		projetoMotores.rendimento = Double.parseDouble(rendimentoTexto.getText().toString().replace(',', '.'));
        		projetoMotores.rotacao = Double.parseDouble(rotacaoTexto.getText().toString().replace(',', '.'));
        		projetoMotores.fatorPot = Double.parseDouble(fpTexto.getText().toString().replace(',', '.'));
        		projetoMotores.letraCodIndex = letraCombo.getSelectedItemPosition();
        	}
        	
        	// avancado is set before calcula so the model knows whether the advanced fields were
        	// filled in.
        	projetoMotores.avancado = modoAvancadoCheck.isChecked();
        
        	projetoMotores.calcula();
        	
        	// The expression short-circuits, so potenciaSpin is parsed only when phases is
        	// position 0. Simple mode with a spinner power of 12.5 or more then shows N/A for both
        	// currents: 15 gives N/A, 10 goes on to the numeric branch.
        	if((fasesCombo.getSelectedItemPosition()) == 0 && (Double.parseDouble((String)potenciaSpin.getSelectedItem()) >= 12.5)&&!modoAvancadoCheck.isChecked()){
        		icalcTexto.setText("N/A");
        		iProjTexto.setText("N/A");
        	}
        	else{
        		// Currents above 999 are shown without decimals and smaller ones with one decimal:
        		// 1234.56 shows as "1235", 12.34 as "12.3". String.format uses the default locale,
        		// so the decimal mark may be a comma.
        		if(projetoMotores.iCalc > 999){
        			icalcTexto.setText(String.format("%.0f", projetoMotores.iCalc));
        			iProjTexto.setText(String.format("%.0f", projetoMotores.iProj));
        		}
        		else{
        			icalcTexto.setText(String.format("%.1f", projetoMotores.iCalc)); //Valor com uma casa decimal.
        			iProjTexto.setText(String.format("%.1f", projetoMotores.iProj));
        		}
        	}
        
        	// Only advanced mode fills the extra outputs, which are hidden in simple mode anyway.
        	if(modoAvancadoCheck.isChecked()){        	
        		
        		// Unlike the other results, iPart goes to setText as it is, without a format
        		// pattern.
        		iPartidaTexto.setText(projetoMotores.iPart);
        		torqueTexto.setText(String.format("%.1f", projetoMotores.torque));
        		deslizamentoTexto.setText(String.format("%.1f", projetoMotores.deslizamento));
        		potAtivaTexto.setText(String.format("%.1f", projetoMotores.potAtiva));
        		potAparTexto.setText(String.format("%.1f", projetoMotores.potAparente));
        	}
        }
        catch(Exception e){
        	// One message covers every failure, including non-numeric input and errors raised
        	// inside calcula, not only empty fields.
        	AlertDialog.Builder popup = new AlertDialog.Builder(this);
    		popup.setTitle("Aviso");
    		popup.setMessage("Parâmetros insuficientes, por favor complete os campos vazios.");
    		popup.setNeutralButton("OK", null);
    		popup.show();
        }
    }
        
    /**
     * Shows the Up arrow in the action bar; taps on it arrive in onOptionsItemSelected as
     * android.R.id.home.
     */
    private void setupActionBar() {
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // NavUtils goes to the parent activity declared for this activity, so that declaration
        // must exist for Up to work.
        case android.R.id.home:
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        // Every other menu item falls through to the default Activity handling.
        return super.onOptionsItemSelected(item);
    }
    
}
