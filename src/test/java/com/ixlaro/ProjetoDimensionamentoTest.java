/*
 * Plain JUnit tests of ProjetoDimensionamento's cable sizing calculation, with no Android runtime.
 * dim builds a case at 220 V and 100 m, calculado runs calcula, and avancado adds advanced mode at
 * 40 A with chosen circuit and spacing indexes. metodo reads the installation row that calcula
 * picked. The tests set input fields directly and read the results that calcula leaves in fields,
 * and the last test checks that a second run on the same object starts from its own inputs.
 */
package com.ixlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProjetoDimensionamentoTest {

	/**
	 * Only these five inputs are set; every other field keeps the value it has after construction.
	 */
	private static ProjetoDimensionamento dim(String modoInst, int tipoCabo, double corrente) {
		ProjetoDimensionamento d = new ProjetoDimensionamento();
		d.modoInst = modoInst;
		d.tipoCabo = tipoCabo;
		d.corrente = corrente;
		d.tensao = 220;
		d.metragem = 100;
		return d;
	}

	/**
	 * Returns the same object so a case can be built, calculated and read in one expression.
	 */
	private static ProjetoDimensionamento calculado(ProjetoDimensionamento d) {
		d.calcula();
		return d;
	}

	private static ProjetoDimensionamento avancado(String modoInst, int tipoCabo, int circuitos, int distancia) {
		ProjetoDimensionamento d = dim(modoInst, tipoCabo, 40);
		d.avancado = true;
		d.numCircuitosIndex = circuitos;
		d.distanciaIndex = distancia;
		// All advanced cases share temperaturaIndex 4; only the circuit and spacing indexes vary
		// between callers.
		d.temperaturaIndex = 4;
		return calculado(d);
	}

	/**
	 * tab1 indexes listaTab1, and both are read after calcula has chosen the row.
	 */
	private static Tabela1 metodo(ProjetoDimensionamento d) {
		return d.listaTab1.get(d.tab1);
	}

	@Test
	public void metodoPorDescricaoEIsolacao() {
		// Same description, insulation 0 versus 2: the chosen row's method moves from 1 to 2.
		assertEquals("1", metodo(calculado(dim("Eletroduto embutido em parede isolante", 0, 10))).metInstalacao);
		assertEquals("2", metodo(calculado(dim("Eletroduto embutido em parede isolante", 2, 10))).metInstalacao);
		// two rows of one method: the insulation picks the row
		assertEquals(1, metodo(calculado(dim("Embutido em caixilho de porta e janela", 0, 10))).tipoCabo);
		assertEquals(5, metodo(calculado(dim("Embutido em caixilho de porta e janela", 1, 10))).tipoCabo);
	}

	@Test
	public void tabelaDeAgrupamentoPorMetodo() {
		// any other method: Tabela7 column 0
		assertEquals(0.70, avancado("Eletroduto embutido em parede isolante", 0, 2, 0).fatorAgrup, 0);
		// wall or ceiling: Tabela7 column 1 without spacing, Tabela8 with it
		assertEquals(0.79, avancado("Fixação na parede ou teto", 1, 2, 0).fatorAgrup, 0);
		assertEquals(0.55, avancado("Fixação na parede ou teto", 1, 2, 2).fatorAgrup, 0);
		// directly buried: Tabela9; buried conduit: Tabela10, multipolar for XLPE, unipolar otherwise
		assertEquals(0.70, avancado("Diretamente enterrado", 1, 2, 1).fatorAgrup, 0);
		assertEquals(0.85, avancado("Eletroduto enterrado", 2, 2, 1).fatorAgrup, 0);
		assertEquals(0.80, avancado("Eletroduto enterrado", 1, 2, 1).fatorAgrup, 0);
		// buried methods take the soil factors: 1 K.m/W gives 1.18
		assertEquals(1.18, avancado("Diretamente enterrado", 1, 0, 0).fatorResist, 0);
		// Wall mounting keeps the soil factor at 1.0 even with index 0, the index that gives 1.18
		// for a buried method.
		assertEquals(1.0, avancado("Fixação na parede ou teto", 1, 0, 0).fatorResist, 0);
	}

	@Test
	public void condutoresPorFaseAcimaDe300A() {
		// 300 A still fits one conductor per phase. 700 A is split over three, each carrying 700 /
		// 3 ≈ 233.3 A in correnteOrig2, and 1500 A is split over six.
		assertEquals(1, calculado(dim("Eletroduto embutido em parede isolante", 0, 300)).numFases);
		ProjetoDimensionamento d = calculado(dim("Eletroduto embutido em parede isolante", 0, 700));
		assertEquals(3, d.numFases);
		assertEquals(700.0 / 3, d.correnteOrig2, 1e-9);
		assertEquals(6, calculado(dim("Eletroduto embutido em parede isolante", 0, 1500)).numFases);
	}

	@Test
	public void correnteCorrigidaAltaComPoucaCorrenteOuAcimaDasTabelas() {
		// 100 A with grouping 0.38 and 0.50 for the temperature: 526 A corrected, still one conductor
		ProjetoDimensionamento d = dim("Eletroduto embutido em parede isolante", 0, 100);
		d.avancado = true;
		d.numCircuitosIndex = 11;
		d.temperaturaIndex = 10;
		calculado(d);
		assertEquals(1, d.numFases);
		assertEquals(630, d.secaoCabo, 0);
		// 4000 A the same way: 3509 A on each of 6 conductors, above every tabled section
		d.corrente = 4000;
		// Raising only the current keeps the same factors, and calcula throws instead of picking a
		// section.
		IllegalArgumentException erro = assertThrows(IllegalArgumentException.class, d::calcula);
		assertEquals("Corrente de projeto acima da capacidade dos cabos tabelados.", erro.getMessage());
	}

	@Test
	public void metodoCA90GrausPede16mm2Para85A() {
		// Insulation 2 with temperaturaCabo 1 on a wall: 85 A needs 16 mm², whose admissible
		// current is 107 A.
		ProjetoDimensionamento d = dim("Fixação na parede ou teto", 2, 85);
		d.temperaturaCabo = 1;
		calculado(d);
		assertEquals(16, d.secaoCabo, 0);
		assertEquals(107, d.correnteAdm, 0);
	}

	@Test
	public void quedaDeTensaoPorLinhaDaTabela() {
		// PVC in method 1, 40 A -> 10 mm² (46 A); list position 1, by power factor
		ProjetoDimensionamento d = calculado(dim("Eletroduto embutido em parede isolante", 0, 40));
		assertEquals(10, d.secaoCabo, 0);
		assertEquals(46, d.correnteAdm, 0);
		// The drop is table value × current × length / 10 / voltage: 3.63 × 40 × 100 / 10 / 220 =
		// 6.6.
		assertEquals(3.63 * 40 * 100 / 10.0 / 220, d.quedaTensao, 1e-9);
		d = dim("Eletroduto embutido em parede isolante", 0, 40);
		// fp 1 reads another value of the same section, 4.23, giving 4.23 × 40 × 100 / 10 / 220 ≈
		// 7.69.
		d.fp = 1;
		assertEquals(4.23 * 40 * 100 / 10.0 / 220, calculado(d).quedaTensao, 1e-9);
		// on insulators: position 3 and a note
		d = calculado(dim("Sobre isoladores", 0, 40));
		assertEquals(9.3 * 40 * 100 / 10.0 / 220, d.quedaTensao, 1e-9);
		assertTrue(d.Observacao.endsWith("Considerando instalação horizontal com espaçamento de 10cm."));
		// other PVC methods: position 6
		assertEquals(6.0 * 40 * 100 / 10.0 / 220, calculado(dim("Canaleta fechada no piso, solo", 0, 40)).quedaTensao, 1e-9);
		// XLPE in method 2 (A2), three-phase: 16 mm², position 7
		d = dim("Eletroduto embutido em parede isolante", 2, 40);
		d.numPolos = 1;
		calculado(d);
		assertEquals(16, d.secaoCabo, 0);
		// 2.0 × 40 × 100 / 10 / 220 ≈ 3.64; the divisor 10 stays even though the section is 16
		// mm².
		assertEquals(2.0 * 40 * 100 / 10.0 / 220, d.quedaTensao, 1e-9);
	}

	@Test
	public void passoDeSecaoEDeCondutores() {
		ProjetoDimensionamento d = calculado(dim("Eletroduto embutido em parede isolante", 0, 40));
		// The section and conductor count are set by hand and the three steps are then called in
		// order. calculanumFases splits 40 A into 20 A per conductor, calculaCorrenteAdm reads 61
		// A for 16 mm², and the drop uses 2.32: 2.32 × 20 × 100 / 10 / 220 ≈ 2.11.
		d.secaoCabo = 16;
		d.numFases = 2;
		d.calculanumFases();
		d.calculaCorrenteAdm();
		d.calculaQuedaTensao();
		assertEquals(61, d.correnteAdm, 0);
		assertEquals(20, d.correnteOrig2, 0);
		assertEquals(2.32 * 20 * 100 / 10.0 / 220, d.quedaTensao, 1e-9);
	}

	@Test
	public void rodadaBasicaDepoisDaAvancadaNaoHerdaFatores() {
		ProjetoDimensionamento d = dim("Fixação na parede ou teto", 1, 40);
		d.avancado = true;
		d.numCircuitosIndex = 2;
		d.temperaturaIndex = 7;
		calculado(d);
		// The advanced run with index 2 on a wall gives grouping 0.79; temperature index 7 also
		// sets a temperature factor.
		assertEquals(0.79, d.fatorAgrup, 0);
		d.avancado = false;
		// corrente is set again so the basic run starts from 40 A, whatever the first run left in
		// the field.
		d.corrente = 40;
		calculado(d);
		// 46 A is the plain table value for 10 mm², so no grouping or temperature factor from the
		// advanced run may survive into this run.
		assertEquals(46, d.correnteAdm, 0);
		assertEquals(1, d.fatorTemp, 0);
	}
}
