package com.ixlaro;

/**
 * Classe para armazenar os fatores de agrupamento para diferentes numeros de circuitos
 * conforme norma NBR5410
 */
class Tabela10 {

    /**
     * double retornaFatorMultipolar (int circuitos, int distancia)
     * Retorna fator de agrupamento para condutos multipolares
     * @param circuitos o numero de circuitos - [coluna]
     * @param distancia a distancia entre dutos - [linha]
     */
    static double retornaFatorMultipolar (int circuitos, int distancia) {

        // indica a distancia (linha) e o numero de circuitos (coluna)
        double[][] fator = {
                {1, 0.85, 0.75, 0.7, 0.65, 0.6},
                {1, 0.9, 0.85, 0.8, 0.8, 0.8},
                {1, 0.95, 0.9, 0.85, 0.85, 0.8},
                {1, 0.95, 0.95, 0.9, 0.9, 0.8}
        };

        // distancia selects row 0 to 3 and circuitos column 0 to 5, both zero-based. Any other value
        // throws ArrayIndexOutOfBoundsException. The table is rebuilt on every call.
        return fator[distancia][circuitos];
    }

    /**
     * double retornaFatorUnipolar (int circuitos, int distancia)
     * Retorna fator de agrupamento para condutos unipolares
     * @param circuitos o numero de circuitos - [coluna]
     * @param distancia a distancia entre dutos - [linha]
     */
    static double retornaFatorUnipolar (int circuitos, int distancia) {

        // indica a distancia (linha) e o numero de circuitos (coluna)
        double[][] fator = {
                {1, 0.8, 0.7, 0.65, 0.6, 0.6},
                {1, 0.9, 0.8, 0.75, 0.7, 0.7},
                {1, 0.9, 0.85, 0.8, 0.8, 0.8},
                {1, 0.9, 0.9, 0.9, 0.9, 0.9}
        };

        // Same index ranges and exception as the multipolar table. Along each row the factor never
        // increases as the column grows.
        return fator[distancia][circuitos];
    }

}
