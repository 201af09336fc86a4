/*
 * Holds one order in public fields and names the pedido table's columns. colunas follows the same
 * order as the pedido CREATE statement, from _id at index 0 to status at index 11. Date, time and
 * money amounts are kept as strings to match the TEXT columns, so any arithmetic on them needs
 * parsing by the caller. idCliente holds a client's _id as a plain long; the schema declares no
 * foreign key for it.
 */
package br.android.caixarapido.model;

import android.provider.BaseColumns;

public class Pedido {
	
	public long id;
	public String data;
	public String hora;
	public String produtos;
	public int qtdProduto;
	public String valorPedido;
	public String valorPago;
	public String valorTroco;
	public String tipoPedido;
	public String formaPagamento;	
	public long idCliente;
	public String status;
	
	
	/**
	 * Projection in table order; readers that fetch columns by position depend on this sequence,
	 * for example index 5 is valorPedido and index 10 is idCliente.
	 */
	public static final String[] colunas = { 	Pedidos._ID,
												Pedidos.DATA,
												Pedidos.HORA,
												Pedidos.PRODUTOS,
												Pedidos.QTD_PRODUTO,
												Pedidos.VALOR_PEDIDO,
												Pedidos.VALOR_PAGO,
												Pedidos.VALOR_TROCO,
												Pedidos.TIPO_PEDIDO,
												Pedidos.FORMA_PAGAMENTO,
												Pedidos.ID_CLIENTE,
												Pedidos.STATUS};
	
	public Pedido(){
		
	}
	
	/**
	 * Builds an order that has no id yet, so id keeps its default of 0.
	 */
	public Pedido(String data, String hora, String produtos, int qtdProduto, String valorPedido, String valorPago, 
			String valorTroco, String tipoPedido, String formaPagamento, long idCliente, String status){
		this.data = data;
		this.hora = hora;
		this.produtos = produtos;
		this.qtdProduto = qtdProduto;
		this.valorPedido = valorPedido;
		this.valorPago = valorPago;
		this.valorTroco = valorTroco;
		this.tipoPedido = tipoPedido;
		this.formaPagamento = formaPagamento;
		this.idCliente = idCliente;
		this.status = status;
	}
	
	public Pedido(long id, String data, String hora, String produtos, int qtdProduto, String valorPedido, String valorPago,
			String valorTroco, String tipoPedido, String formaPagamento, long idCliente, String status) {
		this.id = id;
		this.data = data;
		this.hora = hora;
		this.produtos = produtos;
		this.qtdProduto = qtdProduto;
		this.valorPedido = valorPedido;
		this.valorPago = valorPago;
		this.valorTroco = valorTroco;
		this.tipoPedido = tipoPedido;
		this.formaPagamento = formaPagamento;
		this.idCliente = idCliente;
		this.status = status;
	}

	/**
	 * Column names for the pedido table; _ID is redeclared here with the same "_id" value that
	 * BaseColumns provides.
	 */
	public static final class Pedidos implements BaseColumns {
	
		/**
		 * Atributos da tabela
		 */
		public static final String _ID = "_id";
		public static final String DATA = "data";
		public static final String HORA = "hora";
		public static final String PRODUTOS = "produtos";
		public static final String QTD_PRODUTO = "qtdProduto";
		public static final String VALOR_PEDIDO = "valorPedido";
		public static final String VALOR_PAGO = "valorPago";
		public static final String VALOR_TROCO = "valorTroco";
		public static final String TIPO_PEDIDO = "tipoPedido";
		public static final String FORMA_PAGAMENTO = "formaPagamento";
		public static final String ID_CLIENTE = "idCliente";
		public static final String STATUS = "status";
		
	
		/**
		 * Ordenacao default da tabela
		 */
		public static final String DEFAULT_SORT_ORDER = _ID + " ASC";
	}
}
