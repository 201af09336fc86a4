package br.android.caixarapido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Moves between the app's screens as a user does under Robolectric: the screen an activity
 * started is built from the intent it sent, and results go back to the screen that asked.
 */
public class Telas {

    /** Builds the screen the activity just started, checking it is of the given class. */
    public static <T extends Activity> T proxima(Activity de, Class<T> classe) {
        Intent intent = shadowOf(de).peekNextStartedActivity();
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        shadowOf(de).getNextStartedActivity();
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    public static void devolver(Activity filha, Activity mae) {
        assertTrue(filha.isFinishing());
        shadowOf(mae).receiveResult(filha.getIntent(), shadowOf(filha).getResultCode(),
                shadowOf(filha).getResultIntent());
    }

    public static void clicar(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks a view of the dialog shown last. */
    public static Dialog clicarNoDialogo(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    /**
     * Checks the confirmation dialog shown last as laid out on screen: at least half the screen
     * wide, with no word of its title, message or buttons broken across lines.
     */
    public static void legivel() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        int tela = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        assertTrue(dialog.getWindow().getDecorView().getWidth() * 2 >= tela);
        for (int id : new int[] {R.id.tv_titulo, R.id.tv_mensagem, R.id.btn_nao, R.id.btn_sim}) {
            TextView view = dialog.findViewById(id);
            int largura = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
            for (String palavra : view.getText().toString().split("\\s+")) {
                assertFalse(palavra, view.getPaint().measureText(palavra) > largura);
            }
        }
    }

    public static void escrever(Activity activity, int id, String texto) {
        ((TextView) activity.findViewById(id)).setText(texto);
    }

    public static String texto(View pai, int id) {
        return ((TextView) pai.findViewById(id)).getText().toString();
    }

    /** The row view of a list at a position, laid out as the list shows it. */
    public static View linha(ListView lista, int posicao) {
        shadowOf(lista).populateItems();
        return lista.getChildAt(posicao);
    }
}
