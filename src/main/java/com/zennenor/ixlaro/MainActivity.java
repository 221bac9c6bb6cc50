/*
 * Launcher screen, locked to portrait, with the main menu in the action bar. Each public method
 * that takes a View is a button click handler that starts one tool activity with an explicit
 * intent. No data is passed to or returned from those activities.
 */
package com.zennenor.ixlaro;

import com.ixlaro.Projeto_Cabos_UI;
import com.ixlaro.Projeto_DimensionamentoCabos;
import com.ixlaro.Projeto_Sobre_UI;
import com.ixlaro.R;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Requested before the layout is inflated.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	/**
	 * Click handlers must be public, return void and take one View so the layout can bind them by
	 * name.
	 */
	public void projeto_dimensionamentocabos(View view){
		Intent intent = new Intent(this, Projeto_DimensionamentoCabos.class);
		startActivity(intent);
	}
	
	public void projeto_cabos_UI(View view){
		Intent intent = new Intent(this, Projeto_Cabos_UI.class);
		startActivity(intent);
	}
	public void projeto_iluminacao_UI(View view){
		Intent intent = new Intent(this, Projeto_Iluminacao_UI.class);
		startActivity(intent);
	}
	public void projeto_eletrodutos_UI(View view){
		Intent intent = new Intent(this, Projeto_Eletrodutos_UI.class);
		startActivity(intent);
	}
	public void projeto_motores_UI(View view){
		Intent intent = new Intent(this, Projeto_Motores_UI.class);
		startActivity(intent);
	}
	
	public void projeto_sobre_UI(View view){
		Intent intent = new Intent(this, Projeto_Sobre_UI.class);
		startActivity(intent);
	}
	
	public void projeto_teste_cabos_UI(View view){
		Intent intent = new Intent(this, Projeto_Teste_Cabos_UI.class);
		startActivity(intent);
	}
}
