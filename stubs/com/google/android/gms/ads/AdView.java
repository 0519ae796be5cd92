// Stand-in for the ads SDK's banner view: no ad server here, so a loaded banner shows the word "Ad".
// The ad unit id comes from the layout's adUnitId attribute.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.internal.ads.j60;

/**
 * The SDK's AdView is a ViewGroup that draws a served banner; this stub is a TextView showing "Ad"
 * or nothing.
 */
public class AdView extends TextView {
    private final String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = getResources().getIdentifier("adUnitId", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        String id = values.getString(0);
        this.adUnitId = id == null ? "" : id;
        values.recycle();
    }

    public void loadAd(AdRequest request) {
        new j60<Object>(getContext(), this.adUnitId).f(request.a(), new AdLoadCallback<Object>() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                setText("");
            }

            @Override
            public void onAdLoaded(Object ad) {
                setText("Ad");
            }
        });
    }
}
