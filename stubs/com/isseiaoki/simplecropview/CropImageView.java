// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.CropImageView (not served by Maven Central).
// An ImageView with a crop frame of the set ratio, as large as fits in the bitmap and centred at
// first; dragging moves it while cropping is enabled. CropRequest crops the frame out of the shown
// bitmap, SaveRequest writes a bitmap to a Uri; both work off the main thread and call back on it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "CropImageView");
        thread.setDaemon(true);
        return thread;
    });
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean cropEnabled = true;
    private int ratioX;
    private int ratioY;
    /** Frame centre in bitmap pixels; NaN until the frame is first moved, which means centred. */
    private float centerX = Float.NaN;
    private float centerY = Float.NaN;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
    }

    public enum ShowMode { NOT_SHOW }

    /** Images are only set as bitmaps here, never loaded from a Uri, so there is no source Uri. */
    public Uri getSourceUri() {
        return null;
    }

    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        invalidate();
    }

    /** The stand-in draws no guide lines, so every mode looks the same. */
    public void setGuideShowMode(ShowMode mode) {
    }

    Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** The frame in bitmap pixels: the set ratio (the whole bitmap without one), kept inside it. */
    synchronized Rect frame(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int frameWidth = width;
        int frameHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if ((long) width * ratioY > (long) height * ratioX) {
                frameWidth = Math.max(1, (int) ((long) height * ratioX / ratioY));
            } else {
                frameHeight = Math.max(1, (int) ((long) width * ratioY / ratioX));
            }
        }
        float cx = Float.isNaN(centerX) ? width / 2f : centerX;
        float cy = Float.isNaN(centerY) ? height / 2f : centerY;
        int left = Math.round(Math.max(0, Math.min(width - frameWidth, cx - frameWidth / 2f)));
        int top = Math.round(Math.max(0, Math.min(height - frameHeight, cy - frameHeight / 2f)));
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    Bitmap getCroppedBitmap() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            throw new IllegalStateException("No image to crop");
        }
        Rect frame = frame(bitmap);
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = getBitmap();
        if (!cropEnabled || bitmap == null) {
            return;
        }
        RectF shown = new RectF(frame(bitmap));
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap bitmap = getBitmap();
        if (!cropEnabled || bitmap == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float scale = getImageMatrix().mapRadius(1f);
            synchronized (this) {
                Rect frame = frame(bitmap);
                centerX = frame.exactCenterX() + (event.getX() - lastX) / scale;
                centerY = frame.exactCenterY() + (event.getY() - lastY) / scale;
            }
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return true;
    }
}
