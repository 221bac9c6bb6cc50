package com.ixlaro;

/**
 * Classe que instancia um objeto (Unidade) e contem informacoes incluidas na tabela 33 da norma NBR5410 a tabela 39 (parte)
 */

public class Tabela2 {

    String metodo;
    double[] bipolar;
    double[] tripolar;

    // inicializa Tabela de dados referente a NBR5410 Tabela 39 (parte), Tabela 38 e tambem a Tabela 33 (QNSPT)
    public Tabela2(String metReferencia, double[] bipol, double[] tripol) {

        // The arrays are stored by reference, so later changes by the caller are seen here.
        this.metodo = metReferencia;
        this.bipolar = bipol;
        this.tripolar = tripol;

    }

}
