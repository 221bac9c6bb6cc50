package com.ixlaro;

public class Tabela9 {

    static double retornaFator (final int numero_circuitos, final int distancia){
        
        double[][] fator = {{1.00,0.75,0.65,0.60,0.55,0.50},
                            {1.00,0.80,0.70,0.60,0.55,0.55},
                            {1.00,0.85,0.75,0.70,0.65,0.60},
                            {1.00,0.90,0.80,0.75,0.70,0.70},
                            {1.00,0.90,0.85,0.80,0.80,0.80}};
        
        // Rows are distancia 0..4 and columns numero_circuitos 0..5, both from zero; column
        // 0 is always 1.00.
        return fator[distancia][numero_circuitos];
    }
    
}
