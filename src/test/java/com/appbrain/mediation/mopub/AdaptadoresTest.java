/*
 * Drives the AppBrain banner and interstitial adapters and the adapter configuration the way the
 * mediation SDK calls them, and checks what they report. Both listeners and the initialisation
 * callback append a short text for each callback to one shared list, so every test asserts the
 * exact reports in the order they arrived. JUnit builds a new instance per test, so each test
 * starts with an empty list.
 */
package com.appbrain.mediation.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.mopub.mobileads.AdData;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Acts as the mediation SDK does: hands the listeners over, loads, shows and initialises. */
@RunWith(RobolectricTestRunner.class)
public class AdaptadoresTest {

    private final Context contexto = RuntimeEnvironment.getApplication();
    /**
     * Failure texts carry the error code's enum name, so a no-fill load reads "failed
     * NETWORK_NO_FILL".
     */
    private final List<String> relatos = new ArrayList<>();

    private final AdLifecycleListener.LoadListener carga = new AdLifecycleListener.LoadListener() {
        public void onAdLoaded() { relatos.add("loaded"); }
        public void onAdLoadFailed(MoPubErrorCode erro) { relatos.add("failed " + erro); }
    };

    private final AdLifecycleListener.InteractionListener interacao = new AdLifecycleListener.InteractionListener() {
        public void onAdShown() { relatos.add("shown"); }
        public void onAdClicked() { relatos.add("clicked"); }
        public void onAdDismissed() { relatos.add("dismissed"); }
        public void onAdFailed(MoPubErrorCode erro) { relatos.add("show failed " + erro); }
    };

    @Test
    public void bannerWithNoFillReportsItAndHasNoView() {
        AppBrainBanner banner = new AppBrainBanner();
        banner.loadAd(contexto, new AdData(Collections.singletonMap("adid", "banner_x"), 320, 50), carga, interacao);
        // A request with no extras and no size is expected to end in the same no-fill report
        // rather than throw.
        banner.loadAd(contexto, new AdData(Collections.<String, String>emptyMap(), null, null), carga, interacao);
        assertEquals(List.of("failed NETWORK_NO_FILL", "failed NETWORK_NO_FILL"), relatos);
        // No view is expected after a failed load, and none after onInvalidate either.
        assertNull(banner.getAdView());
        banner.onInvalidate();
        assertNull(banner.getAdView());
    }

    @Test
    public void interstitialReportsNoFillAndShowBeforeLoadFails() {
        AppBrainInterstitial intersticial = new AppBrainInterstitial();
        // A show before any load must report UNSPECIFIED through the interaction listener, not the
        // load listener.
        intersticial.showAd(interacao);
        assertEquals(List.of("show failed UNSPECIFIED"), relatos);

        intersticial.loadAd(contexto, new AdData(Collections.singletonMap("adid", "int_x"), null, null), carga, interacao);
        assertEquals("failed NETWORK_NO_FILL", relatos.get(1));
        // Even after invalidation, a show must fail the same way, as the third entry.
        intersticial.onInvalidate();
        intersticial.showAd(interacao);
        assertEquals("show failed UNSPECIFIED", relatos.get(2));
    }

    @Test
    public void configurationInitialisesTheNetwork() {
        AppBrainMoPubConfiguration configuracao = new AppBrainMoPubConfiguration();
        configuracao.initializeNetwork(contexto, Collections.<String, String>emptyMap(),
                (classe, erro) -> relatos.add(classe.getSimpleName() + " " + erro));
        assertEquals(List.of("AppBrainMoPubConfiguration ADAPTER_INITIALIZATION_SUCCESS"), relatos);
        assertEquals("16.20.0.0", configuracao.getAdapterVersion());
        assertEquals("AppBrain", configuracao.getMoPubNetworkName());
    }
}
