/*
 * Robolectric tests that drive the cable sizing activity through the widgets SectionsPagerAdapter
 * binds into its fields. The main test enters values, presses Calcular by its text and reads the
 * results page: in basic mode by current and then by apparent power, then in advanced mode for a
 * buried cable, and last the warning on an empty value. The other two tests cover the layer
 * spinner's update and which factor rows the results page shows for a method outside the soil.
 */
package com.ixlaro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Projeto_DimensionamentoCabosTest {

	@Test
	public void dimensionaPassoAPassoENosDoisModos() {
		// Fields from both pages are read right after opening, so both pager pages must already
		// have created their views.
		Projeto_DimensionamentoCabos t = Telas.abrir(Projeto_DimensionamentoCabos.class, 3);
		View dados = (View) t.campoValor.getParent();
		// The section step buttons stay hidden until a first calculation shows them.
		assertEquals(View.GONE, t.botaoMaisSecao.getVisibility());

		// basic, by current: 40 A, 127 V, single phase, PVC in an insulated wall conduit (A1)
		t.campoValor.setText("40");
		Telas.clicar(dados, "Calcular");
		// A calculation moves both the pager and the action bar's selected tab to the results
		// page.
		assertEquals(1, t.pager.getCurrentItem());
		assertEquals(1, t.getActionBar().getSelectedNavigationIndex());
		assertEquals("10.0", t.resultadoSecao.getText().toString());
		assertEquals("46.0", t.resultadoCorrenteAdm.getText().toString());
		assertEquals("1", t.resultadoCondutores.getText().toString());
		assertEquals(View.VISIBLE, t.botaoMaisSecao.getVisibility());

		// Each plus or minus press recomputes in place: 16 mm² reads 61 A, and a second conductor
		// halves 40 A to 20 A per circuit.
		t.botaoMaisSecao.performClick();
		assertEquals("16.0", t.resultadoSecao.getText().toString());
		assertEquals("61.0", t.resultadoCorrenteAdm.getText().toString());
		t.botaoMenosSecao.performClick();
		assertEquals("10.0", t.resultadoSecao.getText().toString());
		t.botaoMaisCircuitos.performClick();
		assertEquals("2", t.resultadoCondutores.getText().toString());
		assertEquals("20.0", t.resultadoCorrenteCircuito.getText().toString());
		t.botaoMenosCircuitos.performClick();
		assertEquals("40.0", t.resultadoCorrenteCircuito.getText().toString());

		// basic, by apparent power: 10000 VA at 220 V three-phase -> 26.3 A
		Telas.escolher(t.tipoGrandeza, "Potência Aparente (VA)");
		assertEquals("Pot. Aparente:", t.labelValor.getText().toString());
		assertEquals(View.VISIBLE, t.resultadoCorrenteCircuito.getVisibility());
		Telas.escolher(t.spinnerTensao, "220");
		Telas.escolher(t.spinnerSistema, "Trifásico (F+F+F)");
		t.campoValor.setText("10000");
		Telas.clicar(dados, "Calcular");
		// The 26.3 A from 10000 VA leads to 6 mm², whose admissible current is 31 A.
		assertEquals("6.0", t.resultadoSecao.getText().toString());
		assertEquals("31.0", t.resultadoCorrenteAdm.getText().toString());
		assertEquals("26.3", t.resultadoCorrenteCircuito.getText().toString());

		// advanced, directly buried XLPE at 90 °C: grouping 0.75 (2 circuits), soil 1.18 (1 K.m/W)
		Telas.escolher(t.tipoGrandeza, "Corrente (A)");
		Telas.escolher(t.spinnerTensao, "127");
		Telas.escolher(t.spinnerSistema, "Monofásico (F+N)");
		Telas.clicar(dados, "Modo avançado");
		assertEquals(View.VISIBLE, t.campoComprimento.getVisibility());
		Telas.escolher(t.spinnerIsolacao, "XLPE");
		Telas.escolher(t.spinnerTemperaturaIsolacao, "90°C");
		// Choosing a buried method relabels the temperature as soil temperature, shows the
		// resistivity spinner and selects 20°C.
		Telas.escolher(t.spinnerInstalacao, "Diretamente enterrado");
		assertEquals("Temperatura do Solo:", t.labelTemperatura.getText().toString());
		assertEquals(View.VISIBLE, t.spinnerResistividade.getVisibility());
		assertEquals("20°C", t.spinnerTemperatura.getSelectedItem());
		Telas.escolher(t.spinnerCircuitos, "2");
		t.campoValor.setText("100");
		t.campoComprimento.setText("50");
		Telas.clicar(dados, "Calcular");
		assertEquals("25.0", t.resultadoSecao.getText().toString());
		assertEquals("107.1", t.resultadoCorrenteAdm.getText().toString());
		assertEquals("0.75", t.resultadoFatorAgrupamento.getText().toString());
		assertEquals("1.18", t.resultadoFatorSolo.getText().toString());
		// 100 A over 50 m at 127 V gives a voltage drop of 5.98.
		assertEquals("5.98", t.resultadoQuedaTensao.getText().toString());

		// an empty value -> "Aviso"
		t.campoValor.setText("");
		// With the value field empty, the latest alert dialog carries the title "Aviso".
		Telas.clicar(dados, "Calcular");
		AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Aviso", shadowOf(aviso).getTitle().toString());
	}

	@Test
	public void camadasNaoAndamQuandoAListaJaComecaEm1() {
		Projeto_DimensionamentoCabos t = Telas.abrir(Projeto_DimensionamentoCabos.class, 3);
		Telas.clicar((View) t.campoValor.getParent(), "Modo avançado");
		Telas.escolher(t.spinnerIsolacao, "EPR");
		Telas.escolher(t.spinnerInstalacao, "Fixação na parede ou teto");
		// EPR on a wall starts the spacing list at "1"; a repeated spacing selection event must
		// not reset the chosen circuit count of 3.
		assertEquals("1", t.spinnerDistancia.getSelectedItem());
		Telas.escolher(t.spinnerCircuitos, "3");
		// the spacing's selection event again, with the list already holding "1"
		t.updateLayerCount();
		assertEquals("3", t.spinnerCircuitos.getSelectedItem());
	}

	@Test
	public void foraDoSoloMostraOFatorDeTemperaturaSemODeSolo() {
		Projeto_DimensionamentoCabos t = Telas.abrir(Projeto_DimensionamentoCabos.class, 3);
		View dados = (View) t.campoValor.getParent();
		Telas.clicar(dados, "Modo avançado");
		Telas.escolher(t.spinnerIsolacao, "EPR");
		Telas.escolher(t.spinnerTemperaturaIsolacao, "90°C");
		Telas.escolher(t.spinnerInstalacao, "Bandeja perfurada, horizontal ou vertical");
		t.campoValor.setText("150");
		Telas.clicar(dados, "Calcular");
		// A perforated tray with EPR at 90°C shows the temperature factor row and hides the soil
		// factor row.
		assertEquals(View.VISIBLE, t.labelFatorTemperatura.getVisibility());
		assertEquals(View.VISIBLE, t.resultadoFatorTemperatura.getVisibility());
		assertEquals(View.GONE, t.labelFatorSolo.getVisibility());
		assertEquals(View.GONE, t.resultadoFatorSolo.getVisibility());
	}
}
