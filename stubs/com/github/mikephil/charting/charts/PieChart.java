// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only what
// this app's pie charts call, written from its callers. It draws the slices, their labels and
// values, the hole and the legend; it has no touch gestures, so the touch,
// rotation and highlight switches are only kept.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws a pie from the data set of its PieData: onDraw sums the entry values, counting negatives
 * as zero, and with no entries or a zero total shows only the no-data text. The radius is 95% of
 * half the smaller side, shrunk further when labels or values sit outside the slices so their
 * lines and widest text fit. Each slice's sweep is its share of 360 degrees times phase, so values
 * 1 and 3 give 90 and 270 degrees once animateX or animateY has run phase from 0 to 1. The hole
 * and its half-clear ring are drawn over the slices, labels only once phase reaches 1, and the
 * legend as one row in a 24 dp strip below.
 */
public class PieChart extends View {

    private PieData data;
    /**
     * MPAndroidChart shows "No chart data available." when no data is set, so this stub's default
     * text differs from the library's.
     */
    private String noDataText = "No data";
    /**
     * The description is kept for callers to configure but is never drawn here, whereas
     * MPAndroidChart draws an enabled description's text in the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private boolean touchEnabled = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    /** Share of each slice drawn, 0 to 1, while an animation runs. */
    private float phase = 1f;
    private ValueAnimator animator;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are drawn as their percent of the whole. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** The radius, in percent of the pie's, of the half-clear ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        // this app gives no centre text, so there is nothing to switch
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        // no drag gestures here, so there is nothing to slow down
    }

    /** Grows the slices from nothing over the given time; animateY does the same. */
    public void animateX(int durationMillis) {
        animate(durationMillis);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis);
    }

    private void animate(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data != null ? data.getDataSet() : null;
        List<PieEntry> entries = set != null ? set.getEntries() : null;
        float total = 0f;
        if (entries != null) {
            for (PieEntry e : entries) total += Math.max(0f, e.getValue());
        }
        if (entries == null || entries.isEmpty() || !(total > 0f)) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }

        float legendHeight = legend.isEnabled() ? dp(24f) : 0f;
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom() - legendHeight;
        float radius = Math.min(width, height) / 2f * 0.95f;
        if (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            // room for the lines and the widest text beside the pie, and two lines of text above and below
            float textWidth = 0f;
            for (PieEntry e : entries) {
                textPaint.setTextSize(dp(entryLabelTextSize));
                if (drawEntryLabels && e.getLabel() != null) textWidth = Math.max(textWidth, textPaint.measureText(e.getLabel()));
                textPaint.setTextSize(dp(set.getValueTextSize()));
                if (set.isDrawValuesEnabled()) textWidth = Math.max(textWidth, textPaint.measureText(set.getValueFormatter().getFormattedValue(e.getValue())));
            }
            float part1 = set.getValueLinePart1Length(), part2 = set.getValueLinePart2Length();
            float textHeight = dp(entryLabelTextSize) + dp(set.getValueTextSize());
            radius = Math.min(radius, (width / 2f - textWidth - dp(3f)) / (1f + part1 + part2));
            radius = Math.min(radius, (height / 2f - textHeight) / (1f + part1));
        }
        if (radius <= 0f) return;
        float cx = left + width / 2f, cy = top + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // slices, each pulled in at both ends by half the gap
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f * phase;
            if (sweep > gap) {
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint);
            }
            angle += sweep;
        }

        if (drawHole && holeRadius > 0f) {
            if (transparentCircleRadius > holeRadius) {
                slicePaint.setColor(holeColor);
                slicePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }

        if (phase >= 1f) drawLabels(canvas, set, entries, total, cx, cy, radius);
        if (legend.isEnabled()) drawLegend(canvas, set, entries, left, top + height + legendHeight / 2f);

    }

    /** Entry labels (x) and values (y), inside their slice or at the end of a line out of it. */
    private void drawLabels(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total, float cx, float cy, float radius) {
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.max(0f, e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) continue;
            String label = drawEntryLabels ? e.getLabel() : null;
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float v = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                value = set.getValueFormatter().getFormattedValue(v);
            }
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);

            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            String outTop = labelOut ? label : null, outBottom = valueOut ? value : null;
            if (outTop != null || outBottom != null) {
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * r1, y1 = cy + sin * r1;
                float x2 = x1 + Math.signum(cos == 0f ? 1f : cos) * radius * set.getValueLinePart2Length();
                linePaint.setColor(set.getValueLineColor());
                canvas.drawLine(cx + cos * radius, cy + sin * radius, x1, y1, linePaint);
                canvas.drawLine(x1, y1, x2, y1, linePaint);
                Paint.Align align = x2 >= x1 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = x2 + (align == Paint.Align.LEFT ? dp(3f) : -dp(3f));
                drawPair(canvas, outTop, outBottom, set, tx, y1, align);
            }
            String inTop = labelOut ? null : label, inBottom = valueOut ? null : value;
            if (inTop != null || inBottom != null) {
                float r = inner > 0f ? (inner + radius) / 2f : radius * 0.65f;
                drawPair(canvas, inTop, inBottom, set, cx + cos * r, cy + sin * r, Paint.Align.CENTER);
            }
        }
    }

    /** Draws the label above and the value below the line through y, or either alone centred on it. */
    private void drawPair(Canvas canvas, String top, String bottom, PieDataSet set, float x, float y, Paint.Align align) {
        textPaint.setTextAlign(align);
        boolean both = top != null && bottom != null;
        if (top != null) {
            textPaint.setColor(entryLabelColor);
            textPaint.setTextSize(dp(entryLabelTextSize));
            canvas.drawText(top, x, both ? y - dp(2f) : y + textPaint.getTextSize() / 3f, textPaint);
        }
        if (bottom != null) {
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            canvas.drawText(bottom, x, both ? y + textPaint.getTextSize() : y + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /** A square of each slice's colour followed by its label, in one row. */
    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries, float x, float cy) {
        float box = dp(8f);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dp(11f));
        textPaint.setTextAlign(Paint.Align.LEFT);
        x += dp(5f);
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            if (label == null) continue;
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, cy - box / 2f, x + box, cy + box / 2f, slicePaint);
            x += box + dp(4f);
            canvas.drawText(label, x, cy + textPaint.getTextSize() / 3f, textPaint);
            x += textPaint.measureText(label) + dp(10f);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
