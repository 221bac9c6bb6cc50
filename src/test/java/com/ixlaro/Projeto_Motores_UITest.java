package com.ixlaro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Projeto_Motores_UITest {

	@Test
	public void calculaNosModosBasicoEAvancado() {
		Projeto_Motores_UI t = Telas.abrir(Projeto_Motores_UI.class, 1);
		Telas.upLevaAoInicio(t);
		View tela = t.findViewById(R.id.potenciaSpin).getRootView();

		// basic: 10 cv, three-phase 220 V, 1800 rpm -> tabled 28.0 A, design 35.0 A
		assertEquals("Trifásico", t.fasesCombo.getSelectedItem());
		Telas.escolher(t.potenciaSpin, "10");
		Telas.clicar(tela, "Calcular");
		assertEquals("28.0", t.icalcTexto.getText().toString());
		assertEquals("35.0", t.iProjTexto.getText().toString());
		Telas.escolher(t.tensaoCombo, "440");
		Telas.clicar(tela, "Calcular");
		assertEquals("14.0", t.icalcTexto.getText().toString());

		// single phase from 12.5 cv on: N/A
		Telas.escolher(t.fasesCombo, "Monofásico");
		assertEquals(" - ", t.rotacaoSincCombo.getSelectedItem());
		Telas.escolher(t.potenciaSpin, "12.5");
		Telas.clicar(tela, "Calcular");
		assertEquals("N/A", t.icalcTexto.getText().toString());

		// advanced: 10 cv, 380 V three-phase, 90 %, pf 0.85, letter F, 3500 rpm of 3600
		Telas.escolher(t.fasesCombo, "Trifásico");
		Telas.clicar(tela, "Modo avançado");
		assertEquals(View.VISIBLE, t.rendimentoTexto.getVisibility());
		assertEquals(View.GONE, t.potenciaSpin.getVisibility());
		assertEquals("", t.icalcTexto.getText().toString());
		assertEquals("kW", t.potenciaCombo.getAdapter().getItem(2).toString());
		assertEquals("3600", t.rotacaoTexto.getText().toString());
		Telas.escolher(t.tensaoCombo, "380");
		t.potenciaTexto.setText("10");
		t.fpTexto.setText("0,85");
		t.rotacaoTexto.setText("3500");
		Telas.escolher(t.letraCombo, "F");
		t.rendimentoTexto.setText("");
		Telas.clicar(tela, "Calcular");
		assertEquals("Aviso", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		t.rendimentoTexto.setText("0.9");
		Telas.clicar(tela, "Calcular");
		assertEquals("14.6", t.icalcTexto.getText().toString());
		assertEquals("18.3", t.iProjTexto.getText().toString());
		assertEquals("73.0 - 81.7", t.iPartidaTexto.getText().toString());
		// 7355 W at 3500 rpm (366.5 rad/s): 20.1 N.m
		assertEquals("20.1", t.torqueTexto.getText().toString());
		assertEquals("2.8", t.deslizamentoTexto.getText().toString());
		assertEquals("8.2", t.potAtivaTexto.getText().toString());
		assertEquals("9.6", t.potAparTexto.getText().toString());

		// back to basic: the tabled list returns and the advanced fields hide
		Telas.clicar(tela, "Modo avançado");
		assertEquals(View.VISIBLE, t.potenciaSpin.getVisibility());
		assertEquals(View.GONE, t.rendimentoTexto.getVisibility());
		assertEquals("1800", t.rotacaoSincCombo.getSelectedItem());
	}

	private static ProjetoMotores avancado(int potTipo, int letra) {
		ProjetoMotores m = new ProjetoMotores();
		m.avancado = true;
		m.potencia = 10;
		m.potTipo = potTipo;
		m.rendimento = 1;
		m.fatorPot = 1;
		m.tensao = 1000;
		m.faseIndex = 0;
		m.rotacaoSinc = 1800;
		m.rotacao = 1800;
		m.letraCodIndex = letra;
		m.calcula();
		return m;
	}

	@Test
	public void conversaoDeUnidadesELetrasCodigo() {
		// cv, hp and kW: 10 cv is 7.355 kW, 10 hp 7.457 kW; single phase at 1000 V, unit factors
		assertEquals(7.355, avancado(0, 0).iCalc, 1e-9);
		assertEquals(7.457, avancado(1, 0).iCalc, 1e-9);
		assertEquals(10, avancado(2, 0).iCalc, 1e-9);
		// A has no lower bound, V no upper one, the others start above the previous maximum
		assertEquals("<= 31.4", avancado(2, 0).iPart);
		assertEquals("35.5 - 39.9", avancado(2, 2).iPart);
		assertEquals(">= 224.0", avancado(2, 18).iPart);
	}

	@Test
	public void tabelaDeMotoresE440V() {
		ProjetoMotores m = new ProjetoMotores();
		m.potencia = 5;
		m.tensao = 440;
		m.rotacaoSinc = 3600;
		m.calcula();
		// 440 V reads the 220 V row at half the current
		assertEquals(7.5, m.iCalc, 1e-9);
		// rows: 220/440 V and 380 V at 1800 and 3600 rpm, single phase at 110 and 220 V
		assertEquals(2.2, TabelaMotores.retornaCorrente(0.5, 1, 0), 0);
		assertEquals(1.12, TabelaMotores.retornaCorrente(0.5, 2, 0), 0);
		assertEquals(2.0, TabelaMotores.retornaCorrente(0.5, 1, 1), 0);
		assertEquals(1.2, TabelaMotores.retornaCorrente(0.5, 2, 1), 0);
		assertEquals(9.8, TabelaMotores.retornaCorrente(0.5, 0, 2), 0);
		assertEquals(4.9, TabelaMotores.retornaCorrente(0.5, 1, 2), 0);
		assertEquals(580.0, TabelaMotores.retornaCorrente(250, 1, 0), 0);
	}
}
