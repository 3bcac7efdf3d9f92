/*
 * Marker interface, extending BaseUI, for the app's screens; it adds no methods.
 */
package com.jalvabex.work.base;

import com.jalvabex.work.mvp.BaseUI;

public interface AppUI extends BaseUI {

}
