// Stand-in for the ads SDK's ad request (no ad server here).
package com.google.android.gms.ads;

public class AdRequest {
    /** Hands the loader the request data. */
    public AdRequest a() {
        return this;
    }
}
