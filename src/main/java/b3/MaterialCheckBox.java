/*
 * Builds the checkbox on a context themed by ThemeEnforcement, applies any buttonTint attribute at
 * once, and stores the useMaterialThemeColors flag for later. When the view is attached and still
 * has no tint, it installs a four-state tint list built from colorControlActivated, colorSurface
 * and colorOnSurface and cached on the instance. setUseMaterialThemeColors can switch that tint on
 * or off at any time, and MaterialCheckBoxTest covers both the theme and the explicit-tint paths.
 */
package b3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

/**
 * A checkbox that can take its tint from theme colors. The useMaterialThemeColors attribute or
 * setUseMaterialThemeColors turns this on.
 */
public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Fallback style used both when wrapping the context and when reading attributes, so the two
     * agree.
     */
    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    private static final int[][] ENABLED_CHECKED_STATES;
    /**
     * Null until first needed; it is built from the colors the theme gives at that moment and
     * never rebuilt afterwards.
     */
    private ColorStateList materialThemeColorsTintList;
    /**
     * Set from the attribute in the constructor and by setUseMaterialThemeColors, and read in
     * onAttachedToWindow.
     */
    private boolean useMaterialThemeColors;

    static {
        // ColorStateList uses the first row that matches the view's state. Each row here lines up
        // with the same index in the colors array of getMaterialThemeColorsTintList, so keep both
        // in the same order.
        ENABLED_CHECKED_STATES = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        // Delegates with checkboxStyle as the default style attribute, so theme-level checkbox
        // styling reaches inflated instances.
        this(context, attributeSet, R.attr.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The themed context has to exist before super runs; getContext below then returns it, so
        // attribute reads and later color lookups use the same theme.
        super(ThemeEnforcement.createThemedContext(context, attributeSet, defStyleAttr, DEF_STYLE_RES), attributeSet, defStyleAttr);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialCheckBox, defStyleAttr, DEF_STYLE_RES);
        int index = R.styleable.MaterialCheckBox_buttonTint;
        // A tint given in the attributes is applied here. onAttachedToWindow then keeps it rather
        // than replacing it with theme colors.
        if (attributes.hasValue(index)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, index));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // Recycled only after the last read from attributes.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later calls return the same list.
        if (this.materialThemeColorsTintList == null) {
            int[][] states = ENABLED_CHECKED_STATES;
            int[] colors = new int[states.length];
            // Colors are resolved through this view, so they follow the themed context set up in
            // the constructor.
            int checkedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int baseColor = MaterialColors.getColor(this, R.attr.colorSurface);
            int uncheckedColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            // The third argument is 1.0 for enabled and checked, 0.54 for enabled and unchecked,
            // and 0.38 for both disabled rows.
            colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.materialThemeColorsTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint is set, so an explicit tint survives
        // attachment.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            // Going through the setter builds the list or reuses the cached one and sets it as the
            // button tint.
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null rather than restoring an earlier one.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
