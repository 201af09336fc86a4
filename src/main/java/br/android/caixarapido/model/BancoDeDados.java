package br.android.caixarapido.model;

import android.content.Context;

import br.android.caixarapido.controller.RepositorioGeral;

/**
 * 
 * Conexao com o banco de dados do aplicativo. Define o nome do banco, a versao, o script Create e o script Delete
 * usados pelo SQLiteHelper.
 * 
 */
public class BancoDeDados extends RepositorioGeral {
	/**
	 * Raising this number makes SQLiteHelper.onUpgrade run on existing installs. The create
	 * scripts only run on a new database, so each version needs its own step there.
	 */
	private static final int VERSAO_BANCO = 2;
	private static final String NOME_BANCO = "caixaRapido";

	private SQLiteHelper dbHelper;

	// Criar todos os scripts de delete do banco
	private static final String[] SCRIPT_DATABASE_DELETE = {
			"DROP TABLE IF EXISTS item", 
			"DROP TABLE IF EXISTS produto",
			"DROP TABLE IF EXISTS pedido",
			"DROP TABLE IF EXISTS cliente" };

	/**
	 * Each entry is one statement that onCreate runs in order. Column names must match the
	 * constants in Cliente.Clientes, Item.Itens and Pedido.Pedidos.
	 */
	private static final String[] SCRIPT_DATABASE_CREATE = {
			"CREATE TABLE item (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, qtd INTEGER);",
					
			"CREATE TABLE produto (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, valor TEXT, item1 INTEGER,item2 INTEGER, item3 INTEGER, item4 INTEGER, item5 INTEGER, item6 INTEGER, item7 INTEGER,item8 INTEGER, item9 INTEGER, item10 INTEGER, qtd INTEGER);",

			"CREATE TABLE pedido (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, hora TEXT, produtos TEXT, qtdProduto INTEGER, valorPedido TEXT, valorPago TEXT, valorTroco TEXT, tipoPedido TEXT, formaPagamento TEXT, idCliente INTEGER, status TEXT);",
					
			"CREATE TABLE cliente (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, telefone TEXT, endereco TEXT, complemento TEXT, bairro TEXT, cidade TEXT, uf TEXT, pontoReferencia TEXT, qtdPedidos INTEGER);"};

	/**
	 * Construtor
	 * 
	 * @param context
	 *            - contexto onde sera contruido o banco
	 */
	public BancoDeDados(Context context) {
		dbHelper = new SQLiteHelper(context, NOME_BANCO, VERSAO_BANCO, SCRIPT_DATABASE_CREATE, SCRIPT_DATABASE_DELETE);
		// Opens or creates the database here, so onCreate or onUpgrade runs during construction on
		// the calling thread.
		db = dbHelper.getWritableDatabase();
	}

	/**
	 * Fecha a conexao com o banco
	 */
	public void fechar() {
		if (dbHelper != null) {
			dbHelper.close();
		}
	}

}
