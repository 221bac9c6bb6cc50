package com.ixlaro;

public class Tabela1 {

    // Descricao do metodo
    String metInstalacao;
    // Descricao do tipo de isolacao
    // 1-70 / 2-90 EPR ou XLPE / 3-95 PVC / 4-105 EPR / 5-110 XLPE / 6-125 XLPE-95
    int tipoCabo;

    // Metodo de instalacao
    String descricao;
    String metReferencia;

    /**
     * The argument order differs from the field order: the first argument goes to metInstalacao
     * and the second to descricao.
     */
    public Tabela1 (String materialInstal, String metDescricao, String metRef, int tipoCabo) {

        this.metInstalacao = materialInstal;
        this.descricao = metDescricao;
        this.metReferencia = metRef;
        this.tipoCabo = tipoCabo;

    }

}
