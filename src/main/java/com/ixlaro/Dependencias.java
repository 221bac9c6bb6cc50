/*
 * Holds one room type's figures: an area limit, a divisor, a minimum outlet power and a note, all
 * read by ProjetoIluminacao.
 */
package com.ixlaro;

public class Dependencias {
    
    int area;
    double qtdeMin;
    int potMin;
    public String observacoes;
    
    public Dependencias(int area, double qtdeMin, int potMin, String observacoes){    
        this.area = area;
        this.qtdeMin = qtdeMin;
        this.potMin = potMin;
        this.observacoes = observacoes;
    }
}
