/*
 * Opens each of the seven screens with Telas.abrir and checks that none is finishing right after
 * start.
 */
package com.ixlaro;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void cadaBotaoAbreSuaTela() {
		Class<?>[] telas = { Projeto_Iluminacao_UI.class, Projeto_Motores_UI.class, Projeto_Eletrodutos_UI.class,
				Projeto_DimensionamentoCabos.class, Projeto_Teste_Cabos_UI.class, Projeto_Cabos_UI.class,
				Projeto_Sobre_UI.class };
		for (int i = 0; i < telas.length; i++) {
			@SuppressWarnings("unchecked")
			Activity tela = Telas.abrir((Class<Activity>) telas[i], i);
			assertFalse(tela.isFinishing());
		}
	}
}
