// Stand-in for the ads SDK's ad loader: no ad server here. A load succeeds when the device has a
// connected network and the ad unit id is not empty; the ad delivered is an interstitial stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import u1.c_2;
import u1.e_2;
import u1.j_2;

public final class j60<T> {
    private final Context context;
    private final String adUnitId;

    public j60(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings("unchecked")
    public void f(e_2 request, c_2<? extends T> callback) {
        b2.e_2.b(this.context.getApplicationContext());
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.a(new j_2("No network connection."));
        } else if (this.adUnitId.isEmpty()) {
            callback.a(new j_2("The ad unit id is empty."));
        } else {
            ((c_2<Object>) callback).b(new v1.c_2());
        }
    }
}
