// Stand-in for Doodle (not served): a kind of pen (brush, text).
package cn.hzw.doodle.core;

public interface IDoodlePen {
}
