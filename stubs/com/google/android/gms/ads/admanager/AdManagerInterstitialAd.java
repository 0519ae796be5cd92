// Stand-in for the ads SDK's ad manager interstitial: showing it tells the content callback, from
// the main looper, that it showed, then that it was closed, with no ad drawn.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.j60;

public class AdManagerInterstitialAd extends InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * The callback runs before load returns, whereas the SDK reports the result later, once the ad
     * server has answered.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        new j60<AdManagerInterstitialAd>(context, adUnitId).f(request.a(), callback);
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setImmersiveMode(boolean enabled) {
        // Immersive mode: nothing is drawn here, so there is nothing to change.
    }

    @Override
    public void show(Activity activity) {
        final FullScreenContentCallback shown = this.callback;
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    shown.onAdShowedFullScreenContent();
                    shown.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
