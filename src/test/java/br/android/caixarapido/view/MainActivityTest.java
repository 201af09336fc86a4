/*
 * Tests the main screen: the notice dialog shown on start and the preference that hides it, and
 * the ongoing notification it posts. It also covers the six buttons and the menu entries that open
 * screens or links, the exit confirmation, and dialogs the app does not open itself. When the
 * network is off, each link is replaced by a no-internet toast. Each test builds a fresh
 * MainActivity with abrir. The static helpers turn the network off, read the next started activity
 * as an action-and-data string or a class name, and click dialog views while asserting a listener
 * ran; semInternet is reused by ActivitySobreTest.
 */
package br.android.caixarapido.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import br.android.caixarapido.R;
import br.android.caixarapido.Telas;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clearing the shadow's active network info makes Utilidades.conexaoInternetAtiva return false
     * for the rest of the test.
     */
    static void semInternet() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The link an ACTION_VIEW started from the activity points to, or null when none was started. */
    static String linkAberto(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // This consumes the intent, so each started activity is read once; e.g. a view intent
        // gives "android.intent.action.VIEW" followed by a space and its URI.
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    static String telaAberta(Activity activity) {
        // Throws NullPointerException when nothing was started, failing the test at this call.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static View clicar(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        // performClick returns true only when a click listener is attached, so a view with nothing
        // wired to it fails here.
        assertTrue(view.performClick());
        return view;
    }

    private MainActivity abrir() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainScreenShowsNoticePostsNotificationAndOpensTheSixScreens() {
        MainActivity main = abrir();

        // The notice is opened during start-up, so it is the latest dialog right after abrir.
        Dialog aviso = ShadowDialog.getLatestDialog();
        assertTrue(aviso.isShowing());
        assertEquals(main.getString(R.string.aviso_caixa_rapido_pro_promocao),
                ((TextView) aviso.findViewById(R.id.mensagem)).getText().toString());
        // The store button stays hidden in this notice.
        assertEquals(View.GONE, aviso.findViewById(R.id.btn_loja).getVisibility());

        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notificacao = shadowOf(nm).getNotification(222);
        assertEquals(main.getString(R.string.app_name), shadowOf(notificacao).getContentTitle().toString());
        assertEquals(main.getString(R.string.msg_clique_abrir), shadowOf(notificacao).getContentText().toString());
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue((notificacao.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(nm.getNotificationChannel(notificacao.getChannelId()));
        // The last intent the pending intent holds names MainActivity, so tapping the notification
        // returns to the main screen.
        List<Intent> destino = java.util.Arrays.asList(shadowOf(notificacao.contentIntent).getSavedIntents());
        assertEquals(MainActivity.class.getName(), destino.get(destino.size() - 1).getComponent().getClassName());

        // botoes and telas are parallel arrays: button i must open screen i.
        int[] botoes = {R.id.btn_main_item, R.id.btn_main_produto, R.id.btn_main_cliente,
                R.id.btn_main_pedido, R.id.btn_main_pedidos_abertos, R.id.btn_main_pedidos_fechados};
        Class<?>[] telas = {ActivityListItens.class, ActivityListProdutos.class, ActivityListClientes.class,
                ActivityFormPedido.class, ActivityListPedidosAbertos.class, ActivityPedidosFechados.class};
        for (int i = 0; i < botoes.length; i++) {
            main.findViewById(botoes[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(telas[i].getName(), intent.getComponent().getClassName());
            // Only the order button is checked for an extra; it opens the order form with flag
            // "novo".
            if (telas[i] == ActivityFormPedido.class) {
                assertEquals("novo", intent.getStringExtra("flag"));
            }
        }
    }

    @Test
    public void noticeHiddenByItsCheckboxStaysHiddenOnNextStart() {
        abrir();
        Dialog aviso = ShadowDialog.getLatestDialog();
        // Checking ocultar_aviso and then closing stores ocultaAviso=true in the "mostrar"
        // preferences.
        clicar(aviso, R.id.ocultar_aviso);
        clicar(aviso, R.id.btn_fechar);
        assertFalse(aviso.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("mostrar", 0)
                .getBoolean("ocultaAviso", false));

        // No new dialog is shown on this start, so the latest dialog is still the old one.
        abrir();
        assertSame(aviso, ShadowDialog.getLatestDialog());

        // reopened from the menu, it shows the saved choice; unchecking shows it again next time
        MainActivity main = abrir();
        // The menu reopens the notice even while it is hidden, and its checkbox shows the saved
        // choice.
        shadowOf(main).clickMenuItem(R.id.menu_exibir_aviso);
        Dialog deNovo = ShadowDialog.getLatestDialog();
        assertNotSame(aviso, deNovo);
        assertTrue(((CheckBox) deNovo.findViewById(R.id.ocultar_aviso)).isChecked());
        clicar(deNovo, R.id.ocultar_aviso);
        clicar(deNovo, R.id.btn_fechar);
        // After unchecking and closing, the next start shows a new notice again.
        abrir();
        assertNotSame(deNovo, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noticeSiteAndChatOpenLinksOnlineAndSiteToastsOffline() {
        MainActivity main = abrir();
        Dialog aviso = ShadowDialog.getLatestDialog();
        // Online, the more-information button opens its link and closes the notice.
        clicar(aviso, R.id.btn_mais_informacoes);
        assertEquals(Intent.ACTION_VIEW + " https://www.appmaker.example/app_caixa_rapido_pro.html", linkAberto(main));
        assertFalse(aviso.isShowing());

        main = abrir();
        aviso = ShadowDialog.getLatestDialog();
        clicar(aviso, R.id.btn_chat);
        assertTrue(linkAberto(main).startsWith(Intent.ACTION_VIEW + " https://api.whatsapp.com/send?phone="));

        // Offline, the same button opens nothing, shows a toast instead and leaves the notice
        // showing.
        semInternet();
        main = abrir();
        aviso = ShadowDialog.getLatestDialog();
        clicar(aviso, R.id.btn_mais_informacoes);
        assertNull(linkAberto(main));
        assertEquals(main.getString(R.string.msg_sem_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(aviso.isShowing());
    }

    @Test
    public void optionsMenu() {
        MainActivity main = abrir();
        Dialog aviso = ShadowDialog.getLatestDialog();
        clicar(aviso, R.id.btn_fechar);

        shadowOf(main).clickMenuItem(R.id.menu_exibir_aviso);
        // The menu entry builds a new notice dialog rather than reshowing the closed one.
        assertNotSame(aviso, ShadowDialog.getLatestDialog());

        shadowOf(main).clickMenuItem(R.id.menu_mais_apps);
        assertEquals(ActivitySobre.class.getName(), telaAberta(main));

        shadowOf(main).clickMenuItem(R.id.menu_sobre);
        assertEquals(Intent.ACTION_VIEW + " http://play.google.com/store/apps/dev?id=DEVELOPER_ID", linkAberto(main));

        shadowOf(main).clickMenuItem(R.id.menu_sair);
        Dialog sair = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_confirma_sair),
                ((TextView) sair.findViewById(R.id.tv_mensagem)).getText().toString());
        Telas.legivel();
        // No closes the exit dialog and keeps the activity running.
        clicar(sair, R.id.btn_nao);
        assertFalse(sair.isShowing());
        assertFalse(main.isFinishing());

        shadowOf(main).clickMenuItem(R.id.menu_sair);
        // Yes cancels notification 222 and finishes the main screen.
        clicar(ShadowDialog.getLatestDialog(), R.id.btn_sim);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(222));
        assertTrue(main.isFinishing());

        semInternet();
        main = abrir();
        // Offline, this menu entry shows the toast instead of opening its link.
        shadowOf(main).clickMenuItem(R.id.menu_sobre);
        assertNull(linkAberto(main));
        assertEquals(main.getString(R.string.msg_sem_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsNothingInTheAppCalls() {
        MainActivity main = abrir();

        main.intereceVersaoPRODialog();
        Dialog pro = ShadowDialog.getLatestDialog();
        Telas.legivel();
        // The yes button opens the chat link and closes the dialog.
        clicar(pro, R.id.btn_sim);
        assertTrue(linkAberto(main).startsWith(Intent.ACTION_VIEW + " https://api.whatsapp.com/send?phone="));
        assertFalse(pro.isShowing());

        main.doacaoDialog();
        Dialog doacao = ShadowDialog.getLatestDialog();
        View pix = doacao.findViewById(R.id.img_pix);
        // The pix button toggles img_pix: the first click shows it and the second hides it.
        clicar(doacao, R.id.btn_pix);
        assertEquals(View.VISIBLE, pix.getVisibility());
        clicar(doacao, R.id.btn_pix);
        assertEquals(View.GONE, pix.getVisibility());
        clicar(doacao, R.id.btn_paypal);
        assertTrue(linkAberto(main).startsWith(Intent.ACTION_VIEW + " https://www.paypal.com/"));
        ((CheckBox) doacao.findViewById(R.id.ocultar_aviso)).setChecked(true);
        // Closing with the box checked stores ocultaDoacao; the cancellation dialog below does the
        // same for ocultaCancelamento.
        clicar(doacao, R.id.btn_fechar);
        assertFalse(doacao.isShowing());

        main.cancelamentoDialog();
        Dialog cancelamento = ShadowDialog.getLatestDialog();
        ((CheckBox) cancelamento.findViewById(R.id.ocultar_aviso)).setChecked(true);
        clicar(cancelamento, R.id.btn_fechar);
        assertFalse(cancelamento.isShowing());

        // Both hide flags end up true in the same "mostrar" preferences file that the notice uses.
        android.content.SharedPreferences sp = main.getSharedPreferences("mostrar", 0);
        assertTrue(sp.getBoolean("ocultaDoacao", false));
        assertTrue(sp.getBoolean("ocultaCancelamento", false));

        // the main screen's layout calls propagandaClick from its link view
        View propaganda = comOnClick((ViewGroup) main.findViewById(android.R.id.content));
        propaganda.performClick();
        assertEquals(Intent.ACTION_VIEW + " https://www.instagram.com/p/POST_ID/", linkAberto(main));

        semInternet();
        main.doacaoDialog();
        clicar(ShadowDialog.getLatestDialog(), R.id.btn_paypal);
        assertNull(linkAberto(main));
        assertEquals(main.getString(R.string.msg_sem_internet), ShadowToast.getTextOfLatestToast());
        // The earlier toast has the same text, so resetting makes the next assertion pass only on
        // a toast from the propaganda click.
        ShadowToast.reset();
        propaganda.performClick();
        assertNull(linkAberto(main));
        assertEquals(main.getString(R.string.msg_sem_internet), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search for the first view without an id that has click listeners. Each child is
     * tested before the search descends into it, and null is returned when no view matches.
     */
    private static View comOnClick(ViewGroup grupo) {
        for (int i = 0; i < grupo.getChildCount(); i++) {
            View filho = grupo.getChildAt(i);
            if (filho.getId() == View.NO_ID && filho.hasOnClickListeners()) {
                return filho;
            }
            if (filho instanceof ViewGroup) {
                View achado = comOnClick((ViewGroup) filho);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }
}
