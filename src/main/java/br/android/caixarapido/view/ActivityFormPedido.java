/*
 * Drives a form for a single order (Pedido), backed by RepositorioGeral, in one of three modes
 * read from the intent extra "flag". "novo" inserts a blank order and reads it back, "edicao"
 * loads one by id, and "soExibir" loads one and disables every input. Chosen products live in
 * pedido.produtos as ids separated by '|'; atualizaListaItens parses that string into produtos,
 * fills up to ten fixed rows, totals the values and saves the order. A text watcher on the paid
 * field treats typed digits as cents and computes the change. Salvar copies the widgets into
 * pedido and saves it, Cancelar returns stock and deletes the order, and onDestroy deletes an
 * order whose qtdProduto is 0.
 */
package br.android.caixarapido.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.Cliente;
import br.android.caixarapido.model.Pedido;
import br.android.caixarapido.model.Produto;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every method reads or replaces the same fields: pedido, cliente, produtos and the static
 * repositorio. Most handlers dereference pedido, so they rely on onCreate having set it from one
 * of the flag branches.
 */
public class ActivityFormPedido extends Activity implements View.OnClickListener
{
    /**
     * Used as the log tag and as the prefix of log messages.
     */
    public static final String CATEGORIA = "AddOrEditPedido";
    /**
     * Passed as the request code when product selection is started. onActivityResult compares both
     * constants against resultCode, not requestCode.
     */
    public static final int SELECINOU_CLIENTE = 1;
    public static final int SELECINOU_PRODUTO = 2;
    /**
     * Holds "novo", "edicao" or "soExibir" from the extras, or "" when there are none. The payment
     * spinner listener checks it to keep Salvar disabled in view-only mode.
     */
    private String flag;

    /**
     * The order on screen. It is replaced from the repository whenever a result comes back, and
     * atualizaListaItens overwrites its valorPedido and qtdProduto.
     */
    private Pedido pedido;
    private Cliente cliente;
    /**
     * Holds the last product loaded while parsing pedido.produtos.
     */
    private Produto produto;

    /**
     * Static, so every instance of the screen shares it. It is created in onCreate and created
     * again on each client search.
     */
    public static RepositorioGeral repositorio;

    private TextView tvTitulo;
    private TextView tvData;
    private TextView tvHora;
    private TextView tvNumeroPedido;
    private Button btnSelecionaProduto;

    /**
     * The ten rows go by index: row N is cbProdutoN, tvValorProdutoN and tvQtdProdutoN.
     * atualizaListaItens fills them in order, and an empty checkbox text marks a row as free.
     */
    private TextView tvValorProduto1;
    private TextView tvValorProduto2;
    private TextView tvValorProduto3;
    private TextView tvValorProduto4;
    private TextView tvValorProduto5;
    private TextView tvValorProduto6;
    private TextView tvValorProduto7;
    private TextView tvValorProduto8;
    private TextView tvValorProduto9;
    private TextView tvValorProduto10;

    private TextView tvQtdProduto1;
    private TextView tvQtdProduto2;
    private TextView tvQtdProduto3;
    private TextView tvQtdProduto4;
    private TextView tvQtdProduto5;
    private TextView tvQtdProduto6;
    private TextView tvQtdProduto7;
    private TextView tvQtdProduto8;
    private TextView tvQtdProduto9;
    private TextView tvQtdProduto10;

    private CheckBox cbProduto1;
    private CheckBox cbProduto2;
    private CheckBox cbProduto3;
    private CheckBox cbProduto4;
    private CheckBox cbProduto5;
    private CheckBox cbProduto6;
    private CheckBox cbProduto7;
    private CheckBox cbProduto8;
    private CheckBox cbProduto9;
    private CheckBox cbProduto10;

    private RadioButton rbLocal;
    private RadioButton rbEntrega;
    private Spinner spnStatusPedido;
    private Spinner spnFormaPagamento;

    private TextView tvValorPedido;
    private TextView tvQtdPedido;

    private LinearLayout llCliente;

    private TextView tvNomeCliente;
    private TextView tvEnderecoCliente;
    private TextView tvComplementoCliente;
    private TextView tvBairroCliente;
    private TextView tvCidadeCliente;
    private TextView tvPontoReferenciaCliente;

    private LinearLayout llPagamento;

    private TextView tvTroco;
    private EditText etValorPago;

    private Button btnSalvar;
    private Button btnCancelar;
    private Button btnSelecionaCliente;
    private Button btnFechar;

    /**
     * Holds one entry per id occurrence in pedido.produtos, so a product chosen twice appears
     * twice. The cancel dialog returns one unit of stock per entry and sets each entry to null
     * once it is returned.
     */
    private List<Produto> produtos;
    /**
     * Stays null when there was no connection in onCreate, which is why onDestroy checks it before
     * showing.
     */
    private InterstitialBuilder exitInterstitialBuilder;

    /**
     * Both are reset to zero at the start of each atualizaListaItens call and rebuilt from the
     * parsed product list.
     */
    private int qtdProdutos;
    private double valorTotalPedido;

    /**
     * Written by the paid-field watcher. troco is shown in tvTroco as text with a comma decimal.
     */
    private double valorPago;
    private double troco;

    /**
     * Holds the paid text from just before each edit, with the currency label and its space
     * removed. onTextChanged compares against it to decide whether to reformat.
     */
    private String valorPagoTxt;

