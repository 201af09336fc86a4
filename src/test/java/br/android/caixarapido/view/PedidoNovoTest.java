/*
 * Drives the order form through Robolectric the way a cashier would, then checks the stored order,
 * the stock counts and the on-screen totals through RepositorioGeral. MainActivity's order button
 * opens ActivityFormPedido, and the product picker hands each choice back to the form. abrirApp
 * builds a fresh MainActivity and a repository on it before each test. comCadastro then seeds two
 * items, two products that use them and one client, and keeps their ids in fields that the
 * assertions compare with. The static helpers are shared with PedidosTest, and each one ends by
 * idling the main looper so the form has finished reacting before anything is read.
 */
package br.android.caixarapido.view;

import static br.android.caixarapido.Telas.clicar;
import static br.android.caixarapido.Telas.clicarNoDialogo;
import static br.android.caixarapido.Telas.devolver;
import static br.android.caixarapido.Telas.legivel;
import static br.android.caixarapido.Telas.proxima;
import static br.android.caixarapido.Telas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.Cliente;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.model.Pedido;
import br.android.caixarapido.model.Produto;

@RunWith(RobolectricTestRunner.class)
public class PedidoNovoTest {

    MainActivity main;
    RepositorioGeral repositorio;
    /**
     * Ids from cadastrar, set only when comCadastro runs; the last test never calls it, so there
     * they stay at zero.
     */
    long pao, queijo, misto, cafe;

    /** Items, products made of them and a client, as the other screens store them. */
    static long[] cadastrar(RepositorioGeral repositorio) {
        // Every item and product starts with a stock of 10. Misto uses Pão and Queijo, and Café
        // uses Pão alone, so later picks draw Pão down fastest.
        long pao = repositorio.salvarItem(new Item("Pão", 10));
        long queijo = repositorio.salvarItem(new Item("Queijo", 10));
        long misto = repositorio.salvarProduto(new Produto(0, "Misto", "12,50", pao, queijo, 0, 0, 0, 0, 0, 0, 0, 0, 10));
        long cafe = repositorio.salvarProduto(new Produto(0, "Café", "2,55", pao, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10));
        repositorio.salvarCliente(new Cliente("Ana", "(21)912345678", "Rua B, 5", "ap 2", "Centro", "Rio", "RJ", "", 0));
        // The order pao, queijo, misto, cafe is fixed because callers read the array by index
        // (PedidosTest takes ids[2] and ids[3]).
        return new long[]{pao, queijo, misto, cafe};
    }

    @Before
    public void abrirApp() {
        // setup() takes the activity through create, start and resume, so its layout exists before
        // the tests click; the repository opened on it sees what the screens write, which is how
        // every assertion reads their work.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        repositorio = new RepositorioGeral(main);
    }

    private void comCadastro() {
        long[] ids = cadastrar(repositorio);
        pao = ids[0];
        queijo = ids[1];
        misto = ids[2];
        cafe = ids[3];
    }

