/*
 * Motor calculator screen with a basic and an advanced mode, chosen by a check box. All views are
 * looked up once in onCreate and held in fields that the other methods use, so none of them may
 * run before it. updateSpinnerAdapters and modoAvancadoCheckActionPerformed fill the voltage, rpm
 * and power-type spinners from the phase position and the mode, and the latter also shows or hides
 * the advanced-only rows. calcular copies the inputs into a new ProjetoMotores, runs calcula and
 * formats its results. In basic mode the power comes from a spinner and only the two currents are
 * shown; advanced mode adds typed inputs and five more results.
 */
package com.zennenor.ixlaro;

import com.ixlaro.ProjetoMotores;
import com.ixlaro.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class Projeto_Motores_UI extends Activity {

	/**
	 * Replaced by a new instance on every calcular call and kept afterwards, so it holds the
	 * inputs and results of the last attempt.
	 */
	ProjetoMotores calc;

	/**
	 * Power type and phase reach the calculator by position, as does letter code in advanced mode;
	 * power, voltage and rpm reach it as parsed text.
	 */
	Spinner powerTypeSpinner;
	Spinner phaseSpinner;
	Spinner voltageSpinner;
	Spinner powerSpinner;
	Spinner letterCodeSpinner;
	Spinner rpmSpinner;

	/**
	 * Typed inputs: power is read only in advanced mode, and the other three are used only there.
	 */
	EditText powerText;
	EditText efficiencyText;
	EditText powerFactorText;
	EditText shaftRpmText;

	TextView calcCurrentText;
	TextView projectCurrentText;
	TextView startCurrentText;
	TextView torqueText;
	TextView slipText;
	TextView activePowerText;
	TextView apparentPowerText;

	CheckBox advancedModeCheck;

	/**
	 * Labels and separators shown and hidden together with the advanced-only fields;
	 * calcCurrentLabel and projectCurrentLabel are never hidden.
	 */
	TextView efficiencyLabel;
	TextView powerFactorLabel;
	TextView letterCodeLabel;
	TextView shaftRpmLabel;
	TextView calcCurrentLabel;
	TextView projectCurrentLabel;
	TextView startCurrentLabel;
	TextView torqueLabel;
	TextView slipLabel;
	TextView activePowerLabel;
	TextView apparentPowerLabel;

	View separator1;
	View separator2;
	View separator3;
	View separator4;
	View separator5;

	/**
	 * Copies the selected rpm entry into the shaft-speed field; the entry is cast to String, so
	 * the rpm adapter must hold strings.
	 */
	final void syncShaftRpmText() {
		shaftRpmText.setText((String) rpmSpinner.getSelectedItem());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projeto__motores__ui);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		powerTypeSpinner = (Spinner) findViewById(R.id.potenciaTipo);
		phaseSpinner = (Spinner) findViewById(R.id.faseIndex);
		voltageSpinner = (Spinner) findViewById(R.id.tensaoIndex);
		powerSpinner = (Spinner) findViewById(R.id.potenciaSpin);
		letterCodeSpinner = (Spinner) findViewById(R.id.letraCodIndex);
		rpmSpinner = (Spinner) findViewById(R.id.rotacaoSincIndex);

		powerText = (EditText) findViewById(R.id.potenciaTexto);
		efficiencyText = (EditText) findViewById(R.id.rendimentoTexto);
		powerFactorText = (EditText) findViewById(R.id.fatorPotTexto);
		shaftRpmText = (EditText) findViewById(R.id.rotacaoEixoTexto);

		calcCurrentText = (TextView) findViewById(R.id.icalcTexto);
		projectCurrentText = (TextView) findViewById(R.id.iProjTexto);
		startCurrentText = (TextView) findViewById(R.id.iPartidaTexto);
		torqueText = (TextView) findViewById(R.id.torqueTexto);
		slipText = (TextView) findViewById(R.id.deslizamentoTexto);
		activePowerText = (TextView) findViewById(R.id.potAtivaTexto);
		apparentPowerText = (TextView) findViewById(R.id.potAparTexto);

		advancedModeCheck = (CheckBox) findViewById(R.id.modoAvancadoCheck);

		efficiencyLabel = (TextView) findViewById(R.id.rendimentoLabel);
		powerFactorLabel = (TextView) findViewById(R.id.fatorPotLabel);
		letterCodeLabel = (TextView) findViewById(R.id.letraCodLabel);
		shaftRpmLabel = (TextView) findViewById(R.id.rotacaoEixoLabel);
		calcCurrentLabel = (TextView) findViewById(R.id.icalcLabel);
		projectCurrentLabel = (TextView) findViewById(R.id.iProjLabel);
		startCurrentLabel = (TextView) findViewById(R.id.iPartidaLabel);
		torqueLabel = (TextView) findViewById(R.id.torqueLabel);
		slipLabel = (TextView) findViewById(R.id.deslizamentoLabel);
		activePowerLabel = (TextView) findViewById(R.id.potAtivaLabel);
		apparentPowerLabel = (TextView) findViewById(R.id.potAparLabel);

		separator1 = findViewById(R.id.separador1);
		separator2 = findViewById(R.id.separador2);
		separator3 = findViewById(R.id.separador3);
		separator4 = findViewById(R.id.separador4);
		separator5 = findViewById(R.id.separador5);

		// Starts on the second phase entry. Position 0 is the case the class treats apart, with
		// the tensao1 voltages, a lone " - " rpm entry and an rpm of 0.0 in basic mode.
		phaseSpinner.setSelection(1);

		phaseSpinner
				.setOnItemSelectedListener(new PhaseSelectedListener(this));
		rpmSpinner.setOnItemSelectedListener(new RpmSelectedListener(this));

		// The layout opens in basic mode: every advanced-only input, result, label and separator
		// is hidden, matching the unchecked branch of modoAvancadoCheckActionPerformed.
		efficiencyText.setVisibility(View.GONE);
		powerFactorText.setVisibility(View.GONE);
		letterCodeSpinner.setVisibility(View.GONE);
		shaftRpmText.setVisibility(View.GONE);
		torqueText.setVisibility(View.GONE);
		slipText.setVisibility(View.GONE);
		startCurrentText.setVisibility(View.GONE);
		apparentPowerText.setVisibility(View.GONE);
		activePowerText.setVisibility(View.GONE);

		efficiencyLabel.setVisibility(View.GONE);
		powerFactorLabel.setVisibility(View.GONE);
		letterCodeLabel.setVisibility(View.GONE);
		shaftRpmLabel.setVisibility(View.GONE);
		torqueLabel.setVisibility(View.GONE);
		slipLabel.setVisibility(View.GONE);
		startCurrentLabel.setVisibility(View.GONE);
		apparentPowerLabel.setVisibility(View.GONE);
		activePowerLabel.setVisibility(View.GONE);

		separator1.setVisibility(View.GONE);
		separator2.setVisibility(View.GONE);
		separator3.setVisibility(View.GONE);
		separator4.setVisibility(View.GONE);
		separator5.setVisibility(View.GONE);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// super restores the widgets first, the check box included, so the box's state is read
		// only after that.
		super.onRestoreInstanceState(savedInstanceState);
		// The check box comes back checked after a recreation, so its layout must come back too.
		if (advancedModeCheck.isChecked()) modoAvancadoCheckActionPerformed(advancedModeCheck);
	}

	/**
	 * Rebuilds the voltage list from the phase: position 0 gets tensao1 and any other position
	 * gets tensao2. In basic mode the rpm list follows the phase too, with a lone " - " entry for
	 * position 0 and rpmSinc1 otherwise. In advanced mode the rpm list is left as it is, since
	 * modoAvancadoCheckActionPerformed gives it rpmSinc2 there.
	 */
	public void updateSpinnerAdapters() {
		ArrayAdapter<CharSequence> tensSpinAdapter;

		if (phaseSpinner.getSelectedItemPosition() == 0) {
			tensSpinAdapter = ArrayAdapter.createFromResource(this,
					R.array.tensao1, android.R.layout.simple_spinner_item);
			tensSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			voltageSpinner.setAdapter(tensSpinAdapter);

			if (!advancedModeCheck.isChecked()) {
				// This placeholder is never parsed, because calcular uses 0.0 rpm for phase 0 in
				// basic mode.
				String rpmValues[] = { " - " };

				ArrayAdapter<String> rpmSpinAdapter = new ArrayAdapter<String>(
						this, android.R.layout.simple_spinner_item, rpmValues);
				rpmSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				rpmSpinner.setAdapter(rpmSpinAdapter);
			}
		}

		else {
			tensSpinAdapter = ArrayAdapter.createFromResource(this,
					R.array.tensao2, android.R.layout.simple_spinner_item);
			tensSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			voltageSpinner.setAdapter(tensSpinAdapter);

			if (!advancedModeCheck.isChecked()) {
				ArrayAdapter<CharSequence> rpmSpinAdapter = ArrayAdapter
						.createFromResource(this, R.array.rpmSinc1,
								android.R.layout.simple_spinner_item);
				rpmSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				rpmSpinner.setAdapter(rpmSpinAdapter);
			}
		}
	}

	/**
	 * Reads the inputs into a new ProjetoMotores and shows the results. Any exception while
	 * parsing or calculating, such as one from a blank field, is shown as a dialog asking the user
	 * to complete the fields.
	 */
	public void calcular(View view) {
		try {
			calc = new ProjetoMotores();

			// Basic mode parses the chosen power entry. Advanced mode parses the typed power with
			// a decimal comma turned into a point, so "7,5" gives 7.5.
			if (!advancedModeCheck.isChecked())
				calc.potencia = Double.parseDouble((String) powerSpinner
						.getSelectedItem());
			else
				calc.potencia = Double.parseDouble(powerText.getText().toString()
						.replace(',', '.'));
			// The power-type list differs by mode (tipoPot1 or tipoPot2), so the same position can
			// name different entries.
			calc.potTipo = powerTypeSpinner.getSelectedItemPosition();
			calc.faseIndex = phaseSpinner.getSelectedItemPosition();
			// Voltage entries must be whole-number text for parseInt.
			calc.tensao = Integer.parseInt((String) voltageSpinner
					.getSelectedItem());

			// Phase 0 in basic mode offers only the " - " rpm entry, which would not parse, so 0.0
			// is used instead.
			if (phaseSpinner.getSelectedItemPosition() == 0
					&& advancedModeCheck.isChecked() == false)
				calc.rotacaoSinc = 0.0;
			else
				calc.rotacaoSinc = Double.parseDouble((String) rpmSpinner
						.getSelectedItem());

			// Advanced-only inputs. A blank or non-numeric field throws here and ends in the
			// dialog below, leaving the old results on screen.
			if (advancedModeCheck.isChecked()) {
				calc.rendimento = Double.parseDouble(efficiencyText.getText()
						.toString().replace(',', '.'));
				calc.rotacao = Double.parseDouble(shaftRpmText.getText().toString()
						.replace(',', '.'));
				calc.fatorPot = Double.parseDouble(powerFactorText.getText()
						.toString().replace(',', '.'));
				calc.letraCodIndex = letterCodeSpinner.getSelectedItemPosition();
			}

			calc.avancado = advancedModeCheck.isChecked();
			calc.calcula();

			// The currents show N/A only in basic mode with phase position 0 and a chosen power of
			// 12.5 or more. For example, 15 in that case gives N/A, while 10 shows the values.
			if (!(phaseSpinner.getSelectedItemPosition() == 0
					&& Double.parseDouble((String) powerSpinner
							.getSelectedItem()) >= 12.5 && !advancedModeCheck
						.isChecked())) {

				// Currents over 999 lose their decimals, so 1234.56 shows as 1235; smaller ones
				// keep one, so 12.34 shows as 12.3.
				if (calc.iCalc > 999.0) {
					calcCurrentText.setText(String.format("%.0f", calc.iCalc));
					projectCurrentText.setText(String.format("%.0f", calc.iProj));
				} else {
					calcCurrentText.setText(String.format("%.1f", calc.iCalc));
					projectCurrentText.setText(String.format("%.1f", calc.iProj));
				}

			} else {
				calcCurrentText.setText("N/A");
				projectCurrentText.setText("N/A");
			}

			// The advanced results are written only in advanced mode; iPart is already text and
			// goes in as it is.
			if (advancedModeCheck.isChecked()) {
				startCurrentText.setText(calc.iPart);
				torqueText.setText(String.format("%.1f", calc.torque));
				slipText.setText(String.format("%.1f", calc.deslizamento));
				activePowerText.setText(String.format("%.1f", calc.potAtiva));
				apparentPowerText.setText(String.format("%.1f", calc.potAparente));
			}
		} catch (Exception e) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			alertDialogBuilder
					.setTitle("Aviso")
					.setMessage("Parâmetros insuficientes, por favor complete os campos vazios.")
					.setNeutralButton("OK", null);

			alertDialogBuilder.show();
		}
	}

	/**
	 * Reads the check box itself rather than the view argument, which lets onRestoreInstanceState
	 * call it too. Checking swaps in rpmSinc2 for every phase and tipoPot2, replaces the power
	 * spinner with the typed field, clears all results and shows the advanced rows. Unchecking
	 * restores tipoPot1, the power spinner, the phase-based rpm list and the hidden layout of
	 * onCreate.
	 */
	public void modoAvancadoCheckActionPerformed(View view) {
		if (advancedModeCheck.isChecked()) {
			ArrayAdapter<CharSequence> rpmSpinAdapter = ArrayAdapter
					.createFromResource(this, R.array.rpmSinc2,
							android.R.layout.simple_spinner_item);
			rpmSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			rpmSpinner.setAdapter(rpmSpinAdapter);

			ArrayAdapter<CharSequence> pot2 = ArrayAdapter.createFromResource(
					this, R.array.tipoPot2, android.R.layout.simple_spinner_item);
			pot2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			powerTypeSpinner.setAdapter(pot2);

			powerSpinner.setVisibility(View.GONE);
			powerText.setVisibility(View.VISIBLE);

			// The current label's text changes with the mode and is set back in the other branch.
			calcCurrentLabel.setText("Corrente Calculada (A):");

			// Every result is cleared so values from the other mode never sit under the new
			// labels.
			startCurrentText.setText("");
			torqueText.setText("");
			slipText.setText("");
			activePowerText.setText("");
			apparentPowerText.setText("");
			calcCurrentText.setText("");
			projectCurrentText.setText("");
			efficiencyLabel.setVisibility(View.VISIBLE);
			powerFactorLabel.setVisibility(View.VISIBLE);
			letterCodeLabel.setVisibility(View.VISIBLE);
			shaftRpmLabel.setVisibility(View.VISIBLE);
			torqueLabel.setVisibility(View.VISIBLE);
			slipLabel.setVisibility(View.VISIBLE);
			startCurrentLabel.setVisibility(View.VISIBLE);
			apparentPowerLabel.setVisibility(View.VISIBLE);
			activePowerLabel.setVisibility(View.VISIBLE);

			efficiencyText.setVisibility(View.VISIBLE);
			powerFactorText.setVisibility(View.VISIBLE);
			letterCodeSpinner.setVisibility(View.VISIBLE);
			shaftRpmText.setVisibility(View.VISIBLE);
			torqueText.setVisibility(View.VISIBLE);
			slipText.setVisibility(View.VISIBLE);
			startCurrentText.setVisibility(View.VISIBLE);
			apparentPowerText.setVisibility(View.VISIBLE);
			activePowerText.setVisibility(View.VISIBLE);

			separator1.setVisibility(View.VISIBLE);
			separator2.setVisibility(View.VISIBLE);
			separator3.setVisibility(View.VISIBLE);
			separator4.setVisibility(View.VISIBLE);
			separator5.setVisibility(View.VISIBLE);
		} else {

			ArrayAdapter<CharSequence> pot1 = ArrayAdapter
					.createFromResource(this, R.array.tipoPot1,
							android.R.layout.simple_spinner_item);
			pot1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			powerTypeSpinner.setAdapter(pot1);

			powerSpinner.setVisibility(View.VISIBLE);
			powerText.setVisibility(View.GONE);

			// Only the two currents need clearing, because the advanced results are hidden below.
			calcCurrentText.setText("");
			projectCurrentText.setText("");

			// Same phase rule as in updateSpinnerAdapters, since the rpmSinc2 list from advanced
			// mode must be replaced.
			if (phaseSpinner.getSelectedItemPosition() == 0) {
				String rpmValues[] = { " - " };

				ArrayAdapter<String> rpmSpinAdapter = new ArrayAdapter<String>(
						this, android.R.layout.simple_spinner_item, rpmValues);
				rpmSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				rpmSpinner.setAdapter(rpmSpinAdapter);
			} else {
				ArrayAdapter<CharSequence> rpmSpinAdapter = ArrayAdapter
						.createFromResource(this, R.array.rpmSinc1,
								android.R.layout.simple_spinner_item);
				rpmSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				rpmSpinner.setAdapter(rpmSpinAdapter);
			}

			calcCurrentLabel.setText("Corrente Tabelada (A):");

			efficiencyLabel.setVisibility(View.GONE);
			powerFactorLabel.setVisibility(View.GONE);
			letterCodeLabel.setVisibility(View.GONE);
			shaftRpmLabel.setVisibility(View.GONE);
			torqueLabel.setVisibility(View.GONE);
			slipLabel.setVisibility(View.GONE);
			startCurrentLabel.setVisibility(View.GONE);
			apparentPowerLabel.setVisibility(View.GONE);
			activePowerLabel.setVisibility(View.GONE);

			efficiencyText.setVisibility(View.GONE);
			powerFactorText.setVisibility(View.GONE);
			letterCodeSpinner.setVisibility(View.GONE);
			shaftRpmText.setVisibility(View.GONE);
			torqueText.setVisibility(View.GONE);
			slipText.setVisibility(View.GONE);
			startCurrentText.setVisibility(View.GONE);
			apparentPowerText.setVisibility(View.GONE);
			activePowerText.setVisibility(View.GONE);

			separator1.setVisibility(View.GONE);
			separator2.setVisibility(View.GONE);
			separator3.setVisibility(View.GONE);
			separator4.setVisibility(View.GONE);
			separator5.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal;

		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			// The up press returns to the parent activity; everything else goes to the superclass.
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
