/*
 * Sizes a conduit for up to three groups of conductors. Each group is given by a cross-section
 * code and a count. Callers set the public inputs and then call calcula, which writes tamMM,
 * tamPol and areaUt. calcula adds up the conductors' circular areas and picks a fill limit from
 * the total count. From these it derives a required inner diameter tam. The helper chosen by
 * tipoEletroduto then compares tam against its own ladder of thresholds to choose a size and work
 * out the resulting fill ratio.
 */
package com.ixlaro;

public class ProjetoEletroduto {
    
    /**
     * The three secao/qtde pairs are independent groups. A group with qtde 0 adds nothing to the
     * total area.
     */
    public double secao1;
    public double secao2; 
    public double secao3;
    public int qtde1; 
    public int qtde2;
    public int qtde3;
    /**
     * tam and multTam are filled in by calcula and read by the sizing helpers, so those helpers
     * are only meaningful after calcula has set them.
     */
    double tam; 
    double multTam; 
    /**
     * tamMM, tamPol and areaUt are the outputs. A zero size with the string "0" means either there
     * are no conductors or tam exceeds every threshold of the chosen type.
     */
    public double tamMM; 
    public double areaUt; 
    public String tamPol;
    /**
     * The value must be 0 to 3. For any other value the switch does nothing, so tamMM and tamPol
     * keep whatever they held before, while areaUt has already been reset to 0.
     */
    public int tipoEletroduto;
    
