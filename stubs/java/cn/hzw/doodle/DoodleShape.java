// Stand-in for Doodle (not served): the shape a brush stroke takes (free hand).
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
