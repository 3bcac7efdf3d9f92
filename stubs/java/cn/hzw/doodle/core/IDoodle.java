// Stand-in for Doodle (not served): the drawing surface as items and listeners see it.
package cn.hzw.doodle.core;

public interface IDoodle {
    IDoodlePen getPen();

    void refresh();
}
