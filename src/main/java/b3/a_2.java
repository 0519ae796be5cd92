package b3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g_2;

import com.google.android.material.internal.p_2;

import m3.c_2;

import y2.b_2;
import y2.j_2;
import y2.k_2;

/**
 * A checkbox that can take its tint from theme colors. Attribute J1 or setUseMaterialThemeColors
 * turns this on.
 */
public class a_2 extends g_2 {
    private static final int h = j_2.k;
    private static final int[][] i;
    private ColorStateList f;
    private boolean g;

    static {
        // ColorStateList uses the first row that matches the view's state. Each row here lines up
        // with the same index in the colors array of getMaterialThemeColorsTintList, so keep both
        // in the same order.
        i = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public a_2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, b_2.c);
    }

    public a_2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(r3.a_2.c(context, attributeSet, defStyleAttr, h), attributeSet, defStyleAttr);
        Context context2 = getContext();
        TypedArray attributes = p_2.h(context2, attributeSet, k_2.H1, defStyleAttr, h);
        int index = k_2.I1;
        // A tint given in the attributes is applied here. onAttachedToWindow then keeps it rather
        // than replacing it with theme colors.
        if (attributes.hasValue(index)) {
            androidx.core.widget.c_2.c(this, c_2.a(context2, attributes, index));
        }
        this.g = attributes.getBoolean(k_2.J1, false);
        // Recycled only after the last read from attributes.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached in f, so later calls return the same list.
        if (this.f == null) {
            int[][] states = i;
            int[] colors = new int[states.length];
            int checkedColor = e3.a_2.c(this, b_2.f);
            int baseColor = e3.a_2.c(this, b_2.k);
            int uncheckedColor = e3.a_2.c(this, b_2.h);
            // The third argument is 1.0 for enabled and checked, 0.54 for enabled and unchecked,
            // and 0.38 for both disabled rows.
            colors[0] = e3.a_2.f(baseColor, checkedColor, 1.0f);
            colors[1] = e3.a_2.f(baseColor, uncheckedColor, 0.54f);
            colors[2] = e3.a_2.f(baseColor, uncheckedColor, 0.38f);
            colors[3] = e3.a_2.f(baseColor, uncheckedColor, 0.38f);
            this.f = new ColorStateList(states, colors);
        }
        return this.f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint is set, so an explicit tint survives
        // attachment.
        if (this.g && androidx.core.widget.c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.g = useMaterialThemeColors;
        // Passing false clears the tint to null rather than restoring an earlier one.
        androidx.core.widget.c_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
