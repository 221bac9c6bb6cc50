/*
 * Drives the cable test screen through Robolectric and checks the verdict, its colour, the class
 * note and the warning dialogs; the screen is the one the main menu's button at index 4 starts.
 * Each test gets a fresh activity from the @Before method. The helper testar picks the
 * cross-section, types strand count and diameter, presses Calcular, and returns either the result
 * text or the latest dialog as "title: message".
 */
package com.ixlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Projeto_Teste_Cabos_UITest {

	private Projeto_Teste_Cabos_UI t;
	private View tela;

	@Before
	public void abrir() {
		t = Telas.abrir(Projeto_Teste_Cabos_UI.class, 4);
		// The root view is kept so Telas.clicar can search the whole screen for a button by its
		// text.
		tela = t.findViewById(R.id.qtdeCordas).getRootView();
	}

	private TextView resultado() {
		return (TextView) t.findViewById(R.id.resultadoTeste);
	}

	/**
	 * The dialog registry is reset first so that a dialog left by an earlier call is not taken as
	 * the response to this input; with no dialog, the result label's text is returned instead.
	 */
	private String testar(String secao, String fios, String diametro) {
		ShadowAlertDialog.reset();
		Telas.escolher((Spinner) t.findViewById(R.id.tipoCaboTeste), secao);
		((EditText) t.findViewById(R.id.qtdeCordas)).setText(fios);
		((EditText) t.findViewById(R.id.diamCordas)).setText(diametro);
		Telas.clicar(tela, "Calcular");
		ShadowAlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// A warning therefore comes back as a string such as "Aviso: " plus its message, and tests
		// compare it whole, so any change to a dialog's wording makes them fail.
		return aviso == null ? resultado().getText().toString() : aviso.getTitle() + ": " + aviso.getMessage();
	}

	@Test
	public void aprovaOuReprovaOCabo() {
		Telas.upLevaAoInicio(t);
		// 7 x 0.700 mm in 2.5 mm²: 6.23 against 7.98 -> approved, stranded class 2
		assertEquals("APROVADO", testar("2.5", "7", "0,700"));
		assertEquals(Color.GREEN, resultado().getCurrentTextColor());
		assertTrue(((TextView) t.findViewById(R.id.obsTeste)).getText().toString().endsWith("Classe 2 (Cabo Rígido)."));
		// 7 x 0.600 mm: 8.47 -> rejected
		assertEquals("REPROVADO", testar("2.5", "7", "0.600"));
		assertEquals(Color.RED, resultado().getCurrentTextColor());
		// fewer than 3 decimals
		assertEquals("Aviso: Utilize pelo menos 3 casas decimais para obter um resultado confiável",
				testar("2.5", "7", "0.65"));
		// Instruções
		Telas.clicar(tela, "Instruções");
		assertEquals("Instruções", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void limitesDeClasseEPisoDe75PorCento() {
		// 1.5 mm² bounds: <= 0.160 class 6, <= 0.260 class 5, <= 0.410 class 4, then 1 or 2 by count
		assertEquals("APROVADO", testar("1.5", "80", "0.160"));
		assertTrue(obs().endsWith("Classe 6 (Cabo Extra Flexível)."));
		assertEquals("APROVADO", testar("1.5", "30", "0.260"));
		assertTrue(obs().endsWith("Classe 5 (Cabo Extra Flexível)."));
		assertEquals("APROVADO", testar("1.5", "12", "0.410"));
		assertTrue(obs().endsWith("Classe 4 (Cabo Flexível)."));
		assertEquals("APROVADO", testar("1.5", "1", "1.300"));
		assertTrue(obs().endsWith("Classe 1 (Fio Sólido)."));
		// at or below 75 % of the limit the data is taken as wrong: 7 x 0.800 mm gives 4.77 <= 5.99
		assertEquals("Aviso: Algum dado está incorreto, verifique o diâmetro e a quantidade de fios de cobre",
				testar("2.5", "7", "0.800"));
		// an empty count divides by zero and is rejected as wrong data
		assertEquals("Aviso: Algum dado está incorreto, verifique o diâmetro e a quantidade de fios de cobre",
				testar("2.5", "", "0.700"));
	}

	/**
	 * Reads the class note under the verdict; tests match only its ending, so text before the
	 * class name may change freely.
	 */
	private String obs() {
		return ((TextView) t.findViewById(R.id.obsTeste)).getText().toString();
	}
}
