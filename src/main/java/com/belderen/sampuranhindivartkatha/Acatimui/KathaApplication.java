/*
 * Loads three typefaces from assets into static AppUtils fields when the process starts, before
 * any activity applies them. It also records whether com.whatsapp is installed, and any exception
 * from that check is ignored, leaving the flag unchanged.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import android.app.Application;
import android.graphics.Typeface;

import util.AppUtils;

public class KathaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.normalTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/rinn.ttf");
        AppUtils.boldTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/rinb.ttf");
        AppUtils.detailTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/rinn.ttf");
        try {
            AppUtils.whatsAppInstalled = AppUtils.isAppInstalled(getApplicationContext(), "com.whatsapp");
        } catch (Exception ignored) {
        }
    }
}
