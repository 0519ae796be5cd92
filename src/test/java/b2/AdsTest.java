/*
 * Robolectric tests for InterstitialAd.load's argument checks and its delivery, and for the Ads
 * debug logging flag when its lookup fails. The shared callback appends whatever it receives, an
 * ad or an error message, to results, so a test can inspect arrivals in order.
 */
package b2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.xj0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    private final InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            AdsTest.this.results.add(error.getMessage());
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            AdsTest.this.results.add(ad);
        }
    };

    /**
     * Expects load to throw NullPointerException with exactly this message; the AssertionError
     * raised inside the try is not a NullPointerException, so a call that throws nothing fails the
     * test.
     */
    private void assertRefused(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback, String message) {
        try {
            InterstitialAd.load(context, adUnitId, request, callback);
            throw new AssertionError("no exception");
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void interstitialLoadChecksItsArgumentsAndDeliversAnAd() {
        AdRequest request = new AdManagerAdRequest.Builder().build();
        // Each call has exactly one null argument, so each message pins down one check.
        assertRefused(null, "unit", request, this.callback, "Context cannot be null.");
        assertRefused(this.context, null, request, this.callback, "AdUnitId cannot be null.");
        assertRefused(this.context, "unit", null, this.callback, "AdRequest cannot be null.");
        assertRefused(this.context, "unit", request, null, "LoadCallback cannot be null.");
        InterstitialAd.load(this.context, "unit", request, this.callback);
        // The refused calls never reached the callback, so index 0 holds the first result of the
        // valid load, which must be an ad and not an error message.
        assertTrue(this.results.get(0) instanceof InterstitialAd);
    }

    @Test
    public void debugLoggingIsFalseWhenTheAdIdLookupFails() {
        // Starts from xj0.h(true); after a() the flag must read false, and the first two Ads log
        // entries must be, in order, the lookup failure and the update to false.
        xj0.h(true);
        new x_2(this.context).a();
        assertFalse(xj0.debugLogging);
        assertEquals("Fail to get isAdIdFakeForDebugLogging", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("Update ad debug logging enablement as false", ShadowLog.getLogsForTag("Ads").get(1).msg);
    }
}
