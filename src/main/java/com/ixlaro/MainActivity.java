package com.ixlaro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

/**
 * Each handler keeps the public void method(View) form that a layout onClick attribute needs;
 * renaming one leaves its button without a target, and that fails only when it is clicked.
 */
public class MainActivity extends Activity {
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
                // UNSPECIFIED lets the system choose the orientation, so a rotation recreates this
                // activity.
                setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		setContentView(R.layout.activity_main);      
                
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}
        
	public void projeto_iluminacao_UI(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_Iluminacao_UI.class);
		// Pushes the chosen screen onto the back stack; this activity stays beneath it, so Back
		// returns here.
		startActivity(intent);
	}
        
        public void projeto_motores_UI(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_Motores_UI.class);
		startActivity(intent);
	}
        
        public void projeto_eletrodutos_UI(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_Eletrodutos_UI.class);
		startActivity(intent);
	}
        
        public void projeto_cabos_UI(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_Cabos_UI.class);
		startActivity(intent);
	}
        
        public void projeto_dimensionamentocabos(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_DimensionamentoCabos.class);
		startActivity(intent);
	}
        
        public void projeto_sobre_UI(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_Sobre_UI.class);
		startActivity(intent);
	}
        
        public void projeto_teste_cabos_UI(View view) {
		// Do something in response to button
            Intent intent = new Intent(this, Projeto_Teste_Cabos_UI.class);
		startActivity(intent);
	}
}
