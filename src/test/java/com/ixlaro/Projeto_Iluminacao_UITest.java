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
public class Projeto_Iluminacao_UITest {

	@Test
	public void calculaIluminacaoETomadas() {
		Projeto_Iluminacao_UI t = Telas.abrir(Projeto_Iluminacao_UI.class, 0);
		Telas.upLevaAoInicio(t);
		View tela = t.findViewById(R.id.area).getRootView();
		EditText area = (EditText) t.findViewById(R.id.area);
		EditText perimetro = (EditText) t.findViewById(R.id.perimetro);

		// office over 40 m²: 10 outlets plus one per started 10 m²
		Telas.escolher((Spinner) t.findViewById(R.id.dependencias), "Escritório");
		area.setText("55");
		perimetro.setText("30");
		Telas.clicar(tela, "Calcular");
		assertEquals("820", Telas.texto(t, R.id.potMinIlum));
		assertEquals("12", Telas.texto(t, R.id.qtdeMin));
		assertEquals("2400", Telas.texto(t, R.id.potMinTom));
		assertEquals("Obs: Distribuição Uniforme.", Telas.texto(t, R.id.obs));

		// kitchen, decimal comma: one outlet per 3.5 m of perimeter, 600 VA for the first three
		Telas.escolher((Spinner) t.findViewById(R.id.dependencias), "Cozinha / Copa");
		area.setText("12,5");
		perimetro.setText("14");
		Telas.clicar(tela, "Calcular");
		assertEquals("160", Telas.texto(t, R.id.potMinIlum));
		assertEquals("4", Telas.texto(t, R.id.qtdeMin));
		assertEquals("1900", Telas.texto(t, R.id.potMinTom));

		// an empty perimeter recalculates nothing
		perimetro.setText("");
		area.setText("100");
		Telas.clicar(tela, "Calcular");
		assertEquals("160", Telas.texto(t, R.id.potMinIlum));

		// a lone decimal comma is no number: a warning, and the results stay
		perimetro.setText("14");
		area.setText(",");
		Telas.clicar(tela, "Calcular");
		assertEquals("Aviso", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("160", Telas.texto(t, R.id.potMinIlum));
	}

	@Test
	public void regrasPorTipoDeComodo() {
		// up to 6 m²: 100 VA of lighting and, outside kitchens, one outlet
		ProjetoIluminacao sala = new ProjetoIluminacao(6, 10, 4, 220);
		assertEquals(100, sala.potIlum);
		assertEquals(1, sala.qtdeTomadas);
		assertEquals(100, sala.potTomadas);
		// bigger living room: perimeter / 5, 100 VA each
		ProjetoIluminacao salaGrande = new ProjetoIluminacao(20, 18, 4, 220);
		assertEquals(4, salaGrande.qtdeTomadas);
		assertEquals(400, salaGrande.potTomadas);
		// bathroom: always one outlet of 600 VA
		ProjetoIluminacao banheiro = new ProjetoIluminacao(9, 12, 2, 220);
		assertEquals(1, banheiro.qtdeTomadas);
		assertEquals(600, banheiro.potTomadas);
		// laundry: 600 VA up to three outlets
		ProjetoIluminacao servico = new ProjetoIluminacao(10, 13, 1, 220);
		assertEquals(3, servico.qtdeTomadas);
		assertEquals(1800, servico.potTomadas);
		// office up to 40 m²: the larger of area / 4 and perimeter / 4
		ProjetoIluminacao escritorio = new ProjetoIluminacao(30, 22, 5, 220);
		assertEquals(8, escritorio.qtdeTomadas);
		assertEquals(1600, escritorio.potTomadas);
		// shop: one outlet per started 20 m² above the first 20
		ProjetoIluminacao loja = new ProjetoIluminacao(45, 30, 6, 220);
		assertEquals(3, loja.qtdeTomadas);
		assertEquals(600, loja.potTomadas);
	}
}
