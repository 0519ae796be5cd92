/*
 * Robolectric tests for CategoryListActivity on category 1, driven through the rows of its
 * RecyclerView: katha taps and when the interstitial lets the detail open, unlocking with and
 * without a network, the share/rate row and the menu.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderen.sampuranhindivartkatha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {
    private CategoryListActivity activity;

    private void start() {
        Intent intent = new Intent().putExtra("catid", 1).putExtra("catname", "Weekly");
        // setup runs the activity through to resumed, so the list, the ad view and any notice
        // dialog exist when the test continues.
        this.activity = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
    }

    private View row(int position) {
        RecyclerView list = this.activity.findViewById(R.id.list);
        // A fixed-size layout makes the RecyclerView create holders for the positions on screen; a
        // position past the item count returns null instead of failing.
        list.layout(0, 0, 480, 4000);
        return position < list.getAdapter().getItemCount() ? list.findViewHolderForAdapterPosition(position).itemView : null;
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void listsUnlockedKathasThenShareRateRow() {
        start();
        assertEquals("Weekly", this.activity.getSupportActionBar().getTitle().toString());
        // Rows 0 and 1 are the unlocked kathas and row 2 is the share/rate row, so nothing exists
        // at row 3 before unlocking.
        assertEquals("मंगलवार व्रत कथा", text(row(1)));
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.txtUnlock).getVisibility());
        assertNull(row(3));
        assertEquals("Ad", text(this.activity.findViewById(R.id.adView)));
        assertEquals(this.activity.getString(R.string.notice_msg), dialogMessage());
        // Clearing the shadow's record lets the second start show that no new notice appears,
        // which relies on the show_notice preference kept from the first start.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ninthTapShowsLoadedInterstitialThenOpensDetailAndLoadsTheNext() {
        start();
        // The first eight taps start the detail at once with the second katha's id, 2; the ninth
        // is the one that waits on the interstitial.
        for (int i = 0; i < 8; i++) {
            row(1).performClick();
            assertEquals(2, shadowOf(this.activity).getNextStartedActivity().getIntExtra("id", 0));
        }
        row(1).performClick();
        assertNull(shadowOf(this.activity).getNextStartedActivity());
        // Idling the main looper lets the queued work finish, after which the detail for id 2
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(this.activity).getNextStartedActivity().getIntExtra("id", 0));
        // Unlocking afterwards still succeeds, so row 2 turns into the first formerly locked
        // katha.
        row(2).findViewById(R.id.txtUnlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("गुरुवार व्रत कथा", text(row(2)));
    }

    @Test
    public void unlockWithLoadedAdShowsEveryKathaAndHidesUnlock() {
        start();
        row(2).findViewById(R.id.txtUnlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("गुरुवार व्रत कथा", text(row(2)));
        // The share/rate row moves to position 3, and its unlock button is gone because
        // AppUtils.isAllUnlocked now returns true.
        assertEquals(View.GONE, row(3).findViewById(R.id.txtUnlock).getVisibility());
    }

    @Test
    public void unlockWithoutNetworkShowsInternetMessage() {
        // With no active network set before start, the unlock tap is expected to end in the
        // internet message toast and no ad.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        row(2).findViewById(R.id.txtUnlock).performClick();
        assertEquals(this.activity.getString(R.string.app_internet_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(this.activity.findViewById(R.id.adView)));
    }

    @Test
    public void shareRateHelpAndUp() {
        start();
        row(2).findViewById(R.id.txtShare).performClick();
        // A chooser is expected, which is shareApp's path while its package flag is false.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(this.activity).getNextStartedActivity().getAction());
        row(2).findViewById(R.id.txtRate).performClick();
        assertEquals("market://details?id=com.belderen.sampuranhindivartkatha", shadowOf(this.activity).getNextStartedActivity().getDataString());
        shadowOf(this.activity).clickMenuItem(R.id.action_help);
        assertEquals(this.activity.getString(R.string.help_msg), dialogMessage());
        shadowOf(this.activity).clickMenuItem(android.R.id.home);
        // The up button finishes the activity rather than starting another.
        assertTrue(this.activity.isFinishing());
    }
}
