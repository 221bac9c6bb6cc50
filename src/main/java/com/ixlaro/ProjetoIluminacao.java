/*
 * Works out lighting power, outlet count and outlet power for a room from its area, perimeter, a
 * room-type index and tensao. The constructor stores the inputs and runs calcula at once, so the
 * public results are ready after construction. calcula picks a Dependencias record by room type
 * and applies its area limit, divisor and minimum power in the outlet rules. tensao is stored but
 * not read here.
 */
package com.ixlaro;

public class ProjetoIluminacao {
    
    double peri;
    double area;
    int tensao;
    int depEscolhida;
    
    public int potIlum = 0;
    public int qtdeTomadas = 0;
    public int potTomadas = 0;
    
    public Dependencias dependencia;
    
    public ProjetoIluminacao(double area, double peri, int depEscolhida, int tensao){
    
        this.area = area;
        this.depEscolhida = depEscolhida;
        this.tensao = tensao;
        this.peri = peri;
        
        calcula();
    }
    
    public final void calcula(){
    
        // Indices 0 to 6 are valid. Any other index only prints a message and leaves dependencia
        // null, so the later reads of its fields throw NullPointerException.
        switch(depEscolhida){
            
            case 0:
                dependencia = new Dependencias(0, 3.5, 100, "Acima de cada bancada com largura mínima de 30cm, pelo menos 1 tomada.");
                break;
                
            case 1:
                dependencia = new Dependencias(6, 6.0, 100, "Distribuição Uniforme.");
                break;    
                
            case 2:
                dependencia = new Dependencias(0, 1.0, 600, "Tomada junto a pia.");
                break;
                
            case 3:               
                dependencia = new Dependencias(0, 1.0, 600, "-");
                break;
                
            case 4:
                dependencia = new Dependencias(6, 5.0, 100, "Distribuição Uniforme.");
                break;
                
            case 5:
                dependencia = new Dependencias(40, 4.0, 200, "Distribuição Uniforme.");
                break;
                
            case 6:
                dependencia = new Dependencias(20, 20.0, 200, "Não computadas as tomadas destinadas a vitrines, lâmpadas e demonstrações de aparelhos.");
                break;    
                
            default: System.out.println("Opcão de local incorreta.");      
                      
        }
        
       
       if ( area <= 6){
            potIlum = 100; 
            }
        else{
            // Lighting power is 100 up to an area of 6, plus 60 for each whole 4 beyond that. For
            // example, area 20 gives floor(14/4) = 3, so 3 × 60 + 100 = 280.
            potIlum = ( (int) Math.floor( (area-6)/4)*60) + 100;
            }
        
       // For type 5 up to area 40, the larger of ceil(area/4) and ceil(peri/4) is used. Above 40,
       // the count is 10 plus one per started 10. For example, area 50 gives ceil(1) + 10 = 11.
       // Type 6 above area 20 gives ceil((area − 20)/20) + 1, so area 50 gives 3. Type 6 at area
       // 20 or less falls to the single-outlet test against its limit of 20.
       if (depEscolhida == 5 ){ 
           if(area <= 40)
               qtdeTomadas = Math.max( (int) Math.ceil(area/dependencia.qtdeMin), (int) Math.ceil(peri/dependencia.qtdeMin ));
           else
               qtdeTomadas = (int) Math.ceil((area - 40)/10) + 10;
       }
       
       else if( (depEscolhida == 6) && (area > dependencia.qtdeMin) ){ qtdeTomadas = (int) Math.ceil((area - 20)/20) + 1; }  
      
        else if (area <= dependencia.area && depEscolhida != 0){ qtdeTomadas = 1; }
      
           else{
        
               // Type 0 is excluded from the one-outlet rule because its area limit is 0. It
               // always reaches the perimeter rule, so perimeter 10 gives ceil(10/3.5) = 3. Types
               // 2 and 3 get exactly one outlet.
               if ( (depEscolhida == 2) || (depEscolhida == 3)) { qtdeTomadas = 1; }
            
               else {qtdeTomadas = (int) Math.ceil(peri/dependencia.qtdeMin); }
           }
        
        // For types 0 and 1, the first three outlets count 600 each and the rest count potMin
        // each. For example, type 1 with 5 outlets gives 1800 + 2 × 100 = 2000. Other types use
        // count times potMin.
        if ( (depEscolhida == 0) || (depEscolhida == 1)){
        
            if (qtdeTomadas <=3){ potTomadas = qtdeTomadas * 600; }
            else { potTomadas = 1800 + ((qtdeTomadas - 3)* dependencia.potMin); }
        }
        
        else potTomadas = qtdeTomadas * dependencia.potMin;    
    }
}
