/*
 * Validates the four load arguments, then hands the built request and the callback to j60, which
 * is constructed with the context and ad unit id. The abstract methods are what a loaded ad
 * offers: a full-screen content callback, immersive mode and showing it on an activity.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.j60;

public abstract class InterstitialAd {
    /**
     * All four arguments are checked before any loading starts. The result is delivered to
     * callback.
     */
    public static void load(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId, @RecentlyNonNull AdRequest request, @RecentlyNonNull InterstitialAdLoadCallback callback) {
        // Checks run in this order and the first null one throws NullPointerException with its
        // message, which AdsTest matches word for word.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
        new j60<>(context, adUnitId).f(request.a(), callback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract void show(@RecentlyNonNull Activity activity);
}
