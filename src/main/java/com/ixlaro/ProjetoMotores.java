/*
 * Computes motor figures from public fields that the caller sets first. calcula reads those inputs
 * and writes slip, currents, torque and the starting-current text back into the same object. With
 * avancado set, the current comes from power, efficiency, power factor and voltage. Otherwise it
 * is looked up in TabelaMotores. Both paths end with iProj set 25% above iCalc.
 */
package com.ixlaro;

public class ProjetoMotores {
	public int potTipo;
	public double potencia;
	public double rendimento;				//em decimal
	public double potAtiva;
	public double potAparente;
	public double fatorPot;			//fator de potência
	public double rotacao;				//n2
	public double rotacaoSinc;		//n1
	public double deslizamento;
	public int faseIndex;
	public int tensao;
	public String iPart;	//corrente de partida
	public double iCalc;
	public double iProj;
	public int letraCodIndex;
	public double torque;
	public boolean avancado;
	String obs;
	
	
	public void calcula(){
		int velIndex = 0;
		int fasesIndex = 0;
		
		if (avancado){
			// potencia is rescaled in place, so calling calcula again rescales the stored value
			// again. potTipo 0 and 1 pick the factor; any other value leaves potencia as it is.
			if(potTipo == 0) potencia *= 0.7355;
			else if (potTipo == 1) potencia *= 0.7457;
			
			potAtiva = potencia/rendimento;
			potAparente = potAtiva/fatorPot;
			// Slip in percent: rotacaoSinc 1800 and rotacao 1750 give (50/1800)*100 ≈ 2.78.
			deslizamento = ((rotacaoSinc - rotacao) / (rotacaoSinc))*100;
			
			if(faseIndex == 0) iCalc = (potencia * 1000)/(tensao * (fatorPot) * rendimento);	//MONO
			else iCalc = (potencia*1000)/(Math.sqrt(3)*tensao*fatorPot*rendimento);		//TRI
			
			
			double letraCodCurMax = 0;
			double letraCodCurMin = 0;
			
			// Each table bound is multiplied by iCalc. Index 0 has only an upper bound and 18 only
			// a lower one. Every other index runs from 0.01 above the previous entry up to its own
			// entry.
			if (letraCodIndex == 0) letraCodCurMax = TabelaLetraCod.retornaMax(0);
			else if (letraCodIndex == 18) {
				letraCodCurMin = TabelaLetraCod.retornaMax(17)+0.01;
				letraCodCurMax = 9999;
			}
			else {
				letraCodCurMin = TabelaLetraCod.retornaMax(letraCodIndex-1)+0.01;
				letraCodCurMax = TabelaLetraCod.retornaMax(letraCodIndex);
			}
			letraCodCurMax *= iCalc;
			letraCodCurMin *= iCalc;
			
			
			if (letraCodIndex == 0) iPart = "<= "+(String.format("%.1f", letraCodCurMax));
			else if (letraCodIndex == 18) iPart = ">= "+(String.format("%.1f", letraCodCurMin));
			else iPart = (String.format("%.1f", letraCodCurMin))+" - "+(String.format("%.1f", letraCodCurMax));
				
			// Torque in N.m: power in W over the shaft's angular speed in rad/s.
			torque = potencia*1000/(rotacao*2*Math.PI/60);
		}
		else{
			
			// Any speed other than 1800 or 3600 falls to column 2. 440 V shares the 220 V column
			// and gets half its current.
			if(rotacaoSinc == 1800) velIndex=0;
			else if (rotacaoSinc == 3600) velIndex=1;
			else velIndex=2;
			
			if(tensao == 110) fasesIndex=0;
			else if (tensao == 220 || tensao == 440) fasesIndex=1;
			else fasesIndex=2;
			
			if(tensao == 440) iCalc = 0.5*(TabelaMotores.retornaCorrente(potencia, fasesIndex, velIndex));
			else iCalc = TabelaMotores.retornaCorrente(potencia, fasesIndex, velIndex);
		}

			iProj = iCalc*1.25;
	}
}
