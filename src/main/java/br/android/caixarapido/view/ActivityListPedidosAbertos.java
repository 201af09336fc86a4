/*
 * Shows the orders whose status equals the localized "aberto" string and reloads them from
 * RepositorioGeral on every resume and after the order form returns. Tapping a row opens
 * ActivityFormPedido in edit mode for that order's id, and the options menu opens
 * ActivityBuscarPedido. The pedidos field is the same list the adapter was built from, so a row
 * position indexes it directly.
 */
package br.android.caixarapido.view;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.adapters.PedidosListAdapter;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Pedido;

import java.util.List;

public class ActivityListPedidosAbertos extends ListActivity {

	public static final int INSERIR_EDITAR = 1;
	public static final int BUSCAR = 2;
	public static final String CATEGORIA = "caixa";

	private List<Pedido> pedidos;
	/**
	 * Static and reassigned in every onCreate, so all instances share the repository of the most
	 * recently created one.
	 */
	public static RepositorioGeral repositorio;

	private Pedido pedido = new Pedido();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w(CATEGORIA, "PedidosAbertos onCreate()");
		
		// Must run before onResume, which reads through this repository to fill the list.
		repositorio = new RepositorioGeral(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		this.atualizarLista();
		
		// pedidos was just filled by atualizarLista; an empty result only shows a toast and the
		// empty adapter stays bound.
		if(pedidos.size() == 0)
			Toast.makeText(ActivityListPedidosAbertos.this, R.string.msg_sem_pedidos_abertos,
					Toast.LENGTH_SHORT).show();
	}

	public void atualizarLista() {
		Log.w(CATEGORIA, "atualizarLista()");
		// listar pedidos com status somente "aberto"
		pedidos = repositorio.listarPedidos(null, null, null, null, getString(R.string.aberto));
		setListAdapter(new PedidosListAdapter(this, pedidos));
		
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, INSERIR_EDITAR, 0, R.string.add_edit_pedido_buscar);
		return true;
	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case (INSERIR_EDITAR):
			Intent buscarPedidoIntent = new Intent(this, ActivityBuscarPedido.class);
			startActivity(buscarPedidoIntent);
			break;
		}

		return true;
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		editarPedido(position);
	}

	protected void editarPedido(int position) {
		// The position matches pedidos because the current adapter was built from this same list.
		pedido = pedidos.get(position);
		Intent editarPedidoIntent = new Intent(this, ActivityFormPedido.class);
		editarPedidoIntent.putExtra("flag", "edicao");
		editarPedidoIntent.putExtra("idPedido", pedido.id);
		startActivityForResult(editarPedidoIntent, INSERIR_EDITAR);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.w(CATEGORIA, "onActivityResult()");
		// Reloads for any requestCode and resultCode, so a cancelled edit also refreshes the list.
		atualizarLista();
	}

}
