/*
 * Form screen for creating or editing a product. It fills a name field and a price field, shows up
 * to ten linked item slots as checkboxes, and writes everything through RepositorioGeral. With
 * flag "novo", a blank product is stored at once so that it has an id the item selection screen
 * can load and save into. onDestroy removes that blank record if it was never filled in. Picking
 * an item goes through ActivityListItemSeleciona, which saves the link and returns the product id;
 * the product is then reloaded and the checkboxes are rebuilt. Checkbox changes and the typed name
 * and price stay in memory until Salvar writes them.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.model.Produto;

import com.appbrain.AppBrain;

import java.util.Locale;

public class ActivityFormProduto extends Activity implements View.OnClickListener {
	/**
	 * Tag used for the log message in onActivityResult.
	 */
	public static final String CATEGORIA = "ActivityFormProduto";
	/**
	 * Shared static; each onCreate replaces it with a repository bound to the new activity.
	 */
	public static RepositorioGeral repositorio;
	/**
	 * Result code that onCreate sets for whichever screen started this one.
	 */
	public static final int CODIGO_ATUALIZACAO = 10;

	private TextView tvTitulo;
	private EditText etNome, etPrecoVenda;
	private CheckBox cbItem1, cbItem2, cbItem3, cbItem4, cbItem5, cbItem6,
			cbItem7, cbItem8, cbItem9, cbItem10;
	private Button btnSalvar, btnVoltar, btnSelecionaItem, btnApagar;
	/**
	 * Mode read from the intent extra "flag", either "novo" or "edicao"; onDestroy reads it again.
	 */
	private String flag;
	private long idProduto;
	/**
	 * Product being edited; every checkbox listener and onClick write into this object.
	 */
	private Produto produto;
	/**
	 * Price text as it was just before the current edit, recorded by beforeTextChanged so that
	 * onTextChanged can tell whether reformatting changes anything.
	 */
	private String valorText;
	/**
	 * Items loaded for each of the ten slots by atualizarListaItens; a ticked checkbox copies the
	 * id of its matching item back into produto.
	 */
	private Item item1, item2, item3, item4, item5, item6, item7, item8, item9,
			item10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_form_produto);
		repositorio = new RepositorioGeral(this);
		// Tells the product list to refresh, whatever way this screen is closed. A result must be
		// set before finish, so it is set here.
		setResult(CODIGO_ATUALIZACAO, new Intent(this,
				ActivityListProdutos.class));

		tvTitulo = (TextView) findViewById(R.id.tv_titulo);
		etNome = (EditText) findViewById(R.id.et_nome);
		etPrecoVenda = (EditText) findViewById(R.id.et_preco_venda);
		cbItem1 = (CheckBox) findViewById(R.id.cb_item_1);
		cbItem2 = (CheckBox) findViewById(R.id.cb_item_2);
		cbItem3 = (CheckBox) findViewById(R.id.cb_item_3);
		cbItem4 = (CheckBox) findViewById(R.id.cb_item_4);
		cbItem5 = (CheckBox) findViewById(R.id.cb_item_5);
		cbItem6 = (CheckBox) findViewById(R.id.cb_item_6);
		cbItem7 = (CheckBox) findViewById(R.id.cb_item_7);
		cbItem8 = (CheckBox) findViewById(R.id.cb_item_8);
		cbItem9 = (CheckBox) findViewById(R.id.cb_item_9);
		cbItem10 = (CheckBox) findViewById(R.id.cb_item_10);
		btnSelecionaItem = (Button) findViewById(R.id.btn_seleciona_item);
		btnSalvar = (Button) findViewById(R.id.btn_salvar);
		btnVoltar = (Button) findViewById(R.id.btn_voltar);
		btnApagar = (Button) findViewById(R.id.btn_apagar);

		// AppBrain is only initialised when Utilidades reports an active connection.
		if (Utilidades.conexaoInternetAtiva(this)) {
			AppBrain.init(this);
		}

		// Recuperar parâmetros
		Bundle parametro = getIntent().getExtras();

		if (parametro != null) {
			flag = parametro.getString("flag");

			// The new product is stored right away and read back because its id comes from storage
			// and is needed before the product is complete, for example to pass to the item
			// selection screen.
			if (flag.equals("novo")) {
				tvTitulo.setText(getString(R.string.tt_produto_novo));

				// Criar um objeto produto
				produto = new Produto(0, "", "0", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
						0);

				// Salvar produto no banco de dados
				repositorio.salvarProduto(produto);

				// Recuperar o produto salvo, já com seu id
				produto = repositorio.ultimoProdutoSalvo();

			} else if (flag.equals("edicao")) {
				// Setar id do produto a ser editado
				idProduto = parametro.getLong("idProduto");
				produto = repositorio.getProduto(idProduto);
				// Only the edit path enables Salvar and Apagar here; on the new-product path,
				// Salvar is enabled by the name watcher once text is typed.
				btnSalvar.setEnabled(true);
				btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
				btnApagar.setEnabled(true);
				btnApagar.setBackgroundResource(R.drawable.button_amarelo);

				// A missing record ends the screen before any field is filled, so the code after
				// this block does not run with a null produto on the edit path.
				if (produto != null) {
					atualizarListaItens();
				} else {
					Toast.makeText(this,
							getString(R.string.tst_produto_erro_01),
							Toast.LENGTH_SHORT).show();
					finish();
					return;
				}
			}
		}

		// The stored name and price are set before the watchers below are attached, so loading
		// them does not run the formatting or button logic.
		etNome.setText(produto.nome);
		etPrecoVenda.setText(produto.valor);

		// Ativa/desativa botão de salvar
		etNome.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Save is enabled only while the name is non-empty; the price is checked later, in
				// onClick.
				if (!etNome.getText().toString().equals("")) {
					btnSalvar.setEnabled(true);
					btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
				} else {
					btnSalvar.setEnabled(false);
					btnSalvar.setBackgroundResource(R.drawable.button_padrao_amarelo);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Formata campo de valores de venda
		etPrecoVenda.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// An empty field or a lone "." is replaced by the zero-real text and selected, so
				// the next keystroke overwrites it; this setText re-enters the watcher.
				if (etPrecoVenda.getText().toString().equals("")
						|| etPrecoVenda.getText().toString().equals(".")) {

					etPrecoVenda.setText(getString(R.string.zero_real));
					etPrecoVenda.selectAll();
				}

				// Formatar valor
				if (!String
						.format(Locale.getDefault(),
								"%.2f",
								Double.parseDouble(etPrecoVenda.getText()
										.toString().replace(",", "")
										.replace(".", "")) / 100)
						.replace(".", ",").equals(valorText)) {

					// Every digit is kept and the number is read as cents. With "0,00" showing,
					// typing 5 gives "0,005", digits "0005", 5/100 = 0.05, shown as "0,05".
					// setText re-enters this watcher: that pass compares "0,05" with its pre-edit
					// text "0,005" and sets it once more, and the third pass finds them equal and
					// stops. Replacing "." with "," gives a comma decimal whether the default
					// locale uses a point or a comma.
					etPrecoVenda.setText(String
							.format(Locale.getDefault(),
									"%.2f",
									Double.parseDouble(etPrecoVenda.getText()
											.toString().replace(",", "")
											.replace(".", "")) / 100)
							.replace(".", ","));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Runs before every change, including the ones made by setText above, so valorText
				// always holds the text this pass started from.
				valorText = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The cursor is kept at the end so new digits are always appended to the cents.
				etPrecoVenda.setSelection(etPrecoVenda.length());
			}
		});

		// Vincular/desvincular itens do produto conforme a seleção
		cbItem1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unticking sets the slot to 0 (no item) in memory only; ticking restores the id
				// of the item loaded for that slot. The nine listeners below follow the same
				// pattern, and atualizarListaItens triggers them through setChecked.
				if (!cbItem1.isChecked()) {
					produto.item1 = 0;
				} else {
					produto.item1 = item1.id;
				}
			}
		});

		cbItem2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem2.isChecked()) {
					produto.item2 = 0;
				} else {
					produto.item2 = item2.id;
				}
			}
		});

		cbItem3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem3.isChecked()) {
					produto.item3 = 0;
				} else {
					produto.item3 = item3.id;
				}
			}
		});

		cbItem4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem4.isChecked()) {
					produto.item4 = 0;
				} else {
					produto.item4 = item4.id;
				}
			}
		});

		cbItem5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem5.isChecked()) {
					produto.item5 = 0;
				} else {
					produto.item5 = item5.id;
				}
			}
		});

		cbItem6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem6.isChecked()) {
					produto.item6 = 0;
				} else {
					produto.item6 = item6.id;
				}
			}
		});

		cbItem7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem7.isChecked()) {
					produto.item7 = 0;
				} else {
					produto.item7 = item7.id;
				}
			}
		});

		cbItem8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem8.isChecked()) {
					produto.item8 = 0;
				} else {
					produto.item8 = item8.id;
				}
			}
		});

		cbItem9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem9.isChecked()) {
					produto.item9 = 0;
				} else {
					produto.item9 = item9.id;
				}
			}
		});

		cbItem10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (!cbItem10.isChecked()) {
					produto.item10 = 0;
				} else {
					produto.item10 = item10.id;
				}
			}
		});

		// Listener para abrir a tela de seleção de itens
		btnSelecionaItem.setOnClickListener(this);

		// Listener para o botão voltar
		btnVoltar.setOnClickListener(this);

		// Listener para o botão apagar
		btnApagar.setOnClickListener(this);

		// Listener para o botão salvar
		btnSalvar.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// A product created by "novo" and never saved still has no name and a zero price, so the
		// blank record stored in onCreate is removed and does not stay behind, also when the
		// screen is recreated with text already typed.
		if (flag.equals("novo") && produto.nome.equals("")
				&& (produto.valor.equals("0")
				|| produto.valor.equals("0,00"))) {
			repositorio.deletarProduto(produto.id);
		}
	}

	@Override
	public void onClick(View v) {
		// Request code 1 is passed, but onActivityResult checks only the result code.
		if (v.getId() == R.id.btn_seleciona_item) {
			startActivityForResult(new Intent(this,
					ActivityListItemSeleciona.class).putExtra("idProduto",
					produto.id), 1);
		} else if (v.getId() == R.id.btn_voltar) {
			finish();
		} else if (v.getId() == R.id.btn_apagar) {
			// Apagar deletes at once; the result set in onCreate still tells the product list to
			// refresh.
			repositorio.deletarProduto(produto.id);
			Toast.makeText(this, R.string.tst_produto_apagado,
					Toast.LENGTH_LONG).show();
			finish();
		} else if (v.getId() == R.id.btn_salvar) {
			// Verificar campos obrigatórios
			produto.nome = etNome.getText().toString();
			// Name and price are copied into produto before validation, so after a rejected save
			// the in-memory product holds the typed text, and onDestroy's blank check sees it.
			produto.valor = etPrecoVenda.getText().toString();
			// qtd is replaced on every save attempt by whatever atualizaEstoque returns for this
			// product.
			produto.qtd = repositorio.atualizaEstoque(produto);

			// An empty price is counted as "0" so the required-field check below rejects it, as
			// is the formatted zero price.
			if (produto.valor.equals("")) {
				produto.valor = "0";
			}

			// Verificar preenchimento dos campos
			if (produto.nome.equals("") || produto.valor.equals("0")
					|| produto.valor.equals(getString(R.string.zero_real))) {
				Toast.makeText(this, getString(R.string.tst_campo_obrigatorio),
						Toast.LENGTH_SHORT).show();
			} else {
				// After a successful save the name is non-empty, so onDestroy keeps the record
				// created for "novo".
				repositorio.salvarProduto(produto);
				Toast.makeText(this, getString(R.string.tst_produto_salvo),
						Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; leaving the selection screen any other way keeps produto and
		// the checkboxes as they were.
		if (resultCode == Activity.RESULT_OK) {
			Log.i(CATEGORIA, "onActivityResult()");
			// The in-memory product is replaced by the stored one, which the selection screen has
			// just saved, so checkbox unticks not yet saved give way to the stored slots.
			produto = repositorio.getProduto(data.getLongExtra("idProduto", 0));
			atualizarListaItens();
		}
	}

	/**
	 * For each slot, a non-zero id loads the Item, shows its checkbox with the item's name and
	 * ticks it, while a zero hides, clears and unticks it. Any checkbox listener that fires writes
	 * back the value the slot already holds. Example: item1 = 7 and item2 = 0 show cbItem1 ticked
	 * with item 7's name and hide cbItem2.
	 */
	public void atualizarListaItens() {
		if (produto.item1 != 0) {
			item1 = repositorio.getItem(produto.item1);
			cbItem1.setText(item1.nome);
			cbItem1.setVisibility(View.VISIBLE);
			cbItem1.setChecked(true);
		} else {
			cbItem1.setText("");
			cbItem1.setVisibility(View.GONE);
			cbItem1.setChecked(false);
		}

		if (produto.item2 != 0) {
			item2 = repositorio.getItem(produto.item2);
			cbItem2.setText(item2.nome);
			cbItem2.setVisibility(View.VISIBLE);
			cbItem2.setChecked(true);
		} else {
			cbItem2.setText("");
			cbItem2.setVisibility(View.GONE);
			cbItem2.setChecked(false);
		}

		if (produto.item3 != 0) {
			item3 = repositorio.getItem(produto.item3);
			cbItem3.setText(item3.nome);
			cbItem3.setVisibility(View.VISIBLE);
			cbItem3.setChecked(true);
		} else {
			cbItem3.setText("");
			cbItem3.setVisibility(View.GONE);
			cbItem3.setChecked(false);
		}

		if (produto.item4 != 0) {
			item4 = repositorio.getItem(produto.item4);
			cbItem4.setText(item4.nome);
			cbItem4.setVisibility(View.VISIBLE);
			cbItem4.setChecked(true);
		} else {
			cbItem4.setText("");
			cbItem4.setVisibility(View.GONE);
			cbItem4.setChecked(false);
		}

		if (produto.item5 != 0) {
			item5 = repositorio.getItem(produto.item5);
			cbItem5.setText(item5.nome);
			cbItem5.setVisibility(View.VISIBLE);
			cbItem5.setChecked(true);
		} else {
			cbItem5.setText("");
			cbItem5.setVisibility(View.GONE);
			cbItem5.setChecked(false);
		}

		if (produto.item6 != 0) {
			item6 = repositorio.getItem(produto.item6);
			cbItem6.setText(item6.nome);
			cbItem6.setVisibility(View.VISIBLE);
			cbItem6.setChecked(true);
		} else {
			cbItem6.setText("");
			cbItem6.setVisibility(View.GONE);
			cbItem6.setChecked(false);
		}

		if (produto.item7 != 0) {
			item7 = repositorio.getItem(produto.item7);
			cbItem7.setText(item7.nome);
			cbItem7.setVisibility(View.VISIBLE);
			cbItem7.setChecked(true);
		} else {
			cbItem7.setText("");
			cbItem7.setVisibility(View.GONE);
			cbItem7.setChecked(false);
		}

		if (produto.item8 != 0) {
			item8 = repositorio.getItem(produto.item8);
			cbItem8.setText(item8.nome);
			cbItem8.setVisibility(View.VISIBLE);
			cbItem8.setChecked(true);
		} else {
			cbItem8.setText("");
			cbItem8.setVisibility(View.GONE);
			cbItem8.setChecked(false);
		}

		if (produto.item9 != 0) {
			item9 = repositorio.getItem(produto.item9);
			cbItem9.setText(item9.nome);
			cbItem9.setVisibility(View.VISIBLE);
			cbItem9.setChecked(true);
		} else {
			cbItem9.setText("");
			cbItem9.setVisibility(View.GONE);
			cbItem9.setChecked(false);
		}

		if (produto.item10 != 0) {
			item10 = repositorio.getItem(produto.item10);
			cbItem10.setText(item10.nome);
			cbItem10.setVisibility(View.VISIBLE);
			cbItem10.setChecked(true);
		} else {
			cbItem10.setText("");
			cbItem10.setVisibility(View.GONE);
			cbItem10.setChecked(false);
		}

		// The select button is disabled only when all ten item fields hold a loaded Item; nothing
		// in this class enables it again.
		if (item1 != null && item2 != null && item3 != null && item4 != null
				&& item5 != null && item6 != null && item7 != null
				&& item8 != null && item9 != null && item10 != null) {
			btnSelecionaItem.setEnabled(false);
			btnSelecionaItem.setBackgroundResource(R.drawable.button_padrao);
		}
	}
}
