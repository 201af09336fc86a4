/*
 * Tests the about screen as opened from the main menu. Its site button starts a view intent, its
 * close button finishes it, and its menu entry with id 0 cancels the ongoing notification and
 * kills the process. The second test turns the network off first and checks that the site button
 * starts nothing and shows the no-internet toast instead.
 */
package br.android.caixarapido.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import br.android.caixarapido.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySobreTest {

    @Test
    public void aboutScreenFromTheMainMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // menu_mais_apps is the entry that opens ActivitySobre, which optionsMenu in
        // MainActivityTest also asserts.
        shadowOf(main).clickMenuItem(R.id.menu_mais_apps);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivitySobre sobre = Robolectric.buildActivity(ActivitySobre.class, intent).setup().get();

        sobre.findViewById(R.id.btn_site).performClick();
        assertEquals("http://www.caixarapido.example/", shadowOf(sobre).getNextStartedActivity().getDataString());

        sobre.findViewById(R.id.btn_fechar).performClick();
        assertTrue(sobre.isFinishing());

        // Starting the main screen posted one notification; the count is checked before the exit
        // entry clears it.
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        // clickMenuItem takes an item id, so this entry has id 0. ShadowProcess records the kill
        // instead of ending the test JVM.
        shadowOf(sobre).clickMenuItem(0);
        assertNull(shadowOf(nm).getNotification(222));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void siteOfflineShowsToast() {
        // Run before the click, so the connectivity check made on the click finds no active
        // network.
        MainActivityTest.semInternet();
        ActivitySobre sobre = Robolectric.buildActivity(ActivitySobre.class).setup().get();
        sobre.findViewById(R.id.btn_site).performClick();
        assertNull(shadowOf(sobre).getNextStartedActivity());
        assertEquals(sobre.getString(R.string.msg_sem_internet), ShadowToast.getTextOfLatestToast());
    }
}
