/*
 * Drives one launch under Robolectric and prints what a user would read. It answers the splash's
 * permission request with a grant and runs the main looper past the splash delay. It then builds
 * the main screen from the intent the splash started. Finally it walks the main window and the
 * notice dialog, printing each visible text view that holds text; imprimir recurses depth-first so
 * nested text views are reached.
 */
package br.android.caixarapido;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import br.android.caixarapido.view.ActivitySplash;
import br.android.caixarapido.view.ActivitySplashTest;
import br.android.caixarapido.view.MainActivity;

/**
 * Starts the app under Robolectric the way the launcher does (see README): the splash, the
 * permission granted, then the main screen, whose texts it prints. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarApp {

    @Test
    public void iniciar() {
        ActivitySplash splash = ActivitySplashTest.iniciar(PackageManager.PERMISSION_GRANTED);
        // Four seconds of looper time is the splash delay that ActivitySplashTest measures; with
        // less, the splash would not yet have started the main screen and the intent read next
        // would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The intent the splash sent is passed on so the main screen starts with the same extras
        // the launcher path gives it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("Tela: " + main.getClass().getSimpleName());
        imprimir(main.getWindow().getDecorView());
        System.out.println("Aviso aberto:");
        // The main screen shows its notice dialog on start, so the latest dialog is that notice.
        imprimir(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void imprimir(View view) {
        // Only visible text views holding text are printed, so hidden views and empty labels are
        // left out of the output.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        // Groups are descended into whether or not they printed anything, so every level of the
        // tree is visited.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                imprimir(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
