package com.ixlaro;

public class Tabela1 {

    // Metodo de instalacao
    String metInstalacao;
    // Descricao do tipo de isolacao
    // 1-70 / 2-90 EPR ou XLPE / 3-95 PVC / 4-105 EPR / 5-110 XLPE / 6-125 XLPE-95
    int tipoCabo;

    // Descricao do metodo
    String descricao;
    String metReferencia;

    /**
     * The argument order differs from the field order: the first argument goes to metInstalacao
     * and the second to descricao.
     */
    public Tabela1 (String metInstal, String metDescricao, String metRef, int tipoCabo) {

        this.metInstalacao = metInstal;
        this.descricao = metDescricao;
        this.metReferencia = metRef;
        this.tipoCabo = tipoCabo;

    }

}
