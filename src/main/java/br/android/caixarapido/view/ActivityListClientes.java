/*
 * Lists every client returned by RepositorioGeral and opens ActivityFormCliente in one of two
 * ways: blank with flag "novo", from the Novo button or the menu entry, or for editing with flag
 * "edicao" and the tapped client's id. The list is rebuilt in onResume, so changes made in the
 * form show on return.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import br.android.caixarapido.R;
import br.android.caixarapido.adapters.ClienteListAdapter;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Cliente;

import java.util.List;

public class ActivityListClientes extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	public static Context contexto;
	public static RepositorioGeral repositorio;
	
	private Button btnNovo, btnVoltar;
	private ListView lvLista;
	private Cliente cliente;
	private ClienteListAdapter adapterClientes;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_clientes);
		
		btnVoltar = (Button) findViewById(R.id.btn_voltar);
		btnNovo = (Button) findViewById(R.id.btn_novo);
		
		repositorio = new RepositorioGeral(this);
		
		btnVoltar.setOnClickListener(this);
		btnNovo.setOnClickListener(this);
	}
	
	/**
	 * onResume also runs right after onCreate, so this is where the list is first filled as well
	 * as refreshed.
	 */
	public void onResume() {
		super.onResume();
		atualizarLista();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_voltar) {
			finish();
		} else if (v.getId() == R.id.btn_novo) {
			startActivity(new Intent(this, ActivityFormCliente.class).putExtra("flag", "novo"));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.lista, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// The R.id.menu entry does the same as the Novo button; true is returned for every item,
		// handled or not.
		if (item.getItemId() == R.id.menu) {
			startActivity(new Intent(this, ActivityFormCliente.class).putExtra("flag", "novo"));
		}

		return true;
	}

	/**
	 * Each call queries the repository again and attaches a new adapter and the row click
	 * listener.
	 */
	public void atualizarLista() {
		// Preencher lista de clientes
		List<Cliente> clientes = repositorio.listarClientes(null, null);
		adapterClientes = new ClienteListAdapter(ActivityListClientes.this, clientes);
		
		// Posicionar listView em seu respectivo lugar
		lvLista = (ListView) findViewById(R.id.lv_lista);

		// Adicionar adaptador a ListView
		lvLista.setAdapter(adapterClientes);		
		lvLista.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row position is looked up in the current adapter, and that client's id goes out as
		// "idCliente".
		cliente = (Cliente) adapterClientes.getItem(position);
		startActivity(new Intent(this, ActivityFormCliente.class).putExtra("flag", "edicao").putExtra("idCliente", cliente.id));
	}
}
