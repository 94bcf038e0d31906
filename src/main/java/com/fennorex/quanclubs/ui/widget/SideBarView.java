/*
 * Vertical letter index that draws 27 labels in equal cells down its height and maps the touch
 * height to a label. While a finger is down, it reports the label and shows the hint only when the
 * label changes. On lift or cancel, it resets and hides the hint through the listener.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧字母索引条(A-Z、#)，按下或滑动时回调当前字母，抬起时隐藏提示
 */
public class SideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterTouchListener letterTouchListener;
    /**
     * Index last reported; -1 means no touch is in progress, so the first touch always reports.
     */
    private int choose = -1;

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetterTouchListener(LetterTouchListener letterTouchListener) {
        this.letterTouchListener = letterTouchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a height of 810 gives cells of 30, so with 24 px text label 0's baseline is at
        // 27 and label 1's is at 57.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Places the baseline at the cell middle plus half the text size, which roughly
            // centres each glyph.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch position to a cell: y 415 of 810 gives 13.8, so index 13, the letter N.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamped so dragging above or below the bar selects the first or last label.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (letterTouchListener != null) letterTouchListener.setLetterVisibility(View.GONE);
                break;
            default:
                // Nothing is sent while the finger stays in the same cell, so the listener is not
                // called on every move.
                if (index != choose && letterTouchListener != null) {
                    letterTouchListener.setLetterVisibility(View.VISIBLE);
                    letterTouchListener.setLetter(LETTERS[index]);
                }
                // Updated even when there is no listener.
                choose = index;
                break;
        }
        // Always returns true so that move and up events keep coming to this view.
        return true;
    }

    public interface LetterTouchListener {
        void setLetterVisibility(int visibility);

        void setLetter(String letter);
    }
}
