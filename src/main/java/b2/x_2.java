/*
 * Asks Play services whether the advertising ID is faked for debug logging, falls back to false
 * when that lookup fails, and passes the flag to xj0.h before reporting the chosen value through
 * yj0.f.
 */
package b2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.xj0;
import com.google.android.gms.internal.ads.yj0;

import java.io.IOException;

final class x_2 extends e_2 {
    private final Context context;

    x_2(Context context) {
        this.context = context;
    }

    @Override
    public final void a() {
        boolean enabled;
        try {
            enabled = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            yj0.d("Fail to get isAdIdFakeForDebugLogging", e);
            enabled = false;
        }
        xj0.h(enabled);
        yj0.f("Update ad debug logging enablement as " + enabled);
    }
}
