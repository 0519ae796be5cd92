/*
 * Resolves the activity that the manifest registers for the launcher intent, starts it under
 * Robolectric and checks what its startup leaves behind. It checks the AppUtils typefaces and a
 * category list with one row per name in the categories array. It then checks the intents sent by
 * clicking the second row and the More Apps text.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.belderen.sampuranhindivartkatha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppUtils;

// Starts the app as Android would, from the manifest's launcher intent; the README's start command.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherListsCategoriesAndOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity gives null when no activity in this package declares MAIN with LAUNCHER,
        // and the next line then fails with a NullPointerException.
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        // The launch intent is passed on so the activity sees what a real launch would give it;
        // setup() runs it through create, start and resume, so its views exist below.
        Activity main = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        // These are static fields, so they are only non-null if something during the launcher
        // activity's startup has set them.
        assertNotNull(AppUtils.normalTypeface);
        assertNotNull(AppUtils.boldTypeface);
        assertNotNull(AppUtils.detailTypeface);
        ListView list = main.findViewById(R.id.list);
        String[] names = context.getResources().getStringArray(R.array.categories);
        // The adapter must hold exactly one row per array entry, so changing one without the other
        // fails here.
        assertEquals(names.length, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Category " + (i + 1) + ": " + list.getItemAtPosition(i));
        }

        // Clicks position 1 with id 1 and no view: the expected extras are catid 2 and names[1],
        // the second category.
        list.performItemClick(null, 1, 1);
        // getNextStartedActivity takes the intent off Robolectric's queue, so the later call sees
        // only the More Apps intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("catid", 0));
        assertEquals(names[1], opened.getStringExtra("catname"));

        ((TextView) main.findViewById(R.id.txtMoreApps)).performClick();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
