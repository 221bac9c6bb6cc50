/*
 * Sizes a conductor section from a load current or power, an installation method and cable data,
 * then derives the voltage drop and short-circuit figures for that section. Callers set the
 * package-visible input fields and call calcula. calcula converts and caps the current, finds the
 * reference method in listaTab1 and applies grouping, temperature and soil factors when avancado
 * is set. It then divides the current by numFases, picks the first tabled section whose capacity
 * covers it, and ends with calculaQuedaTensao. Results stay in fields that the other methods read
 * and overwrite, so calculaCorrenteCurto, calculaCorrenteAdm and calculanumFases depend on an
 * earlier calcula.
 */
package com.ixlaro;

import java.util.ArrayList;

public class ProjetoDimensionamento{

    /**
     * corrente is both input and working value. calcula reads it as a current, or as a power when
     * tipoProjetoIndex is 1, then overwrites it with the corrected per-conductor current.
     * correnteOrig keeps the value before correction factors, and correnteOrig2 is that value
     * divided by numFases. duracaoCurto is the time divisor used only by calculaCorrenteCurto.
     */
    double corrente, correnteOrig,  correnteOrig2, correnteAdm=0, secaoCabo=0, quedaTensao=0, fatorAgrup=1, fatorTemp=1,
            fatorResist=1, correnteCurto, duracaoCurto=0.05, suportabilidade;
    /**
     * tab1 is the index in listaTab1 of the matched installation row and keeps its old value when
     * a run finds no match. fp equal to 0 selects the fp1 column of the voltage-drop tables; any
     * other value selects fp2. temperaturaCabo equal to 0 selects the 70-degree tables; any other
     * value selects the 90-degree tables.
     */
    int tensao, fp, numPolos, tab1=0, metragem, distanciaIndex, numCircuitosIndex, resistividadeSolo, temperaturaCabo, tipoCabo, temperaturaIndex,
    tipoProjetoIndex, numFases;
    /**
     * calcula resets Observacao on every run, and calculaQuedaTensao may append to it.
     */
    String modoInst, Observacao;
    /**
     * When false, every correction factor stays at 1, so the tabled capacities are used unchanged.
     */
    boolean avancado;
    public ArrayList<Tabela1> listaTab1;
    /**
     * Null until the first calcula, which rebuilds it for the chosen temperature;
     * calculaCorrenteAdm needs it already set.
     */
    public ArrayList<Tabela2> listaTab2;
    /**
     * Null until the first calcula. calculaQuedaTensao reads it by list position, not by the
     * integer key each row carries.
     */
    public ArrayList<TabelaQuedaTensao> listaTabTensao;


    /**
     * Only the installation table is fixed here. The capacity and voltage-drop tables depend on
     * temperaturaCabo, so they are built in calcula.
     */
    public ProjetoDimensionamento() {
        listaTab1=crialista1();
    }

