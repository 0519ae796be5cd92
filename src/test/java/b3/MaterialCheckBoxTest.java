/*
 * Robolectric tests for MaterialCheckBox's tint rules, run under a MaterialComponents light theme
 * so the theme attributes resolve.
 */
package b3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    private MaterialCheckBox attached(AttributeSet attributes) {
        MaterialCheckBox box = new MaterialCheckBox(this.context, attributes);
        // Setting the box as an activity's content attaches it to a window, which is when
        // onAttachedToWindow decides on the theme tint.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(box);
        return box;
    }

    private int themeColor(int attr) {
        TypedValue value = new TypedValue();
        this.context.getTheme().resolveAttribute(attr, value, true);
        // With reference resolution on, data holds the final color value rather than a reference
        // to it.
        return value.data;
    }

    @Test
    public void themeColorsTintWhenSetAndClearWhenUnset() {
        MaterialCheckBox box = attached(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        int checked = tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        // The enabled and checked row is layered at 1.0, so it should equal colorControlActivated
        // itself.
        assertEquals(themeColor(R.attr.colorControlActivated), checked);
        box.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(box));
    }

    @Test
    public void explicitButtonTintSurvivesAttaching() {
        MaterialCheckBox box = attached(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").addAttribute(R.attr.buttonTint, "#ff112233").build());
        // The explicit tint set in the constructor must still be there after attaching;
        // getDefaultColor gives the single color of that list.
        assertEquals(0xff112233, CompoundButtonCompat.getButtonTintList(box).getDefaultColor());
    }
}
