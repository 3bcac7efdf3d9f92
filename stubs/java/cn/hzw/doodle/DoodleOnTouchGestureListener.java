// Stand-in for Doodle (not served): turns touches into brush strokes, or in edit mode into selecting and moving
// texts, and reports selection changes.
package cn.hzw.doodle;

import android.graphics.Path;
import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {
    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodle;
    private final ISelectionListener listener;
    private IDoodleSelectableItem selected;
    private boolean supportScaleItem, dragging;
    private Path stroke;
    private float lastX, lastY;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        this.doodle = doodle;
        this.listener = listener;
    }

    void onTouch(MotionEvent e) {
        float x = doodle.toX(e.getX()), y = doodle.toY(e.getY());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (doodle.isEditMode()) {
                    IDoodleSelectableItem hit = doodle.findItem(x, y);
                    if (hit != null) setSelectedItem(hit);
                    else if (selected != null) setSelectedItem(null);
                    else listener.onCreateSelectableItem(doodle, x, y);
                    dragging = hit != null;
                } else if (doodle.getPen() == DoodlePen.BRUSH) {
                    stroke = doodle.startStroke(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && selected != null) selected.move(x - lastX, y - lastY);
                else if (stroke != null) stroke.lineTo(x, y);
                doodle.refresh();
                break;
            default:
                stroke = null;
                dragging = false;
                break;
        }
        lastX = x;
        lastY = y;
    }

    /**
     * A pinch only resizes the selected item here, and only after setSupportScaleItem(true); with
     * nothing selected it does nothing, whereas the library's listener zooms the picture itself.
     */
    void onScale(float factor) {
        if (supportScaleItem && selected != null) selected.setSize(selected.getSize() * factor);
    }

    /** Called by the view when an item's selection changes; a newly selected item replaces the old one. */
    void onItemSelection(IDoodleSelectableItem item, boolean isSelected) {
        if (isSelected) {
            IDoodleSelectableItem old = selected;
            selected = item;
            if (old != null && old != item) old.setSelected(false);
        } else if (selected == item) {
            selected = null;
        }
        listener.onSelectedItem(doodle, item, isSelected);
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selected;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        if (item != null) item.setSelected(true);
        else if (selected != null) selected.setSelected(false);
    }

    public void setSupportScaleItem(boolean support) {
        supportScaleItem = support;
    }
}
