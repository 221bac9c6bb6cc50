/*
 * Returns a current from a fixed motor table of six rows and 27 columns. retornaCorrente first
 * asks getIndex for the column that matches potencia, then picks the row from tipo and fase, and
 * indexes the table. No state is kept between calls, since the table is rebuilt on each call.
 */
package com.ixlaro;

public class TabelaMotores {

    /**
     * tipo 2 (single phase) uses rows 0/1, where fase 0 (110 V) picks row 0 and 220 V row 1; tipo 0
     * uses rows 2/3 and any other tipo rows 4/5, where fase 1 (220 V) picks the first of each pair.
     */
    static double retornaCorrente (final double potencia, final int fase, final int tipo){
        int index=0;
        // Starts at 1 so that tipo 2 with any fase other than 0 keeps row 1.
        int linha=1;
        
        //capturando o indice conforme a potencia 
        index=getIndex(potencia);
        
        //capturando a linha da tabela conforme o tipo de fase
        if (tipo!=2){
            if (tipo==0){
                if (fase==1){
                    linha=2;
                }else {
                    // Any fase other than 1 lands here, so the second row of each pair also takes
                    // unexpected fase values.
                    linha=3;
                }
            } else{
                if (fase==1){
                    linha=4;
                }else {
                    linha=5;
                }
            }
        
        } else {
            if (fase==0){
                linha=0;
            }
        }
        
        
        // Rows 0 and 1 hold values only in columns 0 to 11 and 0.0 after that, so a single-phase
        // lookup with potencia 12.5 or more returns 0.0.
        double [][] motores = {{7.2,9.8,13.8,16.0,20.0,24.0,34.0,42.0,56.0,68.0,80.0,100.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0},
                                {3.6,4.9,6.9,8.0,10.0,12.0,17.0,21.0,28.0,34.0,40.0,50.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0},
                                {1.5,2.2,3.0,4.2,5.2,6.8,9.5,12.0,15.0,17.0,21.0,28.0,34.0,40.0,52.0,65,75.0,105.0,130.0,145.0,175.0,240.0,290.0,360.0,480.0,580.0,700.0},
                                {0.9,1.12,1.7,2.5,3.0,4.0,5.5,7.0,8.5,10.0,12.0,16.0,19.0,23.0,30.0,38.0,44.0,60.0,75.0,85.0,100.0,140.0,165.0,210.0,280.0,350.0,400.0},
                                {1.5,2.0,3.0,3.6,5.0,6.4,9.0,11.0,15.0,18.0,21.0,28.0,35.0,40.0,52.0,65.0,78.0,105.0,130.0,145.0,175.0,240.0,300.0,350.0,480.0,580.0,700.0},
                                {0.85,1.2,1.7,2.0,2.8,3.6,5.2,6.3,8.5,10.0,12.0,16.0,20.0,23.0,30.0,38.0,45.0,60.0,75.0,85.0,100.0,140.0,175.0,200.0,280.0,350.0,400.0}
                                };
        
        // Example: potencia 1.5, tipo 0 and fase 1 give column 4 and row 2, so the result is 5.2.
        return motores[linha][index];
    }

    /**
     * Compares potencia by exact double equality against the 26 listed sizes in ascending order,
     * returning columns 0 to 25; any other value, such as 0.4, maps to column 26, the last column
     * of every row.
     */
    private static int getIndex(double potencia) {
        if (potencia==0.33) return 0;
        if (potencia==0.5) return 1;
        if (potencia==0.75) return 2;
        if (potencia==1) return 3;
        if (potencia==1.5) return 4;
        if (potencia==2) return 5;
        if (potencia==3) return 6;
        if (potencia==4) return 7;
        if (potencia==5) return 8;
        if (potencia==6) return 9;
        if (potencia==7.5) return 10;
        if (potencia==10) return 11;
        if (potencia==12.5) return 12;
        if (potencia==15) return 13;
        if (potencia==20) return 14;
        if (potencia==25) return 15;
        if (potencia==30) return 16;
        if (potencia==40) return 17;
        if (potencia==50) return 18;
        if (potencia==60) return 19;
        if (potencia==75) return 20;
        if (potencia==100) return 21;
        if (potencia==125) return 22;
        if (potencia==150) return 23;
        if (potencia==200) return 24;
        if (potencia==250) return 25;
        else return 26;

    }

   
    
}
