/*
 * Holds one client record in public fields and publishes the column names and order used to read
 * and write the cliente table. colunas lists the columns in the same order as the cliente CREATE
 * statement, so a cursor built from it has _id at index 0 and qtdPedidos at index 9. The
 * constructor without an id leaves id at 0; the one with an id also sets it.
 */
package br.android.caixarapido.model;

import android.provider.BaseColumns;

public class Cliente {

	public long id;
	public String nome;
	public String telefone;
	public String endereco;
	public String complemento;
	public String bairro;
	public String cidade;
	public String uf;
	public String pontoReferencia;
	public int qtdPedidos;
	
	
	/**
	 * Projection array where position equals cursor column index, so reordering it shifts every
	 * index a reader relies on, for example index 3 is endereco.
	 */
	public static final String[] colunas = { 	Clientes._ID,
												Clientes.NOME,
												Clientes.TELEFONE,
												Clientes.ENDERECO,
												Clientes.COMPLEMENTO,
												Clientes.BAIRRO,
												Clientes.CIDADE,
												Clientes.UF,
												Clientes.PONTO_REFERENCIA,
												Clientes.QTD_PEDIDOS};
	
	public Cliente(){
		
	}

	public Cliente(String nome, String telefone, String endereco, String complemento, String bairro, String cidade, String uf, String pontoRef, int qtdPedidos){
		this.nome = nome;
		this.telefone = telefone;
		this.endereco = endereco;
		this.complemento = complemento;
		this.bairro = bairro;
		this.cidade = cidade;
		this.uf = uf;
		this.pontoReferencia = pontoRef;
		this.qtdPedidos = qtdPedidos;
	}

	public Cliente(long id, String nome, String telefone, String endereco, String complemento, String bairro, String cidade, String uf, String pontoRef, int qtdPedidos){
		this.id = id;
		this.nome = nome;
		this.telefone = telefone;
		this.endereco = endereco;
		this.complemento = complemento;
		this.bairro = bairro;
		this.cidade = cidade;
		this.uf = uf;
		this.pontoReferencia = pontoRef;
		this.qtdPedidos = qtdPedidos;
	}
	
	/**
	 * Column names for the cliente table; _ID comes from BaseColumns, which supplies the "_id" key
	 * column that Android cursor adapters require.
	 */
	public static final class Clientes implements BaseColumns {

		/**
		 * Atributos da tabela
		 */
		public static final String NOME = "nome";
		public static final String TELEFONE = "telefone";
		public static final String ENDERECO = "endereco";
		public static final String COMPLEMENTO = "complemento";
		public static final String BAIRRO = "bairro";
		public static final String CIDADE = "cidade";
		public static final String UF = "uf";
		public static final String PONTO_REFERENCIA = "pontoReferencia";
		public static final String QTD_PEDIDOS = "qtdPedidos";

		/**
		 * Ordenacao default da tabela
		 */
		public static final String DEFAULT_SORT_ORDER = _ID + " ASC";
	}
}
