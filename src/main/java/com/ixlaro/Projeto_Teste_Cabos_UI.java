/*
 * Checks whether a copper cable holds enough copper for its nominal section. Each calcular call
 * reads a wire count, a wire diameter and a section chosen in a spinner, then works out a
 * resistance value from them and marks the cable APROVADO or REPROVADO. The section sets a fixed
 * limit, and the diameter and count set a class label that is shown only when the cable passes.
 * Every input error, from parsing or from the range checks, is thrown inside calcular and caught
 * there to show an alert, so no result view changes on failure. instrucoes shows fixed measuring
 * steps, and the action bar's Up button returns to the parent screen.
 */
package com.ixlaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NavUtils;

/**
 * Both public methods take a View, so a click in the layout can call them. The count and diameter
 * fields are overwritten on every calcular run before they are read, so no value carries over
 * between runs.
 */
public class Projeto_Teste_Cabos_UI extends Activity {

    // Integer equal to number of wires
    int quantidadeCordas;
    // Number with the wire diameter
    double diametroCordas;
    // Number with the measured value of copper for security verification
    double resultadoTeste;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teste_cabos_ui);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setupActionBar();

    }


    /**
     * Set up the {@link android.app.ActionBar}.
     */
    private void setupActionBar() {
        // Shows the Up arrow, and its taps arrive in onOptionsItemSelected as android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This ID represents the Home or Up button. Use NavUtils to
                // navigate up one level in the application structure.
                NavUtils.navigateUpFromSameTask(this);
                // Returning true marks the tap as handled, so the superclass does not also act on
                // it.
                return true;
        }
        // Any other item gets the default Activity handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The View argument is not read. The method declares throws Exception, but every Exception
     * raised in the body, including the two deliberate ones, is caught below and shown as an
     * alert.
     */
    public void calcular (View v) throws Exception {

        try {
            // Holds the class label chosen below; it stays empty when the selected section matches
            // none of the listed values.
            String responseTest = "";

            Spinner tipoCaboCombo = (Spinner) findViewById(R.id.tipoCaboTeste);
            EditText caboQtdeCordas = (EditText) findViewById(R.id.qtdeCordas);
            EditText caboDiametroCordas = (EditText) findViewById(R.id.diamCordas);
            TextView resultadoTesteCabo = (TextView) findViewById(R.id.resultadoTeste);
            TextView obsFinalTeste = (TextView) findViewById(R.id.obsTeste);

            // campos vazios valem zero
            if (caboQtdeCordas.getText().toString().equals("")) {
                // An empty count becomes 0, which later gives an infinite value and the data error
                // alert rather than a crash.
                quantidadeCordas = 0;
            } else {
                // Non-numeric or decimal text makes parseInt throw NumberFormatException, and the
                // catch block shows its message.
                quantidadeCordas = Integer.parseInt(caboQtdeCordas.getText().toString());
            }

            if (caboDiametroCordas.getText().toString().equals("")) {
                diametroCordas = 0;
            } else {
                // para ajustar a virgula para ponto
                String virgulaPonto = caboDiametroCordas.getText().toString().replace(',', '.');
                // total de caracteres menos a posicao do ponto
                int algarismos = (caboDiametroCordas.getText().toString().length() - virgulaPonto.indexOf("."));
                // algarismos counts the characters from the decimal separator to the end, which is
                // the number of decimals plus one. Example: "0.25" gives 4 - 1 = 3 and is
                // rejected, while "0,250" gives 5 - 1 = 4 and passes. With no separator indexOf
                // returns -1, so "1" gives 2 and is rejected, but "1234" gives 5 and passes.
                if (algarismos <= 3) {
                    // poucas casas decimais: exibe mensagem de erro
                    throw new Exception("Utilize pelo menos 3 casas decimais para obter um resultado confiável");
                }
                // ajusta virgula para ponto e converte para double
                diametroCordas = Double.parseDouble(caboDiametroCordas.getText().toString().replace(',', '.'));
            }

            // selected cable
            String tipoCaboTeste = (String) tipoCaboCombo.getSelectedItem();

            // Variaveis locais
            double resistenciaMaxTeste;

            // verifica a classe do cabo conforme numero de cordas e diametro
            if (tipoCaboTeste.equals("0.5")) {
                // Within a section every branch sets the same limit, and only the label depends on
                // the inputs. The checks go from the thinnest wire upward, so the first threshold
                // the diameter does not exceed wins. The wire count is used only for diameters
                // above the last threshold: one wire gives class 1, any other count gives class 2.
                if (diametroCordas <= 0.16) {
                    resistenciaMaxTeste = 39;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 39;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.31) {
                    resistenciaMaxTeste = 39;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 39;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 39;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else if (tipoCaboTeste.equals("0.75")) {
                if (diametroCordas <= 0.16) {
                    resistenciaMaxTeste = 26;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 26;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.31) {
                    resistenciaMaxTeste = 26;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 26;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 26;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else if (tipoCaboTeste.equals("1.0")) {
                if (diametroCordas <= 0.16) {
                    resistenciaMaxTeste = 19.5;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 19.5;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.31) {
                    resistenciaMaxTeste = 19.5;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 19.5;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 19.5;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else if (tipoCaboTeste.equals("1.5")) {
                // For sections 1.5 and 2.5 the class 5 and 4 thresholds widen to 0.26 and 0.41.
                // Sections 4.0 and 6.0 use 0.21, 0.31 and 0.51, section 10.0 uses 0.21, 0.41 and
                // 0.51, and section 16.0 uses 0.21, 0.41 and 0.61.
                if (diametroCordas <= 0.16) {
                    resistenciaMaxTeste = 13.3;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.26) {
                    resistenciaMaxTeste = 13.3;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.41) {
                    resistenciaMaxTeste = 13.3;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 13.3;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 13.3;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else if (tipoCaboTeste.equals("2.5")) {
                if (diametroCordas <= 0.16) {
                    resistenciaMaxTeste = 7.98;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.26) {
                    resistenciaMaxTeste = 7.98;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.41) {
                    resistenciaMaxTeste = 7.98;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 7.98;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 7.98;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else if (tipoCaboTeste.equals("4.0")) {
                if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 4.95;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.31) {
                    resistenciaMaxTeste = 4.95;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.51) {
                    resistenciaMaxTeste = 4.95;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas == 1) {
                    resistenciaMaxTeste = 4.95;
                    responseTest = "Classe 1 (Fio Sólido)";
                } else {
                    resistenciaMaxTeste = 4.95;
                    responseTest = "Classe 2 (Cabo Rígido)";
                }
            } else if (tipoCaboTeste.equals("6.0")) {
                if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 3.3;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.31) {
                    resistenciaMaxTeste = 3.3;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.51) {
                    resistenciaMaxTeste = 3.3;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas == 1) {
                    resistenciaMaxTeste = 3.3;
                    responseTest = "Classe 1 (Fio Sólido)";
                } else {
                    resistenciaMaxTeste = 3.3;
                    responseTest = "Classe 2 (Cabo Rígido)";
                }
            } else if (tipoCaboTeste.equals("10.0")) {
                if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 1.91;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.41) {
                    resistenciaMaxTeste = 1.91;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.51) {
                    resistenciaMaxTeste = 1.91;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 1.91;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 1.91;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else if (tipoCaboTeste.equals("16.0")) {
                if (diametroCordas <= 0.21) {
                    resistenciaMaxTeste = 1.21;
                    responseTest = "Classe 6 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.41) {
                    resistenciaMaxTeste = 1.21;
                    responseTest = "Classe 5 (Cabo Extra Flexível)";
                } else if (diametroCordas <= 0.61) {
                    resistenciaMaxTeste = 1.21;
                    responseTest = "Classe 4 (Cabo Flexível)";
                } else if (quantidadeCordas != 1) {
                    resistenciaMaxTeste = 1.21;
                    responseTest = "Classe 2 (Cabo Rígido)";
                } else {
                    resistenciaMaxTeste = 1.21;
                    responseTest = "Classe 1 (Fio Sólido)";
                }
            } else {
                // A selected item that matches no listed section leaves a limit of 0. A positive
                // value then passes the 75% check, since it exceeds 0, but fails the limit check,
                // so the cable is reported REPROVADO with no class.
                resistenciaMaxTeste = 0;
            }

            // calcula o valor do cabo a partir da secao medida
            double resistenciaTesteCabo = (17.02716 / (quantidadeCordas * Math.PI * Math.pow(diametroCordas / 2, 2))) * 0.985;
            // Example: 10 wires of 0.5 give 10 × π × 0.25² ≈ 1.9635, so the value is 17.02716 /
            // 1.9635 × 0.985 ≈ 8.54. A zero count or diameter, including an empty field, divides
            // by zero and gives Infinity, which is rejected as bad input here. So are values at
            // or below 75% of the limit; for section 2.5 the floor is 7.98 × 0.75 ≈ 5.99.
            if (resistenciaTesteCabo <= resistenciaMaxTeste * 0.75 || Double.isInfinite(resistenciaTesteCabo)) {
                // Thrown before any view is touched, so the previous result and observation stay
                // on screen.
                throw new Exception("Algum dado está incorreto, verifique o diâmetro e a quantidade de fios de cobre");
            }

            // insere cor  e resultados (conforme norma)
            if (resistenciaTesteCabo <= resistenciaMaxTeste) {
                // The limit is inclusive: a value equal to it passes. Example with section 2.5 and
                // 50 wires of 0.250: 50 × π × 0.125² ≈ 2.454, and 17.02716 / 2.454 × 0.985 ≈ 6.83.
                // That lies between the floor 5.99 and the limit 7.98, so the result is APROVADO,
                // and the class is 5 because 0.25 is above 0.16 and at most 0.26.
                resultadoTesteCabo.setText("APROVADO");
                resultadoTesteCabo.setTextColor(Color.GREEN);
                responseTest = "Obs: Cálculos efetuados com cabos utilizando cobre eletrolítico da mais alta pureza e condutividade, cabos que utilizam cobre de qualidade inferior necessitam maior quantidade de cobre.\n" +
                        "Este cabo é " + responseTest + ".";
            } else {
                // The class label is dropped here, so a failing cable shows only the warning text.
                // Example: section 2.5 with 10 wires of 0.500 gives about 8.54, which is above
                // 7.98.
                resultadoTesteCabo.setText("REPROVADO");
                resultadoTesteCabo.setTextColor(Color.RED);
                responseTest = "Obs: Atenção, cabos irregulares além da comercialização ser proibida, consomem mais energia e colocam em risco a segurança na instalação elétrica. Mais informações em www.qualifio.org.br";
            }

            // Reached only when nothing was thrown, so the verdict and this observation are always
            // written together.
            obsFinalTeste.setText(responseTest);

        } catch (Exception erro) {
            // exibe mensagem de erro
            AlertDialog.Builder alerta = new AlertDialog.Builder(this);
            alerta.setTitle("Aviso");
            // Shows the exception's own message, so the deliberate throws above supply the alert
            // text; for parse errors the library's message is shown.
            alerta.setMessage(erro.getMessage());
            // With a null listener, OK only dismisses the dialog, and the entered values stay in
            // place for correction.
            alerta.setNeutralButton("OK", null);
            alerta.show();
        }
    }

    /**
     * Metodo para exibir as instrucoes para a medicao da bitola do cabo
     */
    public void instrucoes (View v){

        // exibe instrucoes para medicao da bitola do cabo
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        // Uses the same dialog pattern as the error alert, with fixed instruction text; no field
        // or view is read or changed, and the View argument is unused.
        alerta.setTitle("Instruções");
        alerta.setMessage("Este teste pode ser realizado para verificar se o cabo possui a quantidade de cobre exigida pelo INMETRO. Use cabos de qualidade para não correr riscos de segurança e economizar energia. " +
                "\n\n 1 - Retire a capa do Cabo. " +
                "\n 2 - Conte a quantidade de fios de cobre. " +
                "\n 3 - Estique bem os fios de cobre para efetuar uma medição precisa. " +
                "\n 4 - Utilizando um Micrômetro efetue a medição de alguns fios de cobre para obter o valor médio (caso não possua um Micrômetro pode-se utilizar um paquímetro de 3 casas decimais mas o resultado será menos confiável.");
        alerta.setNeutralButton("OK", null);
        alerta.show();

    }
}
