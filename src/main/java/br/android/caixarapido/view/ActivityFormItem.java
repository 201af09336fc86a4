/*
 * Shows a form to create or edit an item that has a name and an integer quantity, and writes it
 * through RepositorioGeral. onCreate reads the "flag" extra. With "edicao" it loads the item for
 * the "idItem" extra and enables Salvar and Apagar; with "novo" it builds Item(0, "", 0). Watchers
 * on nome and qtd enable Salvar only while both are non-empty. Salvar parses the quantity before
 * saving, and Apagar opens a confirmation dialog that deletes only when repositorio.ItemComProduto
 * returns false.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Item;

public class ActivityFormItem extends Activity implements View.OnClickListener{
	public static final String CATEGORIA = "ActivityFormItem";
	/**
	 * Static, so every instance of this activity shares it, and each onCreate replaces it.
	 */
	public static RepositorioGeral repositorio;
	
	private Item item;
	private String flag;
	
	private TextView tvTitulo;
	private EditText etNome, etQtd;
	private Button btnSalvar, btnVoltar, btnApagar;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_form_item);
		
		tvTitulo = (TextView) findViewById(R.id.tv_titulo);
		etNome = (EditText) findViewById(R.id.et_nome);
		etQtd = (EditText) findViewById(R.id.et_qtd);
		btnSalvar = (Button) findViewById(R.id.btn_salvar);
		btnVoltar = (Button) findViewById(R.id.btn_voltar);
		btnApagar = (Button) findViewById(R.id.btn_apagar); 
		
		repositorio = new RepositorioGeral(this);
		
		//desativando o botão salvar
		btnSalvar.setEnabled(false);
		btnSalvar.setBackgroundResource(R.drawable.button_padrao);
		
		//desativando o botão apagar
		btnApagar.setEnabled(false);
		btnApagar.setBackgroundResource(R.drawable.button_padrao);
		
		//recuperando a flag enviada
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			flag = extras.getString("flag");
			if(flag.equals("edicao")){
				item = repositorio.getItem(extras.getLong("idItem"));
				
				//ativando o botão salvar
				btnSalvar.setEnabled(true);
				btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
				
				//ativando o botão apagar
				btnApagar.setEnabled(true);
				btnApagar.setBackgroundResource(R.drawable.button_amarelo);
				
			}else if(flag.equals("novo")){
				// A new item shows "0" in etQtd, so only a name is needed before Salvar can
				// enable. For example, typing "A" into nome makes both fields non-empty.
				item = new Item(0, "", 0);
				tvTitulo.setText(getString(R.string.tt_item_novo));
			}
		}
		
		etNome.setText(item.nome);
		// String.valueOf turns the int into text. The watchers are attached after this line, so
		// this setText leaves Salvar in the state set by the flag branch.
		etQtd.setText(String.valueOf(item.qtd));
		
		
		//addTextChangedListener para o etNome
		this.etNome.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shared by both watchers, this check tests only for empty text. Clearing etQtd
				// disables Salvar even when nome is filled, and whether the text is a valid number
				// is checked only on save.
				if(etNome.getText().toString().equals("") || etQtd.getText().toString().equals("")) {
					btnSalvar.setEnabled(false);
					btnSalvar.setBackgroundResource(R.drawable.button_amarelo_claro);
				}else {
					btnSalvar.setEnabled(true);
					btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		//addTextChangedListener para o etQtd
		this.etQtd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(etNome.getText().toString().equals("") || etQtd.getText().toString().equals("")) {
					btnSalvar.setEnabled(false);
					btnSalvar.setBackgroundResource(R.drawable.button_amarelo_claro);
				}else {
					btnSalvar.setEnabled(true);
					btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
				
		btnSalvar.setOnClickListener(this);
		btnVoltar.setOnClickListener(this);
		btnApagar.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.btn_salvar){
			// nome is assigned before the quantity is parsed, so after a parse failure the
			// in-memory item keeps the new name although nothing is written.
			item.nome = this.etNome.getText().toString();
			// Text that is not a whole number in int range, for example "2.5" or "99999999999", is
			// reported and nothing is saved. The watchers only ensure the text is not empty.
			try {
				item.qtd = Integer.parseInt(this.etQtd.getText().toString());
			} catch (NumberFormatException e) {
				Toast.makeText(this, getString(R.string.tst_item_qtd_invalida), Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Reached only after a successful parse, so salvarItem always receives a qtd in int
			// range.
			repositorio.salvarItem(item);
			Toast.makeText(this, getString(R.string.tst_item_salvo), Toast.LENGTH_SHORT).show();
			finish();
		}else if(v.getId() == R.id.btn_voltar){
			finish();
		}else if(v.getId() == R.id.btn_apagar){
			// Apagar is enabled only in edit mode, so this dialog is reached only for an item
			// loaded from the repository.
			confirmaExclusaoDialog();
		}
		
	}
	//Monta a caixa de diálogo de confirmação de exclusão (DIALOG)
    public void confirmaExclusaoDialog(){
    	
    	final Dialog dialog = new Dialog(this);
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialog.setContentView(R.layout.dialog_form_confirma);
    	
    	TextView tvMensagem = (TextView) dialog.findViewById(R.id.tv_mensagem);
		Button btnSim = (Button) dialog.findViewById(R.id.btn_sim);
		Button btnNao = (Button) dialog.findViewById(R.id.btn_nao);
		
		tvMensagem.setText(R.string.msg_item_apagar);
		
		dialog.show();
		
		btnSim.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				
				// When this returns true, the item is kept, a long toast is shown and only the
				// dialog closes, leaving the form open. Otherwise the item is deleted by id and
				// the screen closes.
				if(repositorio.ItemComProduto(item)){
					Toast.makeText(ActivityFormItem.this, getString(R.string.tst_produtos_com_item), Toast.LENGTH_LONG).show();
					dialog.dismiss();
				}else{					
					repositorio.deletarItem(item.id);
					Toast.makeText(ActivityFormItem.this, getString(R.string.tst_item_apagado), Toast.LENGTH_SHORT).show();
					dialog.dismiss();
					finish();
				}
				
			}
		});
		
		btnNao.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				// Cancelling only closes the dialog; the form stays open with its edits intact.
				dialog.dismiss();
			}
		});
    }
}
