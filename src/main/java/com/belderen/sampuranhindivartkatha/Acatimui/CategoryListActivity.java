/*
 * Shows one category's items from DatabaseHelper in a RecyclerView, followed by a share/rate row,
 * and puts opening an item and unlocking the category behind an interstitial ad. onCreate reads
 * the category id and name from the intent, starts the banner and interstitial loads, then creates
 * the database and list view, which loadItems needs before it runs. The chosen action is stored in
 * pendingAction before the ad is shown, and the item id is kept in selectedItemId. The ad
 * callbacks then carry the action out through runPendingAction. Unlocking writes to the database
 * and rebuilds the list from it.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemListAdapter;

import com.belderen.sampuranhindivartkatha.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import model.KathaItem;
import model.ShareRateItem;

import util.AppUtils;
import util.DatabaseHelper;

public class CategoryListActivity extends AppCompatActivity {
    private AdView adView;
    private int adCounter = 1;
    private int categoryId = 1;
    /**
     * Holds KathaItem rows plus one ShareRateItem, hence Object; the adapter is given this same
     * list.
     */
    private List<Object> listItems = new ArrayList<>();
    DatabaseHelper database;
    private AdManagerInterstitialAd interstitialAd;
    List<KathaItem> items;
    Context context = this;
    private String categoryName;
    /**
     * Number of item rows shown, and so the index where the share/rate row goes; set in
     * loadCategoryItems.
     */
    private int headerOffset;
    private RecyclerView listView;
    /**
     * Action to run once the interstitial shows or fails to show; see runPendingAction for the
     * codes.
     */
    int pendingAction = 0;
    private int selectedItemId;

    /**
     * Rebuilds every row and sets a new adapter; it runs at creation and again after an unlock, so
     * newly opened items appear.
     */
    private void loadItems() {
        this.items = this.database.getItemsByCategory(this.categoryId);
        // Clearing first keeps a reload after unlocking from appending a second copy of every row.
        this.listItems.clear();
        this.listView.setHasFixedSize(true);
        this.listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Must come before the share/rate row is added, since that step inserts at the
        // headerOffset computed here.
        loadCategoryItems();
        addShareRateItems();
        this.listView.setAdapter(new ItemListAdapter(this, this.listItems));
    }

    private void loadAds() {
        this.adView = findViewById(R.id.adView);
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, getResources().getString(R.string.interstitial), request, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("interstialadd", error.getMessage());
                // With no ad, openDetailWithAd opens the item directly and unlockCategory shows a
                // toast instead of unlocking.
                CategoryListActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                CategoryListActivity.this.interstitialAd = ad;
                Log.i("interstialadd", "onAdLoaded");
                // A closed or failed ad is used up, so the next one is loaded with this callback.
                AdManagerInterstitialAdLoadCallback loadCallback = this;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Here the pending action runs when the ad shows, not when it closes.
                        CategoryListActivity.this.interstitialAd = null;
                        AdManagerInterstitialAd.load(CategoryListActivity.this, getString(R.string.interstitial), request, loadCallback);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        // The user's action still runs when the ad cannot be shown, and then a
                        // fresh ad is requested.
                        CategoryListActivity.this.runPendingAction();
                        CategoryListActivity.this.interstitialAd = null;
                        AdManagerInterstitialAd.load(CategoryListActivity.this, getString(R.string.interstitial), request, loadCallback);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        CategoryListActivity.this.runPendingAction();
                        CategoryListActivity.this.interstitialAd = null;
                    }
                });
            }
        });
        // The banner reuses the same request object as the interstitial.
        this.adView.loadAd(request);
    }

    /**
     * selectedItemId must be set before this runs; the category id is also written to the static
     * AppUtils.currentCategoryId.
     */
    private void openDetail() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("id", this.selectedItemId);
        AppUtils.currentCategoryId = this.categoryId;
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    // -1 opens the selected item, 7 unlocks the rest of the category
    private void runPendingAction() {
        // Any other value, including the starting 0, does nothing; pendingAction is not reset
        // here, so it keeps its last code until a new one is set.
        if (this.pendingAction != -1) {
            if (this.pendingAction == 7) {
                // The database is updated first so that the reload below reads the new locked
                // count.
                this.database.unlockCategory(this.categoryId);
                loadItems();
            }
        } else {
            openDetail();
        }
    }

    private void addShareRateItems() {
        // At this point the list holds exactly headerOffset rows, so this index appends the row at
        // the end.
        this.listItems.add(this.headerOffset, new ShareRateItem(getString(R.string.menu_share_caption), getString(R.string.menu_rate_caption)));
    }

    private void loadCategoryItems() {
        // Locked items are taken to be the last lockedCount items, and lockedCount must not exceed
        // items.size(). Example: 10 items with 3 locked gives offset 7, so rows 0–6 are items and
        // row 7 is share/rate.
        int lockedCount = this.database.getLockedCount(this.categoryId);
        this.headerOffset = this.items.size() - lockedCount;
        // A negative count would otherwise give an offset past the end, for example 12 for 10
        // items with -2 locked, so the offset is reset to the full size.
        if (lockedCount <= 0) {
            this.headerOffset = this.items.size();
            AppUtils.setAllUnlocked(true, this.context);
        } else {
            AppUtils.setAllUnlocked(false, this.context);
        }
        for (int i = 0; i < this.headerOffset; i++) {
            this.listItems.add(this.items.get(i));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        setContentView(R.layout.upnunrxg);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Falls back to category 1 when the intent carries no "catid".
        this.categoryId = getIntent().getIntExtra("catid", 1);
        this.categoryName = getIntent().getStringExtra("catname");
        loadAds();
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.fromHtml(this.categoryName));
        // Clearing the flag right after showing the notice keeps later checks from showing it
        // again.
        if (AppUtils.shouldShowNotice(this.context)) {
            AppUtils.showNotice(this.context);
            AppUtils.setShowNotice(false, this.context);
        }
        // The database and list view must exist before loadItems runs below.
        this.database = new DatabaseHelper(this);
        this.listView = findViewById(R.id.list);
        loadItems();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home and help are handled here and return true; any other item goes to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return true;
        } else if (itemId != R.id.action_help) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            AppUtils.showHelp(this.context);
            return true;
        }
    }

    /**
     * Shows the interstitial on every ninth opening when one is loaded, and otherwise opens the
     * item at once. Example: adCounter starts at 1 and each direct open adds 1, so after eight
     * opens it is 9, and the next tap shows the ad and resets it to 1.
     */
    public void openDetailWithAd(int id) {
        this.selectedItemId = id;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CategoryListActivity.this.adCounter > 8) {
                    if (CategoryListActivity.this.interstitialAd != null) {
                        CategoryListActivity.this.interstitialAd.show(CategoryListActivity.this);
                        // The item opens from runPendingAction when the ad's show callback fires,
                        // not in this block.
                        CategoryListActivity.this.pendingAction = -1;
                        CategoryListActivity.this.adCounter = 1;
                    } else {
                        // With no ad loaded the counter keeps growing past 8, so every later tap
                        // tries the ad again until one is ready.
                        CategoryListActivity.this.openDetail();
                        CategoryListActivity.this.adCounter = CategoryListActivity.this.adCounter + 1;
                    }
                } else {
                    CategoryListActivity.this.adCounter = CategoryListActivity.this.adCounter + 1;
                    CategoryListActivity.this.openDetail();
                }
            }
        });
    }

    public void openWebsite() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.rateUrl)));
    }

    /**
     * Unlocking only happens through the ad callbacks; with no ad loaded the category stays locked
     * and the app_internet_msg toast is shown.
     */
    public void unlockCategory() {
        if (this.interstitialAd != null) {
            this.pendingAction = 7;
            this.interstitialAd.show(this);
            return;
        }
        Toast.makeText(this.context, R.string.app_internet_msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