    /**
     * Binds all views and prepares the repository and the optional exit ad. It then sets up the
     * order according to flag and attaches the listeners last. Because the paid-field watcher is
     * attached after the mode branches, the setText calls made there are not reformatted by it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_form_pedido);

        Log.w(CATEGORIA, CATEGORIA + "() :: onCreate()");

        tvTitulo = (TextView) findViewById(R.id.add_edit_pedido_titulo);
        tvData = (TextView) findViewById(R.id.add_edit_pedido_data);
        tvHora = (TextView) findViewById(R.id.add_edit_pedido_hora);
        tvNumeroPedido = (TextView) findViewById(R.id.add_edit_pedido_numero_pedido);
        btnSelecionaProduto = (Button) findViewById(R.id.btn_add_edit_pedido_seleciona_produto);

        cbProduto1 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto01);
        cbProduto2 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto02);
        cbProduto3 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto03);
        cbProduto4 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto04);
        cbProduto5 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto05);
        cbProduto6 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto06);
        cbProduto7 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto07);
        cbProduto8 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto08);
        cbProduto9 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto09);
        cbProduto10 = (CheckBox) findViewById(R.id.add_edit_pedido_cb_produto10);

        tvValorProduto1 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto01);
        tvValorProduto2 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto02);
        tvValorProduto3 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto03);
        tvValorProduto4 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto04);
        tvValorProduto5 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto05);
        tvValorProduto6 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto06);
        tvValorProduto7 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto07);
        tvValorProduto8 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto08);
        tvValorProduto9 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto09);
        tvValorProduto10 = (TextView) findViewById(R.id.add_edit_pedido_valor_produto10);

        tvQtdProduto1 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto01);
        tvQtdProduto2 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto02);
        tvQtdProduto3 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto03);
        tvQtdProduto4 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto04);
        tvQtdProduto5 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto05);
        tvQtdProduto6 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto06);
        tvQtdProduto7 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto07);
        tvQtdProduto8 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto08);
        tvQtdProduto9 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto09);
        tvQtdProduto10 = (TextView) findViewById(R.id.add_edit_pedido_qtd_produto10);

        llCliente = (LinearLayout) findViewById(R.id.add_edit_pedido_layout_cliente);
        llPagamento = (LinearLayout) findViewById(R.id.ll_pagamento);

        rbLocal = (RadioButton) findViewById(R.id.add_edit_pedido_rb_local);
        rbEntrega = (RadioButton) findViewById(R.id.add_edit_pedido_rb_entrega);
        spnStatusPedido = (Spinner) findViewById(R.id.add_edit_pedido_spn_status_pedido);
        spnFormaPagamento = (Spinner) findViewById(R.id.add_edit_pedido_spn_forma_pagamento);

        tvValorPedido = (TextView) findViewById(R.id.add_edit_pedido_valor_pedido);
        tvQtdPedido = (TextView) findViewById(R.id.add_edit_pedido_qtd_pedido);

        tvNomeCliente = (TextView) findViewById(R.id.add_edit_pedido_nome_cliente);
        tvEnderecoCliente = (TextView) findViewById(R.id.add_edit_pedido_endereco_cliente);
        tvComplementoCliente = (TextView) findViewById(R.id.add_edit_pedido_complemento_cliente);
        tvBairroCliente = (TextView) findViewById(R.id.add_edit_pedido_bairro_cliente);
        tvCidadeCliente = (TextView) findViewById(R.id.add_edit_pedido_cidade_cliente);
        tvPontoReferenciaCliente = (TextView) findViewById(R.id.add_edit_pedido_ponto_referencia_cliente);

        tvTroco = (TextView) findViewById(R.id.tv_troco);
        etValorPago = (EditText) findViewById(R.id.et_valor_pago);

        btnSalvar = (Button) findViewById(R.id.btn_add_edit_pedido_salvar);
        btnCancelar = (Button) findViewById(R.id.btn_add_edit_pedido_cancelar);
        btnSelecionaCliente = (Button) findViewById(R.id.btn_add_edit_pedido_seleciona_cliente);
        btnFechar = (Button) findViewById(R.id.btn_add_edit_pedido_fechar);

        // The repository must exist before the stock check and the order loading below use it.
        repositorio = new RepositorioGeral(this);
        produtos = new ArrayList<>();

        qtdProdutos = 0;
        valorTotalPedido = 0;

        troco = 0;
        valorPago = 0;
        flag = "";

        // Chama o AppBrainAd - Ad
        if (Utilidades.conexaoInternetAtiva(this))
        {
            // The ad is preloaded only when a connection is active. When the ad is done, its
            // callback finishes the activity.
            exitInterstitialBuilder = InterstitialBuilder.create().setAdId(AdId.EXIT);
            exitInterstitialBuilder.setOnDoneCallback(new Runnable()
            {
                @Override
                public void run()
                {
                    finish();
                }
            });
            exitInterstitialBuilder.preload(this);
        }

        // Verifica se tem produtos em estoque para seleção
        List<Produto> listaProdutos;
        // With no selectable stock, the product button starts disabled and greyed.
        // atualizaListaItens may enable it again in edit mode.
        listaProdutos = repositorio.listarProdutos(null, "selecionar");
        if (listaProdutos.size() == 0)
        {
            Toast.makeText(this, R.string.msg_estoque_vazio, Toast.LENGTH_LONG).show();

            btnSelecionaProduto.setEnabled(false);
            btnSelecionaProduto.setBackgroundResource(R.drawable.button_padrao);
        }
        else
        {
            btnSelecionaProduto.setEnabled(true);
            btnSelecionaProduto.setBackgroundResource(R.drawable.button_amarelo);
        }

        // When there are no extras, no order is created or loaded and pedido stays null.
        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            flag = extras.getString("flag");

            if (flag.equals("novo"))
            {
                // The new order is saved, then ultimoPedidoSalvo is read back. pedido then refers
                // to the stored record, not to the in-memory object built with id 0.
                pedido = new Pedido(0, Utilidades.getData(), Utilidades.getHora(), "", 0, "0,00", "0,00", "0,00", "Local", "", 0, getString(R.string.aberto));
                repositorio.salvarPedido(pedido);
                pedido = repositorio.ultimoPedidoSalvo();
            }
            else if (flag.equals("edicao"))
            {
                Log.w(CATEGORIA, "edicao");
                // A client is loaded only for a nonzero idCliente. atualizaListaItens then
                // rebuilds the rows and saves the order again.
                pedido = repositorio.getPedido(extras.getLong("idPedido"));

                if (pedido != null)
                    if (pedido.idCliente != 0)
                        cliente = repositorio.getCliente(pedido.idCliente);
                atualizaListaItens(pedido);

                // The stored paid and change strings are restored verbatim, because the watcher is
                // not attached yet.
                etValorPago.setText(pedido.valorPago);
                tvTroco.setText(pedido.valorTroco);
            }
            else if (flag.equals("soExibir"))
            {
                // Loads the order the same way as edicao, then turns off every input so the order
                // can only be viewed. btnFechar is left enabled so the screen can still be closed.
                pedido = repositorio.getPedido(extras.getLong("idPedido"));

                if (pedido.idCliente > 0)
                    cliente = repositorio.getCliente(pedido.idCliente);

                atualizaListaItens(pedido);

                etValorPago.setText(pedido.valorPago);
                tvTroco.setText(pedido.valorTroco);

                btnSelecionaProduto.setEnabled(false);
                btnSelecionaProduto.setBackgroundResource(R.drawable.button_padrao);
                btnSelecionaCliente.setEnabled(false);
                btnSelecionaCliente.setBackgroundResource(R.drawable.button_padrao);
                btnSalvar.setEnabled(false);
                btnSalvar.setBackgroundResource(R.drawable.button_padrao);
                btnCancelar.setEnabled(false);
                btnCancelar.setBackgroundResource(R.drawable.button_padrao);

                cbProduto1.setEnabled(false);
                cbProduto2.setEnabled(false);
                cbProduto3.setEnabled(false);
                cbProduto4.setEnabled(false);
                cbProduto5.setEnabled(false);
                cbProduto6.setEnabled(false);
                cbProduto7.setEnabled(false);
                cbProduto8.setEnabled(false);
                cbProduto9.setEnabled(false);
                cbProduto10.setEnabled(false);

                rbLocal.setEnabled(false);
                rbEntrega.setEnabled(false);

                spnStatusPedido.setEnabled(false);
                spnFormaPagamento.setEnabled(false);

                etValorPago.setEnabled(false);
            }

            // Runs for all three modes, so pedido must have been set by one of the branches above.
            tvData.setText(pedido.data);
            tvHora.setText(pedido.hora);
            tvNumeroPedido.setText("#" + String.valueOf(pedido.id));

            // A status equal to the fechado string selects position 1. Any other status keeps the
            // spinner's default position.
            if (pedido.status.equals(getString(R.string.fechado)))
                spnStatusPedido.setSelection(1);

            // Selects the item whose text equals the stored payment method. If several match, the
            // last one wins; if none match, the default stays.
            for (int i = 0; i < spnFormaPagamento.getCount(); i++)
            {
                if (pedido.formaPagamento.equals(spnFormaPagamento.getItemAtPosition(i).toString()))
                {
                    spnFormaPagamento.setSelection(i);
                }
            }

            // The client panel is shown only when a client was loaded.
            if (cliente != null)
            {
                tvNomeCliente.setText(cliente.nome);
                tvEnderecoCliente.setText(cliente.endereco);
                tvComplementoCliente.setText(cliente.complemento);
                tvBairroCliente.setText(cliente.bairro);
                tvCidadeCliente.setText(cliente.cidade);
                tvPontoReferenciaCliente.setText(cliente.pontoReferencia);

                llCliente.setVisibility(View.VISIBLE);
            }
        }

        // Spinner calls this for its first selection after layout as well as for later user
        // choices. By then the paid-field watcher is attached, so the setText calls here go
        // through it.
        spnFormaPagamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The code treats position 0 as cash. It shows the payment panel and restores the
                // stored paid and change strings, and it enables Salvar only when the paid text is
                // neither "0,00" nor empty.
                if (position == 0) //Forma Pagamento: Dinheiro
                {
                    llPagamento.setVisibility(View.VISIBLE);
                    etValorPago.setText(pedido.valorPago);
                    tvTroco.setText(pedido.valorTroco);

                    if (!etValorPago.getText().toString().equals("0,00") && !etValorPago.getText().toString().equals(""))
                    {
                        btnSalvar.setEnabled(true);
                        btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
                    }
                }
                else //Demais formas de pagamento: valor pago igual ao valor do pedido, sem troco
                {
                    llPagamento.setVisibility(View.GONE);
                    // For other payment methods the paid amount equals the order total. For
                    // example, "R$ 1.234,50" becomes "1234,50" here, already in the form the
                    // watcher writes, so switching between two such methods keeps it.
                    etValorPago.setText(tvValorPedido.getText().toString().replace(getString(R.string.lbl_moeda), "").replace(" ", "").replace(".", ""));
                    tvTroco.setText("0,00");

                    btnSalvar.setEnabled(true);
                    btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
                }

                // View-only mode overrides whatever the branches above enabled.
                if (flag.equals("soExibir"))
                {
                    btnSalvar.setEnabled(false);
                    btnSalvar.setBackgroundResource(R.drawable.button_padrao);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                //Não faz nada
            }
        });

        // Treats the field as an amount in cents. For example, with "12,34" typing 5 gives
        // "12,345"; removing separators gives 12345, which divided by 100 is 123.45, shown as
        // "123,45". A backspace on "12,34" gives "12,3", then 123 / 100 = 1.23, shown as "1,23".
        etValorPago.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Runs before each change, including the ones caused by setText below, so it
                // always holds the text that is being replaced.
                valorPagoTxt = s.toString().replace(getString(R.string.lbl_moeda) + " ", "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // An empty field, or one holding only "." or ",", is replaced by zero_real and
                // selected. That setText runs this watcher again.
                if (etValorPago.getText().toString().equals("") || etValorPago.getText().toString().equals(".") || etValorPago.getText().toString().equals(","))
                {
                    etValorPago.setText(getString(R.string.zero_real));
                    etValorPago.selectAll();
                }

                Log.w(CATEGORIA, "valorPagoTxt = " + valorPagoTxt);

                Log.w(CATEGORIA, "etValorPago = " + String.format(Locale.getDefault(), "%.2f", (Double.parseDouble(etValorPago.getText().toString().replace(getString(R.string.moeda), "").replace(" ", "").replace(getString(R.string.lbl_moeda), "").replace(",", "").replace(".", "")) / 100)));

                // Ends the re-entry caused by setText below: beforeTextChanged stores the old
                // text, and once reformatting no longer changes the value, the two strings match
                // and nothing is set again. The decimal point is turned into a comma, the form the
                // field holds, whatever separator the default locale writes.
                if (!String.format(Locale.getDefault(), "%.2f", (Double.parseDouble(etValorPago.getText().toString().replace(getString(R.string.moeda), "").replace(" ", "").replace(getString(R.string.lbl_moeda), "").replace(",", "").replace(".", "")) / 100)).replace(".", ",").equals(valorPagoTxt))
                {
                    // The value is rebuilt only from the field's characters with the separators
                    // removed, so the field is expected to hold just digits, commas and dots at
                    // this point.
                    String strValorPago = etValorPago.getText().toString();
                    strValorPago = strValorPago.replace(",", "");
                    strValorPago = strValorPago.replace(".", "");
                    Double valorPago = Double.parseDouble(strValorPago) / 100;
                    strValorPago = String.format(Locale.getDefault(), "%.2f", valorPago);
                    strValorPago = strValorPago.replace(".", ",");

                    etValorPago.setText(strValorPago);

                    // The reformatted text uses a comma decimal, so it becomes a dot before
                    // parsing.
                    ActivityFormPedido.this.valorPago = Double.parseDouble(etValorPago.getText().toString().replace(" ", "").replace(getString(R.string.lbl_moeda), "").replace(",", "."));

                    // Change is calculated only when the payment covers the order value. For
                    // example, valorPedido "25,50" with a payment of 30.00 gives troco 4.5, shown
                    // as "4,50". Otherwise troco is 0.
                    if (ActivityFormPedido.this.valorPago >= Double.parseDouble(pedido.valorPedido.replace(" ", "").replace(getString(R.string.lbl_moeda), "").replace(",", ".")))
                        troco = ActivityFormPedido.this.valorPago - Double.parseDouble(pedido.valorPedido.replace(",", "."));
                    else
                        troco = 0;

                    // Salvar is enabled only when the paid amount is at least the value shown in
                    // tvValorPedido and that value is positive. With an empty order it stays off.
                    double validaValorPago = Double.parseDouble(etValorPago.getText().toString().replace(" ", "").replace(getString(R.string.lbl_moeda), "").replace(",", "."));
                    double validaValorPedido = Double.parseDouble(tvValorPedido.getText().toString().replace(" ", "").replace(getString(R.string.lbl_moeda), "").replace(",", "."));

                    if (validaValorPago >= validaValorPedido && validaValorPedido > 0)
                    {
                        btnSalvar.setEnabled(true);
                        btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
                    }
                    else
                    {
                        btnSalvar.setEnabled(false);
                        btnSalvar.setBackgroundResource(R.drawable.button_padrao);
                    }

                    // "%.2f" rounds to two places, and the separator written by the locale is
                    // turned into a comma.
                    String strTroco = String.format(Locale.getDefault(), "%.2f", troco).replace(".", ",");

                    tvTroco.setText(strTroco);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Moving the cursor to the end makes each new digit append on the right, which is
                // how the cents shifting above works.
                etValorPago.setSelection(etValorPago.length());
            }
        });

        rbLocal.setOnClickListener(this);
        rbEntrega.setOnClickListener(this);
        btnSelecionaCliente.setOnClickListener(this);
        btnSelecionaProduto.setOnClickListener(this);
        btnCancelar.setOnClickListener(this);
        btnFechar.setOnClickListener(this);
        btnSalvar.setOnClickListener(this);
    }

    /**
     * Método reponsável pelos eventos de click dos botões
     */
    @Override
    public void onClick(View v)
    {
        // Local clears the client link in pedido only in memory; it is saved when Salvar is
        // pressed. It also hides the client controls and enables Salvar.
        if (v.getId() == R.id.add_edit_pedido_rb_local)
        {
            rbLocal.setChecked(true);
            rbEntrega.setChecked(false);
            pedido.tipoPedido = "Local";
            pedido.idCliente = 0;
            cliente = null;
            btnSelecionaCliente.setVisibility(View.GONE);
            llCliente.setVisibility(View.GONE);

            btnSalvar.setEnabled(true);
            btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
        }
        else if (v.getId() == R.id.add_edit_pedido_rb_entrega)
        {
            rbLocal.setChecked(false);
            rbEntrega.setChecked(true);
            // Delivery shows the client button. Salvar is enabled only when the order already has
            // a client, which is reloaded and shown here.
            pedido.tipoPedido = getString(R.string.entrega);
            btnSelecionaCliente.setVisibility(View.VISIBLE);

            Log.w(CATEGORIA, ">>> pedido.idCliente = " + pedido.idCliente);

            //verificar se tem cliente associado, senão tem não habilita o BTNSALVAR
            if (pedido.idCliente > 0)
            {
                cliente = repositorio.getCliente(pedido.idCliente);
                tvNomeCliente.setText(cliente.nome);
                tvEnderecoCliente.setText(cliente.endereco);
                tvComplementoCliente.setText(cliente.complemento);
                tvBairroCliente.setText(cliente.bairro);
                tvCidadeCliente.setText(cliente.cidade);
                tvPontoReferenciaCliente.setText(cliente.pontoReferencia);

                llCliente.setVisibility(View.VISIBLE);

                btnSalvar.setEnabled(true);
                btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
            }
            else
            {
                btnSalvar.setEnabled(false);
                btnSalvar.setBackgroundResource(R.drawable.button_padrao);
            }
        }
        else if (v.getId() == R.id.btn_add_edit_pedido_seleciona_cliente)
        {
            // Opens the client search dialog. A client linked there is saved into the order right
            // away.
            procurarClienteDialog();
        }
        else if (v.getId() == R.id.btn_add_edit_pedido_seleciona_produto)
        {
            // The parser in atualizaListaItens reads ids between '|' marks, so an order with no
            // products is given a single "|" and saved before the selection screen opens.
            if (pedido.produtos.equals(""))
            {
                pedido.produtos = "|";
                repositorio.salvarPedido(pedido);
            }

            // The order id goes with the intent so the selection screen can store the chosen
            // products in this order. The result is read back in onActivityResult.
            Intent intent = new Intent(this, ActivityListProdutoSelecao.class);
            //Neste caso intent.putExtra addiciona o id do pedido para ser usado para salvar o novo produto nos Itens do Pedido
            startActivityForResult(intent.putExtra("idPedido", pedido.id), SELECINOU_CLIENTE);
        }
        else if (v.getId() == R.id.btn_add_edit_pedido_fechar)
        {
            // Closes without copying the form into pedido. onDestroy still runs its cleanup.
            finish();
        }
        else if (v.getId() == R.id.btn_add_edit_pedido_cancelar)
        {
            confirmaExcluisaoDialog();
        }
        else if (v.getId() == R.id.btn_add_edit_pedido_salvar)
        {
            // Copies the local/delivery choice, the spinner texts and the paid and change strings
            // into pedido, saves it once, and closes the screen.
            if (rbLocal.isChecked())
                pedido.tipoPedido = getString(R.string.local);
            else
                pedido.tipoPedido = getString(R.string.entrega);

            pedido.formaPagamento = spnFormaPagamento.getSelectedItem().toString();
            pedido.valorPago = etValorPago.getText().toString();
            pedido.valorTroco = tvTroco.getText().toString();
            pedido.status = spnStatusPedido.getSelectedItem().toString();

            repositorio.salvarPedido(pedido);

            finish();
        }
    }

