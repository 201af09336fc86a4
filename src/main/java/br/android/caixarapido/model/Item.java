package br.android.caixarapido.model;

import android.provider.BaseColumns;

public class Item {
	
	public long id;
	public String nome;
	public int qtd;
	
	/**
	 * Columns of the item table, in create-script order.
	 */
	public static final String[] colunas = { 	Itens._ID,
												Itens.NOME,
												Itens.QTD };
	
	public Item(){
		
	}
	
	public Item(String nome, int qtd){
		this.nome = nome;
		this.qtd = qtd;
	}
		
	/**
	 * qtd is an INTEGER column. The form fills it with Integer.parseInt of the quantity field.
	 */
	public Item(long id, String nome, int qtd){
		this.id = id;
		this.nome = nome;
		this.qtd = qtd;
	}
	
	/**
	 * Classe que corresponde a tabela da classe Item no banco
	 * 
	 */
	public static final class Itens implements BaseColumns {

		/**
		 * Atributos da tabela
		 */
		public static final String _ID = "_id";
		public static final String NOME = "nome";
		public static final String QTD = "qtd";

		/**
		 * Ordenacao default da tabela
		 */
		public static final String DEFAULT_SORT_ORDER = _ID + " ASC";
	}

}
