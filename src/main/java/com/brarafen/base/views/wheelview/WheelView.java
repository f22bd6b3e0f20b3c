/*
 * A vertical picker over a list of strings. Its position is an integer offset, the scroll distance
 * of entry 0 from the center line, clamped to 0..(size - 1) * itemHeight. Drags change offset
 * directly, while flings and tap scrolls go through the OverScroller, whose positions
 * computeScroll reads back. updateIndex derives currentIndex by rounding offset / itemHeight and
 * reports each change to the listener with the old and new index. When scrolling stops, settle
 * animates to an exact row position. onDraw draws the rows around offset, shrinking and fading
 * them with distance from center.
 */
package com.brarafen.base.views.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动或惯性滑动，停下时对齐到最近的一项，中间两条线之间是选中项
 */
public class WheelView extends View {
    /**
     * The measured height holds five rows; onDraw draws up to three rows on each side of the
     * current one, so partial rows at the edges appear.
     */
    private static final int VISIBLE_COUNT = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int itemHeight;
    private final float textSize;
    private final int touchSlop;
    private List<String> entries = new ArrayList<>();
    private int currentIndex;
    /** 第 0 项到中线的滚动距离，选中项 = offset / itemHeight */
    private int offset;
    private float lastY;
    private float downY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The row height is 44 dp in pixels, e.g. 132 px at density 3.
        itemHeight = (int) (44 * density);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#E6E6E6"));
        dividerPaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public List<String> getEntries() {
        return entries;
    }

    public void setEntries(List<String> entries) {
        // Copies the list, so later changes to the caller's list do not affect the wheel; null
        // becomes an empty list.
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        scroller.forceFinished(true);
        // Keeps the old index where it still fits; for an empty list the min gives -1 and the max
        // restores 0. No listener call is made here.
        currentIndex = Math.max(0, Math.min(currentIndex, this.entries.size() - 1));
        offset = currentIndex * itemHeight;
        // A new layout is requested because the measured width depends on the widest entry.
        requestLayout();
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        scroller.forceFinished(true);
        // Jumps without animation and clamps out-of-range indices; e.g. index 10 on 4 entries
        // lands on index 3. updateIndex then reports the change to the listener.
        offset = clamp(index * itemHeight);
        updateIndex();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private int maxOffset() {
        // Never negative, so an empty list pins offset at 0.
        return Math.max(0, (entries.size() - 1) * itemHeight);
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    private void updateIndex() {
        // Rounds to the nearest row; e.g. with itemHeight 132, offset 200 gives round(1.52) = 2.
        int index = entries.isEmpty() ? 0 : Math.round((float) offset / itemHeight);
        if (index != currentIndex) {
            int old = currentIndex;
            currentIndex = index;
            if (listener != null) {
                listener.onChanged(this, old, index);
            }
        }
    }

    /** 滚到最近一项的位置 */
    private void settle() {
        // E.g. offset 200 with itemHeight 132 snaps to 264 over 200 ms. When that scroll finishes,
        // computeScroll calls settle again, which then finds nothing left to do.
        int target = clamp(Math.round((float) offset / itemHeight) * itemHeight);
        if (target != offset) {
            scroller.startScroll(0, offset, 0, target - offset, 200);
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text size is reset first because onDraw scales it per row. The width is the widest
        // entry plus one row height of room plus padding.
        textPaint.setTextSize(textSize);
        float widest = 0;
        for (String entry : entries) {
            widest = Math.max(widest, textPaint.measureText(entry));
        }
        int width = (int) widest + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The two dividers sit half a row above and below center and frame the selected row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, dividerPaint);
        // VISIBLE_COUNT / 2 is integer 2, so up to three rows on each side of the current row are
        // drawn, bounded by the list.
        int first = Math.max(0, offset / itemHeight - VISIBLE_COUNT / 2 - 1);
        int last = Math.min(entries.size() - 1, offset / itemHeight + VISIBLE_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Row i sits i rows below entry 0 and is shifted up by offset, so it is centered when
            // offset = i * itemHeight.
            float y = centerY + i * itemHeight - offset;
            // 离中线越远字越小越淡
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_COUNT / 2 + 1)));
            // distance is 0 at center and 1 from three rows away, so the size goes from 1.1 to 0.8
            // times textSize and alpha from 255 to 76.
            textPaint.setTextSize(textSize * (1.1f - 0.3f * distance));
            textPaint.setColor(i == currentIndex ? Color.parseColor("#222222") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            // Centers the text vertically on y, using the negative ascent and positive descent.
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(entries.get(i), centerX, baseline, textPaint);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamping keeps fling overshoot inside the list range.
            offset = clamp(scroller.getCurrY());
            updateIndex();
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty wheel passes the touches on to the parent.
        if (entries.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // downY is the origin for the slop check, and lastY tracks the last applied
                // position.
                lastY = downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Only whole pixels are applied and lastY advances by exactly that amount, so
                    // fractions carry over to later moves.
                    int dy = (int) (event.getY() - lastY);
                    // A downward drag (positive dy) lowers offset and shows earlier entries.
                    offset = clamp(offset - dy);
                    lastY += dy;
                    updateIndex();
                    invalidate();
                } else {
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                        // Velocity is negated because downward finger speed means a falling
                        // offset; the bounds match the range of clamp.
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // 点到上下的某一项时滚到那一项
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Rounds the tap's distance from center to whole rows; e.g. a tap 140 px below
                    // center with itemHeight 132 moves one row down, clamped to the list.
                    int target = clamp(offset + Math.round((event.getY() - centerY) / itemHeight) * itemHeight);
                    scroller.startScroll(0, offset, 0, target - offset, 200);
                    postInvalidateOnAnimation();
                    // performClick lets a set click listener and accessibility click events fire
                    // for taps, since this handler consumes every event.
                    performClick();
                }
                // The tracker is recycled at the end of each gesture and obtained again on the
                // next event.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 选中项变化的回调
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView view, int oldIndex, int newIndex);
    }
}
