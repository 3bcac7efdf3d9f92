// Stand-in for Doodle (not served): the pens this app uses, free-hand brush and text.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH, TEXT
}
