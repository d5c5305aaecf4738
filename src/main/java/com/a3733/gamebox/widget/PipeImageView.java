package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image that can be revealed once as a growing circle from a given point, with an optional
 * colour layer drawn over the picture.
 */
public class PipeImageView extends AppCompatImageView {

    private int x;
    private int y;
    private int topLayer;
    private float radius = -1; // below 0: no reveal running, draw everything
    private boolean started;
    private Path clip = new Path();
    private VisibilityCallback listener;

    public PipeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setOnAnimationListener(VisibilityCallback listener) {
        this.listener = listener;
    }

    public void setTopLayer(int color) {
        topLayer = color;
        invalidate();
    }

    /**
     * Runs the reveal on the first call only: onShow as it starts, onHide once the circle covers
     * the whole view.
     */
    public void startInFirstTime() {
        if (started) {
            return;
        }
        started = true;
        float max = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        ValueAnimator animator = ValueAnimator.ofFloat(0, max).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                radius = -1;
                invalidate();
                if (listener != null) {
                    listener.onHide();
                }
            }
        });
        if (listener != null) {
            listener.onShow();
        }
        radius = 0;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius >= 0) {
            clip.reset();
            clip.addCircle(x, y, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        if (topLayer != 0) {
            canvas.drawColor(topLayer);
        }
    }
}
