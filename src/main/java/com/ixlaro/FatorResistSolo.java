package com.ixlaro;

/**
 * Correction factor for the soil thermal resistivity of buried installations (NBR 5410).
 */
public class FatorResistSolo {
    
    /**
     * resist is a row index, not a resistivity: 0 to 4 stand for 1, 1.5, 2, 2.5 and 3 K.m/W.
     * Index 3 (2.5 K.m/W) is the reference, and any value outside 0 to 4 returns 1.00.
     */
    public static double retornaFatorResistSolo(int resist){
        
        switch(resist){

        case 0:
            return 1.18;

        case 1:
            return 1.10;

        case 2:
            return 1.05;

        case 4:
            return 0.96;

        default:  return 1.00;
        }
    }
}
