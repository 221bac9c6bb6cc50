/*
 * Looks up a multiplying factor from a temperature index and a cable-type flag, with one table for
 * ambient air and one for soil. Each method picks a column by tipoCabo and then a value by temp.
 * Any index not listed gets the neutral 1.00.
 */
package com.ixlaro;

public class FatorTemperatura {
    
    /**
     * A tipoCabo of 0 selects the first column, and any other value, negatives included, selects
     * the second. Index 4 has no case, so it falls to the default 1.00 like any out-of-range
     * index. Low indices give factors above 1 and high indices give factors below 1. For example,
     * (6, 0) returns 0.87 and (6, 1) returns 0.91.
     */
    public static double retornaFatorAmbiente(int temp, int tipoCabo){
        
        if (tipoCabo == 0){
        
            switch(temp){

            case 0:
                return 1.22;

            case 1:
                return 1.17;

            case 2:
                return 1.12;

            case 3:
                return 1.06;

            case 5:
                return 0.94;

            case 6:
                return 0.87;

            case 7:
                return 0.79;

            case 8:
                return 0.71;

            case 9:
                return 0.61;

            case 10:
                return 0.50;

            default:  return 1.00;
        }
        }
        
        else{
        
            switch(temp){

            case 0:
                return 1.15;

            case 1:
                return 1.12;

            case 2:
                return 1.08;

            case 3:
                return 1.04;

            case 5:
                return 0.96;

            case 6:
                return 0.91;

            case 7:
                return 0.87;

            case 8:
                return 0.82;

            case 9:
                return 0.76;

            case 10:
                return 0.71;

            default:  return 1.00;
        }  
        }
    }
    
    /**
     * Uses the same column rule as retornaFatorAmbiente, but here index 2 is the one with no case,
     * so it returns 1.00. For example, (10, 0) returns 0.45 and (10, 1) returns 0.65.
     */
    public static double retornaFatorSolo(int temp, int tipoCabo){
     
        if (tipoCabo == 0){
        
            switch(temp){

            case 0:
                return 1.10;

            case 1:
                return 1.05;

            // Index 2 is skipped, so it lands on the default factor of 1.00.
            case 3:
                return 0.95;

            case 4:
                return 0.89;

            case 5:
                return 0.84;

            case 6:
                return 0.77;

            case 7:
                return 0.71;

            case 8:
                return 0.63;

            case 9:
                return 0.55;

            case 10:
                return 0.45;

            default:  return 1.00;
        }
        }
        
        else{
        
            switch(temp){

            case 0:
                return 1.07;

            case 1:
                return 1.04;

            case 3:
                return 0.96;

            case 4:
                return 0.93;

            case 5:
                return 0.89;

            case 6:
                return 0.85;

            case 7:
                return 0.80;

            case 8:
                return 0.76;

            case 9:
                return 0.71;

            case 10:
                return 0.65;

            default:  return 1.00;
        }
        }
    }
}
