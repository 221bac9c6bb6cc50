/*
 * Holds a tipo code and two arrays, fp1 and fp2, which the constructor stores as given.
 */
package com.ixlaro;

public class TabelaQuedaTensao {
    int tipo;
    double[] fp1;
    double[] fp2;
    
    public TabelaQuedaTensao(int tipo,double[] fp1,double[] fp2){
        this.tipo=tipo;
        this.fp1=fp1;
        this.fp2=fp2;
    }   
    
        
}
