/*
 * Shows a fixed list of eight other apps in a RecyclerView through MoreAppsAdapter, with a banner
 * ad and buttons to share or rate this app. onCreate loads the ad, wires the buttons and the
 * toolbar, and prepares the list with a linear layout manager and a spacing decoration. It then
 * ends with populateApps, which needs appList and layoutManager to be set already.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MoreAppsAdapter;

import com.belderen.sampuranhindivartkatha.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import model.AppEntry;

import util.AppUtils;
import util.SpacingItemDecoration;

public class MoreAppsActivity extends AppCompatActivity {
    private AdView adView;
    private Context context = this;
    private RecyclerView appList;
    /**
     * Rebuilt from scratch on each populateApps call.
     */
    List<AppEntry> moreApps;
    private RecyclerView.LayoutManager layoutManager;
    private TextView rateButton;
    private TextView shareButton;

    private void populateApps() {
        this.moreApps = new ArrayList<>();
        // Each entry pairs a display title with an id in package-name form.
        this.moreApps.add(new AppEntry("Hindi Vrat Katha - \u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915", "com.belderen.hindivartkathasangrah"));
        this.moreApps.add(new AppEntry("Interesting Facts Hindi - \u0930\u094b\u091a\u0915 \u0924\u0925\u094d\u092f", "com.belderen.interestingfactshindi"));
        this.moreApps.add(new AppEntry("Ramayan Chaupai - \u091a\u094c\u092a\u093e\u0907\u092f\u093e\u0902 \u0905\u0930\u094d\u0925 \u0938\u0939\u093f\u0924", "com.belderen.ramcharitmanashindi"));
        this.moreApps.add(new AppEntry("Psychology Facts Hindi", "com.belderen.psychologyfactshindi"));
        this.moreApps.add(new AppEntry("Krishna Janmashtami - \u0936\u0941\u092d\u0915\u093e\u092e\u0928\u093e\u090f\u0902", "com.belderen.krishnajanmashtamishubhkamnaye"));
        this.moreApps.add(new AppEntry("G.K. Collection", "com.belderen.listofhindigk"));
        this.moreApps.add(new AppEntry("Yogasan Guide", "com.belderen.dailyyogaguide"));
        this.moreApps.add(new AppEntry("Ekadashi Vrat Katha", "com.belderen.ekadashihindivratkatha"));
        this.appList.setAdapter(new MoreAppsAdapter(this.context, this.moreApps));
        // Attaches the layout manager created in onCreate, so this must run after it.
        this.appList.setLayoutManager(this.layoutManager);
    }

    /**
     * The result is rounded. For example, 8 at density 2.0 gives 16.
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies dp by the display density, and rounding turns the float result
        // into whole pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void loadAds() {
        this.adView = findViewById(R.id.adView);
        // The banner request comes from AppUtils.createAdRequest rather than being built here.
        AdRequest request = AppUtils.createAdRequest();
        this.adView.loadAd(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        setContentView(R.layout.qpozrt);
        loadAds();
        this.rateButton = findViewById(R.id.txtExitRate);
        this.shareButton = findViewById(R.id.txtExitShare);
        this.shareButton.setTypeface(AppUtils.normalTypeface);
        this.rateButton.setTypeface(AppUtils.normalTypeface);
        setSupportActionBar(findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.fromHtml(getString(R.string.menu_more_apps)));
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing goes through AppUtils.shareApp, the same helper that DetailActivity
                // uses.
                AppUtils.shareApp(MoreAppsActivity.this.context);
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AppUtils.rateUrl through ACTION_VIEW, just as the list screen's
                // openWebsite does.
                MoreAppsActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.rateUrl)));
            }
        });
        this.context = this;
        this.appList = findViewById(R.id.list);
        // getDimensionPixelSize rounds the resource value to a whole pixel count.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.column_spacing);
        this.appList.setHasFixedSize(true);
        // Created here but attached to the list only in populateApps.
        this.layoutManager = new LinearLayoutManager(this.context);
        // dimensionPixelSize is already in pixels, so it is used as it is.
        this.appList.addItemDecoration(new SpacingItemDecoration(2, dimensionPixelSize, true));
        populateApps();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The help item here shows the apps help, not the general help.
        if (itemId == android.R.id.home) {
            // Home finishes the screen with a slide animation; items other than home and help go
            // to the superclass.
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return true;
        } else if (itemId != R.id.action_help) {
            return super.onOptionsItemSelected(item);
        } else {
            AppUtils.showAppsHelp(this.context);
            return true;
        }
    }
}
