/*
 * Shrinks a TextView's font until its text fits the measured width and height within the line
 * limit. onMeasure first measures normally, then binary-searches sizes between 8dp and the
 * requested size, testing each with a throwaway StaticLayout in doesOverflow, and measures again
 * at the size found. The result is cached against width, height spec and text. The overridden
 * setters record the requested size and line limit and clear that cache, so the next measure fits
 * again.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class AutoFitTextView extends TextView {
	/**
	 * Requested, largest size in pixels; the fitted size is applied through super so it never
	 * overwrites this value.
	 */
	private float textSize;
	private int maxLines;
	/**
	 * -1 matches no real width, so the first measure always runs the fitting.
	 */
	private int lastWidth = -1;
	private int lastHeightSpec;
	private float lastFittedSize = -1;
	private String lastText = "";

	public AutoFitTextView(Context c) {
		super(c);
		setMaxLines(1);
		setEllipsize(TextUtils.TruncateAt.END);
		textSize = getTextSize();
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		float newTextSize = textSize;
		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		if (parentWidth > 0) {
			String newText = getText().toString();
			// The same width, height limit and text reuse the last fitted size and skip the layout
			// passes. A new maximum size or line limit clears lastWidth, so the text is fitted again.
			if (parentWidth == this.lastWidth && heightMeasureSpec == this.lastHeightSpec && newText.equals(this.lastText)) {
				newTextSize = this.lastFittedSize;
			} else {
				this.lastWidth = parentWidth;
				this.lastHeightSpec = heightMeasureSpec;
				this.lastText = newText;
				int heightSize;
				switch (MeasureSpec.getMode(heightMeasureSpec)) {
					case MeasureSpec.AT_MOST:
					case MeasureSpec.EXACTLY:
						heightSize = MeasureSpec.getSize(heightMeasureSpec);
						break;
					default:
						// An UNSPECIFIED height leaves only the line limit to stop growth.
						heightSize = Integer.MAX_VALUE;
						break;
				}
				// Width left for text after compound padding, less one more pixel as margin; e.g.
				// 300 px with 10 px padding on each side gives 279.
				int width = parentWidth - (getCompoundPaddingLeft() + getCompoundPaddingRight() + 1);
				int height = heightSize - (getCompoundPaddingTop() + getCompoundPaddingBottom() + 1);
				if (width > 0) {
					String text = getText().toString();
					int maxLines = this.maxLines;
					float textSize = this.textSize;
					TextPaint textPaint = getPaint();
					Typeface typeface = getTypeface();
					float minTextSize = DisplayScaler.dpToPxRounded(8f);
					// The view's paint is copied so the trial sizes set in doesOverflow never
					// touch the paint used for drawing.
					Paint newPaint = new Paint();
					newPaint.set(textPaint);
					TextPaint painter = new TextPaint(newPaint); // Sets the right properties.
					painter.setTypeface(typeface);
					if (!doesOverflow(textSize, painter, text, width, height, maxLines)) {
						newTextSize = textSize;
					} else {
						float maxTextSize = textSize;
						float loTextSize = minTextSize;
						// Halves the gap until it is 0.5 px or less. lo always fits unless it is
						// still the untested 8dp floor, which is then used as is. E.g. 40 px with
						// a 16 px floor: mid 28 overflows, so max becomes 28, and so on.
						while (maxTextSize - loTextSize > 0.5f) {
							float midTextSize = (loTextSize + maxTextSize) / 2;
							if (doesOverflow(midTextSize, painter, text, width, height, maxLines)) {
								maxTextSize = midTextSize;
							} else {
								loTextSize = midTextSize;
							}
						}
						newTextSize = loTextSize;
					}

					// Sizes from 10 px up are rounded down to whole pixels, e.g. 23.7 becomes 23;
					// smaller sizes keep their fraction.
					if (newTextSize >= 10f) {
						newTextSize = (float) Math.floor(newTextSize);
					}
				}
				this.lastFittedSize = newTextSize;
			}
		}

		// A change of 0.1 px or less skips the second measure pass.
		if (Math.abs(getTextSize() - newTextSize) > 0.1f) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Lays out at the given size with no extra spacing or padding. It reports overflow when the
	 * line count exceeds maxLines or the layout is taller than height.
	 */
	private static boolean doesOverflow(float textSize, TextPaint painter, String text, int width, int height, int maxLines) {
		painter.setTextSize(textSize);
		StaticLayout layout = new StaticLayout(text, painter, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

		if (layout.getLineCount() > maxLines || layout.getHeight() > height)
			return true;

		return false;
	}

	@Override
	public final void setTextSize(float size) {
		super.setTextSize(size);
		textSize = getTextSize();
		lastWidth = -1;
	}

	@Override
	public final void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		textSize = getTextSize();
		lastWidth = -1;
	}

	@Override
	public final void setMaxLines(int maxlines) {
		super.setMaxLines(maxlines);
		maxLines = maxlines;
		lastWidth = -1;
	}
}
