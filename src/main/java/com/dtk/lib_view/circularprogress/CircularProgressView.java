/*
 * Draws a 270-degree arc with a round-capped stroke whose thickness scales with the view's size.
 * Each frame advances it from the uptime clock, so the rotation speed does not depend on the frame
 * rate.
 */
package com.dtk.lib_view.circularprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形加载进度（不定进度）：一段弧线绕圆心匀速旋转，每次绘制按时间算出角度并请求下一帧。
 */
public class CircularProgressView extends View {

    private static final long ROUND_MILLIS = 1000;// 转一圈的时间
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#FF5A3C"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, at least 2 px: a 48 by 48 view gets 4.8 px,
        // and a 10 by 10 view gets 2.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        // The oval is inset by the full stroke inside the padding, so the thick line, centered on
        // the oval's edge, is not clipped.
        oval.set(getPaddingLeft() + stroke, getPaddingTop() + stroke,
                getWidth() - getPaddingRight() - stroke, getHeight() - getPaddingBottom() - stroke);
        // Angle from the uptime clock: 250 ms into a round gives 360 × 250 / 1000 = 90 degrees.
        float start = 360f * (SystemClock.uptimeMillis() % ROUND_MILLIS) / ROUND_MILLIS;
        canvas.drawArc(oval, start, 270f, false, paint);
        // 只在被绘制（可见）时继续转动
        postInvalidateOnAnimation();
    }
}
