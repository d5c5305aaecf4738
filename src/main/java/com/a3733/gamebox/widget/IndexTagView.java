/*
 * TextView that paints a coloured tag behind its text unless plainStyle is set. The tag is a body
 * with rounded left corners and an arrow strip at the top right, part of which is darkened. The
 * Paint, Path and RectF are created once in initFields and reused on every draw. setColor switches
 * to the tag style; the two normal-style methods switch to plain text at a larger size, without
 * changing the padding.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.a3733.azyxh.R;

import cn.luhaoming.libraries.util.DensityUtil;

public class IndexTagView extends AppCompatTextView {
    private boolean plainStyle;

    private Path path;
    private Paint paint;

    private int color;
    private int arrowHeight;
    private int arrowWidth;

    private int radius;

    private RectF rect;

    public IndexTagView(Context context) {
        super(context);
        initFields();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFields();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFields();
    }

    private void initFields() {
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();

        rect = new RectF();

        color = getResources().getColor(R.color.colorPrimary);
        radius = DensityUtil.dp2px(3);
        arrowWidth = DensityUtil.dp2px(20);
        arrowHeight = DensityUtil.dp2px(8);

        // With radius 3, arrowWidth 20 and arrowHeight 8 dp, the padding is 10 dp left, 9 dp top
        // and bottom, and 28 dp right, which keeps the text clear of the arrow area.
        setPadding(arrowWidth / 2, radius * 3, arrowWidth + arrowHeight, radius * 3);
        setTextSize(14);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!plainStyle) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            rect.left = 0;
            rect.top = 0;
            // The body stops arrowWidth short of the right edge, leaving that strip for the arrow
            // shapes.
            rect.right = width - arrowWidth;
            rect.bottom = height;

            path.reset();
            // The radii come in pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so only the left corners are rounded.
            path.addRoundRect(rect, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}
                    , Path.Direction.CCW);
            paint.setColor(color);
            canvas.drawPath(path, paint);

            // 箭头
            path.reset();
            // The arrow outline lies in the top strip, arrowHeight tall, between width-arrowWidth
            // and width-radius.
            path.moveTo(width - arrowWidth, 0);
            path.lineTo(width - arrowHeight, 0);
            path.lineTo(width - radius, arrowHeight);
            path.lineTo(width - arrowWidth, arrowHeight);
            path.close();
            canvas.drawPath(path, paint);

            // 箭头阴影
            paint.setColor(0x66000000);
            canvas.drawPath(path, paint);

            // 上部分纯色区域遮住小于箭头部分
            path.reset();
            // This triangle runs from the body's right edge at the top, across to
            // width-arrowHeight, and down to the bottom of the body's edge. It is painted in the
            // tag colour over part of the shaded arrow.
            path.moveTo(width - arrowWidth, 0);
            path.lineTo(width - arrowHeight, 0);
            path.lineTo(width - arrowWidth, height);
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }
        // The text is drawn last, so it sits on top of the painted tag.
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        // Setting a colour also switches back from any plain style to the tag shape.
        plainStyle = false;
        invalidate();
    }

    public void setNormalBySjwStyle() {
        // Only the tag drawing is turned off; the padding from initFields stays, so the text keeps
        // the space reserved for the arrow.
        plainStyle = true;
        invalidate();
        setTextSize(18);
    }

    public void setNormalStyle() {
        plainStyle = true;
        invalidate();
        setTextSize(16);
    }
}
