/*
 * Checks the screens that list, search and report stored orders, and the repository's order
 * filter. comPedidos reuses PedidoNovoTest.cadastrar for products and a client, then stores four
 * orders directly through the repository, the way the order form would, and keeps their ids in
 * fields. The list and report tests reach their screens from the buttons of the MainActivity built
 * in abrirApp, while the search test starts ActivityBuscarPedido on its own. Assertions compare
 * on-screen text and the extras that each screen puts on the intent it starts. The filter test
 * compares ids and their order through assertIds.
 */
package br.android.caixarapido.view;

import static br.android.caixarapido.Telas.clicar;
import static br.android.caixarapido.Telas.escrever;
import static br.android.caixarapido.Telas.linha;
import static br.android.caixarapido.Telas.proxima;
import static br.android.caixarapido.Telas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import br.android.caixarapido.R;
import br.android.caixarapido.controller.RepositorioGeral;
import br.android.caixarapido.controller.Utilidades;
import br.android.caixarapido.model.Pedido;

@RunWith(RobolectricTestRunner.class)
public class PedidosTest {

    MainActivity main;
    RepositorioGeral repositorio;
    /**
     * Product and client ids from the seeded data; ana is looked up by phone because cadastrar
     * returns no client id.
     */
    long misto, cafe, ana;
    /**
     * Ids of the four seeded orders: three dated today and one on a fixed past day.
     */
    long entregaAberta, localFechado, cartaoFechado, antigo;

