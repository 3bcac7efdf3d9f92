// Stand-in for Doodle (not served): an item that can be selected, moved and edited after it was placed.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem extends IDoodleItem {
    IDoodlePen getPen();

    IDoodleColor getColor();

    float getSize();

    void setSize(float size);

    void setSelected(boolean selected);

    boolean isSelected();

    /** Whether the picture point (x, y) lies on this item. */
    boolean contains(float x, float y);

    /** Moves the item by (dx, dy) picture pixels. */
    void move(float dx, float dy);

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);
}
