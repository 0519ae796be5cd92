/*
 * Builds MoreAppsActivity at xhdpi and lays out its RecyclerView. It then checks the app list, a
 * store link, the first item's spacing, and the share, rate and help actions. Each started intent
 * is taken off Robolectric's queue in turn, so every check reads the intent sent by the click just
 * before it.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderen.sampuranhindivartkatha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void listsAppsOpensStorePagesSharesRatesAndHelps() {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // No view holders exist until layout; a 4000-pixel height lets all eight rows bind, so
        // position 7 has a holder below instead of null.
        list.layout(0, 0, 480, 4000);
        assertEquals(8, list.getAdapter().getItemCount());
        // The cast below holds only while each row's item view is itself a TextView.
        View last = list.findViewHolderForAdapterPosition(7).itemView;
        assertEquals("Ekadashi Vrat Katha", ((TextView) last).getText().toString());
        last.performClick();
        assertEquals("market://details?id=com.belderen.ekadashihindivratkatha", shadowOf(activity).getNextStartedActivity().getDataString());

        // column_spacing is 8dp, 16 pixels at xhdpi; the first item gets the whole top spacing.
        Rect offsets = new Rect();
        // The state argument is null, so the decoration must work from the view and parent alone.
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.getChildAt(0), list, null);
        // Rect order is left, top, right, bottom: 16 left, 16 top and 16 bottom, with 8 on the
        // right.
        assertEquals(new Rect(16, 16, 8, 16), offsets);

        activity.findViewById(R.id.txtExitShare).performClick();
        // Share wraps its intent in a chooser, so the started action is ACTION_CHOOSER rather than
        // the inner one.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.txtExitRate).performClick();
        // Rate points the market link at this app's own package, unlike the list rows, which point
        // at other packages.
        assertEquals("market://details?id=com.belderen.sampuranhindivartkatha", shadowOf(activity).getNextStartedActivity().getDataString());
        // clickMenuItem runs the options-item handler without opening the menu; help must show an
        // AlertDialog with apps_help_msg as its message.
        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(activity.getString(R.string.apps_help_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
