/*
 * Draws a progress bar whose percentage label rides between a reached segment and an unreached
 * segment. setProgress clamps the value and invalidates the view, and onDraw lays out the bar, the
 * label and the remainder from that value and the view's padding.
 */
package com.galdelin.hzb.driver.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar with its percentage drawn between the reached and the unreached part.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int mProgress;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mReachedPaint.setColor(Color.rgb(66, 145, 241));
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTextOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ascent is negative, so descent minus ascent is the full line height of the label.
        int textHeight = (int) (mTextPaint.descent() - mTextPaint.ascent());
        int height = Math.max(textHeight, (int) mBarHeight) + getPaddingTop() + getPaddingBottom();
        // Width is taken from the spec as given. Height is the larger of the label and the bar
        // plus padding, limited by resolveSize to the parent's constraint.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The track leaves room for the label and a gap on each side: with width 300, a label 30
        // wide and offset 3, the span is 264, so 50% ends at left + 132.
        float reachedEnd = left + (width - textWidth - 2 * mTextOffset) * mProgress / MAX;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        // At 0% no reached bar is drawn and the label starts at the left edge.
        float textStart = mProgress > 0 ? reachedEnd + mTextOffset : left;
        // Shifting the baseline by half of descent plus ascent centers the label's glyph box on
        // centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100% with the numbers above, the label ends at left + 297 and the remainder would
        // start at left + 300, which is the right edge, so nothing is drawn.
        if (unreachedStart < left + width) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, left + width, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
