// Stand-in for Doodle (not served): told when an item's text, size or place changes.
package cn.hzw.doodle.core;

public interface IDoodleItemListener {
    int PROPERTY_SIZE = 1, PROPERTY_LOCATION = 2, PROPERTY_TEXT = 3;

    void onPropertyChanged(int property);
}
