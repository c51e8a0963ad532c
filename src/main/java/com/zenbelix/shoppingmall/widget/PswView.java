/*
 * Draws a PIN entry field: one outlined rectangle split by vertical lines into psw_count equal
 * boxes, plus a filled dot in each of the first boxes, one per character of datas. setPsw_count
 * changes the box count and remeasures, while setDatas only redraws. When the height is not fixed,
 * onMeasure picks a height that makes the boxes square.
 */
package com.zenbelix.shoppingmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of password boxes, one per digit of the PIN: a box shows a dot once its digit has been
 * entered, so the digits themselves are never shown.
 */
public class PswView extends View {

    /**
     * Number of boxes, i.e. the PIN length.
     */
    private int psw_count = 6;
    /**
     * The digits entered so far; only their number is drawn.
     */
    private String datas = "";

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PswView(Context context) {
        this(context, null);
    }

    public PswView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so the paints are set up however the view is
     * created.
     */
    public PswView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        // The stroke width equals the display density, that is 1dp in pixels; on a density-3
        // screen it is 3px.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * psw_count must be at least 1, since onMeasure divides by it. requestLayout is needed because
     * the unfixed height depends on it.
     */
    public void setPsw_count(int psw_count) {
        this.psw_count = psw_count;
        requestLayout();
        invalidate();
    }

    public void setDatas(String datas) {
        // Null is stored as empty text, so onDraw can always read its length.
        this.datas = datas == null ? "" : datas;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Square boxes when the height is not fixed.
            height = (width - getPaddingLeft() - getPaddingRight()) / psw_count + getPaddingTop() + getPaddingBottom();
        }
        // Example: width 600, no padding, six boxes and a height that is not fixed give a height
        // of 100, so each box is 100 by 100.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole border line inside the view, since a stroke
        // is drawn centred on its path.
        float half = borderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        // The inner width is split evenly; a 600-wide view with a 3px stroke has 597 between the
        // edges, so each box is 99.5 wide.
        float boxWidth = (right - left) / psw_count;
        rect.set(left, top, right, bottom);
        canvas.drawRect(rect, borderPaint);
        // Draws psw_count minus one dividers; the outer rectangle supplies the first and last
        // edges.
        for (int i = 1; i < psw_count; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, bottom, borderPaint);
        }
        // The radius is a sixth of the smaller box side, so a dot spans a third of it. With the
        // example above, boxes are 99.5 by 97 and the radius is about 16.2.
        float radius = Math.min(boxWidth, bottom - top) / 6;
        float cy = (top + bottom) / 2;
        // The cap keeps characters beyond the box count from drawing dots outside the row.
        int filled = Math.min(datas.length(), psw_count);
        for (int i = 0; i < filled; i++) {
            // Centres dot i horizontally in box i.
            canvas.drawCircle(left + boxWidth * i + boxWidth / 2, cy, radius, dotPaint);
        }
    }
}