    /**
     * Not idempotent in output only if inputs change. Repeated calls with the same inputs
     * recompute the same values because tam and areaUt are reset first.
     */
    public final void calcula(){
    
   // Tamanho do eletroduto
   this.areaUt = 0;
   this.tam = 0;
    
    // Area total dos condutores     
    double areaTotal = (Math.PI*Math.pow(getDiam(secao1)/2,2))*qtde1 + (Math.PI*Math.pow(getDiam(secao2)/2,2))*qtde2 + (Math.PI*Math.pow(getDiam(secao3)/2,2))*qtde3;  
    
    //Taxa maxima de ocupacao do eletroduto conforme o numero de condutores
    
    int totalCondutores = qtde1 + qtde2 + qtde3;
    // The total area is the sum, over the three groups, of pi times the squared half-diameter
    // times the count. The fill limit is then 0.53 for a total of 0 or 1 conductors, 0.31 for
    // exactly 2, and 0.40 for 3 or more.
    if ( totalCondutores <= 1){multTam = 0.53;}
    else{ if (totalCondutores <= 2){multTam = 0.31;}
          else {multTam = 0.40;}
    }
    
    //Tamanho do Eletroduto (Conduites) em mm considerando a taxa de ocupacao
    tam = (Math.sqrt(4*areaTotal/Math.PI/multTam)); 
      
    
    // tam is the diameter of a circle whose area equals the conductor area divided by multTam,
    // which reduces to diameter times sqrt(count / multTam) for a single group. For example, 3
    // conductors with secao 4 have diameter 4.2, and with multTam 0.40 this gives 4.2 × sqrt(7.5)
    // ≈ 11.50.
    switch(tipoEletroduto){
    
          // PVC Roscavel
          case 0:
          PvcRosca();
          break;
                    
          //PVC Solda
          case 1:
          PvcSolda();
          break;
                    
          //PVC Flexível
          case 2:
          PvcFlex();
          break;
                    
          //Eletroduto Auto Blindado
          case 3:
          AutoBlindado();
          break;            
      }
      
    }//Fim do metodo Calcula()
    

// funçao para calculo de eletroduto PVC Solda        
    private void PvcSolda(){
    
    // When tam is 0, which happens when every qtde is 0, the outputs are zeroed rather than given
    // the smallest size.
    if( tam == 0){
    
       tamMM=0;
       tamPol="0";
       areaUt = 0;
   }
   
   else{
       // Each step takes the first threshold that tam is strictly below. areaUt = tam²/D²·multTam
       // simplifies to the conductor area over the area of a circle of diameter D, so it never
       // exceeds multTam. For tam 11.50, 11.50 < 15.9 gives size 20, "1/2", and areaUt ≈ 132.3 /
       // 252.8 × 0.40 ≈ 0.209.
       if (tam < 15.9){tamMM=20; tamPol="1/2"; areaUt = Math.pow(tam, 2)/Math.pow(15.9, 2)*multTam;}
       else{
           if (tam < 20.5){tamMM=25; tamPol="3/4"; areaUt = Math.pow(tam, 2)/Math.pow(20.5, 2)*multTam;}
           else{
                if (tam < 26.7){tamMM=32; tamPol="1"; areaUt = Math.pow(tam, 2)/Math.pow(26.7, 2)*multTam;}
                else{
                     if (tam < 33.9){tamMM=40; tamPol="1. 1/4"; areaUt = Math.pow(tam, 2)/Math.pow(33.9, 2)*multTam;}   
                     else{
                           if (tam < 42.6){tamMM=50; tamPol="1. 1/2"; areaUt = Math.pow(tam, 2)/Math.pow(42.6, 2)*multTam;}
                           else{
                                 if (tam < 52.0){tamMM=60; tamPol="2"; areaUt = Math.pow(tam, 2)/Math.pow(52.0, 2)*multTam;}
                                 else{
                                      if (tam < 65.2){tamMM=75; tamPol="2. 1/2"; areaUt = Math.pow(tam, 2)/Math.pow(65.2, 2)*multTam;}  
                                      else{
                                            if (tam < 74.0){tamMM=85; tamPol="3"; areaUt = Math.pow(tam, 2)/Math.pow(74.0, 2)*multTam;}
                                            else{
                                                 if (tam < 96.2){tamMM=110; tamPol="4"; areaUt = Math.pow(tam, 2)/Math.pow(96.2, 2)*multTam;}
                                              
                                                 else {
                                            
                                                      // tam of 96.2 or more leaves no size in this table,
                                                      // so the outputs get the same zero values as an
                                                      // empty input.
                                                      tamMM=0;
                                                      tamPol="0";
                                                      areaUt = 0;
                                                 }
                                            }
                                      }
                                 }
                           }
                     }
                }
           }
       }
   }
}//final do PvcSolda()
    
    
    /**
     * Follows the same ladder logic as PvcSolda, but with its own inner-diameter thresholds. These
     * thresholds are not monotonically close to PvcSolda's, for example 34.8 followed by 40.0.
     */
    private void PvcRosca(){
    
    if( tam == 0){
    
       tamMM=0;
       tamPol="0";
       areaUt = 0;
   }
   
   else{
       if (tam < 15.3){tamMM=20; tamPol="1/2"; areaUt = Math.pow(tam, 2)/Math.pow(15.3, 2)*multTam;}
       else{
           if (tam < 20.2){tamMM=25; tamPol="3/4"; areaUt = Math.pow(tam, 2)/Math.pow(20.2, 2)*multTam;}
           else{
                if (tam < 26.4){tamMM=32; tamPol="1"; areaUt = Math.pow(tam, 2)/Math.pow(26.4, 2)*multTam;}
                else{
                     if (tam < 34.8){tamMM=40; tamPol="1. 1/4"; areaUt = Math.pow(tam, 2)/Math.pow(34.8, 2)*multTam;}   
                     else{
                           if (tam < 40.0){tamMM=50; tamPol="1. 1/2"; areaUt = Math.pow(tam, 2)/Math.pow(40.0, 2)*multTam;}
                           else{
                                 if (tam < 51.4){tamMM=60; tamPol="2"; areaUt = Math.pow(tam, 2)/Math.pow(51.4, 2)*multTam;}
                                 else{
                                      if (tam < 65.7){tamMM=75; tamPol="2. 1/2"; areaUt = Math.pow(tam, 2)/Math.pow(65.7, 2)*multTam;}  
                                      else{
                                            if (tam < 78.0){tamMM=85; tamPol="3"; areaUt = Math.pow(tam, 2)/Math.pow(78.0, 2)*multTam;}
                                            else{
                                                 if (tam < 101.1){tamMM=110; tamPol="4"; areaUt = Math.pow(tam, 2)/Math.pow(101.1, 2)*multTam;}
                                              
                                                 else {
                                                     
                                                      // tam of 101.1 or more matches no size.
                                                      tamMM=0;
                                                      tamPol="0";
                                                      areaUt = 0;
                                                 }
                                            }
                                      }
                                 }
                           }
                     }
                }
           }
       }
   }
}//final do PvcRosca()
    