    /**
     * Dialog para procurar clientes já cadastrados e se não tiver,
     * permite o cadastro de um novo cliente.
     */
    public void procurarClienteDialog()
    {
        // Builds the client search dialog. A phone number enables Procurar; a successful search
        // fills the fields and enables the add button; adding links the client to the order and
        // saves it at once. Novo cliente opens the client form instead.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_busca_cliente);
        dialog.setTitle("Acrescentar ao Pedido");

        final EditText dialogTelefone = (EditText) dialog.findViewById(R.id.add_edit_pedido_dialog_telefone);
        final Button dialogBtnProcurar = (Button) dialog.findViewById(R.id.add_edit_pedido_dialog_btn_procurar);
        final TextView dialogNome = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_nome_cliente);
        final TextView dialogEndereco = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_endereco_cliente);
        final TextView dialogComplemento = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_complemento_cliente);
        final TextView dialogBairro = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_bairro_cliente);
        final TextView dialogCidade = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_cidade_cliente);
        final TextView dialogUf = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_uf_cliente);
        final TextView dialogPontoReferencia = (TextView) dialog.findViewById(R.id.add_edit_pedido_dialog_ponto_referencia_cliente);
        final Button dialogBtnSalvaNoPedido = (Button) dialog.findViewById(R.id.add_edit_pedido_dialog_btn_adiciona_cliente);
        final Button dialogBtnCancelar = (Button) dialog.findViewById(R.id.add_edit_pedido_dialog_btn_cancelar);
        final Button dialogBtnNovoCliente = (Button) dialog.findViewById(R.id.add_edit_pedido_dialog_btn_novo_cliente);

        // Both buttons start disabled. Procurar is enabled only by the phone watcher attached
        // after show(), so a phone prefilled below does not enable it until the field is edited.
        dialogBtnProcurar.setEnabled(false);
        dialogBtnProcurar.setBackgroundResource(R.drawable.button_amarelo_claro);
        dialogBtnSalvaNoPedido.setEnabled(false);
        dialogBtnSalvaNoPedido.setBackgroundResource(R.drawable.button_amarelo_claro);

        // Formats the phone text with the given pattern as the user types.
        dialogTelefone.addTextChangedListener(Utilidades.Mask.insert("(##)#########", dialogTelefone));

        // Fields are prefilled only for a current client with a nonzero id; in every other case
        // they start empty.
        if (cliente != null)
        {
            if (cliente.id != 0)
            {
                dialogTelefone.setText(cliente.telefone);
                dialogNome.setText(cliente.nome);
                dialogEndereco.setText(cliente.endereco);
                dialogComplemento.setText(cliente.complemento);
                dialogBairro.setText(cliente.bairro);
                dialogCidade.setText(cliente.cidade);
                dialogUf.setText(cliente.uf);
                dialogPontoReferencia.setText(cliente.pontoReferencia);
            }
            else
            {
                dialogTelefone.setText("");
                dialogNome.setText("");
                dialogEndereco.setText("");
                dialogComplemento.setText("");
                dialogBairro.setText("");
                dialogCidade.setText("");
                dialogUf.setText("");
                dialogPontoReferencia.setText("");
            }
        }
        else
        {
            dialogTelefone.setText("");
            dialogNome.setText("");
            dialogEndereco.setText("");
            dialogComplemento.setText("");
            dialogBairro.setText("");
            dialogCidade.setText("");
            dialogUf.setText("");
            dialogPontoReferencia.setText("");
        }

        dialog.show();

        dialogTelefone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (!dialogTelefone.getText().toString().equals(""))
                {
                    dialogBtnProcurar.setEnabled(true);
                    dialogBtnProcurar.setBackgroundResource(R.drawable.button_amarelo);
                }
                else
                {
                    dialogBtnProcurar.setEnabled(false);
                    dialogBtnProcurar.setBackgroundResource(R.drawable.button_amarelo_claro);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        dialogBtnProcurar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each search creates a new repository and stores it in the shared static field.
                repositorio = new RepositorioGeral(ActivityFormPedido.this);

                // The lookup uses the phone text exactly as it appears in the field, mask
                // characters included.
                cliente = repositorio.getCliente(dialogTelefone.getText().toString());
                if (cliente != null)
                {
                    dialogTelefone.setText(cliente.telefone);
                    dialogNome.setText(cliente.nome);
                    dialogEndereco.setText(cliente.endereco);
                    dialogComplemento.setText(cliente.complemento);
                    dialogBairro.setText(cliente.bairro);
                    dialogCidade.setText(cliente.cidade);
                    dialogUf.setText(cliente.uf);
                    dialogPontoReferencia.setText(cliente.pontoReferencia);

                    dialogBtnSalvaNoPedido.setEnabled(true);
                    dialogBtnSalvaNoPedido.setBackgroundResource(R.drawable.button_amarelo);
                }
                else
                {
                    Toast.makeText(ActivityFormPedido.this, R.string.msg_cliente_nao_encontrado, Toast.LENGTH_SHORT).show();

                    // Clearing the phone fires the phone watcher, which turns Procurar off again.
                    dialogTelefone.setText("");
                    dialogNome.setText("");
                    dialogEndereco.setText("");
                    dialogComplemento.setText("");
                    dialogBairro.setText("");
                    dialogCidade.setText("");
                    dialogUf.setText("");
                    dialogPontoReferencia.setText("");

                    dialogBtnSalvaNoPedido.setEnabled(false);
                    dialogBtnSalvaNoPedido.setBackgroundResource(R.drawable.button_amarelo_claro);
                }
            }
        });

        dialogBtnSalvaNoPedido.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the client found by the last search. The link is saved immediately, without
                // waiting for the form's Salvar.
                pedido.idCliente = cliente.id;
                repositorio.salvarPedido(pedido);

                llCliente.setVisibility(View.VISIBLE);

                // The client is read back by id before its data is shown and its order count is
                // updated.
                cliente = repositorio.getCliente(pedido.idCliente);

                tvNomeCliente.setText(cliente.nome);
                tvEnderecoCliente.setText(cliente.endereco);
                tvComplementoCliente.setText(cliente.complemento);
                tvBairroCliente.setText(cliente.bairro);
                tvCidadeCliente.setText(cliente.cidade);
                tvPontoReferenciaCliente.setText(cliente.pontoReferencia);

                // The client's order count goes up by one and is stored.
                cliente.qtdPedidos += 1;
                // This runs on every press, so linking a client through this dialog always adds
                // one to that client's count.
                repositorio.salvarCliente(cliente);

                btnSalvar.setEnabled(true);
                btnSalvar.setBackgroundResource(R.drawable.button_amarelo);

                dialog.dismiss();
            }
        });

        dialogBtnCancelar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialogBtnNovoCliente.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the client form with flag "novo" and request code 1. Its result comes back
                // through onActivityResult.
                Intent intent = new Intent(ActivityFormPedido.this, ActivityFormCliente.class);

                startActivityForResult(intent.putExtra("flag", "novo"), 1);
            }
        });
    }

    /**
     * Exclui o pedido sem produtos e exibe o anúncio de saída quando a activity é destruída
     */
    @Override
    public void onDestroy()
    {
        // Orders whose qtdProduto is 0 are deleted when the screen goes away. qtdProduto is set
        // when atualizaListaItens places products in rows. The exit ad is shown only if it was
        // preloaded and a connection is still active.
        super.onDestroy();

        if (pedido.qtdProduto == 0)
            repositorio.deletarPedido(pedido.id);

        if (Utilidades.conexaoInternetAtiva(this))
            if (exitInterstitialBuilder != null)
                exitInterstitialBuilder.show(this);

        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Dialog de alerta para confirmar a exclusão do pedido
     */
    public void confirmaExcluisaoDialog()
    {
        // Asks for confirmation without a title bar. Sim returns stock for each listed product,
        // deletes the order and closes the screen; Não only dismisses the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_form_confirma);

        ImageView imgIcone = (ImageView) dialog.findViewById(R.id.img_icon);
        TextView tvMensagem = (TextView) dialog.findViewById(R.id.tv_mensagem);
        Button btnSim = (Button) dialog.findViewById(R.id.btn_sim);
        Button btnNao = (Button) dialog.findViewById(R.id.btn_nao);

        imgIcone.setImageResource(R.drawable.icon_lixeira_2);
        tvMensagem.setText(R.string.dialog_confirma_exclusao_pedido);

        dialog.show();

        btnSim.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setResult(RESULT_CANCELED);

                // Returns one unit per list entry, so produtos [A, A, B] returns two units of A
                // and one of B. Entries already set to null are skipped.
                for (int j = 0; j < produtos.size(); j++)
                {
                    if (produtos.get(j) != null)
                    {
                        // Read again: a product picked twice must not be written back from a
                        // copy older than the first return.
                        repositorio.atualizaEstoque(repositorio.getProduto(produtos.get(j).id), 1, "devolver");
                        produtos.set(j, null);
                    }
                }

                // The order is deleted before finishing, so onDestroy runs after the record is
                // already gone.
                repositorio.deletarPedido(pedido.id);

                ActivityFormPedido.this.finish();

                dialog.dismiss();
            }
        });

        btnNao.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * Trata o retorno das activities de seleção de produtos e de cadastro de cliente
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Chooses the branch by resultCode and reads the order id from the "idPedido" extra,
        // defaulting to 0. A product result rebuilds the rows; a client result reloads the order
        // and shows its client.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == SELECINOU_PRODUTO)
        {
            pedido = repositorio.getPedido(data.getLongExtra("idPedido", 0));
            atualizaListaItens(pedido);
        }
        else if (resultCode == SELECINOU_CLIENTE)
        {
            pedido = repositorio.getPedido(data.getLongExtra("idPedido", 0));
            // The client comes from the order as stored, not from the current in-memory cliente.
            cliente = repositorio.getCliente(pedido.idCliente);

            tvNomeCliente.setText(cliente.nome);
            tvEnderecoCliente.setText(cliente.endereco);
            tvComplementoCliente.setText(cliente.complemento);
            tvBairroCliente.setText(cliente.bairro);
            tvCidadeCliente.setText(cliente.cidade);
            tvPontoReferenciaCliente.setText(cliente.pontoReferencia);

            llCliente.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Método privado para atualizar a lista de itens selecionados para o Pedido
     *
     * @param pedido O pedido para ser usado para contabilizar tudo.
     */
    private void atualizaListaItens(Pedido pedido)
    {
        // Parses pedido.produtos, then fills the rows and recomputes the totals. For example,
        // "|3|7|3|" yields ids 3, 7 and 3: three products and three rows, two of them the same
        // product. An id is taken only when a '|' follows it, so digits after the last '|' are
        // ignored.
        Log.w(CATEGORIA, "atualizaListaItens()");

        produtos = new ArrayList<>();

        valorTotalPedido = 0;
        qtdProdutos = 0;

        // Clearing the labels frees every row, because the fill loop below picks the first row
        // whose checkbox text is empty.
        cbProduto1.setText("");
        cbProduto2.setText("");
        cbProduto3.setText("");
        cbProduto4.setText("");
        cbProduto5.setText("");
        cbProduto6.setText("");
        cbProduto7.setText("");
        cbProduto8.setText("");
        cbProduto9.setText("");
        cbProduto10.setText("");

        // With a null order, no ids are parsed and the product list stays empty.
        if (pedido != null)
        {
            String idProduto = "";
            for (int i = 0; i < pedido.produtos.length(); i++)
            {
                if (pedido.produtos.charAt(i) != '|')
                {
                    idProduto += String.valueOf(pedido.produtos.charAt(i));
                }
                else if (!idProduto.equals(""))
                {
                    produto = repositorio.getProduto(Long.parseLong(idProduto));
                    produtos.add(produto);
                    idProduto = "";
                }
            }

            // An order with no products gets Salvar disabled and zeroed summary labels.
            if (pedido.produtos.equals("|") || pedido.produtos.equals(""))
            {
                btnSalvar.setBackgroundResource(R.drawable.button_padrao);
                btnSalvar.setEnabled(false);
                tvValorPedido.setText("0.00");
                tvQtdPedido.setText("0");
            }
        }

        // The summary, the button states and the final save all run inside this loop. With no
        // products none of them runs, and the order is not saved here.
        for (Produto p : produtos)
        {
            // Values are comma-decimal strings. A null or empty value adds nothing to the total.
            if (p.valor != null && !p.valor.equals(""))
                valorTotalPedido += Double.parseDouble(p.valor.replace(",", "."));
            else
                valorTotalPedido += 0;

            // Each product takes the first free row with a quantity of 1. Beyond ten rows a
            // product would still add to the total but get no row and no count.
            if (cbProduto1.getText().toString().equals(""))
            {
                cbProduto1.setText(p.nome);
                cbProduto1.setChecked(true);
                tvValorProduto1.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto1.setText("1");

                cbProduto1.setVisibility(View.VISIBLE);
                tvValorProduto1.setVisibility(View.VISIBLE);
                tvQtdProduto1.setVisibility(View.VISIBLE);
            }
            else if (cbProduto2.getText().toString().equals(""))
            {
                cbProduto2.setText(p.nome);
                cbProduto2.setChecked(true);
                tvValorProduto2.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto2.setText("1");

                cbProduto2.setVisibility(View.VISIBLE);
                tvValorProduto2.setVisibility(View.VISIBLE);
                tvQtdProduto2.setVisibility(View.VISIBLE);
            }
            else if (cbProduto3.getText().toString().equals(""))
            {
                cbProduto3.setText(p.nome);
                cbProduto3.setChecked(true);
                tvValorProduto3.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto3.setText("1");

                cbProduto3.setVisibility(View.VISIBLE);
                tvValorProduto3.setVisibility(View.VISIBLE);
                tvQtdProduto3.setVisibility(View.VISIBLE);
            }
            else if (cbProduto4.getText().toString().equals(""))
            {
                cbProduto4.setText(p.nome);
                cbProduto4.setChecked(true);
                tvValorProduto4.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto4.setText("1");

                cbProduto4.setVisibility(View.VISIBLE);
                tvValorProduto4.setVisibility(View.VISIBLE);
                tvQtdProduto4.setVisibility(View.VISIBLE);
            }
            else if (cbProduto5.getText().toString().equals(""))
            {
                cbProduto5.setText(p.nome);
                cbProduto5.setChecked(true);
                tvValorProduto5.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto5.setText("1");

                cbProduto5.setVisibility(View.VISIBLE);
                tvValorProduto5.setVisibility(View.VISIBLE);
                tvQtdProduto5.setVisibility(View.VISIBLE);
            }
            else if (cbProduto6.getText().toString().equals(""))
            {
                cbProduto6.setText(p.nome);
                cbProduto6.setChecked(true);
                tvValorProduto6.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto6.setText("1");

                cbProduto6.setVisibility(View.VISIBLE);
                tvValorProduto6.setVisibility(View.VISIBLE);
                tvQtdProduto6.setVisibility(View.VISIBLE);
            }
            else if (cbProduto7.getText().toString().equals(""))
            {
                cbProduto7.setText(p.nome);
                cbProduto7.setChecked(true);
                tvValorProduto7.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto7.setText("1");

                cbProduto7.setVisibility(View.VISIBLE);
                tvValorProduto7.setVisibility(View.VISIBLE);
                tvQtdProduto7.setVisibility(View.VISIBLE);
            }
            else if (cbProduto8.getText().toString().equals(""))
            {
                cbProduto8.setText(p.nome);
                cbProduto8.setChecked(true);
                tvValorProduto8.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto8.setText("1");

                cbProduto8.setVisibility(View.VISIBLE);
                tvValorProduto8.setVisibility(View.VISIBLE);
                tvQtdProduto8.setVisibility(View.VISIBLE);
            }
            else if (cbProduto9.getText().toString().equals(""))
            {
                cbProduto9.setText(p.nome);
                cbProduto9.setChecked(true);
                tvValorProduto9.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto9.setText("1");

                cbProduto9.setVisibility(View.VISIBLE);
                tvValorProduto9.setVisibility(View.VISIBLE);
                tvQtdProduto9.setVisibility(View.VISIBLE);
            }
            else if (cbProduto10.getText().toString().equals(""))
            {
                cbProduto10.setText(p.nome);
                cbProduto10.setChecked(true);
                tvValorProduto10.setText(p.valor);
                qtdProdutos += 1;
                tvQtdProduto10.setText("1");

                cbProduto10.setVisibility(View.VISIBLE);
                tvValorProduto10.setVisibility(View.VISIBLE);
                tvQtdProduto10.setVisibility(View.VISIBLE);
            }

            // Selection turns off once exactly ten products are listed, matching the ten rows.
            if (produtos.size() == 10)
            {
                btnSelecionaProduto.setEnabled(false);
                btnSelecionaProduto.setBackgroundResource(R.drawable.button_padrao);
            }
            else
            {
                btnSelecionaProduto.setEnabled(true);
                btnSelecionaProduto.setBackgroundResource(R.drawable.button_amarelo);
            }

            // Rounds the double total to two places, half up, through BigDecimal. For
            // example, 0.1 + 0.2 = 0.30000000000000004 is stored as "0,30".
            BigDecimal valorTotal = new BigDecimal(valorTotalPedido);
            BigDecimal result = valorTotal.divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP);
            // BigDecimal prints with a dot, so for example 12.5 with scale 2 becomes "12.50" and
            // is stored as "12,50".
            pedido.valorPedido = String.valueOf(result).replace(".", ",");
            pedido.qtdProduto = qtdProdutos;
            // The label carries the moeda prefix, which the paid-field watcher strips when it
            // reads this value.
            tvValorPedido.setText(getString(R.string.moeda) + " " + pedido.valorPedido);
            tvQtdPedido.setText(String.valueOf(qtdProdutos));

            // For delivery orders the client is reloaded from idCliente, and Salvar is enabled
            // only when a client name is on screen.
            if (pedido.tipoPedido.equals(getString(R.string.entrega)))
            {
                rbEntrega.setChecked(true);
                rbLocal.setChecked(false);
                btnSelecionaCliente.setVisibility(View.VISIBLE);

                cliente = repositorio.getCliente(pedido.idCliente);
                if (cliente != null)
                {
                    tvNomeCliente.setText(cliente.nome);
                    tvEnderecoCliente.setText(cliente.endereco);
                    tvBairroCliente.setText(cliente.bairro);
                    tvCidadeCliente.setText(cliente.cidade);
                    tvPontoReferenciaCliente.setText(cliente.pontoReferencia);

                    llCliente.setVisibility(View.VISIBLE);
                }

                if (tvNomeCliente.getText().toString().equals(""))
                {
                    btnSalvar.setEnabled(false);
                    btnSalvar.setBackgroundResource(R.drawable.button_padrao);
                }
                else
                {
                    btnSalvar.setEnabled(true);
                    btnSalvar.setBackgroundResource(R.drawable.button_amarelo);
                }
            }

            // Saved once per product; the last pass stores the complete total and count.
            repositorio.salvarPedido(pedido);
        }
    }
}
