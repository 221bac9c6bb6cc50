/*
 * Returns the value at a zero-based position in a fixed 19-entry table whose last entry is 0.00.
 */
package com.ixlaro;

public class TabelaLetraCod {
    static double retornaMax (final int indice){
        
        double[] max = {3.14, 3.54, 3.99, 4.49, 4.99, 5.59, 6.29, 7.09, 7.99, 8.99, 9.99, 11.19, 12.49, 13.99, 15.99, 17.99, 19.99, 22.39, 0.00};
        return max[indice];
    }
}