    /**
     * Has the shortest ladder, with five sizes starting at 16. Any tam of 30 or more gives the
     * zero outputs.
     */
    private void PvcFlex(){ 
    
if( tam == 0){
    
       tamMM=0;
       tamPol="0";
       areaUt = 0;
   }
   
   else{
       
       if (tam < 10){tamMM=16; tamPol="3/8"; areaUt = Math.pow(tam, 2)/Math.pow(10, 2)*multTam;}
       else{
           if (tam < 14){tamMM=20; tamPol="1/2"; areaUt = Math.pow(tam, 2)/Math.pow(14, 2)*multTam;}
           else{
                if (tam < 18){tamMM=25; tamPol="3/4"; areaUt = Math.pow(tam, 2)/Math.pow(18, 2)*multTam;}
                else{
                     if (tam < 24){tamMM=32; tamPol="1"; areaUt = Math.pow(tam, 2)/Math.pow(24, 2)*multTam;}   
                     else{
                           if (tam < 30){tamMM=40; tamPol="1. 1/4"; areaUt = Math.pow(tam, 2)/Math.pow(30, 2)*multTam;}
                           else{
                               tamMM=0;
                               tamPol="0";
                               areaUt = 0;
                           }
                     }                          
                }     
           }
       }
   } 
    
}//final do PvcFlex()
       
    /**
     * Has the longest ladder. Its sizes run from 10 to 150, and its millimetre values differ from
     * the PVC tables for the same inch strings.
     */
    private void AutoBlindado(){
        
if( tam == 0){
    
       tamMM=0;
       tamPol="0";
       areaUt = 0;
   }
   
   else{
       
     if (tam < 13.1){tamMM=10; tamPol="3/8"; areaUt = Math.pow(tam, 2)/Math.pow(13.1, 2)*multTam;}
     else{
       if (tam < 16.8){tamMM=15; tamPol="1/2"; areaUt = Math.pow(tam, 2)/Math.pow(16.8, 2)*multTam;}
       else{
           if (tam < 22.2){tamMM=20; tamPol="3/4"; areaUt = Math.pow(tam, 2)/Math.pow(22.2, 2)*multTam;}
           else{
                if (tam < 28.1){tamMM=25; tamPol="1"; areaUt = Math.pow(tam, 2)/Math.pow(28.1, 2)*multTam;}
                else{
                     if (tam < 36.9){tamMM=32; tamPol="1. 1/4"; areaUt = Math.pow(tam, 2)/Math.pow(36.9, 2)*multTam;}   
                     else{
                           if (tam < 42){tamMM=40; tamPol="1. 1/2"; areaUt = Math.pow(tam, 2)/Math.pow(42, 2)*multTam;}
                           else{
                                 if (tam < 53.9){tamMM=50; tamPol="2"; areaUt = Math.pow(tam, 2)/Math.pow(53.9, 2)*multTam;}
                                 else{
                                      if (tam < 68.8){tamMM=65; tamPol="2. 1/2"; areaUt = Math.pow(tam, 2)/Math.pow(68.8, 2)*multTam;}  
                                      else{
                                            if (tam < 81.5){tamMM=80; tamPol="3"; areaUt = Math.pow(tam, 2)/Math.pow(81.5, 2)*multTam;}
                                            else{
                                                 if (tam < 105.85){tamMM=100; tamPol="4"; areaUt = Math.pow(tam, 2)/Math.pow(105.85, 2)*multTam;}
                                                 else{
                                                      if (tam < 131){tamMM=125; tamPol="5"; areaUt = Math.pow(tam, 2)/Math.pow(131, 2)*multTam;}
                                                      else{
                                                           if (tam < 155.6){tamMM=150; tamPol="6"; areaUt = Math.pow(tam, 2)/Math.pow(155.6, 2)*multTam;}
                                              
                                                           else {
                                            
                                                                 // tam of 155.6 or more matches no size.
                                                                 tamMM=0;
                                                                 tamPol="0";
                                                                 areaUt = 0;
                                                           }
                                                      }
                                                 }
                                            }
                                      }
                                 }
                           }
                     }
                }     
           }
       } 
     }        
   }
}//final do AutoBlindado()

    /**
     * The cast truncates before matching, so a section of 2.5 is looked up as 2 and gives 3.7, and
     * 1.5 gives 3.0. Any section that is not listed, 0 included, gets diameter 1. Because of this,
     * an unlisted section with a nonzero count still adds area.
     */
    private double getDiam(double secao){
          switch((int)secao){
          case 1: return 3.0;
          case 2: return 3.7;
          case 4: return 4.2;
          case 6: return 4.8;
          case 10: return 5.9;
          case 16: return 6.9;
          case 25: return 8.5; 
          case 35: return 9.5; 
          case 50: return 11.5;
          case 70: return 13.5;
          case 95: return 15.0; 
          case 120: return 16.5;
          case 150: return 18.5; 
          case 185: return 20.5;
          case 240: return 23.5; 
          default: return 1;  
          }
      }//final do getDiam()
    
}//fim class
