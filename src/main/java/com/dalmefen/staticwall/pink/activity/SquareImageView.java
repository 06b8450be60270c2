package com.dalmefen.staticwall.pink.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that measures normally, then sets its height to its measured width, so it always
 * lays out as a square sized by the width its parent allows. The two constructors take XML
 * attributes, which lets layouts inflate it.
 */
@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //noinspection SuspiciousNameCombination
        final int squareSize = getMeasuredWidth();

        setMeasuredDimension(squareSize, squareSize);
    }
}
