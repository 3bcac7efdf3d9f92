/*
 * Generic presenter base whose view type must implement BaseUI.
 */
package com.jalvabex.work.mvp;

public abstract class BasePresenter<V extends BaseUI> extends AbstractPresenter<V> {

}
