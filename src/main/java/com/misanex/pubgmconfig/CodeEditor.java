/*
 * An edit field that paints a filled band behind the line holding the selection start. The
 * constructor derives the band color from the theme's colorPrimary. onSelectionChanged records the
 * new line and, 50 ms later, rebuilds highlightRect from that line's layout bounds. onDraw paints
 * the band before the text, so the text stays on top.
 */
package com.misanex.pubgmconfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class CodeEditor extends AppCompatEditText {

    @SuppressLint("ResourceType")
    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);

        TypedValue tv = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, tv, true);

        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        boolean isDarkMode;

        isDarkMode = Configuration.UI_MODE_NIGHT_YES == nightModeFlags;

        float[] hsv = new float[3];
        Color.colorToHSV(tv.data, hsv);
        // Only the brightness changes, so hue and saturation stay. For example, primary HSV
        // (0,1,1) becomes (0,1,0.6) in light mode and (0,1,0.3) in dark mode.
        hsv[2] = isDarkMode ? 0.3f : 0.6f;
        int color = Color.HSVToColor(hsv);
        highlightPaint.setColor(color);
        tempRect = new Rect();
        highlightRect = new RectF();
        // This replaces the field's initial 6 with 4 dp in pixels. At density 2.0 it is 8 px.
        lineNumberWidth = (int) (getResources().getDisplayMetrics().density * 4);


    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawn before super.onDraw, so the text is painted over the band.
        canvas.drawRect(highlightRect, highlightPaint);
        super.onDraw(canvas);
    }

    @Override
    public final void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        Layout layout = getLayout();

        int currLine = layout == null ? 0 : layout.getLineForOffset(start);
        // An unchanged line posts nothing. Because currentLine starts at -1, the first selection
        // always posts.
        if (currentLine == currLine) {
            return;
        }

        currentLine = currLine;
        // The runnable reads currentLine when it runs, so it uses the latest recorded line.
        postDelayed(() -> {
            tempRect.left = 0;
            tempRect.top = getLayout().getLineTop(currentLine);
            tempRect.right = getWidth();
            // The top of the next line gives the band exactly one line's height.
            tempRect.bottom = getLayout().getLineTop(currentLine + 1);
            highlightRect.set(tempRect);
            // The band is inset by lineNumberWidth on the left and by the fading-edge length on
            // the right.
            highlightRect.left += lineNumberWidth;
            highlightRect.right -= getHorizontalFadingEdgeLength();
            invalidate();
        }, 50);
    }


    public RectF highlightRect;
    public Paint highlightPaint;
    public Rect tempRect;
    public int lineNumberWidth = 6;
    public int currentLine = -1;
}
