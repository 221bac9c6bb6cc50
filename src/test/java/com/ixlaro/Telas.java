package com.ixlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Opens a screen the way a user does: MainActivity, then the button that starts it. */
final class Telas {

	private Telas() {
	}

	static Intent clicar(MainActivity main, int botao) {
		ViewGroup rolagem = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) rolagem.getChildAt(0)).getChildAt(botao).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	static <T extends Activity> T abrir(Class<T> tela, int botao) {
		Intent intent = clicar(Robolectric.setupActivity(MainActivity.class), botao);
		assertEquals(tela.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(tela, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Clicks the view that shows this text (a button or a check box) under raiz. */
	static void clicar(View raiz, String texto) {
		View v = achar(raiz, texto);
		if (v == null) throw new AssertionError("nada com o texto " + texto);
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View achar(View v, String texto) {
		if (v instanceof TextView && texto.equals(((TextView) v).getText().toString())) return v;
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View achado = achar(((ViewGroup) v).getChildAt(i), texto);
				if (achado != null) return achado;
			}
		return null;
	}

	static String texto(Activity tela, int id) {
		return ((TextView) tela.findViewById(id)).getText().toString();
	}

	/** Selects the item that shows this text, as a user's pick does. */
	static void escolher(AdapterView<?> lista, String item) {
		for (int i = 0; i < lista.getCount(); i++)
			if (item.equals(lista.getItemAtPosition(i).toString())) {
				lista.setSelection(i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		throw new AssertionError("sem o item " + item);
	}

	/** The Up arrow shows, is handled, and leads to MainActivity. */
	static void upLevaAoInicio(Activity tela) {
		assertTrue((tela.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertTrue(tela.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(tela).getComponent().getClassName());
	}
}
