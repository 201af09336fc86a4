/*
 * Tests the splash screen's start-up. It requests permissions on creation, and once they are
 * granted it waits four seconds, then opens the main screen and finishes. It stays put when any
 * permission is refused, skips the request once permissions are granted, and shows a toast when
 * developer settings are on. The static iniciar helpers build the splash, answer its pending
 * request with chosen results, and grant each accepted permission in the shadow application so
 * later checks see it; IniciarApp uses the public one.
 */
package br.android.caixarapido.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import br.android.caixarapido.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    /** Starts the splash as the launcher does and answers its permission request. */
    public static ActivitySplash iniciar(int resposta) {
        // The same answer is given to every permission, storage included.
        return iniciar(resposta, resposta);
    }

    /** As iniciar(resposta), with its own answer for the storage permission. */
    static ActivitySplash iniciar(int resposta, int armazenamento) {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Robolectric records requestPermissions instead of showing a dialog, so the test has to
        // answer it itself.
        ShadowActivity.PermissionsRequest pedido = shadowOf(splash).getLastRequestedPermission();
        assertNotNull("the permission request is made", pedido);
        // The request also starts the platform's permission activity; taking that intent here
        // leaves the later getNextStartedActivity calls to see only what the splash starts
        // afterwards.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(splash).getNextStartedActivity().getAction());
        int[] respostas = new int[pedido.requestedPermissions.length];
        for (int i = 0; i < respostas.length; i++) {
            String permissao = pedido.requestedPermissions[i];
            // Permissions whose name contains STORAGE get the storage answer; e.g.
            // iniciar(GRANTED, DENIED) grants every permission except the storage ones.
            respostas[i] = permissao.contains("STORAGE") ? armazenamento : resposta;
            if (respostas[i] == PackageManager.PERMISSION_GRANTED) {
                // Granting in the shadow application makes later permission checks report it as
                // held, which the second splash in the first test needs in order to skip the
                // request.
                shadowOf(splash.getApplication()).grantPermissions(permissao);
            }
        }
        // The result is delivered by hand because Robolectric does not call this callback on its
        // own.
        splash.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, respostas);
        return splash;
    }

    @Test
    public void grantedPermissionOpensMainActivityAfterFourSeconds() {
        ActivitySplash splash = iniciar(PackageManager.PERMISSION_GRANTED);
        // The database file already exists by the time the permissions are answered, before the
        // delay has run.
        assertTrue(splash.getDatabasePath("caixaRapido").exists());
        assertNotNull(splash.findViewById(R.id.progresso));

        // 3900 ms and then 100 more bracket the delay: nothing is started at 3.9 s, and the main
        // screen is started at exactly 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent aberta = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), aberta.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Permissions granted above still hold within this test, so a second splash must not ask
        // again and still opens the main screen after 4000 ms.
        ActivitySplash outra = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertNull("a granted permission is not asked again", shadowOf(outra).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(MainActivity.class.getName(), shadowOf(outra).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionKeepsTheSplash() {
        ActivitySplash splash = iniciar(PackageManager.PERMISSION_DENIED);
        // Ten seconds is well past the four-second delay, so nothing started here means the main
        // screen is never scheduled after a refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // storage denied while the other permissions are granted
        ActivitySplash outra = iniciar(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        // Refusing storage alone is enough to keep the splash from moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(outra).getNextStartedActivity());
    }

    @Test
    public void developerSettingsOnShowToast() {
        // Set before the splash is built, so its start-up check sees developer settings on.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(splash.getString(R.string.msg_modo_developer), ShadowToast.getTextOfLatestToast());
    }
}
