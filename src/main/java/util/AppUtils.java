/*
 * Static helpers used across screens. The two flags live in a private preferences file named
 * settings and are read at each call, so a value saved with apply is seen by the next read in the
 * same process. Dialogs are a message with one OK button, and shareApp and copyToClipboard take
 * their labels and text from app string resources.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;

import com.belderen.sampuranhindivartkatha.R;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * What the screens share: the fonts, the flags kept in SharedPreferences, dialogs, sharing and the
 * ad request.
 */
public class AppUtils {
    public static Typeface normalTypeface;
    public static Typeface boldTypeface;
    public static Typeface detailTypeface;
    /**
     * Read by shareApp at each call; while it is false, sharing goes through a chooser.
     */
    public static boolean whatsAppInstalled;
    public static int currentCategoryId;
    /**
     * CategoryListActivityTest expects the rate tap to open this same URI.
     */
    public static String rateUrl = "market://details?id=com.belderen.sampuranhindivartkatha";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details; only the not-found exception matters, and
            // it maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAllUnlocked(Context context) {
        // Defaults to false, so the unlock button shows until setAllUnlocked(true) is saved.
        return prefs(context).getBoolean("all_unlocked", false);
    }

    public static void setAllUnlocked(boolean unlocked, Context context) {
        prefs(context).edit().putBoolean("all_unlocked", unlocked).apply();
    }

    public static boolean shouldShowNotice(Context context) {
        // Defaults to true, so the notice shows on a fresh install until setShowNotice(false) is
        // saved.
        return prefs(context).getBoolean("show_notice", true);
    }

    public static void setShowNotice(boolean show, Context context) {
        prefs(context).edit().putBoolean("show_notice", show).apply();
    }

    public static void showNotice(Context context) {
        showDialog(context, R.string.notice_msg);
    }

    public static void showHelp(Context context) {
        showDialog(context, R.string.help_msg);
    }

    public static void showAppsHelp(Context context) {
        showDialog(context, R.string.apps_help_msg);
    }

    private static void showDialog(Context context, int message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void prepareActivity(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static AdManagerAdRequest createAdRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    /** Sends the app's name and link, to WhatsApp when it is installed, else through a chooser. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the app name, a newline, then the app link string.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + context.getString(R.string.app_url));
        if (whatsAppInstalled) {
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
        } else {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_to)));
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name serves only as the clip's label; the text is what the clipboard hands back.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }
}
