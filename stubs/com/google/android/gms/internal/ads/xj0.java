// Stand-in for the ads SDK's debug-logging switch.
package com.google.android.gms.internal.ads;

public final class xj0 {
    public static volatile boolean debugLogging;

    public static void h(boolean enabled) {
        debugLogging = enabled;
    }
}
