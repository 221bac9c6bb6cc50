/*
 * Robolectric tests for the settings and about screens. The first test walks the single-pane
 * preference screen, checking its order, the summaries present on opening, and how each summary
 * follows a change sent through the preference's bound change listener. The second runs with the
 * xlarge qualifier, where Projeto_Cabos_UI lists three headers, and opens each header's fragment
 * through escolher to check the same bindings there. The last test checks that the about screen's
 * text mentions NBR 5410 and that its options menu holds the settings item.
 */
package com.ixlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesESobreTest {

	@Test
	@SuppressWarnings("deprecation")
	public void resumosMostramEAcompanhamOsValores() {
		Projeto_Cabos_UI t = Telas.abrir(Projeto_Cabos_UI.class, 5);
		Telas.upLevaAoInicio(t);
		PreferenceScreen tela = t.getPreferenceScreen();
		// general, then the notifications category, then data and sync
		assertEquals("example_checkbox", tela.getPreference(0).getKey());
		// Categories share the flat index with preferences: the notifications category sits at 3
		// and the data and sync category at 7.
		assertEquals("Notificações", tela.getPreference(3).getTitle().toString());
		assertEquals("notifications_new_message_ringtone", tela.getPreference(5).getKey());
		assertEquals("Dados e sincronização", tela.getPreference(7).getTitle().toString());

		EditTextPreference texto = (EditTextPreference) t.findPreference("example_text");
		ListPreference lista = (ListPreference) t.findPreference("example_list");
		Preference frequencia = t.findPreference("sync_frequency");
		// Summaries are checked before any change, so they must already be bound when the screen
		// opens.
		assertEquals("Usuário", texto.getSummary().toString());
		assertEquals("Nunca", lista.getSummary().toString());
		assertEquals("3 horas", frequencia.getSummary().toString());

		// a change goes through the bound listener, which sets the new summary
		assertTrue(lista.getOnPreferenceChangeListener().onPreferenceChange(lista, "1"));
		assertEquals("Sempre", lista.getSummary().toString());
		assertTrue(texto.getOnPreferenceChangeListener().onPreferenceChange(texto, "Maria"));
		assertEquals("Maria", texto.getSummary().toString());
		Preference toque = t.findPreference("notifications_new_message_ringtone");
		// An empty ringtone value stands for silence, so the summary becomes "Silencioso" instead
		// of a ringtone title.
		assertTrue(toque.getOnPreferenceChangeListener().onPreferenceChange(toque, ""));
		assertEquals("Silencioso", toque.getSummary().toString());
	}

	/** On an extra-large screen each header opens its own preferences, summaries bound. */
	@Test
	@Config(qualifiers = "xlarge")
	public void cabecalhosAbremSuasPreferencias() {
		Projeto_Cabos_UI t = Telas.abrir(Projeto_Cabos_UI.class, 5);
		ListView cabecalhos = t.getListView();
		// Three headers, checked by title in display order.
		assertEquals(3, cabecalhos.getAdapter().getCount());
		String[] titulos = {"Geral", "Notificações", "Dados e sincronização"};
		for (int i = 0; i < 3; i++) {
			PreferenceActivity.Header h = (PreferenceActivity.Header) cabecalhos.getAdapter().getItem(i);
			assertEquals(titulos[i], h.getTitle(t.getResources()).toString());
		}

		// Headers are opened out of order (2, 0, 1), which shows that each fragment binds its own
		// summaries whatever was shown before it.
		PreferenceFragment dados = escolher(t, 2);
		assertEquals("3 horas", dados.findPreference("sync_frequency").getSummary().toString());
		PreferenceFragment geral = escolher(t, 0);
		assertEquals("Usuário", geral.findPreference("example_text").getSummary().toString());
		ListPreference lista = (ListPreference) geral.findPreference("example_list");
		assertEquals("Nunca", lista.getSummary().toString());
		assertTrue(lista.getOnPreferenceChangeListener().onPreferenceChange(lista, "1"));
		assertEquals("Sempre", lista.getSummary().toString());
		Preference toque = escolher(t, 1).findPreference("notifications_new_message_ringtone");
		assertTrue(toque.getOnPreferenceChangeListener().onPreferenceChange(toque, ""));
		assertEquals("Silencioso", toque.getSummary().toString());
	}

	/**
	 * Clicks a header row and flushes pending fragment transactions so the new fragment is in
	 * place before it is read. Taking fragment 0 assumes the clicked header's fragment is the only
	 * one attached.
	 */
	private static PreferenceFragment escolher(Projeto_Cabos_UI t, int cabecalho) {
		ListView lista = t.getListView();
		// getChildAt takes a visible row index, so the header row must be laid out; the position
		// and id passed both equal the header index.
		lista.performItemClick(lista.getChildAt(cabecalho), cabecalho, cabecalho);
		t.getFragmentManager().executePendingTransactions();
		return (PreferenceFragment) t.getFragmentManager().getFragments().get(0);
	}

	@Test
	public void sobreMostraOTextoEOMenu() {
		Projeto_Sobre_UI t = Telas.abrir(Projeto_Sobre_UI.class, 6);
		Telas.upLevaAoInicio(t);
		// The text view is reached as the first child of the first child of the content view, so
		// this depends on the layout's nesting.
		TextView texto = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) t
				.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertTrue(texto.getText().toString().contains("NBR 5410"));
		Menu menu = new RoboMenu(t);
		// onCreateOptionsMenu must return true for the menu to be shown, and it must fill in the
		// settings item.
		assertTrue(t.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