    @Before
    public void abrirApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        repositorio = new RepositorioGeral(main);
    }

    /** Orders as the order form stores them: one open delivery and three closed counter orders. */
    private void comPedidos() {
        long[] ids = PedidoNovoTest.cadastrar(repositorio);
        misto = ids[2];
        cafe = ids[3];
        ana = repositorio.getCliente("(21)912345678").id;
        String hoje = Utilidades.getData();
        // The only open order, a delivery for Ana paid by card. The arguments run date, time,
        // products, quantity, order value, paid, change, type, payment, client id and status.
        entregaAberta = repositorio.salvarPedido(new Pedido(hoje, "10:00", misto + "|", 1, "12,50", "12,50", "0,00",
                "Entrega", "Cartão de crédito", ana, "Aberto"));
        // Closed counter order of Misto and two Cafés, 17,60 paid with 20,00 for 2,40 change; the
        // 0 in the client position means no client.
        localFechado = repositorio.salvarPedido(new Pedido(hoje, "11:00", misto + "|" + cafe + "|" + cafe + "|", 3,
                "17,60", "20,00", "2,40", "Local", "Dinheiro", 0, "Fechado"));
        // Closed Pix order of one Café at 2,55, also today.
        cartaoFechado = repositorio.salvarPedido(new Pedido(hoje, "12:00", cafe + "|", 1, "2,55", "2,55", "0,00",
                "Local", "Pix", 0, "Fechado"));
        // Closed on 01/03/2020, giving the date filter and the day report a day apart from today.
        antigo = repositorio.salvarPedido(new Pedido("01/03/2020", "09:00", cafe + "|", 1, "2,55", "2,55", "0,00",
                "Local", "Pix", 0, "Fechado"));
    }

    @Test
    public void openOrdersListOpensTheOrderInEditMode() {
        clicar(main, R.id.btn_main_pedidos_abertos);
        proxima(main, ActivityListPedidosAbertos.class);
        // With nothing stored yet, the open-orders list still opens and shows its no-open-orders
        // toast.
        assertEquals(main.getString(R.string.msg_sem_pedidos_abertos), ShadowToast.getTextOfLatestToast());

        comPedidos();
        clicar(main, R.id.btn_main_pedidos_abertos);
        ActivityListPedidosAbertos abertos = proxima(main, ActivityListPedidosAbertos.class);
        ListView lv = abertos.getListView();
        // After seeding, only the single Aberto order is listed; the three closed ones are left
        // out.
        assertEquals(1, lv.getAdapter().getCount());
        View linhaPedido = linha(lv, 0);
        assertEquals("#" + entregaAberta, texto(linhaPedido, R.id.lista_linha_pedidos_abertos_id));
        assertEquals("Ana", texto(linhaPedido, R.id.lista_linha_pedidos_abertos_nome));
        // The row shows the quantity in brackets and the value prefixed with R$.
        assertEquals("[1]", texto(linhaPedido, R.id.lista_linha_pedidos_abertos_qtd));
        assertEquals("R$ 12,50", texto(linhaPedido, R.id.lista_linha_pedidos_abertos_valor));

        // Tapping the row opens the form with flag edicao, filled from the stored order.
        shadowOf(lv).performItemClick(0);
        ActivityFormPedido form = proxima(abertos, ActivityFormPedido.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("edicao", form.getIntent().getStringExtra("flag"));
        View tela = form.getWindow().getDecorView();
        assertEquals("Misto", texto(tela, R.id.add_edit_pedido_cb_produto01));
        assertEquals("R$ 12,50", texto(tela, R.id.add_edit_pedido_valor_pedido));
        assertEquals("Ana", texto(tela, R.id.add_edit_pedido_nome_cliente));
        // Delivery type and card payment are restored from the stored text, and save is enabled
        // because this delivery already has its client.
        assertTrue(((RadioButton) form.findViewById(R.id.add_edit_pedido_rb_entrega)).isChecked());
        assertEquals("Cartão de crédito",
                ((Spinner) form.findViewById(R.id.add_edit_pedido_spn_forma_pagamento)).getSelectedItem());
        assertTrue(form.findViewById(R.id.btn_add_edit_pedido_salvar).isEnabled());

        // The menu entry opens the order search screen.
        shadowOf(abertos).clickMenuItem(ActivityListPedidosAbertos.INSERIR_EDITAR);
        proxima(abertos, ActivityBuscarPedido.class);
    }

    @Test
    public void orderSearchShowsTheOrderOrClearsAnUnknownNumber() {
        comPedidos();
        ActivityBuscarPedido busca = Robolectric.setupActivity(ActivityBuscarPedido.class);
        View tela = busca.getWindow().getDecorView();
        View buscar = busca.findViewById(R.id.buscar_pedido_btn_buscar);
        // With the number field empty, search is disabled.
        assertFalse(buscar.isEnabled());

        // An unknown number shows a toast, empties the field and leaves both search and alter
        // disabled.
        escrever(busca, R.id.buscar_pedido_numero_pedido, "999");
        buscar.performClick();
        assertEquals("Pedido não encontrado", ShadowToast.getTextOfLatestToast());
        assertEquals("", texto(tela, R.id.buscar_pedido_numero_pedido));
        assertFalse(buscar.isEnabled());
        assertFalse(busca.findViewById(R.id.buscar_pedido_btn_alterar).isEnabled());
        // Twenty digits exceed what a long holds, and the field is emptied all the same.
        escrever(busca, R.id.buscar_pedido_numero_pedido, "99999999999999999999");
        buscar.performClick();
        assertEquals("", texto(tela, R.id.buscar_pedido_numero_pedido));

        // A three-product order fills slots 1 to 3 (slot 3's value 2,55 with its quantity
        // visible), hides slot 4, and totals R$ 17,60 over 3 products.
        escrever(busca, R.id.buscar_pedido_numero_pedido, String.valueOf(localFechado));
        buscar.performClick();
        assertEquals("Misto", texto(tela, R.id.buscar_pedido_nome_produto1));
        assertEquals("Café", texto(tela, R.id.buscar_pedido_nome_produto3));
        assertEquals("2,55", texto(tela, R.id.buscar_pedido_valor_produto3));
        assertEquals(View.VISIBLE, busca.findViewById(R.id.buscar_pedido_qtd_produto3).getVisibility());
        assertEquals(View.GONE, busca.findViewById(R.id.buscar_pedido_nome_produto4).getVisibility());
        assertEquals("R$ 17,60", texto(tela, R.id.buscar_pedido_valor_total));
        assertEquals("3", texto(tela, R.id.buscar_pedido_qtd_total));

        // A one-product order after a three-product one hides slot 2's value and empties slot 3's
        // name, so nothing of the previous result stays on screen.
        escrever(busca, R.id.buscar_pedido_numero_pedido, String.valueOf(cartaoFechado));
        buscar.performClick();
        assertEquals("Café", texto(tela, R.id.buscar_pedido_nome_produto1));
        assertEquals(View.GONE, busca.findViewById(R.id.buscar_pedido_valor_produto2).getVisibility());
        assertEquals("", texto(tela, R.id.buscar_pedido_nome_produto3));

        // Alter passes the order id and flag edicao to the form and finishes the search screen.
        clicar(busca, R.id.buscar_pedido_btn_alterar);
        ActivityFormPedido form = proxima(busca, ActivityFormPedido.class);
        assertEquals("edicao", form.getIntent().getStringExtra("flag"));
        assertEquals(cartaoFechado, form.getIntent().getLongExtra("idPedido", 0));
        assertTrue(busca.isFinishing());
    }

    @Test
    public void closedOrdersReportListsAndShowsThemReadOnly() {
        comPedidos();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock: today
        clicar(main, R.id.btn_main_pedidos_fechados);
        ActivityPedidosFechados relatorio = proxima(main, ActivityPedidosFechados.class);
        View tela = relatorio.getWindow().getDecorView();

        // Today's summary counts only the two closed orders, 17,60 + 2,55 = 20,15; the open
        // delivery is left out.
        clicar(relatorio, R.id.pedidos_fechados_por_dia_btn_resumo);
        assertEquals(Utilidades.getData(), texto(tela, R.id.pedidos_fechados_por_dia_data));
        assertEquals("R$ 20,15", texto(tela, R.id.pedidos_fechados_por_dia_valor));
        assertEquals("2", texto(tela, R.id.pedidos_fechados_por_dia_qtd));

        DatePicker data = relatorio.findViewById(R.id.pedidos_fechados_por_dia_datepicker_dia);
        // DatePicker months start at 0, so (2020, 2, 1) is 1 March 2020, shown as 01/03/2020: the
        // day of the antigo order.
        data.updateDate(2020, 2, 1);
        clicar(relatorio, R.id.pedidos_fechados_por_dia_btn_resumo);
        assertEquals("01/03/2020", texto(tela, R.id.pedidos_fechados_por_dia_data));
        assertEquals("1", texto(tela, R.id.pedidos_fechados_por_dia_qtd));

        // A day with no closed orders shows a toast and blanks the count.
        data.updateDate(2021, 2, 1);
        clicar(relatorio, R.id.pedidos_fechados_por_dia_btn_resumo);
        assertEquals(relatorio.getString(R.string.msg_sem_pedidos_fechados_nesta_data), ShadowToast.getTextOfLatestToast());
        assertEquals("", texto(tela, R.id.pedidos_fechados_por_dia_qtd));

        data.updateDate(2020, 2, 1);
        // Filtering by that day lists only the antigo order.
        clicar(relatorio, R.id.pedidos_fechados_por_dia_btn_filtra);
        ActivityPedidosFechadosPorDia doDia = proxima(relatorio, ActivityPedidosFechadosPorDia.class);
        assertEquals(1, doDia.getListView().getAdapter().getCount());
        assertEquals("#" + antigo, texto(linha(doDia.getListView(), 0), R.id.lista_linha_pedidos_abertos_id));
        shadowOf(doDia).clickMenuItem(ActivityPedidosFechadosPorDia.INSERIR_EDITAR);
        proxima(doDia, ActivityBuscarPedido.class);

        clicar(relatorio, R.id.pedidos_fechados_btn_todos_pedidos_fechados);
        ActivityPedidosFechadosTodos todos = proxima(relatorio, ActivityPedidosFechadosTodos.class);
        // All three closed orders are listed, from any day.
        assertEquals(3, todos.getListView().getAdapter().getCount());
        shadowOf(todos).clickMenuItem(ActivityPedidosFechadosTodos.INSERIR_EDITAR);
        proxima(todos, ActivityBuscarPedido.class);

        // Row 2 is localFechado, as its R$ 17,60 shows; a closed order opens with flag soExibir.
        shadowOf(todos.getListView()).performItemClick(2);
        ActivityFormPedido somenteLeitura = proxima(todos, ActivityFormPedido.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("soExibir", somenteLeitura.getIntent().getStringExtra("flag"));
        assertEquals("R$ 17,60", texto(somenteLeitura.getWindow().getDecorView(), R.id.add_edit_pedido_valor_pedido));
        int[] controles = {R.id.btn_add_edit_pedido_seleciona_produto, R.id.btn_add_edit_pedido_seleciona_cliente,
                R.id.btn_add_edit_pedido_salvar, R.id.btn_add_edit_pedido_cancelar, R.id.add_edit_pedido_cb_produto01,
                R.id.add_edit_pedido_rb_local, R.id.add_edit_pedido_rb_entrega, R.id.add_edit_pedido_spn_status_pedido,
                R.id.add_edit_pedido_spn_forma_pagamento, R.id.et_valor_pago};
        // Every listed control of the read-only form must be disabled, and the resource entry name
        // is the failure message, so a failure names the control.
        for (int id : controles) {
            assertFalse(somenteLeitura.getResources().getResourceEntryName(id),
                    somenteLeitura.findViewById(id).isEnabled());
        }
    }

    @Test
    public void listarPedidosFilters() {
        comPedidos();
        String hoje = Utilidades.getData();
        // With every filter null, all four orders come back, whatever their status.
        assertEquals(4, repositorio.listarPedidos(null, null, null, null, null).size());
        // assertIds checks order as well as content: the closed orders come back as antigo,
        // cartaoFechado, localFechado.
        assertIds(repositorio.listarPedidos(null, null, null, null, "Fechado"), antigo, cartaoFechado, localFechado);
        // A date in the first position narrows the closed orders to today's two.
        assertIds(repositorio.listarPedidos(hoje, null, null, null, "Fechado"), cartaoFechado, localFechado);
        // A date in the fourth position narrows them to the antigo order alone.
        assertIds(repositorio.listarPedidos(null, null, null, "01/03/2020", "Fechado"), antigo);
        // The client filter takes the id as text.
        assertIds(repositorio.listarPedidos(null, String.valueOf(ana), null, null, "Aberto"), entregaAberta);
        assertIds(repositorio.listarPedidos(null, null, "Entrega", null, "Aberto"), entregaAberta);
        // No open counter order exists, so the list is empty.
        assertIds(repositorio.listarPedidos(null, null, "Local", null, "Aberto"));
        // data without status falls back to every order
        assertEquals(4, repositorio.listarPedidos(hoje, null, null, null, null).size());
    }

    private static void assertIds(List<Pedido> pedidos, long... ids) {
        // The sizes are compared before any index is read, so an empty id list demands an empty
        // result and a longer result fails on its size.
        assertEquals(ids.length, pedidos.size());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], pedidos.get(i).id);
        }
    }
}
