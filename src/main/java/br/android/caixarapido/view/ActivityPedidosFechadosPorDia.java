/*
 * Lists the closed orders of one day; the day text arrives in the "data" extra from
 * ActivityPedidosFechados. atualizarLista passes it as the first filter to
 * RepositorioGeral.listarPedidos together with the localized "fechado" status and binds the result
 * to a PedidosListAdapter. Tapping a row opens ActivityFormPedido with flag "soExibir" so the
 * order is only displayed, and the menu opens ActivityBuscarPedido.
 */
package br.android.caixarapido.view;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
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

public class ActivityPedidosFechadosPorDia extends ListActivity {

	public static final int INSERIR_EDITAR = 1;
	public static final int BUSCAR = 2;
	public static final String CATEGORIA = "caixa";

	private List<Pedido> pedidos;
	public static RepositorioGeral repositorio;

	private Pedido pedido = new Pedido();

	private String data;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		repositorio = new RepositorioGeral(this);
		
		Bundle bundle = getIntent().getExtras();
		// Requires the launching intent to carry extras; getExtras returns null otherwise and this
		// call throws.
		data = bundle.getString("data");

		// onResume runs right after onCreate and loads the list again, so the first display
		// queries twice.
		atualizarLista();
	}

	@Override
	public void onResume() {
		// The list is reloaded before super.onResume, so returning from the read-only form shows
		// fresh data.
		this.atualizarLista();
		super.onResume();
	}

	protected void atualizarLista() {
		pedidos = repositorio.listarPedidos(data, null, null, null, getString(R.string.fechado));
		setListAdapter(new PedidosListAdapter(this, pedidos));

		// The toast shows only when the repository returns null; an empty list shows no message.
		if (pedidos == null)
			Toast.makeText(this, R.string.msg_sem_pedidos_fechados, Toast.LENGTH_SHORT).show();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, INSERIR_EDITAR, 0, R.string.menu_buscar_pedido);
		return true;
	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case (INSERIR_EDITAR):
			Intent buscarPedidoIntent = new Intent(this,
					ActivityBuscarPedido.class);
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
		// The position indexes pedidos, the list the current adapter holds.
		pedido = pedidos.get(position);
		Intent editarPedidoIntent = new Intent(this, ActivityFormPedido.class);
		// instrucao da flag para exibir detalhes do pedido em formato somente
		// leitura
		editarPedidoIntent.putExtra("flag", "soExibir");
		// idPedido
		editarPedidoIntent.putExtra("idPedido", pedido.id);
		// The request code is INSERIR_EDITAR; onActivityResult reloads only when the form returns
		// RESULT_OK.
		startActivityForResult(editarPedidoIntent, INSERIR_EDITAR);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			atualizarLista();
		}
	}

}
