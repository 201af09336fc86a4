/*
 * Lets the user pick one product to add to an order and then returns to the order form. onCreate
 * loads the selectable products and fetches the order named by the "idPedido" extra. A tap appends
 * the product id and "|" to the order's produtos text, takes one unit from stock, saves the order
 * and finishes with result code SELECIONOU and the order id.
 */
package br.android.caixarapido.view;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import br.android.caixarapido.adapters.ProdutosListAdapter;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.model.Pedido;
import br.android.caixarapido.model.Produto;

import java.util.ArrayList;
import java.util.List;

public class ActivityListProdutoSelecao extends ListActivity {

	protected static final int SELECIONOU = 2;
	protected static final String CATEGORIA = "SelecionaProduto";

	/**
	 * Static, so every instance shares the repository created by the latest onCreate.
	 */
	protected static RepositorioGeral repositorio;

	protected List<Produto> produtos = new ArrayList<Produto>();
	protected Produto produto = new Produto();
	protected Pedido pedido = new Pedido();
	protected Item item = new Item();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		repositorio = new RepositorioGeral(this);
		this.atualizarLista();
		
		// obter bundle com o pedido
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			pedido = repositorio.getPedido(bundle.getLong("idPedido"));
			
			if(pedido != null){
				// A produtos value of just "|" is emptied first, so appending id 7 gives "7|"
				// rather than "|7|".
				if(pedido.produtos.equals("|"))
					pedido.produtos = "";
				Log.i(CATEGORIA, "pedido.produtos = " + pedido.produtos);
			}
		}
	}

	private void atualizarLista() {
		produtos = repositorio.listarProdutos(null, "selecionar");
		setListAdapter(new ProdutosListAdapter(this, produtos));
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		selecionaProduto(position);
	}

	protected void selecionaProduto(int position) {
		// The position indexes produtos, the list the current adapter was built from.
		produto = produtos.get(position);
		
		// acrescenta o id do produto a lista do pedido, separado por "|"
		pedido.produtos += produto.id + "|";
		
		// Stock drops by one unit before the order is saved, and both happen before the activity
		// finishes.
		repositorio.atualizaEstoque(produto, 1, "retirar");
		repositorio.salvarPedido(pedido);
		
		Intent i = new Intent(this, ActivityFormPedido.class);
		i.putExtra("idPedido", pedido.id);

		// The result code is SELECIONOU (2), not RESULT_OK, so the caller must check for that
		// value.
		setResult(SELECIONOU, i);

		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK reloads the products; other result codes leave the list as it is.
		if (resultCode == RESULT_OK) {
			atualizarLista();
		}
	}
}
