// Stand-in for Doodle (not served): a text placed on the picture, centred on (x, y); it can be selected, moved,
// resized and edited.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleText implements IDoodleSelectableItem {
    private final IDoodle doodle;
    private final IDoodleColor color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<IDoodleItemListener> listeners = new ArrayList<>();
    private String text;
    private float size, x, y;
    private boolean selected;

    public DoodleText(IDoodle doodle, String text, float size, IDoodleColor color, float x, float y) {
        this.doodle = doodle;
        this.text = text;
        this.size = size;
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        changed(IDoodleItemListener.PROPERTY_TEXT);
    }

    private RectF bounds() {
        paint.setTextSize(size);
        float w = paint.measureText(text) / 2, h = size / 2;
        return new RectF(x - w, y - h, x + w, y + h);
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setTextSize(size);
        paint.setStyle(Paint.Style.FILL);
        color.config(paint);
        Paint.FontMetrics m = paint.getFontMetrics();
        canvas.drawText(text, x - paint.measureText(text) / 2, y - (m.ascent + m.descent) / 2, paint);
    }

    /** The frame the view draws around the selected text (not part of the saved picture). */
    void drawFrame(Canvas canvas) {
        RectF r = bounds();
        r.inset(-size / 5, -size / 5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2, size / 25));
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(r, paint);
    }

    @Override
    public boolean contains(float px, float py) {
        RectF r = bounds();
        r.inset(-size / 5, -size / 5);
        return r.contains(px, py);
    }

    @Override
    public void move(float dx, float dy) {
        x += dx;
        y += dy;
        changed(IDoodleItemListener.PROPERTY_LOCATION);
    }

    @Override
    public IDoodlePen getPen() {
        return DoodlePen.TEXT;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
        changed(IDoodleItemListener.PROPERTY_SIZE);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        if (this.selected == selected) return;
        this.selected = selected;
        if (doodle instanceof DoodleView) ((DoodleView) doodle).onItemSelected(this, selected);
    }

    @Override
    public void addItemListener(IDoodleItemListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeItemListener(IDoodleItemListener listener) {
        listeners.remove(listener);
    }

    private void changed(int property) {
        for (IDoodleItemListener l : new ArrayList<>(listeners)) l.onPropertyChanged(property);
        doodle.refresh();
    }
}
