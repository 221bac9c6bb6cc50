package com.ixlaro;

class Tabela8 {

  static double retornaFator (final int circuitos, final int camadas){
      //Linha da tabela conforme o numero de circuitos; valores fora de 3..7 são usados diretamente
      int linha = circuitos;
      if (circuitos==3){
            linha=2;
      }else if (circuitos==4 || circuitos==5 || circuitos==6){
            linha=3;
      }else if (circuitos==7){
            linha=4;
      }
      
      double[][] f =   {{0.68,0.62,0.60,0.58,0.56},
                        {0.62,0.57,0.55,0.53,0.51},
                        {0.60,0.55,0.52,0.51,0.49},
                        {0.58,0.53,0.51,0.49,0.48},
                        {0.56,0.51,0.49,0.48,0.46}};
      
      // Circuitos 3 maps to row 2, 4 to 6 to row 3, 7 to row 4; camadas counts from 1 to 5.
      return f[linha][camadas-1];

}

}