    /**
     * The final modifier prevents subclasses from overriding the full sizing run. Every input
     * field must be set before the call, and the method overwrites corrente, so calling it twice
     * without resetting corrente applies the conversion and factors again.
     */
    public final void calcula(){
        // The factors and numFases are reset on every run because they only change in some
        // branches below.
        fatorResist=1;
        fatorAgrup=1;
        fatorTemp=1;
        numFases=1;
        // Power-to-current conversion. Example: 10000 with tensao 220 and numPolos 2 gives 10000 /
        // (220 * 1.73) = 26.3, while numPolos 0 gives 10000 / 220 = 45.5.
        if(tipoProjetoIndex ==1) {

            if (numPolos >= 2) {
                corrente=corrente / (tensao * 1.73);
            }else{
                corrente=corrente/tensao;
            }
        }
        // Values above 4000 are clamped before anything else, so correnteOrig and the conductor
        // count never see more than 4000.
        if (corrente > 4000)
            corrente=4000;
        // Saved after conversion and clamping but before any correction factor. The conductor
        // count and the voltage drop use this uncorrected value.
        correnteOrig=corrente;
        Observacao="Respeitar as seções mínimas indicadas na norma para o seu tipo de instalação.";
        // The capacity table and the voltage-drop table are swapped together, so both always
        // belong to the same insulation temperature.
        if (temperaturaCabo==0){
            listaTabTensao = crialistaTensao70();
            listaTab2 = crialista2();
        }else{
            listaTabTensao = crialistaTensao90();
            listaTab2 = crialista2_90();
        }
        // busca método de referência
        String metReferencia1="";
        // i1 is declared here but only used later as the section index in the sizing loops.
        int i1=0;
        // The loop scans every row without breaking, so when several rows match, the last one sets
        // metReferencia1 and tab1. With no match, metReferencia1 stays empty, the Tabela2 search
        // below finds nothing and no section is chosen.
        for(int i=0; i<listaTab1.size(); i++){
            // A row matches when its description equals modoInst and its cable-type number fits.
            // It fits when it equals tipoCabo + 1, when it is 4 and tipoCabo is 0 or 1, or when it
            // is 5 and tipoCabo is 1 or 2. Example: tipoCabo 1 accepts rows typed 2, 4 or 5.
            if(listaTab1.get(i).descricao.equals(modoInst))
                if ((listaTab1.get(i).tipoCabo==tipoCabo+1) || (listaTab1.get(i).tipoCabo==4 && (tipoCabo ==0 ||tipoCabo==1)) || (listaTab1.get(i).tipoCabo==5 && (tipoCabo ==1 ||tipoCabo==2))){
                    metReferencia1 = listaTab1.get(i).metReferencia;
                    tab1=i;
                }
        }
        // se Método de Instalação ou Resistividade do Solo forem Avançadas, entrar nas correções - FATOR DE AGRUPAMENTO
        if (avancado){
            if (listaTab1.get(tab1).metInstalacao.equals("62"))
                fatorAgrup=Tabela9.retornaFator(numCircuitosIndex, distanciaIndex);
            else
                if (listaTab1.get(tab1).metInstalacao.equals("61"))
                    if (tipoCabo ==2)
                        fatorAgrup=Tabela10.retornaFatorMultipolar(numCircuitosIndex, distanciaIndex);
                    else
                        fatorAgrup=Tabela10.retornaFatorUnipolar(numCircuitosIndex, distanciaIndex);
                else
                    if (listaTab1.get(tab1).metInstalacao.equals("11") || listaTab1.get(tab1).metInstalacao.equals("12"))
                        if (distanciaIndex==0)
                            fatorAgrup=Tabela7.retornaFator(numCircuitosIndex, 1);
                        else
                            fatorAgrup=Tabela8.retornaFator(numCircuitosIndex, distanciaIndex);
                    else
                        if (listaTab1.get(tab1).metInstalacao.equals("11A"))
                            if (distanciaIndex==0)
                                fatorAgrup=Tabela7.retornaFator(numCircuitosIndex, 2);
                            else
                                fatorAgrup=Tabela8.retornaFator(numCircuitosIndex, distanciaIndex);
                        else
                            if (listaTab1.get(tab1).metInstalacao.equals("13") || listaTab1.get(tab1).metInstalacao.equals("13A"))
                                if (distanciaIndex==0)
                                    fatorAgrup=Tabela7.retornaFator(numCircuitosIndex, 3);
                                else
                                    fatorAgrup=Tabela8.retornaFator(numCircuitosIndex, distanciaIndex);
                            else
                                if (listaTab1.get(tab1).metInstalacao.equals("14") || listaTab1.get(tab1).metInstalacao.equals("14A") ||
                                            listaTab1.get(tab1).metInstalacao.equals("16") || listaTab1.get(tab1).metInstalacao.equals("16A") ||
                                            listaTab1.get(tab1).metInstalacao.equals("17") || listaTab1.get(tab1).metInstalacao.equals("17A"))
                                    if (distanciaIndex==0)
                                        fatorAgrup=Tabela7.retornaFator(numCircuitosIndex, 4);
                                    else
                                        fatorAgrup=Tabela8.retornaFator(numCircuitosIndex, distanciaIndex);
                                else
                                    fatorAgrup=Tabela7.retornaFator(numCircuitosIndex, 0);


        }
        //PROCURA FATOR TEMPERATURA E AJUSTA CORRENTE DE CALCULO
        if (avancado){
            // These codes are treated as buried or in-floor installations. They take the
            // soil-resistivity factor and the soil-temperature factor, while every other code
            // keeps fatorResist at 1 and uses the ambient-temperature factor.
            if (listaTab1.get(tab1).metInstalacao.equals("33") || listaTab1.get(tab1).metInstalacao.equals("34") || listaTab1.get(tab1).metInstalacao.equals("42") ||
                    listaTab1.get(tab1).metInstalacao.equals("43") || listaTab1.get(tab1).metInstalacao.equals("61") || listaTab1.get(tab1).metInstalacao.equals("62")  ) {
                fatorResist =FatorResistSolo.retornaFatorResistSolo(resistividadeSolo);
                fatorTemp=FatorTemperatura.retornaFatorSolo(temperaturaIndex, temperaturaCabo);
                // Dividing by the product of the factors raises the current to the value the
                // tables must carry. Example: 100 with fatorTemp 0.87, fatorAgrup 0.8 and
                // fatorResist 1 becomes 100 / 0.696 = 143.7.
                corrente=corrente/(fatorTemp*fatorAgrup*fatorResist);

            }
            else{
                fatorTemp=FatorTemperatura.retornaFatorAmbiente(temperaturaIndex, temperaturaCabo);
                corrente=corrente/(fatorTemp*fatorAgrup*fatorResist);

            }

        }
        // The threshold tests the corrected current, but the conductor count is taken from
        // correnteOrig. Example: 700 / 220 = 3.18 rounds to 3, and 1500 / 220 = 6.8 rounds to 7,
        // which is capped to 6. A correnteOrig under 110 still keeps one conductor.
        if (corrente>300){
            numFases=(int)Math.max(1, Math.round(correnteOrig/220.0));
            if (numFases>6)
                numFases=6;
        }


        // Both the corrected and the uncorrected current are split evenly over numFases, so the
        // table lookup and the voltage drop are per conductor.
        corrente=corrente/numFases;
        correnteOrig2=correnteOrig/numFases;
        // Finds the capacity-table row whose method name equals the reference method found above.
        // i2 ends equal to the list size when there is no such row.
        int i2=0;
        while (i2<listaTab2.size()){
            if(listaTab2.get(i2).metodo.equals(metReferencia1))
                break;
            i2++;
        }
        // encontra o tamanho da seção do cabo para calcular a corrente Admissivel
        if (i2<listaTab2.size()) {
            // numPolos 0 reads the bipolar column; 1 and 2 both read the tripolar column. Any
            // other value sets secaoCabo to 0 without touching correnteAdm, and because i1 stays
            // 0, no exception is thrown.
            if (numPolos==0){
                // Each column rises with the section, so the first entry that reaches corrente
                // gives the smallest adequate section. Example: for a column starting 7, 9, 11,
                // 14.5, 19.5, a corrente of 15 stops at 19.5, index 4, and calculaSecao(4) gives
                // 2.5.
                for (i1=0; i1<(listaTab2.get(i2).bipolar.length); i1++)
                    if (listaTab2.get(i2).bipolar[i1]>=corrente){
                        secaoCabo=calculaSecao(i1);
                        // The tabled value is multiplied back by the same factors that divided
                        // corrente, so correnteAdm is the derated capacity of one conductor at the
                        // chosen section.
                        correnteAdm=listaTab2.get(i2).bipolar[i1]*fatorAgrup*fatorTemp*fatorResist;
                        break;
                    }
            }else if (numPolos==1){
                // Same search as the bipolar case, over the tripolar column.
                for (i1=0; i1<(listaTab2.get(i2).tripolar.length); i1++)
                    if (listaTab2.get(i2).tripolar[i1]>=corrente){
                        secaoCabo=calculaSecao(i1);
                        correnteAdm=listaTab2.get(i2).tripolar[i1]*fatorAgrup*fatorTemp*fatorResist;
                        break;
                    }
            }else if (numPolos==2){
                // numPolos 2 uses the tripolar column too, just like numPolos 1.
                for (i1=0; i1<(listaTab2.get(i2).tripolar.length); i1++)
                    if (listaTab2.get(i2).tripolar[i1]>=corrente){
                        secaoCabo=calculaSecao(i1);
                        correnteAdm=listaTab2.get(i2).tripolar[i1]*fatorAgrup*fatorTemp*fatorResist;
                        break;
                    }
            }else secaoCabo=0;
            // No loop above broke: not even the largest tabled section carries the current.
            if (i1==listaTab2.get(i2).tripolar.length)
                throw new IllegalArgumentException("Corrente de projeto acima da capacidade dos cabos tabelados.");
        }
        // The drop is recomputed even when no Tabela2 row was found; in that case it uses whatever
        // secaoCabo holds from before.
        calculaQuedaTensao();

    }
    /**
     * The code compares metInstalacao with codes such as "62", descricao with modoInst,
     * metReferencia with Tabela2 method names such as "A1", and tipoCabo with the cable-type rule
     * in calcula. List order matters because calcula keeps the last matching row.
     */
    ArrayList<Tabela1> crialista1(){

        ArrayList<Tabela1> newlista= new ArrayList<Tabela1>();
        newlista.add(new Tabela1("1", "Eletroduto embutido em parede isolante", "A1", 4));
        newlista.add(new Tabela1("2", "Eletroduto embutido em parede isolante", "A2", 3));
        newlista.add(new Tabela1("3", "Eletroduto aparente", "B1", 4));
        newlista.add(new Tabela1("4", "Eletroduto aparente", "B2", 3));
        newlista.add(new Tabela1("7", "Eletroduto embutido em alvenaria", "B1", 4));
        newlista.add(new Tabela1("8", "Eletroduto embutido em alvenaria", "B2", 3));
        newlista.add(new Tabela1("11", "Fixação na parede ou teto", "C", 5));
        newlista.add(new Tabela1("12", "Bandeja não perfuradas ou prateleira", "C", 5));
        newlista.add(new Tabela1("13", "Bandeja perfurada, horizontal ou vertical", "F", 2));
        newlista.add(new Tabela1("13A", "Bandeja perfurada, horizontal ou vertical", "E", 3));
        newlista.add(new Tabela1("14", "Suportes horizontais", "F", 2));
        newlista.add(new Tabela1("14A", "Suportes horizontais", "E", 3));
        newlista.add(new Tabela1("15", "Afastado da parede e do teto", "F", 2));
        newlista.add(new Tabela1("15A", "Afastado da parede e do teto", "E", 3));
        newlista.add(new Tabela1("16", "Em leito", "F", 2));
        newlista.add(new Tabela1("16A", "Em leito", "E", 3));
        newlista.add(new Tabela1("17", "Suspenso por cabo de suporte", "F", 2));
        newlista.add(new Tabela1("17A", "Suspenso por cabo de suporte", "E", 3));
        newlista.add(new Tabela1("18", "Sobre isoladores", "G", 1));
        newlista.add(new Tabela1("21", "Diretamente em espaço de construção", "B2", 5));
        newlista.add(new Tabela1("22", "Eletroduto em espaço de construção", "B2", 1));
        newlista.add(new Tabela1("23", "Eletroduto em espaço de construção", "B2", 5));
        newlista.add(new Tabela1("26", "Eletroduto não circular embutido em alvenaria", "B2", 1));
        newlista.add(new Tabela1("27", "Eletroduto não circular embutido em alvenaria", "B2", 5));
        newlista.add(new Tabela1("31", "Eletrocalha", "B1", 4));
        newlista.add(new Tabela1("32", "Eletrocalha", "B2", 3));
        newlista.add(new Tabela1("33", "Canaleta fechada no piso, solo", "B1", 4));
        newlista.add(new Tabela1("34", "Canaleta fechada no piso, solo", "B2", 3));
        newlista.add(new Tabela1("41", "Eletroduto em canaleta fechada", "B2", 4));
        newlista.add(new Tabela1("42", "Eletroduto em canaleta ventilada no piso ou solo", "B1", 1));
        newlista.add(new Tabela1("43", "Eletroduto em canaleta ventilada no piso ou solo", "B1", 5));
        newlista.add(new Tabela1("51","Embutido diretamente em parede isolante", "A1", 3));
        newlista.add(new Tabela1("52", "Embutido diretamente em alvenaria", "C", 5));
        newlista.add(new Tabela1("61", "Eletroduto enterrado", "D", 5));
        newlista.add(new Tabela1("62", "Diretamente enterrado", "D", 5));
        newlista.add(new Tabela1("71", "Em moldura", "A1", 4));
        newlista.add(new Tabela1("72", "Em canaleta na parede", "B1", 4));
        newlista.add(new Tabela1("72A", "Em canaleta na parede", "B2", 3));
        newlista.add(new Tabela1("73", "Embutido em caixilho de porta e janela", "A1", 5));
        newlista.add(new Tabela1("73", "Embutido em caixilho de porta e janela", "A1", 1));
        return newlista;
    }
    /**
     * Capacity table for the 70-degree case, one row per reference method A1 to G. Each row has
     * two columns of 24 values, and index i corresponds to the section that calculaSecao(i)
     * returns.
     */
    ArrayList<Tabela2> crialista2(){

        ArrayList<Tabela2> newlista= new ArrayList<Tabela2>();

        // Each local array is passed straight to the constructor and is not used afterwards.
        double[] bitola={7, 9, 11, 14.5, 19.5, 26, 34, 46, 61, 80, 99, 119, 151, 182, 210, 240, 273,321,367,438,502, 578,669,767};
        newlista.add(new Tabela2("A1", bitola,  new double[] {7, 9, 10, 13.5, 18, 24, 31, 42, 56, 73, 89, 108, 136, 164, 188, 216, 245, 286, 328, 390, 447, 514, 593, 679}));
        double[] bitola1={7, 9, 11, 14, 18.5, 25, 32, 43, 57, 75, 92, 110, 139, 167, 192, 219, 248, 291, 334, 398, 456, 526,609,698};
        newlista.add(new Tabela2("A2", bitola1,   new double[] {7, 9, 10, 13, 17.5, 23, 29, 39, 52, 68, 83, 99, 125, 150, 172, 196, 223, 261, 298, 355, 406, 467, 540, 618}));
        double[] bitola2={9, 11, 14, 17.5, 24, 32, 41, 57, 76, 101, 125, 151, 192, 232, 269, 309, 353, 415, 477, 571, 656, 758,881,1012};
        newlista.add(new Tabela2("B1", bitola2,   new double[] {8, 10, 12, 15.5, 21, 28, 36, 50, 68, 89, 110, 134, 171, 207, 239, 275, 314, 370, 426, 510, 587, 678, 788, 906}));
        double[] bitola3={9, 11, 13, 16.5, 23, 30, 38, 52, 69, 90, 111, 133, 168, 201, 232, 265, 300, 351, 401, 477, 545, 626,723,827};
        newlista.add(new Tabela2("B2", bitola3,  new double[] {8, 10, 12, 15, 20, 27, 34, 46, 62, 80, 99, 118, 149, 179, 206, 236, 268, 313, 358, 425, 486, 559, 645, 738}));
        double[] bitola4={10, 13, 15, 19.5, 27, 36, 46, 63, 85, 112, 138, 168, 213, 258, 299, 344, 392, 461, 530, 634, 729, 843,978,1125};
        newlista.add(new Tabela2("C", bitola4,  new double[] {9, 11, 14, 17.5, 24, 32, 41, 57, 76, 96, 119, 144, 184, 223, 259, 299, 341, 403, 464, 557, 642, 743, 865, 996}));
        double[] bitola5={12, 15, 18, 22, 29, 38, 47, 63, 81, 104, 125, 148, 183, 216, 246, 278, 312, 361, 408, 478, 540, 614,700,792};
        newlista.add(new Tabela2("D", bitola5,   new double[] {10, 12, 15, 18, 24, 31, 39, 52, 67, 86, 103, 122, 151, 179, 203, 230, 258, 297, 336, 394, 445, 506, 577, 652}));
        double[] bitola6={11, 14, 17, 22, 30, 40, 51, 70, 94, 119, 148, 180, 232, 282, 328, 379, 434, 514, 593, 715, 826, 958,1118,1292};
        newlista.add(new Tabela2("E", bitola6,   new double[] {9, 12, 14, 18.5, 25, 34, 43, 60, 80, 101, 126, 153, 196, 238, 276, 319, 364, 430, 497, 597, 689, 789, 930, 1073}));
        double[] bitola7={11, 14, 17, 22, 31, 41, 53, 73, 99, 131, 162, 196, 251, 304, 352, 406, 463, 546, 629, 754, 868,1005,1169,1346};
        newlista.add(new Tabela2("F", bitola7,  new double[] {8, 11, 13, 17, 24, 33, 43, 60, 82, 110, 137, 167, 216, 264, 308, 356, 409, 485, 561, 656, 749, 855, 971, 1079}));
        double[] bitola8={12, 16, 19, 24, 34, 45, 59, 81, 110, 146, 181, 219, 281, 341, 396, 456, 521, 615, 709, 852, 982,1138,1325,1528};
        newlista.add(new Tabela2("G", bitola8, new double[] {10, 13, 16, 21, 29, 39, 51, 71, 97, 130, 162, 197, 254, 311, 362, 419, 480, 569, 659, 795, 920, 1070, 1251, 1448}));
        return newlista;
    }
    /**
     * Voltage-drop rows for the 70-degree case, keyed 1, 2, 3, 4, 5, 51, 6, 7 in that list order.
     * A list position therefore differs from the key once past index 4: get(5) is key 51, get(6)
     * is key 6 and get(7) is key 7.
     */
    private ArrayList<TabelaQuedaTensao> crialistaTensao70(){

        ArrayList<TabelaQuedaTensao> newlista= new ArrayList<TabelaQuedaTensao>();
        double[] bitola={23, 14, 9, 5.87, 3.54, 5.27, 1.5, 1.12, 0.86, 0.64, 0.5, 0.42, 0.37, 0.32, 0.29, 0.27, 0.24, 0.23, 0.22, 0.21, 0.21};
        // Every row holds 21 values per fp column, indexed by getBitola, so index 0 is read for
        // 1.5 and index 1 for 2.5.
        newlista.add(new TabelaQuedaTensao(1, bitola,   new double[] {27.4, 16.8, 10.5, 7.0, 4.2, 2.7, 1.72, 1.25, 0.95, 0.67, 0.51, 0.42, 0.35, 0.3, 0.25, 0.22, 0.2, 0.19, 0.17, 0.16, 0.16}));
        double[] bitola1={23.3, 14.3, 8.96, 6.03, 3.63, 2.32, 1.51, 1.12, 0.98, 0.62, 0.48, 0.4, 0.35, 0.3, 0.26, 0.23, 0.21, 0.19, 0.17, 0.16, 0.16};
        newlista.add(new TabelaQuedaTensao(2, bitola1,   new double[] {27.6, 16.9, 10.6, 7.07, 4.23, 2.68, 1.71, 1.25, 0.94, 0.67, 0.5, 0.41, 0.34, 0.29, 0.24, 0.2, 0.17, 0.16, 0.13, 0.12, 0.11}));
        double[] bitola2={20.2, 12.4, 7.79, 5.25, 3.17, 2.03, 1.33, 0.98, 0.76, 0.55, 0.43, 0.36, 0.31, 0.27, 0.23, 0.21, 0.19, 0.17, 0.16, 0.15, 0.14};
        newlista.add(new TabelaQuedaTensao(3, bitola2,   new double[] {23.9, 14.7, 9.15, 6.14, 3.67, 2.33, 1.49, 1.09, 0.82, 0.59, 0.44, 0.36, 0.3, 0.25, 0.21, 0.18, 0.15, 0.14, 0.12, 0.11, 0.1}));
        double[] bitola3={23.6,14.6,9.3,6.3,3.9,2.6,1.73,1.33,1.05,0.81,0.65,0.57,0.5,0.44,0.39,0.35,0.32,0.28,0.26,0.23,0.21};
        newlista.add(new TabelaQuedaTensao(4, bitola3,   new double[] {27.8,17.1,10.7,7.2,4.4,2.8,1.83,1.36,1.04,0.76,0.59,0.49,0.42,0.36,0.3,0.26,0.22,0.2,0.17,0.15,0.14}));
        double[] bitola4={20.5,12.7,8,5.5,3.4,2.2,1.52,1.17,0.93,0.72,0.58,0.51,0.45,0.4,0.35,0.32,0.29,0.26,0.24,0.22,0.2};
        newlista.add(new TabelaQuedaTensao(5, bitola4,   new double[] {24.0,14.8,9.3,6.3,3.8,2.4,1.59,1.19,0.91,0.67,0.52,0.43,0.37,0.32,0.27,0.23,0.20,0.18,0.16,0.14,0.13}));
        double[] bitola5={20.2, 12.4, 7.8, 5.2, 3.2, 2.0, 1.32, 0.98, 0.75, 0.55, 0.43, 0.36, 0.31, 0.27, 0.23, 0.21, 0.19, 0.17, 0.16, 0.15, 0.14};
        newlista.add(new TabelaQuedaTensao(51, bitola5,   new double[] {23.9, 14.7, 9.2, 6.1, 3.7, 2.3,1.49,1.09,0.82,0.59,0.44,0.36,0.3,0.25,0.21,0.18,0.15,0.14,0.12,0.11,0.10}));
        double[] bitola6={23.3,14.3,9.0, 6.0,3.6,2.3,1.5,1.12,0.85,0.62,0.48,0.4,0.35,0.30,0.26,0.23,0,0,0,0,0};
        newlista.add(new TabelaQuedaTensao(6, bitola6,   new double[] {27.6,16.9,10.6,7.1,4.2,2.7,1.71,1.25,0.93,0.67,0.5,0.41,0.34,0.29,0.24,0.2,0,0,0,0,0}));
        double[] bitola7={20.2, 12.4, 7.8, 5.2, 3.1, 2.0, 1.31, 0.97, 0.74, 0.54, 0.42, 0.35, 0.30, 0.26, 0.22, 0.2, 0, 0,0,0,0};
        newlista.add(new TabelaQuedaTensao(7, bitola7,   new double[] {23.9,14.7,9.1,6.1,3.7,2.3,1.48,1.08,0.81,0.58,0.43,0.35,0.3,0.25,0.2,0.18,0,0,0,0,0}));
        return newlista;
    }
    /**
     * Same layout and key order as the 70-degree list, with the values for the 90-degree case.
     */
    private ArrayList<TabelaQuedaTensao> crialistaTensao90(){

        ArrayList<TabelaQuedaTensao> newlista= new ArrayList<TabelaQuedaTensao>();
        double[] bitola={23, 14, 9, 5.87, 3.54, 5.27, 1.5, 1.12, 0.86, 0.64, 0.5, 0.42, 0.37, 0.32, 0.29, 0.27, 0.24, 0.23, 0.22, 0.21, 0.21};
        newlista.add(new TabelaQuedaTensao(1, bitola,   new double[] {27.4, 16.8, 10.5, 7.0, 4.2, 2.7, 1.72, 1.25, 0.95, 0.67, 0.51, 0.42, 0.35, 0.3, 0.25, 0.22, 0.2, 0.19, 0.17, 0.16, 0.16}));
        double[] bitola1={23.3, 14.3, 8.96, 6.03, 3.63, 2.32, 1.51, 1.12, 0.98, 0.62, 0.48, 0.4, 0.35, 0.3, 0.26, 0.23, 0.21, 0.19, 0.17, 0.16, 0.16};
        newlista.add(new TabelaQuedaTensao(2, bitola1,   new double[] {27.6, 16.9, 10.6, 7.07, 4.23, 2.68, 1.71, 1.25, 0.94, 0.67, 0.5, 0.41, 0.34, 0.29, 0.24, 0.2, 0.17, 0.16, 0.13, 0.12, 0.11}));
        double[] bitola2={20.2, 12.4, 7.79, 5.25, 3.17, 2.03, 1.33, 0.98, 0.76, 0.55, 0.43, 0.36, 0.31, 0.27, 0.23, 0.21, 0.19, 0.17, 0.16, 0.15, 0.14};
        newlista.add(new TabelaQuedaTensao(3, bitola2,   new double[] {23.9, 14.7, 9.15, 6.14, 3.67, 2.33, 1.49, 1.09, 0.82, 0.59, 0.44, 0.36, 0.3, 0.25, 0.21, 0.18, 0.15, 0.14, 0.12, 0.11, 0.1}));
        double[] bitola3={23.8,14.9,9.4,6.4,3.9,2.58,1.74,1.34,1.06,0.81,0.66,0.57,0.5,0.44,0.39,0.35,0.31,0.28,0.26,0.23,0.21};
        newlista.add(new TabelaQuedaTensao(4, bitola3,   new double[] {28.0,17.4,10.9,7.3,4.4,2.83,1.85,1.37,1.05,0.77,0.59,0.49,0.42,0.36,0.3,0.26,0.23,0.2,0.17,0.15,0.14}));
        double[] bitola4={20.7,12.9,8.2,5.5,3.4,2.25,1.53,1.18,0.94,0.72,0.59,0.51,0.45,0.4,0.35,0.32,0.29,0.26,0.24,0.22,0.21};
        newlista.add(new TabelaQuedaTensao(5, bitola4,   new double[] {24.3,15.1,9.5,6.3,3.8,2.46,1.61,1.2,0.92,0.68,0.52,0.44,0.38,0.32,0.27,0.24,0.21,0.18,0.16,0.14,0.13}));
        double[] bitola5={23.5,14.6,9.1,6.1,3.6,2.34,1.52,1.15,0.86,0.63,0.48,0.4,0.35,0.30,0.26,0.23,0,0,0,0,0};
        newlista.add(new TabelaQuedaTensao(51, bitola5,   new double[] {27.8,17.3,10.8,7.1,4.2,2.7,1.73,1.26,0.95,0.67,0.5,0.41,0.35,0.29,0.24,0.2,0,0,0,0,0}));
        double[] bitola6={23.5,14.6,9.1,6.1,3.6,2.34,1.52,1.15,0.86,0.63,0.48,0.4,0.35,0.30,0.26,0.23,0,0,0,0,0};
        newlista.add(new TabelaQuedaTensao(6, bitola6,   new double[] {27.8,17.3,10.8,7.1,4.2,2.7,1.73,1.26,0.95,0.67,0.5,0.41,0.35,0.29,0.24,0.2,0,0,0,0,0}));
        double[] bitola7={20.3, 12.7, 7.9, 5.3, 3.2, 2.03, 1.32, 0.98, 0.75, 0.54, 0.42, 0.35, 0.30, 0.26, 0.22, 0.2, 0, 0,0,0,0};
        newlista.add(new TabelaQuedaTensao(7, bitola7,   new double[] {24.1,15.0,9.3,6.2,3.7,2.34,1.5,1.09,0.82,0.58,0.44,0.35,0.3,0.25,0.21,0.18,0,0,0,0,0}));
        return newlista;
    }
    /**
     * The row is chosen from tipoCabo, the installation code of listaTab1.get(tab1) and numPolos,
     * and the column from fp. The entry is taken at getBitola(secaoCabo), and the result is then
     * scaled by current, length and voltage. listaTabTensao must already be built, so calcula must
     * have run.
     */
    public void calculaQuedaTensao (){
        // The reset matters because every branch below assigns quedaTensao, and the final scaling
        // multiplies whatever value it holds.
        quedaTensao=0;
        //calcula Queda de Tensao para tipoCabo 0
        if (tipoCabo ==0){
            // Installation codes in this group use list positions 1 and 2 (keys 2 and 3).
            if (listaTab1.get(tab1).metInstalacao.equals("1") || listaTab1.get(tab1).metInstalacao.equals("3") ||
                    listaTab1.get(tab1).metInstalacao.equals("22") || listaTab1.get(tab1).metInstalacao.equals("7")
                    || listaTab1.get(tab1).metInstalacao.equals("26") || listaTab1.get(tab1).metInstalacao.equals("41") ||
                    listaTab1.get(tab1).metInstalacao.equals("42") || listaTab1.get(tab1).metInstalacao.equals("31") ||
                    listaTab1.get(tab1).metInstalacao.equals("73") || listaTab1.get(tab1).metInstalacao.equals("71")  ||
                    listaTab1.get(tab1).metInstalacao.equals("32") || listaTab1.get(tab1).metInstalacao.equals("73") ) {
                if (numPolos == 0) {
                    if (fp == 0)
                        quedaTensao = listaTabTensao.get(1).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao = listaTabTensao.get(1).fp2[getBitola(secaoCabo)];
                }else{
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(2).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(2).fp2[getBitola(secaoCabo)];
                }
            }
            else if(listaTab1.get(tab1).metInstalacao.equals("18")){
                // The text is appended with no separator directly after the sentence calcula set.
                Observacao+="Considerando instalação horizontal com espaçamento de 10cm.";
                if (numPolos==0){
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(3).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(3).fp2[getBitola(secaoCabo)];
                }else{
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(4).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(4).fp2[getBitola(secaoCabo)];
                }
             }
            else{
                // Any other installation code with tipoCabo 0 uses positions 6 and 5 (keys 6 and
                // 51).
                if (numPolos==0){
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(6).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(6).fp2[getBitola(secaoCabo)];
                }else{
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(5).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(5).fp2[getBitola(secaoCabo)];
                }
            }
         }
        //calcula Queda de Tensao para tipoCabo 1
        else if (tipoCabo ==1){
            // For tipoCabo 1, the listed codes and all other codes read the same positions, 6 and
            // 5.
            if (listaTab1.get(tab1).metInstalacao.equals("1") || listaTab1.get(tab1).metInstalacao.equals("3") ||
                    listaTab1.get(tab1).metInstalacao.equals("7") || listaTab1.get(tab1).metInstalacao.equals("27") ||
                    listaTab1.get(tab1).metInstalacao.equals("41") || listaTab1.get(tab1).metInstalacao.equals("43") ||
                    listaTab1.get(tab1).metInstalacao.equals("61") || listaTab1.get(tab1).metInstalacao.equals("62")){
                if (numPolos == 0) {
                    if (fp == 0)
                        quedaTensao = listaTabTensao.get(6).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao = listaTabTensao.get(6).fp2[getBitola(secaoCabo)];
                } else {
                   if (fp==0)
                        quedaTensao=listaTabTensao.get(5).fp1[getBitola(secaoCabo)];
                   else
                        quedaTensao=listaTabTensao.get(5).fp2[getBitola(secaoCabo)];
                }
           }
            else{
                if (numPolos==0){
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(6).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(6).fp2[getBitola(secaoCabo)];
                }else{
                    if (fp==0)
                        quedaTensao=listaTabTensao.get(5).fp1[getBitola(secaoCabo)];
                    else
                        quedaTensao=listaTabTensao.get(5).fp2[getBitola(secaoCabo)];
                }
            }

        }
        //procurar queda de tensao para os demais tipos de cabo
        else{
            // Any tipoCabo other than 0 or 1 uses positions 6 and 7 (keys 6 and 7).
            if (numPolos == 0) {
                if (fp == 0)
                    quedaTensao = listaTabTensao.get(6).fp1[getBitola(secaoCabo)];
                else
                    quedaTensao = listaTabTensao.get(6).fp2[getBitola(secaoCabo)];
            } else {
                if (fp==0)
                    quedaTensao=listaTabTensao.get(7).fp1[getBitola(secaoCabo)];
                else
                    quedaTensao=listaTabTensao.get(7).fp2[getBitola(secaoCabo)];
            }
            }
        // The tabled value is multiplied by the uncorrected per-conductor current and the length,
        // then divided by 10 and by tensao. Example: 14.3 * 20 * 50 / 10 / 220 = 6.5. A tensao of
        // 0 gives an infinite or NaN result.
        quedaTensao=quedaTensao* correnteOrig2*metragem/10.0/tensao;
    }
    /**
     * Re-derives correnteOrig2 after numFases is changed from outside, so calculaQuedaTensao can
     * then use the new split; numFases must not be 0.
     */
    public void calculanumFases(){
        correnteOrig2 = correnteOrig/numFases;
    }
    /**
     * Recomputes correnteAdm for the current secaoCabo, for example after secaoCabo is set from
     * outside, reusing the factors from the last calcula. listaTab2 must be non-null, so calcula
     * has to run first.
     */
    public void calculaCorrenteAdm(){
        int i2=0;
        while (i2<listaTab2.size()){
            if(listaTab2.get(i2).metodo.equals(listaTab1.get(tab1).metReferencia))
                break;
            i2++;
        }
        // With no matching method, correnteAdm is left unchanged.
        if (i2==listaTab2.size())
            return;
        // encontra o tamanho da seção do cabo para calcular a corrente Admissivel
        if (numPolos==0){
            // getBitola2 turns the section back into a table index. Example: secaoCabo 25 maps to
            // index 9, the same index calculaSecao turned into 25.
            correnteAdm=listaTab2.get(i2).bipolar[getBitola2(secaoCabo)]*fatorAgrup*fatorTemp*fatorResist;
        }else if (numPolos==1){
            correnteAdm=listaTab2.get(i2).tripolar[getBitola2(secaoCabo)]*fatorAgrup*fatorTemp*fatorResist;
        }else if (numPolos==2){
            correnteAdm=listaTab2.get(i2).tripolar[getBitola2(secaoCabo)]*fatorAgrup*fatorTemp*fatorResist;
        }
    }

