// Stand-in for the ads SDK's ad loader: no ad server here. A load succeeds when the device has a
// connected network and the ad unit id is not empty; the ad delivered is an interstitial stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public final class j60<T> {
    private final Context context;
    private final String adUnitId;

    public j60(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings("unchecked")
    public void f(AdRequest request, AdLoadCallback<? extends T> callback) {
        b2.e_2.b(this.context.getApplicationContext());
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onAdFailedToLoad(new LoadAdError("No network connection."));
        } else if (this.adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("The ad unit id is empty."));
        } else {
            ((AdLoadCallback<Object>) callback).onAdLoaded(new AdManagerInterstitialAd());
        }
    }
}
