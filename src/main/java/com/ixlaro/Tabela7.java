package com.ixlaro;

/**
 * Classe para armazenar os fatores de agrupamento para conduto de calha ventilada
 * de acordo com NBR5410
 */
class Tabela7 {

    /**
     * double retornaFator (int circuitos, int formaAgrupamento)
     * Retorna fator de agrupamento para cada forma de agrupamento (conforme norma) e quantidade de circuitos na instalacao
     * @param circuitos o numero de circuitos - [linha]
     * @param formaAgrupamento a forma de agrupamento do metodo de instalacao - [coluna]
     */
    static double retornaFator (int circuitos, int formaAgrupamento) {

        // indica o numero de circuitos (linha) e a forma de agrupamento (coluna)
        double[][] fator = {
                // feixe, parede ou bandeja nao perfurada, teto, bandeja perfurada, leito ou suporte
                {1, 1, 0.95, 1, 1},
                {0.8, 0.85, 0.81, 0.88, 0.87},
                {0.7, 0.79, 0.72, 0.82, 0.82},
                {0.65, 0.75, 0.68, 0.77, 0.8},
                {0.6, 0.73, 0.66, 0.75, 0.8},
                {0.57, 0.72, 0.64, 0.73, 0.79},
                {0.54, 0.72, 0.63, 0.73, 0.79},
                {0.52, 0.71, 0.62, 0.72, 0.78},
                {0.5, 0.7, 0.61, 0.72, 0.78},
                {0.45, 0.7, 0.61, 0.72, 0.78},
                {0.41, 0.7, 0.61, 0.72, 0.78},
                {0.38, 0.7, 0.61, 0.72, 0.78}
        };

        // circuitos selects row 0 to 11 and formaAgrupamento column 0 to 4, in the order of the
        // header comment. Out-of-range values throw ArrayIndexOutOfBoundsException. Row 0 is not
        // all 1: the ceiling gives 0.95.
        return fator[circuitos][formaAgrupamento];
    }

}