    /**
     * Fills suportabilidade and correnteCurto from secaoCabo and duracaoCurto, so it should follow
     * calcula. A secaoCabo of 0 makes both results 0.
     */
    void calculaCorrenteCurto (){
        double temperaturaIni, temperaturaFim, intensidadeCurto;
        //define temperaturas para o cálculo de corrente de curto
        if (temperaturaCabo==0) {
            // The initial and final temperatures follow temperaturaCabo in the same way as the
            // table choice in calcula: 70 and 160 for 0, and 90 and 250 otherwise.
            temperaturaIni = 70;
            temperaturaFim = 160;
        }else {
            temperaturaIni = 90;
            temperaturaFim = 250;
        }
        //calcula a suportabilidade térmica
        intensidadeCurto=Math.pow(340.1,2)*(Math.log10((temperaturaFim+234)/(temperaturaIni+234)));
        // The I²t the conductor tolerates grows with the square of the section. Example: section
        // 10 with the 70-degree constant gives about 1302700.
        suportabilidade=Math.pow(secaoCabo,2)*intensidadeCurto;
        //calcula a corrente de curto
        correnteCurto =Math.sqrt((intensidadeCurto*Math.pow(secaoCabo,2))/duracaoCurto);
    }

    /**
     * Capacity table for the 90-degree case, with the same methods, column layout and 24-entry
     * indexing as crialista2.
     */
    private ArrayList<Tabela2> crialista2_90(){

        ArrayList<Tabela2> newlista= new ArrayList<Tabela2>();

        double[] bitola={10, 12, 15, 19, 26, 35, 45, 61, 81, 106, 131, 158, 200, 241, 278, 318, 362,424,486,579,664, 765,885,1014};
        newlista.add(new Tabela2("A1", bitola,  new double[] {9, 11, 13, 17, 23, 31, 40, 54, 73, 95, 117, 141, 179, 216, 249, 285, 324, 380, 435, 519, 595, 685, 792, 908}));
        double[] bitola1={10, 12, 14, 18.5, 25, 33, 42, 57, 76, 99, 121, 145, 183, 220, 253, 290, 329, 386, 442, 527, 604, 696,805,923};
        newlista.add(new Tabela2("A2", bitola1,   new double[] {9, 11, 13, 16.5, 22, 30, 38, 51, 68, 89, 109, 130, 164, 197, 227, 259, 295, 346, 396, 472, 541, 623, 721, 826}));
        double[] bitola2={12, 15, 18, 23, 31, 42, 54, 75, 100, 133, 164, 198, 253, 306, 354, 407, 464, 546, 628, 751, 864,998,1158,1332};
        newlista.add(new Tabela2("B1", bitola2,   new double[] {10, 13, 16, 20, 28, 37, 48, 66, 88, 117, 144, 175, 222, 269, 312, 358, 408, 481, 553, 661, 760, 879, 1020, 1173}));
        double[] bitola3={11, 15, 17, 22, 30, 40, 51, 69, 91, 119, 146, 175, 221, 265, 305, 349, 395, 462, 529, 628, 718,825,952,1088};
        newlista.add(new Tabela2("B2", bitola3,  new double[] {10, 13, 15, 19.5, 26, 35, 44, 60, 80, 105, 128, 154, 194, 233, 268, 307, 348, 407, 465, 552, 631, 725, 837, 957}));
        double[] bitola4={12, 16, 19, 24, 33, 45, 58, 80, 107, 138, 171, 209, 269, 328, 382, 441, 506,599,693,835,966,1122,1311,1515};
        newlista.add(new Tabela2("C", bitola4,  new double[] {11, 14, 17, 22, 30, 40, 52, 71, 96, 119, 147, 179, 229, 278, 322, 371, 424, 500, 576, 692, 797, 923, 1074, 1237}));
        double[] bitola5={14,18,21,26,34,44,56,73,95,121,146,173,213,252,287,324,363,419,474,555,627,711,811,916};
        newlista.add(new Tabela2("D", bitola5,   new double[] {12, 15, 17, 22, 29, 37, 46, 61, 79, 101, 122, 144, 178, 211, 240, 271, 304, 351, 396, 464, 525, 596, 679, 767}));
        double[] bitola6={13,17,21,26,36,49,63,86,115,149,185,225,289,352,410,473,542,641,741,892,1030,1196,1396,1613};
        newlista.add(new Tabela2("E", bitola6,   new double[] {12, 15, 18, 23, 32, 42, 54, 75, 100, 127, 158, 192, 246, 298, 346, 399, 456, 538, 621, 745, 859, 995, 1159, 1336}));
        double[] bitola7={13, 17, 21, 27, 37, 50, 65, 90, 121, 161, 200, 242, 310, 377, 437, 504, 575, 679, 783, 940, 1083,1254,1460,1683};
        newlista.add(new Tabela2("F", bitola7,  new double[] {10, 13, 16, 21, 29, 40, 53, 74, 101, 135, 169, 207, 268, 328, 383, 444, 510, 607, 703, 823, 946, 1088, 1252, 1420}));
        double[] bitola8={15, 19, 23, 30, 41, 56, 73, 101, 137, 182, 226, 275, 353, 430, 500, 577, 661, 781, 902, 1085, 1253,1454,1696,1958};
        newlista.add(new Tabela2("G", bitola8, new double[] {12, 16, 19, 25, 35, 48, 63, 88, 120, 161, 201, 246, 318, 389, 454, 527, 605, 719, 833, 1008, 1169, 1362, 1595, 1849}));
        return newlista;
    }

