/*
 * Stand-in for the material library's floating action button: b sets its icon.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(FloatingActionButton button, Drawable icon) {
        button.setImageDrawable(icon);
    }
}
