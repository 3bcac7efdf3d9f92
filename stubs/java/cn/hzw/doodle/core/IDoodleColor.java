// Stand-in for Doodle (not served): the colour a pen applies.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {
    void config(Paint paint);
}
