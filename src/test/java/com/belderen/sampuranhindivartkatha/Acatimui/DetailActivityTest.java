/*
 * Robolectric tests for DetailActivity started with a katha id: colored spans and image
 * visibility, and the copy and share actions, which complete only after the main looper runs.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.belderen.sampuranhindivartkatha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private static DetailActivity start(int id) {
        return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void markersBecomeColoursAndImageShows() {
        DetailActivity activity = start(1);
        Spanned detail = (Spanned) ((TextView) activity.findViewById(R.id.txtItemDetail)).getText();
        ForegroundColorSpan[] spans = detail.getSpans(0, detail.length(), ForegroundColorSpan.class);
        // The first colored span must cover exactly the word सोमवार with the first color, and the
        // second span carries a different color.
        assertEquals("सोमवार", detail.subSequence(detail.getSpanStart(spans[0]), detail.getSpanEnd(spans[0])).toString());
        assertEquals(0xFFBE0000, spans[0].getForegroundColor());
        assertEquals(0xFF0094FF, spans[1].getForegroundColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgDetail).getVisibility());
        assertEquals(View.GONE, start(2).findViewById(R.id.imgDetail).getVisibility());
    }

    @Test
    public void copyWaitsForTheLoadedInterstitial() {
        DetailActivity activity = start(2);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.txtCopy).performClick();
        // Copying waits for the interstitial, so the clipboard is still empty right after the tap
        // and is filled only once the looper is idled.
        assertFalse(clipboard.hasPrimaryClip());
        shadowOf(Looper.getMainLooper()).idle();
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is the title, a blank line and the description, ending with a blank line
        // and the app link string.
        assertTrue(text.startsWith("मंगलवार व्रत कथा\n\nएक गाँव में"));
        assertTrue(text.endsWith("\n\n" + activity.getString(R.string.app_url)));
    }

    @Test
    public void shareTextSendsStrippedTextWithLineBreaks() {
        DetailActivity activity = start(2);
        activity.findViewById(R.id.txtShareOther).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is a chooser, so the actual send intent is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("भक्त थी।\nमंगलवार को"));
        // Line breaks must arrive as real newlines, and none of the literal \n, ~ or ^ sequences
        // may remain.
        assertFalse(text.contains("\\n") || text.contains("~") || text.contains("^"));
        // The flags must equal exactly these two, not merely include them.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
    }
}
