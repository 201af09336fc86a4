/*
 * Looks up a stored order by the number typed into a field and lists its products in a fixed grid
 * of twenty rows, each row made of a name, a value and a quantity view. onCreate binds every view
 * and then wires four listeners: a text watcher that turns the search button on or off, the search
 * click that loads the order and fills the rows, a back button, and an edit button that opens the
 * order form. The pedido field is the state shared between search and edit. The search click
 * enables edit only when an order was found and disables it otherwise, so edit works on the last
 * order found.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.model.Pedido;
import br.android.caixarapido.model.Produto;

import java.util.ArrayList;
import java.util.List;

public class ActivityBuscarPedido  extends Activity{
	
	/**
	 * btnBuscar changes state only through the text watcher below, and btnEditarPedido only
	 * through the search click, so each button's state follows the last event of its kind.
	 */
	private Button btnBuscar, btnEditarPedido, btnVoltar;
	private EditText etNumeroPedido;
	
	//Dados do Pedido
	private TextView nomeProduto1, nomeProduto2, nomeProduto3, nomeProduto4, nomeProduto5, nomeProduto6, nomeProduto7, nomeProduto8, nomeProduto9, nomeProduto10,
	nomeProduto11, nomeProduto12, nomeProduto13, nomeProduto14, nomeProduto15, nomeProduto16, nomeProduto17, nomeProduto18, nomeProduto19, nomeProduto20;
	
	/**
	 * Value column of the twenty rows. Index n here pairs with nomeProdutoN and qtdProdutoN, and
	 * only the name view of a row decides whether that row is free.
	 */
	private TextView valorProduto1, valorProduto2, valorProduto3, valorProduto4, valorProduto5, valorProduto6, valorProduto7, valorProduto8, valorProduto9, valorProduto10,
	valorProduto11, valorProduto12, valorProduto13, valorProduto14, valorProduto15, valorProduto16, valorProduto17, valorProduto18, valorProduto19, valorProduto20;
	
	/**
	 * Quantity column. Each filled row gets "1", so an id listed twice in an order shows as two
	 * rows rather than as one row with quantity 2.
	 */
	private TextView qtdProduto1, qtdProduto2, qtdProduto3, qtdProduto4, qtdProduto5, qtdProduto6, qtdProduto7, qtdProduto8, qtdProduto9, qtdProduto10,
	qtdProduto11, qtdProduto12, qtdProduto13, qtdProduto14, qtdProduto15, qtdProduto16, qtdProduto17, qtdProduto18, qtdProduto19, qtdProduto20;
	
	/**
	 * Both totals come from the stored order record rather than being summed from the visible
	 * rows.
	 */
	private TextView valorTotal, qtdTotal;
	
	/**
	 * Being static and public, this is replaced with a new repository each time this screen is
	 * created. Any code reading it through the class sees the one built by the latest onCreate.
	 */
	public static RepositorioGeral repositorio;
	public static final String CATEGORIA = "caixa";
	/**
	 * Holds the result of the most recent search, or null after a failed one. The edit button
	 * reads its id, which is why that button is disabled whenever this becomes null.
	 */
	private Pedido pedido = new Pedido();
	/**
	 * Scratch holder reused while the id list is turned into products and while rows are filled.
	 * Its value between searches carries no meaning.
	 */
	private Produto produto = new Produto();
	
	
    /**
     * All views are looked up before any listener is attached, because every listener dereferences
     * these fields and would fail on a field still null.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or those lookups find
        // nothing.
        setContentView(R.layout.content_form_busca_pedidos);
        
        // The repository is built with this Activity as its context, so it is rebuilt whenever the
        // Activity is recreated.
        repositorio = new RepositorioGeral(this);
        
        etNumeroPedido = (EditText) findViewById(R.id.buscar_pedido_numero_pedido);
        btnBuscar = (Button) findViewById(R.id.buscar_pedido_btn_buscar);
        
        nomeProduto1 = (TextView) findViewById(R.id.buscar_pedido_nome_produto1);
        valorProduto1 = (TextView) findViewById(R.id.buscar_pedido_valor_produto1);
		qtdProduto1 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto1);
        
        nomeProduto2 = (TextView) findViewById(R.id.buscar_pedido_nome_produto2);
		valorProduto2 = (TextView) findViewById(R.id.buscar_pedido_valor_produto2);
		qtdProduto2 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto2);
        
        nomeProduto3 = (TextView) findViewById(R.id.buscar_pedido_nome_produto3);
        valorProduto3 = (TextView) findViewById(R.id.buscar_pedido_valor_produto3);
        qtdProduto3 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto3);
        
        nomeProduto4 = (TextView) findViewById(R.id.buscar_pedido_nome_produto4);
        valorProduto4 = (TextView) findViewById(R.id.buscar_pedido_valor_produto4);
        qtdProduto4 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto4);
        
        nomeProduto5 = (TextView) findViewById(R.id.buscar_pedido_nome_produto5);
        valorProduto5 = (TextView) findViewById(R.id.buscar_pedido_valor_produto5);
        qtdProduto5 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto5);
        
        nomeProduto6 = (TextView) findViewById(R.id.buscar_pedido_nome_produto6);
        valorProduto6 = (TextView) findViewById(R.id.buscar_pedido_valor_produto6);
        qtdProduto6 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto6);
        
        nomeProduto7 = (TextView) findViewById(R.id.buscar_pedido_nome_produto7);
        valorProduto7 = (TextView) findViewById(R.id.buscar_pedido_valor_produto7);
        qtdProduto7 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto7);
        
        nomeProduto8 = (TextView) findViewById(R.id.buscar_pedido_nome_produto8);
        valorProduto8 = (TextView) findViewById(R.id.buscar_pedido_valor_produto8);
        qtdProduto8 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto8);
        
        nomeProduto9 = (TextView) findViewById(R.id.buscar_pedido_nome_produto9);
        valorProduto9 = (TextView) findViewById(R.id.buscar_pedido_valor_produto9);
        qtdProduto9 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto9);
        
        nomeProduto10 = (TextView) findViewById(R.id.buscar_pedido_nome_produto10);
        valorProduto10 = (TextView) findViewById(R.id.buscar_pedido_valor_produto10);
        qtdProduto10 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto10);
        
        nomeProduto11 = (TextView) findViewById(R.id.buscar_pedido_nome_produto11);
        valorProduto11 = (TextView) findViewById(R.id.buscar_pedido_valor_produto11);
        qtdProduto11 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto11);
        
        nomeProduto12 = (TextView) findViewById(R.id.buscar_pedido_nome_produto12);
        valorProduto12 = (TextView) findViewById(R.id.buscar_pedido_valor_produto12);
        qtdProduto12 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto12);
        
        nomeProduto13 = (TextView) findViewById(R.id.buscar_pedido_nome_produto13);
        valorProduto13 = (TextView) findViewById(R.id.buscar_pedido_valor_produto13);
        qtdProduto13 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto13);
        
        nomeProduto14 = (TextView) findViewById(R.id.buscar_pedido_nome_produto14);
        valorProduto14 = (TextView) findViewById(R.id.buscar_pedido_valor_produto14);
        qtdProduto14 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto14);
        
        nomeProduto15 = (TextView) findViewById(R.id.buscar_pedido_nome_produto15);
        valorProduto15 = (TextView) findViewById(R.id.buscar_pedido_valor_produto15);
        qtdProduto15 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto15);
        
        nomeProduto16 = (TextView) findViewById(R.id.buscar_pedido_nome_produto16);
        valorProduto16 = (TextView) findViewById(R.id.buscar_pedido_valor_produto16);
        qtdProduto16 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto16);
        
        nomeProduto17 = (TextView) findViewById(R.id.buscar_pedido_nome_produto17);
        valorProduto17 = (TextView) findViewById(R.id.buscar_pedido_valor_produto17);
        qtdProduto17 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto17);
        
        nomeProduto18 = (TextView) findViewById(R.id.buscar_pedido_nome_produto18);
        valorProduto18 = (TextView) findViewById(R.id.buscar_pedido_valor_produto18);
        qtdProduto18 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto18);
        
        nomeProduto19 = (TextView) findViewById(R.id.buscar_pedido_nome_produto19);
        valorProduto19 = (TextView) findViewById(R.id.buscar_pedido_valor_produto19);
        qtdProduto19 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto19);
        
        nomeProduto20 = (TextView) findViewById(R.id.buscar_pedido_nome_produto20);
        valorProduto20 = (TextView) findViewById(R.id.buscar_pedido_valor_produto20);
        qtdProduto20 = (TextView) findViewById(R.id.buscar_pedido_qtd_produto20);
        
        valorTotal = (TextView) findViewById(R.id.buscar_pedido_valor_total);
        qtdTotal = (TextView) findViewById(R.id.buscar_pedido_qtd_total);
        
        btnEditarPedido = (Button) findViewById(R.id.buscar_pedido_btn_alterar);
        btnVoltar = (Button) findViewById(R.id.buscar_pedido_btn_voltar);
        
         // The watcher keeps the search button in step with the field, so a search only ever
         // starts with some text present.
         etNumeroPedido.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// The field's current text is checked after each change. For example, typing "4"
				// enables search and deleting it disables search again.
				if (!etNumeroPedido.getText().toString().equals("")) {
					btnBuscar.setEnabled(true);
					btnBuscar.setBackgroundResource(R.drawable.button_amarelo);
				} else{
					btnBuscar.setEnabled(false);
					// The lighter drawable marks the disabled state, and the plain yellow one at
					// 150 marks the enabled state. The edit button uses the same pair.
					btnBuscar.setBackgroundResource(R.drawable.button_amarelo_claro);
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
        
        //Click no botão Buscar
        btnBuscar.setOnClickListener(new View.OnClickListener() {
			
			// Loads the order, then either resets to a not-found state or redraws all twenty rows
			// and the totals from the order found.
			@Override
			public void onClick(View v) {
								
				// Only reached with non-empty text, since the watcher enables this button only
				// then. Text that is not a valid long is treated as an unknown number.
				try {
					// Long.parseLong accepts an optional sign, so "-5" is looked up as the number
					// -5. Digits beyond the long range, such as twenty nines, throw and are
					// handled below as not found.
					pedido = repositorio.getPedido(Long.parseLong(etNumeroPedido.getText().toString()));
				} catch (NumberFormatException e) {
					pedido = null;
				}
				
				// This branch covers both a number with no stored order and text that could not be
				// parsed.
				if (pedido == null) {
					Toast.makeText(ActivityBuscarPedido.this, "Pedido não encontrado", Toast.LENGTH_SHORT).show();
					// Clearing the field fires the text watcher, which also disables the search
					// button until a new number is typed.
					etNumeroPedido.setText(""); //Limpando o campo
					// Disabling edit here keeps the edit click from reading the id of a null
					// pedido.
					btnEditarPedido.setEnabled(false);
					btnEditarPedido.setBackgroundResource(R.drawable.button_amarelo_claro);
				} else {
					
					// Rows from an earlier search are emptied and hidden, so every row is free again.
					for (TextView linha : new TextView[]{nomeProduto1, nomeProduto2, nomeProduto3, nomeProduto4, nomeProduto5, nomeProduto6, nomeProduto7, nomeProduto8, nomeProduto9, nomeProduto10,
							nomeProduto11, nomeProduto12, nomeProduto13, nomeProduto14, nomeProduto15, nomeProduto16, nomeProduto17, nomeProduto18, nomeProduto19, nomeProduto20,
							valorProduto1, valorProduto2, valorProduto3, valorProduto4, valorProduto5, valorProduto6, valorProduto7, valorProduto8, valorProduto9, valorProduto10,
							valorProduto11, valorProduto12, valorProduto13, valorProduto14, valorProduto15, valorProduto16, valorProduto17, valorProduto18, valorProduto19, valorProduto20,
							qtdProduto1, qtdProduto2, qtdProduto3, qtdProduto4, qtdProduto5, qtdProduto6, qtdProduto7, qtdProduto8, qtdProduto9, qtdProduto10,
							qtdProduto11, qtdProduto12, qtdProduto13, qtdProduto14, qtdProduto15, qtdProduto16, qtdProduto17, qtdProduto18, qtdProduto19, qtdProduto20}) {
						linha.setText("");
						// GONE, rather than INVISIBLE, removes unused rows from the layout, so
						// only filled rows take space.
						linha.setVisibility(View.GONE);
					}

					//Inicio da Montagem da Lista com os Produtos do Pedido
					List<Produto> listaProduto = new ArrayList<Produto>();
					// Collects the characters of the id currently being read, one character at a
					// time, until a '|' ends it.
					String idProduto = "";
					
					// The order stores its product ids as one text with '|' after each id. For
					// example, "|3|7|3|" yields the ids 3, 7 and 3. The empty-text check skips the
					// gap in "||". An id not followed by '|' is never read, so "3|7" yields only
					// 3.
					for (int i = 0; i < pedido.produtos.length(); i++) {
						if (pedido.produtos.charAt(i) == '|') {
							if (!idProduto.equals("")) {
								// The looked-up product is added as returned, even when it is
								// null. The display loop below skips null entries, so a missing
								// product takes no row.
								produto = repositorio.getProduto(Long.parseLong(idProduto));
								listaProduto.add(produto);
								idProduto = "";
							}
						} else
							idProduto += String.valueOf(pedido.produtos.charAt(i));
					}
					//Fim da Montagem da Lista
					
					//Adiciona de acordo com a Lista
					for (int i = 0; i < listaProduto.size(); i++) {
						// Rows are filled in the same order as the ids appear in the text, one row
						// per id.
						produto = listaProduto.get(i);
						if (produto != null) {
							// A product with no value is shown as "0".
							if (produto.valor == null)
								produto.valor = "0";
								// The value is parsed with a comma read as the decimal mark, so
								// "12,50" reads as 12.50. The row still shows the original text
								// with its comma.
								Float.parseFloat(produto.valor.replace(",", "."));
							
								// A row counts as free while its name text is empty, and the first
								// free row takes the product. Products after the twentieth row are
								// not shown.
								if (nomeProduto1.getText().toString().equals("")) {
									// On a fresh search every row was emptied above, so the first
									// product always lands in row 1, the second in row 2, and so
									// on.
									nomeProduto1.setText(produto.nome);
									valorProduto1.setText(produto.valor);
									qtdProduto1.setText("1");
									nomeProduto1.setVisibility(View.VISIBLE);
									valorProduto1.setVisibility(View.VISIBLE);
									qtdProduto1.setVisibility(View.VISIBLE);
								} else if (nomeProduto2.getText().toString().equals("")) {
									nomeProduto2.setText(produto.nome);
									valorProduto2.setText(produto.valor);
									qtdProduto2.setText("1");
									nomeProduto2.setVisibility(View.VISIBLE);
									valorProduto2.setVisibility(View.VISIBLE);
									qtdProduto2.setVisibility(View.VISIBLE);
								} else if (nomeProduto3.getText().toString().equals("")) {
									nomeProduto3.setText(produto.nome);
									valorProduto3.setText(produto.valor);
									qtdProduto3.setText("1");
									nomeProduto3.setVisibility(View.VISIBLE);
									valorProduto3.setVisibility(View.VISIBLE);
									qtdProduto3.setVisibility(View.VISIBLE);
								} else if (nomeProduto4.getText().toString().equals("")) {
									nomeProduto4.setText(produto.nome);
									valorProduto4.setText(produto.valor);
									qtdProduto4.setText("1");
									nomeProduto4.setVisibility(View.VISIBLE);
									valorProduto4.setVisibility(View.VISIBLE);
									qtdProduto4.setVisibility(View.VISIBLE);
								} else if (nomeProduto5.getText().toString().equals("")) {
									nomeProduto5.setText(produto.nome);
									valorProduto5.setText(produto.valor);
									qtdProduto5.setText("1");
									nomeProduto5.setVisibility(View.VISIBLE);
									valorProduto5.setVisibility(View.VISIBLE);
									qtdProduto5.setVisibility(View.VISIBLE);
								} else if (nomeProduto6.getText().toString().equals("")) {
									nomeProduto6.setText(produto.nome);
									valorProduto6.setText(produto.valor);
									qtdProduto6.setText("1");
									nomeProduto6.setVisibility(View.VISIBLE);
									valorProduto6.setVisibility(View.VISIBLE);
									qtdProduto6.setVisibility(View.VISIBLE);
								} else if (nomeProduto7.getText().toString().equals("")) {
									nomeProduto7.setText(produto.nome);
									valorProduto7.setText(produto.valor);
									qtdProduto7.setText("1");
									nomeProduto7.setVisibility(View.VISIBLE);
									valorProduto7.setVisibility(View.VISIBLE);
									qtdProduto7.setVisibility(View.VISIBLE);
								} else if (nomeProduto8.getText().toString().equals("")) {
									nomeProduto8.setText(produto.nome);
									valorProduto8.setText(produto.valor);
									qtdProduto8.setText("1");
									nomeProduto8.setVisibility(View.VISIBLE);
									valorProduto8.setVisibility(View.VISIBLE);
									qtdProduto8.setVisibility(View.VISIBLE);
								} else if (nomeProduto9.getText().toString().equals("")) {
									nomeProduto9.setText(produto.nome);
									valorProduto9.setText(produto.valor);
									qtdProduto9.setText("1");
									nomeProduto9.setVisibility(View.VISIBLE);
									valorProduto9.setVisibility(View.VISIBLE);
									qtdProduto9.setVisibility(View.VISIBLE);
								} else if (nomeProduto10.getText().toString().equals("")) {
									nomeProduto10.setText(produto.nome);
									valorProduto10.setText(produto.valor);
									qtdProduto10.setText("1");
									nomeProduto10.setVisibility(View.VISIBLE);
									valorProduto10.setVisibility(View.VISIBLE);
									qtdProduto10.setVisibility(View.VISIBLE);
								} else if (nomeProduto11.getText().toString().equals("")) {
									nomeProduto11.setText(produto.nome);
									valorProduto11.setText(produto.valor);
									qtdProduto11.setText("1");
									nomeProduto11.setVisibility(View.VISIBLE);
									valorProduto11.setVisibility(View.VISIBLE);
									qtdProduto11.setVisibility(View.VISIBLE);
								} else if (nomeProduto12.getText().toString().equals("")) {
									nomeProduto12.setText(produto.nome);
									valorProduto12.setText(produto.valor);
									qtdProduto12.setText("1");
									nomeProduto12.setVisibility(View.VISIBLE);
									valorProduto12.setVisibility(View.VISIBLE);
									qtdProduto12.setVisibility(View.VISIBLE);
								} else if (nomeProduto13.getText().toString().equals("")) {
									nomeProduto13.setText(produto.nome);
									valorProduto13.setText(produto.valor);
									qtdProduto13.setText("1");
									nomeProduto13.setVisibility(View.VISIBLE);
									valorProduto13.setVisibility(View.VISIBLE);
									qtdProduto13.setVisibility(View.VISIBLE);
								} else if (nomeProduto14.getText().toString().equals("")) {
									nomeProduto14.setText(produto.nome);
									valorProduto14.setText(produto.valor);
									qtdProduto14.setText("1");
									nomeProduto14.setVisibility(View.VISIBLE);
									valorProduto14.setVisibility(View.VISIBLE);
									qtdProduto14.setVisibility(View.VISIBLE);
								} else if (nomeProduto15.getText().toString().equals("")) {
									nomeProduto15.setText(produto.nome);
									valorProduto15.setText(produto.valor);
									qtdProduto15.setText("1");
									nomeProduto15.setVisibility(View.VISIBLE);
									valorProduto15.setVisibility(View.VISIBLE);
									qtdProduto15.setVisibility(View.VISIBLE);
								} else if (nomeProduto16.getText().toString().equals("")) {
									nomeProduto16.setText(produto.nome);
									valorProduto16.setText(produto.valor);
									qtdProduto16.setText("1");
									nomeProduto16.setVisibility(View.VISIBLE);
									valorProduto16.setVisibility(View.VISIBLE);
									qtdProduto16.setVisibility(View.VISIBLE);
								} else if (nomeProduto17.getText().toString().equals("")) {
									nomeProduto17.setText(produto.nome);
									valorProduto17.setText(produto.valor);
									qtdProduto17.setText("1");
									nomeProduto17.setVisibility(View.VISIBLE);
									valorProduto17.setVisibility(View.VISIBLE);
									qtdProduto17.setVisibility(View.VISIBLE);
								} else if (nomeProduto18.getText().toString().equals("")) {
									nomeProduto18.setText(produto.nome);
									valorProduto18.setText(produto.valor);
									qtdProduto18.setText("1");
									nomeProduto18.setVisibility(View.VISIBLE);
									valorProduto18.setVisibility(View.VISIBLE);
									qtdProduto18.setVisibility(View.VISIBLE);
								} else if (nomeProduto19.getText().toString().equals("")) {
									nomeProduto19.setText(produto.nome);
									valorProduto19.setText(produto.valor);
									qtdProduto19.setText("1");
									nomeProduto19.setVisibility(View.VISIBLE);
									valorProduto19.setVisibility(View.VISIBLE);
									qtdProduto19.setVisibility(View.VISIBLE);
								} else if (nomeProduto20.getText().toString().equals("")) {
									// Row 20 is the last free slot checked. A twenty-first product
									// finds no empty name and matches no branch.
									nomeProduto20.setText(produto.nome);
									valorProduto20.setText(produto.valor);
									qtdProduto20.setText("1");
									nomeProduto20.setVisibility(View.VISIBLE);
									valorProduto20.setVisibility(View.VISIBLE);
									qtdProduto20.setVisibility(View.VISIBLE);
								}
							
						}
					}
					
					// Shows the moeda string resource, then a space, then valorPedido exactly as
					// stored in the order.
					valorTotal.setText(getString(R.string.moeda) + " " + pedido.valorPedido);
					// String.valueOf is needed because setText with a bare int would be read as a
					// resource id, not as text.
					qtdTotal.setText(String.valueOf(pedido.qtdProduto));
					
					// Edit becomes available only here, after pedido holds an order that was
					// found.
					btnEditarPedido.setEnabled(true);
					btnEditarPedido.setBackgroundResource(R.drawable.button_amarelo);		
				}
							
			}
		});
        
        
        //Click no botão Voltar
        btnVoltar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Closing this Activity returns to whichever screen started it.
				finish();
				
			}
		});
        
        //Click no botão Editar Pedido
        btnEditarPedido.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The form receives the edit flag and the id of the order found by the last
				// successful search. A failed search disables this button, so pedido is not null
				// here.
				startActivity(new Intent(ActivityBuscarPedido.this, ActivityFormPedido.class)
				.putExtra("flag", "edicao")
				.putExtra("idPedido", pedido.id));

				// Finishing after the form starts means that going back from the form skips this
				// search screen.
				finish();
				
			}
		});
        
  }
}
