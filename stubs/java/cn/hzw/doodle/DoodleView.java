// Stand-in for Doodle (not served): shows the picture fitted into the view with the user's brush strokes and
// texts over it; save() draws them onto a copy of the picture and hands it to IDoodleListener.onSaved.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<IDoodleItem> items = new ArrayList<>();
    private IDoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(0xFFFF0000);
    private float size = 20, scale = 1, left, top;
    private boolean editMode, ready;
    private DoodleTouchDetector detector;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        left = (w - bitmap.getWidth() * scale) / 2;
        top = (h - bitmap.getHeight() * scale) / 2;
        if (!ready && w > 0 && h > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (IDoodleItem item : items) {
            item.draw(canvas);
            if (item instanceof DoodleText && ((DoodleText) item).isSelected()) ((DoodleText) item).drawFrame(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector != null && detector.onTouchEvent(event);
    }

    float toX(float viewX) {
        return (viewX - left) / scale;
    }

    float toY(float viewY) {
        return (viewY - top) / scale;
    }

    /** Starts a brush stroke at the picture point (x, y) with the current colour and size. */
    Path startStroke(float x, float y) {
        Path path = new Path();
        path.moveTo(x, y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size);
        color.config(paint);
        items.add(canvas -> canvas.drawPath(path, paint));
        return path;
    }

    /** The topmost selectable item at the picture point (x, y), or null. */
    IDoodleSelectableItem findItem(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            IDoodleItem item = items.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) return (IDoodleSelectableItem) item;
        }
        return null;
    }

    void onItemSelected(IDoodleSelectableItem item, boolean selected) {
        if (detector != null) detector.listener.onItemSelection(item, selected);
        refresh();
    }

    public void addItem(IDoodleItem item) {
        items.add(item);
        refresh();
    }

    /** Removes the last stroke or text. */
    public void undo() {
        if (items.isEmpty()) return;
        IDoodleItem last = items.remove(items.size() - 1);
        if (last instanceof IDoodleSelectableItem) ((IDoodleSelectableItem) last).setSelected(false);
        refresh();
    }

    public void save() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (IDoodleItem item : items) item.draw(canvas);
        // The third argument, the library's callback for when saving is handled, is always null
        // here. The copy is drawn and handed over at once, within this call.
        listener.onSaved(this, out, null);
    }

    @Override
    public void refresh() {
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.detector = detector;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    /**
     * The shape is only stored. Every stroke from startStroke is drawn free hand, whereas the
     * library draws strokes in the chosen shape.
     */
    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    public IDoodleColor getColor() {
        return color;
    }

    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** In edit mode touches select and move texts; otherwise the brush draws. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
