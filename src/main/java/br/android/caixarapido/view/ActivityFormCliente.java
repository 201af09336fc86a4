/*
 * Shows a form to create or edit a client and writes it through RepositorioGeral. onCreate reads
 * the "flag" extra. With "edicao" it loads the client for the "idCliente" extra and enables Salvar
 * and Apagar; with "novo" it builds a blank client and leaves both buttons disabled. Two watchers
 * then enable Salvar only while nome and telefone are both non-empty. Salvar copies the fields
 * into the held Cliente, saves it and closes the screen, while Apagar deletes by id only after a
 * confirmation dialog.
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
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.Cliente;

public class ActivityFormCliente extends Activity implements View.OnClickListener{
	public static final String CATEGORIA = "ActivityFormCliente";
	/**
	 * Static, so every instance of this activity shares it, and each onCreate replaces it.
	 */
	public static RepositorioGeral repositorio;
	
	/**
	 * Record shown in the form; onClick overwrites it from the fields when saving, and the delete
	 * dialog uses its id.
	 */
	private Cliente cliente;
	private String flag;
	
	//views
	private TextView tvTitulo;
	private EditText etNome, etTelefone, etEndereco, etComplemento, etBairro, etCidade, etUf, etPontoReferencia;
	
	//botões
	private Button btnSalvar, btnVoltar, btnApagar;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_form_cliente);
		
		tvTitulo = (TextView) findViewById(R.id.tv_titulo);
		etNome = (EditText) findViewById(R.id.et_nome);
		etTelefone = (EditText) findViewById(R.id.et_telefone);		
		etEndereco = (EditText) findViewById(R.id.et_endereco);
		etComplemento = (EditText) findViewById(R.id.et_complemento);
		etBairro = (EditText) findViewById(R.id.et_bairro);
		etCidade = (EditText) findViewById(R.id.et_cidade);
		etUf = (EditText) findViewById(R.id.et_uf);		
		etPontoReferencia = (EditText) findViewById(R.id.et_ponto_referencia);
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
		
		//mascara para telefone
		etTelefone.addTextChangedListener(Utilidades.Mask.insert("(##)#########", etTelefone));
		
		//recuperando a flag enviada
		Bundle extras = getIntent().getExtras();
		// Both recognised flags set cliente, and the field-filling lines below read it, so callers
		// pass one of the two values.
		if(extras != null){
			flag = extras.getString("flag");
			if(flag.equals("edicao")){
				cliente = repositorio.getCliente(extras.getLong("idCliente"));
				
				//ativando o botão salvar
				btnSalvar.setEnabled(true);
				btnSalvar.setBackgroundResource(R.drawable.button_padrao_amarelo);
				
				//ativando o botão apagar
				btnApagar.setEnabled(true);
				btnApagar.setBackgroundResource(R.drawable.button_padrao_amarelo);
			
			}else if(flag.equals("novo")){
				// Blank client: id and qtdPedidos start at 0 and every text field starts as an
				// empty string.
				cliente = new Cliente(0, "", "", "", "","", "", "","", 0);
				tvTitulo.setText(getString(R.string.tt_cliente_novo));
			}
		}
			
		// The fields are filled before the two watchers below are attached, so this initial text
		// does not re-evaluate Salvar; its starting state comes from the flag branch above.
		etNome.setText(cliente.nome);
		etTelefone.setText(cliente.telefone);
		etEndereco.setText(cliente.endereco);
		etComplemento.setText(cliente.complemento);
		etBairro.setText(cliente.bairro);
		etCidade.setText(cliente.cidade);
		etUf.setText(cliente.uf);
		etPontoReferencia.setText(cliente.pontoReferencia);
		
		
		//addTextChangedListener para o etNome
		this.etNome.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Both watchers run the same check, so typing in either field re-evaluates it. For
				// example, nome "Ana" with an empty telefone keeps Salvar disabled, and entering a
				// phone number then enables it.
				if(etNome.getText().toString().equals("") || etTelefone.getText().toString().equals("")) {
					btnSalvar.setEnabled(false);
					btnSalvar.setBackgroundResource(R.drawable.button_padrao);
				}else {
					btnSalvar.setEnabled(true);
					btnSalvar.setBackgroundResource(R.drawable.button_padrao_amarelo);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		//addTextChangedListener para o etTelefone
		this.etTelefone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(etNome.getText().toString().equals("") || etTelefone.getText().toString().equals("")) {
					btnSalvar.setEnabled(false);
					btnSalvar.setBackgroundResource(R.drawable.button_padrao);
				}else {
					btnSalvar.setEnabled(true);
					btnSalvar.setBackgroundResource(R.drawable.button_padrao_amarelo);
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
			// Only the eight text fields are copied; id and qtdPedidos keep the values set in
			// onCreate, which are 0 for a new client.
			cliente.nome = this.etNome.getText().toString();
			cliente.telefone = this.etTelefone.getText().toString();
			cliente.endereco = this.etEndereco.getText().toString();
			cliente.complemento = this.etComplemento.getText().toString();
			cliente.bairro = this.etBairro.getText().toString();
			cliente.cidade = this.etCidade.getText().toString();
			cliente.uf = this.etUf.getText().toString();
			cliente.pontoReferencia = this.etPontoReferencia.getText().toString();
			
			repositorio.salvarCliente(cliente);
			Toast.makeText(this, getString(R.string.tst_cliente_salvo), Toast.LENGTH_SHORT).show();
			finish();
		}else if(v.getId() == R.id.btn_voltar){
			finish();
		}else if(v.getId() == R.id.btn_apagar){
			// Apagar is enabled only in edit mode, so this dialog is reached only for a client
			// loaded from the repository.
			confirmaExclusaoDialog();
		}
		
	}
	
    //Monta a caixa de diálogo de confirmação de exclusão (DIALOG)
    public void confirmaExclusaoDialog(){
    	
    	// A dialog with no title bar, built from the shared confirmation layout with only the
    	// message text changed.
    	final Dialog dialog = new Dialog(this);
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialog.setContentView(R.layout.dialog_form_confirma);
    	
    	TextView tvMensagem = (TextView) dialog.findViewById(R.id.tv_mensagem);
		Button btnSim = (Button) dialog.findViewById(R.id.btn_sim);
		Button btnNao = (Button) dialog.findViewById(R.id.btn_nao);
		
		tvMensagem.setText(getString(R.string.msg_cliente_apagar));
		
		dialog.show();
		
		btnSim.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				// Deletes by the id loaded in onCreate, then dismisses the dialog before finish()
				// so its window is closed before the activity ends.
				repositorio.deletarCliente(cliente.id);
				Toast.makeText(ActivityFormCliente.this, getString(R.string.tst_cliente_apagado), Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				finish();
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
