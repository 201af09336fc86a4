/*
 * Lets the user pick one item from the full item list and links it to the product whose id arrived
 * as "idProduto". The item goes into the product's first empty slot out of ten. The product is
 * saved here, and its id is returned with RESULT_OK so that the calling form can reload it.
 */
package br.android.caixarapido.view;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import br.android.caixarapido.adapters.ItemListAdapter;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.model.Produto;

import java.util.List;

public class ActivityListItemSeleciona extends ListActivity {
	protected static final int INSERIR_EDITAR = 1;
	protected static final int BUSCAR = 2;
	protected static final int SELECIONAR = 3;
	protected static final String CATEGORIA = "caixa";

	private List<Item> itens;
	/**
	 * Default empty product, kept when the intent carries no extras.
	 */
	private Produto produto = new Produto();
	public static RepositorioGeral repositorio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		repositorio = new RepositorioGeral(this);
		atualizarLista();

		Bundle parametro = getIntent().getExtras();

		if (parametro != null) {
			produto = repositorio.getProduto(parametro.getLong("idProduto"));
		}
	}
	
	protected void atualizarLista() {
		itens = repositorio.listarItens();
		setListAdapter(new ItemListAdapter(this, itens));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		selecionaItem(position);
	}

	/**
	 * Slots are tried from item1 to item10, and the first one holding 0 takes the id; with item1 =
	 * 4 and item2 = 0, the pick goes into item2. When all ten are filled nothing changes, yet the
	 * product is still saved and RESULT_OK returned. An item that is already linked is stored
	 * again in the next free slot.
	 */
	protected void selecionaItem(int position) {
		Item item = itens.get(position);

		if (produto.item1 == 0) {
			produto.item1 = item.id;
		} else if (produto.item2 == 0) {
			produto.item2 = item.id;
		} else if (produto.item3 == 0) {
			produto.item3 = item.id;
		} else if (produto.item4 == 0) {
			produto.item4 = item.id;
		} else if (produto.item5 == 0) {
			produto.item5 = item.id;
		} else if (produto.item6 == 0) {
			produto.item6 = item.id;
		} else if (produto.item7 == 0) {
			produto.item7 = item.id;
		} else if (produto.item8 == 0) {
			produto.item8 = item.id;
		} else if (produto.item9 == 0) {
			produto.item9 = item.id;
		} else if (produto.item10 == 0) {
			produto.item10 = item.id;
		}

		repositorio.salvarProduto(produto);
		setResult(RESULT_OK, new Intent(this, ActivityFormProduto.class).putExtra("idProduto", produto.id));
		finish();
	}
}
