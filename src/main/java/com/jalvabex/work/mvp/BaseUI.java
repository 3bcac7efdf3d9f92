package com.jalvabex.work.mvp;

/**
 * 所有UI接口的基类，必须继承这个接口
 */
public interface BaseUI {
}
