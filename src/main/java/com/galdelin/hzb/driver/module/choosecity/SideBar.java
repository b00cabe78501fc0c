/*
 * Paints LETTERS in equal-height cells and maps each touch Y to a cell; mChoose holds the
 * highlighted index, -1 when none. Entering a new cell notifies the listener, shows the letter in
 * the dialog and redraws; lifting or cancelling clears mChoose and hides the dialog. Listener and
 * dialog are both optional.
 */
package com.galdelin.hzb.driver.module.choosecity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条：A–Z 与 #，触摸时回调当前字母，并在 setTextView 给出的 TextView 中显示它
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp converted to pixels, so the letters scale with the user's font size.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.rgb(73, 73, 153) : Color.rgb(102, 102, 102));
            mPaint.setFakeBoldText(i == mChoose);
            // ascent is negative, so subtracting the mean of descent and ascent lowers the
            // baseline until the glyph sits centred in its cell.
            float y = cellHeight * i + cellHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With a 540 px bar each of the 27 cells is 20 px, so Y = 45 gives 45 / 540 * 27 = 2.25,
        // truncated to 2, letter C.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Comparing with mChoose fires only on entering a new cell, not on every move inside one;
        // an index of 27 or more, from dragging below the bar, is ignored.
        if (index != mChoose && index >= 0 && index < LETTERS.length) {
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            mChoose = index;
            invalidate();
        }
        // Returning true consumes every event, so after the down event the following moves keep
        // coming to this view.
        return true;
    }
}
