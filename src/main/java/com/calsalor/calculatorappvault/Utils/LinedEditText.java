/*
 * Draws the rules first and then calls the normal text drawing, so the text appears on top of the
 * lines.
 */
package com.calsalor.calculatorappvault.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/** The note body: an EditText ruled with a line under each line of text, like paper. */
public class LinedEditText extends EditText {

    public Paint linePaint = new Paint();

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF90A4AE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws enough rules to fill the view: a 400-pixel-tall view with 40-pixel lines gets 10
        // rules even when empty, and longer text gets one rule per text line.
        int lines = Math.max(getLineCount(), getHeight() / getLineHeight());
        for (int i = 0; i < lines; i++) {
            float y = getPaddingTop() + (i + 1) * getLineHeight();
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        super.onDraw(canvas);
    }
}