    static ActivityFormPedido novoPedido(MainActivity main) {
        // The form comes from proxima after the tap, and the looper is idled so anything the form
        // posted while starting has run before callers read its fields.
        clicar(main, R.id.btn_main_pedido);
        ActivityFormPedido form = proxima(main, ActivityFormPedido.class);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Opens the product picker from the order form and taps the product at the position. */
    static void escolherProduto(ActivityFormPedido form, int posicao) {
        // Position 0 in the picker is Café and position 1 is Misto, as the first test's slot
        // assertions show.
        clicar(form, R.id.btn_add_edit_pedido_seleciona_produto);
        ActivityListProdutoSelecao seletor = proxima(form, ActivityListProdutoSelecao.class);
        shadowOf(seletor.getListView()).performItemClick(posicao);
        devolver(seletor, form);
        // Idled after devolver so the form has handled the pick before the next pick or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void digitar(ActivityFormPedido form, String teclas) {
        // Reuses the per-character typing from ProdutosTest, so the paid field's formatting runs
        // after every key.
        ProdutosTest.digitar((EditText) form.findViewById(R.id.et_valor_pago), teclas);
    }

    static void formaPagamento(ActivityFormPedido form, int posicao) {
        ((Spinner) form.findViewById(R.id.add_edit_pedido_spn_forma_pagamento)).setSelection(posicao);
        // setSelection alone does not run the spinner's listener here; idling the looper lets the
        // form react to the new payment method.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tela(ActivityFormPedido form, int id) {
        // Reads a field's text by id from the whole window, which works for any view in the form.
        return texto(form.getWindow().getDecorView(), id);
    }

    @Test
    public void counterOrderPaidInCashWithChange() {
        comCadastro();
        ActivityFormPedido form = novoPedido(main);
        // Just opening the form already stores an order dated now with status Aberto, before any
        // product is chosen, and the header shows its id as #id.
        Pedido guardado = repositorio.ultimoPedidoSalvo();
        assertEquals(Utilidades.getData(), guardado.data);
        assertEquals(Utilidades.getHora(), guardado.hora);
        assertEquals("Aberto", guardado.status);
        assertEquals("#" + guardado.id, tela(form, R.id.add_edit_pedido_numero_pedido));

        // Misto, then Café twice: 12,50 + 2,55 + 2,55 = 17,60 over 3 products, with the first pick
        // in slot 01 and the third in slot 03.
        escolherProduto(form, 1);
        escolherProduto(form, 0);
        escolherProduto(form, 0);
        assertEquals("Misto", tela(form, R.id.add_edit_pedido_cb_produto01));
        assertEquals("Café", tela(form, R.id.add_edit_pedido_cb_produto03));
        assertEquals("R$ 17,60", tela(form, R.id.add_edit_pedido_valor_pedido));
        assertEquals("3", tela(form, R.id.add_edit_pedido_qtd_pedido));
        // Stock is taken at the moment of picking, not on save: Misto 10-1=9, Café 10-2=8, Pão
        // (used by all three) 10-3=7, Queijo (used only by Misto) 10-1=9.
        assertEquals(9, repositorio.getProduto(misto).qtd);
        assertEquals(8, repositorio.getProduto(cafe).qtd);
        assertEquals(7, repositorio.getItem(pao).qtd);
        assertEquals(9, repositorio.getItem(queijo).qtd);

        View salvar = form.findViewById(R.id.btn_add_edit_pedido_salvar);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_pagamento).getVisibility());
        java.util.Locale.setDefault(java.util.Locale.US); // a device that writes decimals with a dot
        // Digits fill the value from the right as cents, so 1000 reads 10,00; that is below the
        // 17,60 total, the change shows 0,00 and save stays disabled.
        digitar(form, "1000");
        assertEquals("10,00", tela(form, R.id.et_valor_pago));
        assertEquals("0,00", tela(form, R.id.tv_troco));
        assertFalse(salvar.isEnabled());
        // One more 0 shifts the value to 100,00, and the change becomes 100,00 - 17,60 = 82,40
        // with save enabled; the comma holds even under the US locale.
        digitar(form, "0");
        assertEquals("100,00", tela(form, R.id.et_valor_pago));
        assertEquals("82,40", tela(form, R.id.tv_troco));
        assertTrue(salvar.isEnabled());