    /**
     * Turns a table index from the sizing loops into a section. Indexes 0 to 23 cover 0.5 up to
     * 1000, which matches the 24 entries per column.
     */
    private double calculaSecao(int i){

        switch(i){
            case 0:return (0.5);
            case 1:return (0.75);
            case 2:return (1.0);
            case 3:return (1.5);
            case 4:return (2.5);
            case 5:return (4);
            case 6:return (6);
            case 7: return (10);
            case 8: return (16);
            case 9: return (25);
            case 10: return (35);
            case 11: return (50);
            case 12: return (70);
            case 13: return (95);
            case 14: return (120);
            case 15: return (150);
            case 16: return (185);
            case 17: return (240);
            case 18: return (300);
            case 19: return (400);
            case 20: return (500);
            case 21: return (630);
            case 22: return (800);
            case 23: return (1000);
            // Indexes outside 0 to 23 yield section 0.
            default: return(0);
        }
    }

    /**
     * Maps a section to the 21-entry voltage-drop index. The switch truncates the argument, so 2.5
     * is read as 2 and maps to 1. Sections 1.5, 1.0, 0.75 and 0.5 truncate to 1 or 0, fall to the
     * default and share index 0.
     */
    private int getBitola(double i){
        switch((int)i){
            case 2:return 1;
            case 4:return 2;
            case 6:return 3;
            case 10: return 4;
            case 16: return 5;
            case 25: return 6;
            case 35: return 7;
            case 50: return 8;
            case 70: return 9;
            case 95: return 10;
            case 120: return 11;
            case 150: return 12;
            case 185: return 13;
            case 240: return 14;
            case 300: return 15;
            case 400: return 16;
            case 500: return 17;
            case 630: return 18;
            case 800: return 19;
            case 1000: return 20;
            default: return(0);
        }

    }
    /**
     * The inverse of calculaSecao for the 24-entry capacity tables. The fractional sections 0.5,
     * 0.75 and 1 are tested exactly first, and truncation handles the rest.
     */
    private int getBitola2(double i){
        if (i==0.5)
            return (0);
        else if (i==0.75)
            return (1);
        else if (i==1)
            return (2);
        // After the checks above, the truncated value 1 can only come from 1.5 (or another value
        // between 1 and 2), which maps to 3. Likewise 2 comes from 2.5 and maps to 4.
        switch((int)i){
            case 1:return 3;
            case 2:return 4;
            case 4:return 5;
            case 6:return 6;
            case 10: return 7;
            case 16: return 8;
            case 25: return 9;
            case 35: return 10;
            case 50: return 11;
            case 70: return 12;
            case 95: return 13;
            case 120: return 14;
            case 150: return 15;
            case 185: return 16;
            case 240: return 17;
            case 300: return 18;
            case 400: return 19;
            case 500: return 20;
            case 630: return 21;
            case 800: return 22;
            case 1000: return 23;
            // Any section not listed returns 0, so calculaCorrenteAdm would then read the first
            // capacity entry.
            default: return(0);
        }

    }

}
