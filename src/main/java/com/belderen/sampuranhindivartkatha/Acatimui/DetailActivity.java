/*
 * Shows one item loaded by the intent's "id": its title, its description with the color markers
 * turned into HTML, and an optional drawable image. Three buttons share the text, share the app or
 * copy the text. Each button first shows the interstitial if one is loaded and stores a code in
 * pendingAction, which runPendingAction carries out when the ad is dismissed or fails to show.
 * Only onCreate requests an interstitial, and every ad callback clears the field. So at most one
 * ad appears per opening of this screen, and later taps act at once.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belderen.sampuranhindivartkatha.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import model.KathaItem;

import util.AppUtils;
import util.DatabaseHelper;

public class DetailActivity extends AppCompatActivity {
    DatabaseHelper database;
    private TextView appStoreUrlView;
    private TextView copyButton;
    private TextView detailView;
    private ImageView detailImage;
    private AdView adView;
    private AdManagerInterstitialAd interstitialAd;
    KathaItem item;
    private Context context = this;
    /**
     * Color used for text after a "~" marker in bindDetail.
     */
    private String highlightColor = "#BE0000";
    private int pendingAction = 0;
    private TextView shareCardButton;
    private TextView shareOtherButton;
    private TextView titleView;
    private char timeOfDayCode;

    private void copyText() {
        // Copies the raw description, markers included, joined to the title and the app url by
        // blank lines.
        AppUtils.copyToClipboard(this.context, this.item.Title + "\n\n" + this.item.Description + "\n\n" + getString(R.string.app_url));
        Toast.makeText(this.context, getString(R.string.msg_text_copied), Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs item and all views set; onCreate calls it only after both.
     */
    private void bindDetail() {
        updateTimeOfDay();
        this.titleView.setText(AppUtils.fromHtml(this.item.Title));
        char c = this.timeOfDayCode;
        if (c == 'M') {
        }
        // "~" opens the highlight color, "$" a blue font, "^" closes the font
        this.detailView.setText(AppUtils.fromHtml(this.item.Description.replace("\n", "<br>").replace("~", "<font color='" + this.highlightColor + "'>").replace("$", "<font color='#0094FF'>").replace("^", "</font>")));
        if (this.item.ShowImage) {
            this.detailImage.setVisibility(View.VISIBLE);
            // Image holds a drawable resource name, which is resolved to an id at run time; the
            // view is only made visible here.
            this.detailImage.setImageResource(getResources().getIdentifier(this.item.Image, "drawable", getPackageName()));
        }
    }

    // M, A, E or N by the hour of the day
    private void updateTimeOfDay() {
        // HOUR_OF_DAY runs from 0 to 23, so exactly one branch matches; for example 15 gives 'A'
        // and 21 gives 'N'.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 12) {
            this.timeOfDayCode = 'M';
        } else if (hour >= 12 && hour < 16) {
            this.timeOfDayCode = 'A';
        } else if (hour >= 16 && hour < 21) {
            this.timeOfDayCode = 'E';
        } else if (hour >= 21 && hour < 24) {
            this.timeOfDayCode = 'N';
        }
    }

    private void loadAds() {
        this.adView = findViewById(R.id.adView);
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, getResources().getString(R.string.interstitial), request, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("interstialadd", error.getMessage());
                DetailActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                DetailActivity.this.interstitialAd = ad;
                Log.i("interstialadd", "onAdLoaded");
                // The stored action runs after the ad closes or if it cannot show; the show
                // callback itself only clears the field.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        DetailActivity.this.runPendingAction();
                        DetailActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        DetailActivity.this.runPendingAction();
                        DetailActivity.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        DetailActivity.this.interstitialAd = null;
                    }
                });
            }
        });
        this.adView.loadAd(request);
    }

    /**
     * Code 1 shares the app, 2 shares the text and 3 copies it, while 0, the starting value, does
     * nothing. pendingAction is never reset, but later taps act directly because the ad field is
     * null by then.
     */
    private void runPendingAction() {
        int action = this.pendingAction;
        if (action == 1) {
            shareApp();
        } else if (action == 2) {
            shareText();
        } else if (action == 3) {
            copyText();
        }
    }

    private void shareText() {
        // Strips the color markers, and "$" becomes a space. "<br>" becomes a line break.
        String text = this.item.Description.trim().replace("<b>", "").replace("~", "").replace("<br>", "\n").replace("^", "").replace("$", " ");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.card_title));
        // The body is the card title between asterisks, then a blank line, the cleaned text,
        // another blank line and appsorturl.
        intent.putExtra(Intent.EXTRA_TEXT, "*" + getString(R.string.card_title) + "*\n\n" + text + "\n\n" + getString(R.string.appsorturl));
        intent.setType("text/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addFlags keeps the flag set above, so both are in effect when the chooser starts.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_to)));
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
        setContentView(R.layout.zmqmup);
        this.database = new DatabaseHelper(this);
        // getInt gives 0 when "id" is absent; the loaded item must not be null, since bindDetail
        // reads its fields.
        Bundle extras = new Bundle(getIntent().getExtras());
        int id = extras.getInt("id");
        this.item = this.database.getItem(id);
        this.shareCardButton = findViewById(R.id.txtShareCard);
        this.copyButton = findViewById(R.id.txtCopy);
        this.detailImage = findViewById(R.id.imgDetail);
        this.shareOtherButton = findViewById(R.id.txtShareOther);
        this.titleView = findViewById(R.id.txtItemTitle);
        this.detailView = findViewById(R.id.txtItemDetail);
        RelativeLayout relLayFace = findViewById(R.id.FacePackLayout);
        RelativeLayout layAppUrl = findViewById(R.id.layAppURL);
        this.appStoreUrlView = findViewById(R.id.txtAppStoreUrl);
        this.appStoreUrlView.setTypeface(AppUtils.normalTypeface);
        this.titleView.setTypeface(AppUtils.boldTypeface);
        this.shareCardButton.setTypeface(AppUtils.boldTypeface);
        this.copyButton.setTypeface(AppUtils.boldTypeface);
        this.shareOtherButton.setTypeface(AppUtils.boldTypeface);
        this.detailView.setTypeface(AppUtils.detailTypeface);
        loadAds();
        setSupportActionBar(findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.fromHtml(getString(R.string.app_name)));
        // Runs after every view has been found and given its typeface.
        bindDetail();
        this.shareOtherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onClick already runs on the UI thread, and there runOnUiThread runs the task at
                // once.
                DetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With an ad loaded, the share waits for the ad callbacks; otherwise it
                        // runs now.
                        if (DetailActivity.this.interstitialAd != null) {
                            DetailActivity.this.pendingAction = 2;
                            DetailActivity.this.interstitialAd.show(DetailActivity.this);
                            return;
                        }
                        DetailActivity.this.shareText();
                    }
                });
            }
        });
        this.shareCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same pattern as the text share button, with code 1 for sharing the app.
                        if (DetailActivity.this.interstitialAd != null) {
                            DetailActivity.this.pendingAction = 1;
                            DetailActivity.this.interstitialAd.show(DetailActivity.this);
                            return;
                        }
                        DetailActivity.this.shareApp();
                    }
                });
            }
        });
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With code 3 the copy happens after the ad closes or fails to show.
                        if (DetailActivity.this.interstitialAd != null) {
                            DetailActivity.this.pendingAction = 3;
                            DetailActivity.this.interstitialAd.show(DetailActivity.this);
                            return;
                        }
                        DetailActivity.this.copyText();
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void shareApp() {
        AppUtils.shareApp(this.context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home and help return true; any other item goes to the superclass.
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
}
