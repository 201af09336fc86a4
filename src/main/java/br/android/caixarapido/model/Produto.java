/*
 * Plain data holder for one product row: an id, a name, a price kept as text, ten item-id slots
 * and a quantity. It is filled either field by field after the empty constructor or all at once
 * through the full one.
 */
package br.android.caixarapido.model;

public class Produto {

	public long id;
	public String nome;
	/**
	 * Price is kept as text; the tests store it with a comma decimal, e.g. "8,00".
	 */
	public String valor;
	/**
	 * Ids of the items the product is made of. A slot holding 0 is empty.
	 */
	public long item1;
	public long item2;
	public long item3;
	public long item4;
	public long item5;
	public long item6;
	public long item7;
	public long item8;
	public long item9;
	public long item10;
	public int qtd;

	public Produto(){

	}

	/**
	 * Parameters follow the produto table's column order that BancoDeDadosTest checks: _id, nome,
	 * valor, item1 to item10, then qtd.
	 */
	public Produto(long id, String nome, String valor, long item1, long item2, long item3, long item4, long item5,
			long item6, long item7, long item8, long item9, long item10, int qtd){
		this.id = id;
		this.nome = nome;
		this.valor = valor;
		this.item1 = item1;
		this.item2 = item2;
		this.item3 = item3;
		this.item4 = item4;
		this.item5 = item5;
		this.item6 = item6;
		this.item7 = item7;
		this.item8 = item8;
		this.item9 = item9;
		this.item10 = item10;
		this.qtd = qtd;
	}
}
