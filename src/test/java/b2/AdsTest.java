package b2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.ads.xj0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import u1.j_2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    private final c2.b_2 callback = new c2.b_2() {
        @Override
        public void a(j_2 error) {
            AdsTest.this.results.add(error.c());
        }

        @Override
        public void b(c2.a_2 ad) {
            AdsTest.this.results.add(ad);
        }
    };

    private void assertRefused(Context context, String adUnitId, u1.e_2 request, c2.b_2 callback, String message) {
        try {
            c2.a_2.a(context, adUnitId, request, callback);
            throw new AssertionError("no exception");
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void interstitialLoadChecksItsArgumentsAndDeliversAnAd() {
        u1.e_2 request = new v1.a_2.a_3().c();
        assertRefused(null, "unit", request, this.callback, "Context cannot be null.");
        assertRefused(this.context, null, request, this.callback, "AdUnitId cannot be null.");
        assertRefused(this.context, "unit", null, this.callback, "AdRequest cannot be null.");
        assertRefused(this.context, "unit", request, null, "LoadCallback cannot be null.");
        c2.a_2.a(this.context, "unit", request, this.callback);
        assertTrue(this.results.get(0) instanceof c2.a_2);
    }

    @Test
    public void debugLoggingIsFalseWhenTheAdIdLookupFails() {
        xj0.h(true);
        new x_2(this.context).a();
        assertFalse(xj0.debugLogging);
        assertEquals("Fail to get isAdIdFakeForDebugLogging", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("Update ad debug logging enablement as false", ShadowLog.getLogsForTag("Ads").get(1).msg);
    }
}