        ((Spinner) form.findViewById(R.id.add_edit_pedido_spn_status_pedido)).setSelection(1);
        // Status spinner position 1 saves as Fechado, and saving finishes the form.
        clicar(form, R.id.btn_add_edit_pedido_salvar);
        assertTrue(form.isFinishing());
        Pedido salvo = repositorio.getPedido(guardado.id);
        // The type radios were never touched, so the order saves as Local, and the untouched
        // payment spinner saves as Dinheiro.
        assertEquals("Local", salvo.tipoPedido);
        assertEquals("Dinheiro", salvo.formaPagamento);
        assertEquals("100,00", salvo.valorPago);
        assertEquals("82,40", salvo.valorTroco);
        assertEquals("17,60", salvo.valorPedido);
        assertEquals(3, salvo.qtdProduto);
        assertEquals("Fechado", salvo.status);
        // Products are stored as each picked id followed by |, in pick order with repeats kept.
        assertEquals(misto + "|" + cafe + "|" + cafe + "|", salvo.produtos);
    }

    @Test
    public void deliveryNeedsAClientFoundByPhoneAndCardPaysTheTotal() {
        comCadastro();
        ActivityFormPedido form = novoPedido(main);
        // One Misto, so the total is 12,50; switching to delivery disables save until a client is
        // attached.
        escolherProduto(form, 1);
        clicar(form, R.id.add_edit_pedido_rb_entrega);
        View salvar = form.findViewById(R.id.btn_add_edit_pedido_salvar);
        assertFalse(salvar.isEnabled());

        clicar(form, R.id.btn_add_edit_pedido_seleciona_cliente);
        // The client search opens as a dialog; its phone field masks what is typed, so 11999999999
        // reads (11)999999999.
        Dialog busca = clicarNoDialogo(R.id.add_edit_pedido_dialog_btn_procurar);
        EditText telefone = busca.findViewById(R.id.add_edit_pedido_dialog_telefone);
        telefone.getText().append("11999999999");
        assertEquals("(11)999999999", telefone.getText().toString());
        // No client has that phone, so a toast says so and the add-client button stays disabled.
        busca.findViewById(R.id.add_edit_pedido_dialog_btn_procurar).performClick();
        assertEquals(form.getString(R.string.msg_cliente_nao_encontrado), ShadowToast.getTextOfLatestToast());
        assertFalse(busca.findViewById(R.id.add_edit_pedido_dialog_btn_adiciona_cliente).isEnabled());

        // The second number goes into the same field, and the search then finds the client stored
        // as (21)912345678 and shows her name.
        telefone.getText().append("21912345678");
        busca.findViewById(R.id.add_edit_pedido_dialog_btn_procurar).performClick();
        assertEquals("Ana", texto(busca.getWindow().getDecorView(), R.id.add_edit_pedido_dialog_nome_cliente));
        // Adding her closes the dialog, shows the client block on the form and enables save.
        busca.findViewById(R.id.add_edit_pedido_dialog_btn_adiciona_cliente).performClick();
        assertFalse(busca.isShowing());
        assertEquals("Ana", tela(form, R.id.add_edit_pedido_nome_cliente));
        assertEquals(View.VISIBLE, form.findViewById(R.id.add_edit_pedido_layout_cliente).getVisibility());
        assertTrue(salvar.isEnabled());

        // Payment position 2 is credit card: the cash panel is hidden and the paid value is set to
        // the 12,50 total with 0,00 change.
        formaPagamento(form, 2);
        assertEquals(View.GONE, form.findViewById(R.id.ll_pagamento).getVisibility());
        assertEquals("12,50", tela(form, R.id.et_valor_pago));
        assertEquals("0,00", tela(form, R.id.tv_troco));
        clicar(form, R.id.btn_add_edit_pedido_salvar);

        Pedido salvo = repositorio.ultimoPedidoSalvo();
        assertEquals("Entrega", salvo.tipoPedido);
        // The order links the client by her stored id, looked up here by the same masked phone.
        assertEquals(repositorio.getCliente("(21)912345678").id, salvo.idCliente);
        assertEquals("Cartão de crédito", salvo.formaPagamento);
        assertEquals("12,50", salvo.valorPago);
        // The status spinner was left alone, so the delivery stays Aberto.
        assertEquals("Aberto", salvo.status);

        // "novo cliente" opens the client form from the search dialog
        ActivityFormPedido outro = novoPedido(main);
        clicar(outro, R.id.btn_add_edit_pedido_seleciona_cliente);
        clicarNoDialogo(R.id.add_edit_pedido_dialog_btn_novo_cliente);
        // The new-client button in the search dialog starts the client form with flag novo.
        assertEquals("novo", proxima(outro, ActivityFormCliente.class).getIntent().getStringExtra("flag"));
    }

    @Test
    public void cancelReturnsTheStockAndDeletesTheOrder() {
        comCadastro();
        ActivityFormPedido form = novoPedido(main);
        // Id of the order the form stored on opening; it is used below to prove that the order is
        // deleted.
        long id = repositorio.ultimoPedidoSalvo().id;
        // Two Misto picks take Misto and Pão each from 10 to 8 (Queijo too).
        escolherProduto(form, 1);
        escolherProduto(form, 1);
        assertEquals(8, repositorio.getProduto(misto).qtd);
        assertEquals(8, repositorio.getItem(pao).qtd);

        clicar(form, R.id.btn_add_edit_pedido_cancelar);
        legivel();
        // Cancelling asks for confirmation, and No leaves the form open.
        clicarNoDialogo(R.id.btn_nao);
        assertFalse(form.isFinishing());
        clicar(form, R.id.btn_add_edit_pedido_cancelar);
        // Yes closes the form, deletes the order and returns every unit the picks took, so all
        // three counts are back at 10.
        clicarNoDialogo(R.id.btn_sim);
        assertTrue(form.isFinishing());
        assertNull(repositorio.getPedido(id));
        assertEquals(10, repositorio.getProduto(misto).qtd);
        assertEquals(10, repositorio.getItem(pao).qtd);
        assertEquals(10, repositorio.getItem(queijo).qtd);
    }

    @Test
    public void orderLeftWithoutProductsIsDeletedAndEmptyStockDisablesSelection() {
        // Started directly, without comCadastro, so no product exists: the form warns that stock
        // is empty and disables product selection, yet it has already stored its order.
        ActivityController<ActivityFormPedido> controle = Robolectric.buildActivity(ActivityFormPedido.class,
                new android.content.Intent().putExtra("flag", "novo")).setup();
        ActivityFormPedido form = controle.get();
        assertEquals(form.getString(R.string.msg_estoque_vazio), ShadowToast.getTextOfLatestToast());
        assertFalse(form.findViewById(R.id.btn_add_edit_pedido_seleciona_produto).isEnabled());
        // The repository opened on main sees the order the form stored, so both use the same
        // storage.
        assertEquals(1, repositorio.listarPedidos(null, null, null, null, null).size());

        clicar(form, R.id.btn_add_edit_pedido_fechar);
        // Robolectric does not advance the lifecycle by itself after the form closes, so it is
        // driven to destroy here; after that, the order that never got a product is gone.
        controle.pause().stop().destroy();
        assertEquals(0, repositorio.listarPedidos(null, null, null, null, null).size());
    }
}
