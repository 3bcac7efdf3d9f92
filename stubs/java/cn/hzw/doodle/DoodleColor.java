// Stand-in for Doodle (not served): a plain colour.
package cn.hzw.doodle;

import android.graphics.Paint;

import cn.hzw.doodle.core.IDoodleColor;

public class DoodleColor implements IDoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    @Override
    public void config(Paint paint) {
        paint.setColor(color);
    }
}
