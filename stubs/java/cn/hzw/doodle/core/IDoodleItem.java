// Stand-in for Doodle (not served): one thing drawn on the picture, in picture coordinates.
package cn.hzw.doodle.core;

import android.graphics.Canvas;

public interface IDoodleItem {
    void draw(Canvas canvas);
}
