package com.ixlaro;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Projeto_Eletrodutos_UITest {

	@Test
	public void dimensionaOEletroduto() {
		Projeto_Eletrodutos_UI t = Telas.abrir(Projeto_Eletrodutos_UI.class, 2);
		Telas.upLevaAoInicio(t);
		View tela = t.findViewById(R.id.qtde1).getRootView();

		// 3 x 4 mm² in welded PVC: 11.5 mm bundle -> 20 mm (1/2"), 20.93 % used
		Telas.escolher((Spinner) t.findViewById(R.id.tipoEletroduto), "PVC Soldável");
		((EditText) t.findViewById(R.id.qtde1)).setText("3");
		Telas.escolher((Spinner) t.findViewById(R.id.secao1), "4");
		Telas.clicar(tela, "Calcular");
		assertEquals("20.00", Telas.texto(t, R.id.tamMM));
		assertEquals("1/2", Telas.texto(t, R.id.tamPol));
		assertEquals("20.93", Telas.texto(t, R.id.areaUti));

		// a bundle too big for flexible PVC -> N/A
		Telas.escolher((Spinner) t.findViewById(R.id.tipoEletroduto), "PVC Flexível");
		((EditText) t.findViewById(R.id.qtde1)).setText("20");
		Telas.escolher((Spinner) t.findViewById(R.id.secao1), "240");
		Telas.clicar(tela, "Calcular");
		assertEquals("N/A", Telas.texto(t, R.id.tamMM));
		assertEquals("N/A", Telas.texto(t, R.id.areaUti));
	}

	private static ProjetoEletroduto eletroduto(int tipo, int qtde1, double secao1, int qtde2, double secao2) {
		ProjetoEletroduto e = new ProjetoEletroduto();
		e.tipoEletroduto = tipo;
		e.qtde1 = qtde1;
		e.secao1 = secao1;
		e.qtde2 = qtde2;
		e.secao2 = secao2;
		e.calcula();
		return e;
	}

	@Test
	public void taxaDeOcupacaoPorNumeroDeCondutores() {
		// one conductor 53 %, two 31 %, three or more 40 %
		assertEquals(0.53, eletroduto(0, 1, 10, 0, 0).multTam, 1e-9);
		assertEquals(0.31, eletroduto(0, 1, 10, 1, 2.5).multTam, 1e-9);
		assertEquals(0.40, eletroduto(0, 2, 10, 1, 2.5).multTam, 1e-9);
		// no conductor: zero size, which the screen shows as N/A
		ProjetoEletroduto vazio = eletroduto(0, 0, 10, 0, 0);
		assertEquals(0, vazio.tamMM, 0);
		assertEquals("0", vazio.tamPol);
	}

	@Test
	public void escadasDeTamanhoPorTipo() {
		// the same bundle (16.3 mm) lands on each type's own ladder
		assertEquals(25, eletroduto(0, 6, 4, 0, 0).tamMM, 0);
		assertEquals(25, eletroduto(1, 6, 4, 0, 0).tamMM, 0);
		assertEquals(25, eletroduto(2, 6, 4, 0, 0).tamMM, 0);
		assertEquals(15, eletroduto(3, 6, 4, 0, 0).tamMM, 0);
		assertEquals("1/2", eletroduto(3, 6, 4, 0, 0).tamPol);
		// largest sizes, and past them nothing fits
		assertEquals(150, eletroduto(3, 16, 240, 0, 0).tamMM, 0);
		assertEquals(0, eletroduto(0, 16, 240, 0, 0).tamMM, 0);
		// 2.5 and 1.5 mm² are looked up by their whole part
		assertEquals(eletroduto(1, 3, 2, 0, 0).areaUt, eletroduto(1, 3, 2.5, 0, 0).areaUt, 0);
	}
}
