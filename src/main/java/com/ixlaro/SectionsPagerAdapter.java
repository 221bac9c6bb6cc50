/*
 * Supplies the cable sizing screen's pager with two fragments, a data page at position 0 and a
 * results page at position 1, and titles them from string resources. When each fragment creates
 * its view, it looks up its widgets and stores them in fields of the hosting
 * Projeto_DimensionamentoCabos. The activity's own code then reads and writes those widgets
 * directly. The data page also wires four spinners to the activity's update methods through
 * aoSelecionar. Those activity fields are assigned only when the matching page's view is created,
 * and they are reassigned each time it is created again.
 */
package com.ixlaro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The two pages of the cable sizing screen: the data page (0) and the results page (1). Each page
 * binds its views into the activity's fields, so the activity's handlers work on them directly.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Used only to resolve page titles; the fragments reach the activity through getActivity()
	 * instead.
	 */
	private final Projeto_DimensionamentoCabos activity;

	public SectionsPagerAdapter(Projeto_DimensionamentoCabos activity, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position other than 0 yields the results page, and getCount limits the pager to 0
		// and 1. A new fragment is built per call, and FragmentPagerAdapter only asks for one when
		// it has none stored for that position.
		return position == 0 ? new DadosFragment() : new ResultadosFragment();
	}

	@Override
	public int getCount() {
		// Must match the two branches of getItem and getPageTitle.
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Same split as getItem: 0 takes title_section1, anything else takes title_section2.
		return activity.getString(position == 0 ? R.string.title_section1 : R.string.title_section2);
	}

	/**
	 * Runs one of the activity's update methods whenever a new item is selected.
	 */
	static AdapterView.OnItemSelectedListener aoSelecionar(final Runnable acao) {
		// The action takes no arguments, so position, view and id are dropped; whatever the action
		// needs must come from the activity's bound views.
		return new AdapterView.OnItemSelectedListener() {
			// Android also fires this for a spinner's initial selection after layout, so each
			// action can run once without any user input.
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				acao.run();
			}
			// Left empty, so a cleared selection triggers no update.
			public void onNothingSelected(AdapterView<?> parent) {
			}
		};
	}

	/**
	 * Data page: binds the input widgets into the activity and hooks the spinners whose choice
	 * changes other inputs.
	 */
	public static class DadosFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// attachToRoot is false because the pager adds the returned view to its container
			// itself.
			View v = inflater.inflate(R.layout.activity_projeto_cabos_dados, container, false);
			// The cast requires the host to be Projeto_DimensionamentoCabos; any other host throws
			// ClassCastException here.
			Projeto_DimensionamentoCabos a = (Projeto_DimensionamentoCabos) getActivity();

			// Each lookup overwrites the activity's field, so after the view is recreated the
			// activity points at the new widgets, not the old ones.
			a.tipoGrandeza = (Spinner) v.findViewById(R.id.tipoProjetoComboBox);
			a.labelValor = (TextView) v.findViewById(R.id.correnteLabel);
			a.campoValor = (EditText) v.findViewById(R.id.correnteTexto);
			a.spinnerTensao = (Spinner) v.findViewById(R.id.tensaoComboBox);
			a.spinnerSistema = (Spinner) v.findViewById(R.id.sistemaComboBox);
			a.spinnerFatorPotencia = (Spinner) v.findViewById(R.id.fpComboBox);
			a.labelFatorPotencia = (TextView) v.findViewById(R.id.fpLabel);
			a.spinnerIsolacao = (Spinner) v.findViewById(R.id.tipoCaboComboBox);
			a.spinnerTemperaturaIsolacao = (Spinner) v.findViewById(R.id.tempCaboComboBox);
			a.spinnerInstalacao = (Spinner) v.findViewById(R.id.modoInstalacaoComboBox);
			a.campoComprimento = (EditText) v.findViewById(R.id.comprimentoTexto);
			a.labelComprimento = (TextView) v.findViewById(R.id.metragemLabel);
			a.spinnerTemperatura = (Spinner) v.findViewById(R.id.temperaturaComboBox);
			a.labelTemperatura = (TextView) v.findViewById(R.id.temperaturaLabel);
			a.spinnerCircuitos = (Spinner) v.findViewById(R.id.numCircuitosCombo);
			a.labelCircuitos = (TextView) v.findViewById(R.id.numCircuitosLabel);
			a.spinnerDistancia = (Spinner) v.findViewById(R.id.distanciaCombo);
			a.labelDistancia = (TextView) v.findViewById(R.id.distanciaLabel);
			a.spinnerResistividade = (Spinner) v.findViewById(R.id.resistividadeComboBox);
			a.labelResistividade = (TextView) v.findViewById(R.id.resistividadeLabel);
			// The checkbox and the five separators are only stored here; no listener is attached
			// to them in this class.
			a.checkModoAvancado = (CheckBox) v.findViewById(R.id.modoAvancadoCheck);
			a.separador1 = v.findViewById(R.id.separador1);
			a.separador2 = v.findViewById(R.id.separador2);
			a.separador3 = v.findViewById(R.id.separador3);
			a.separador4 = v.findViewById(R.id.separador4);
			a.separador5 = v.findViewById(R.id.separador5);

			// Listeners go on only after every field above is assigned, because an action firing
			// earlier could meet fields that are still unset or that belong to a previous view.
			// Insulation filters the installation methods, installation updates the layout, the
			// quantity type updates the value labels, and spacing updates the layer count.
			a.spinnerIsolacao.setOnItemSelectedListener(aoSelecionar(a::filterInstallationMethods));
			a.spinnerInstalacao.setOnItemSelectedListener(aoSelecionar(a::updateInstallationLayout));
			a.tipoGrandeza.setOnItemSelectedListener(aoSelecionar(a::updateValueLabels));
			a.spinnerDistancia.setOnItemSelectedListener(aoSelecionar(a::updateLayerCount));
			return v;
		}
	}

	/**
	 * Results page: only binds output views and the four step buttons, attaching no listeners of
	 * its own.
	 */
	public static class ResultadosFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.activity_projeto_cabos_resultados, container, false);
			Projeto_DimensionamentoCabos a = (Projeto_DimensionamentoCabos) getActivity();

			a.resultadoSecao = (TextView) v.findViewById(R.id.secaoTexto);
			a.resultadoCondutores = (TextView) v.findViewById(R.id.numFasesTexto);
			a.resultadoCorrenteAdm = (TextView) v.findViewById(R.id.iAdmTexto);
			a.labelCorrenteCircuito = (TextView) v.findViewById(R.id.iCircLabel);
			a.resultadoCorrenteCircuito = (TextView) v.findViewById(R.id.iCircTexto);
			a.labelQuedaTensao = (TextView) v.findViewById(R.id.perdaTensaoLabel);
			a.resultadoQuedaTensao = (TextView) v.findViewById(R.id.perdaTensaoTexto);
			a.labelFatorAgrupamento = (TextView) v.findViewById(R.id.fatorAgrupLabel);
			a.resultadoFatorAgrupamento = (TextView) v.findViewById(R.id.fatorAgrupTexto);
			a.labelFatorSolo = (TextView) v.findViewById(R.id.fatorSoloLabel);
			a.resultadoFatorSolo = (TextView) v.findViewById(R.id.fatorSoloTexto);
			a.labelFatorTemperatura = (TextView) v.findViewById(R.id.fatorTempLabel);
			a.resultadoFatorTemperatura = (TextView) v.findViewById(R.id.fatorTempTexto);
			a.resultadoObservacao = (TextView) v.findViewById(R.id.textoObs);
			// The two pairs step the cable section and the number of conductors; the activity test
			// shows them hidden until a first calculation.
			a.botaoMaisSecao = (Button) v.findViewById(R.id.maisButton);
			a.botaoMenosSecao = (Button) v.findViewById(R.id.menosButton);
			a.botaoMaisCircuitos = (Button) v.findViewById(R.id.maisButton2);
			a.botaoMenosCircuitos = (Button) v.findViewById(R.id.menosButton2);
			return v;
		}
	}
}
