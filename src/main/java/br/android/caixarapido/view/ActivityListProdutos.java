/*
 * Lists products for upkeep: every onResume reloads them in the repository's "listar" mode and
 * binds a new ProdutosListAdapter to the lv_lista ListView. The "novo" button and the menu item
 * both open ActivityFormProduto with flag "novo", and tapping a row opens it with flag "edicao"
 * and that product's id. The reload on resume makes the form's changes appear when the user comes
 * back.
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
import br.android.caixarapido.adapters.ProdutosListAdapter;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Produto;

import java.util.List;

public class ActivityListProdutos extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private Button btnVoltar;
	private Button btnNovo;
	private ListView lvLista;

	private ProdutosListAdapter adapterProdutos;

	private Produto produto;
	private List<Produto> produtos;

	public static Context contexto;
	/**
	 * Static, shared by every instance and replaced in each onCreate.
	 */
	public static RepositorioGeral repositorio;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_produtos);

		btnVoltar = (Button) findViewById(R.id.btn_voltar);
		btnNovo = (Button) findViewById(R.id.btn_novo);

		repositorio = new RepositorioGeral(this);

		btnVoltar.setOnClickListener(this);
		btnNovo.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		atualizarLista();
	}

	@Override
	public void onClick(View v) {
		// The activity listens to both buttons, so the clicked view's id picks the action.
		if (v.getId() == R.id.btn_voltar)
			finish();
		else if (v.getId() == R.id.btn_novo) {
			Intent intent = new Intent(this, ActivityFormProduto.class);
			intent.putExtra("flag", "novo");
			startActivity(intent);
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.lista, menu);
		return true;
	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		int idDoItemClicado = item.getItemId();

		// R.id.menu is the item that R.menu.lista adds in onCreateOptionsMenu.
		if (idDoItemClicado == R.id.menu) {
			Intent intent = new Intent(this, ActivityFormProduto.class);
			intent.putExtra("flag", "novo");
			startActivity(intent);
		}

		return true;
	}

	public void atualizarLista() {

		// produtos is replaced on each refresh, and onItemClick reads positions from this latest
		// list.
		produtos = repositorio.listarProdutos(null, "listar");
		adapterProdutos = new ProdutosListAdapter(this, produtos);

		// Lookup and listener setup run on every refresh; a new adapter replaces the old one
		// rather than updating it.
		lvLista = (ListView) findViewById(R.id.lv_lista);
		lvLista.setAdapter(adapterProdutos);
		lvLista.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		produto = produtos.get(position);
		Intent intent = new Intent(this, ActivityFormProduto.class);
		intent.putExtra("flag", "edicao");
		intent.putExtra("idProduto", produto.id);
		startActivity(intent);
	}
}
