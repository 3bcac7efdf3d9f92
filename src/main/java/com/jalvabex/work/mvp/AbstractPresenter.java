/*
 * Keeps the activity and UI that a screen hands over in onUIReady, so presenters can reach both,
 * and gives each IPresenter callback an empty body so a presenter overrides only what it needs.
 * onDestroy drops only the UI, so getActivity and getString keep working after it.
 */
package com.jalvabex.work.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Holds the screen and its UI between onUIReady and onDestroy; the lifecycle hooks do nothing
 * unless a presenter overrides them.
 */
public abstract class AbstractPresenter<V> implements IPresenter<V> {
	private BaseCoreActivity mActivity;
	private V mUI;

	@Override
	public void onUIReady(BaseCoreActivity activity, V ui) {
		mActivity = activity;
		mUI = ui;
	}

	@Override
	public V getUI() {
		return mUI;
	}

	public BaseCoreActivity getActivity() {
		return mActivity;
	}

	@Override
	public String getString(int resId) {
		// Returns an empty string instead of failing when called before onUIReady, because the
		// activity is set only there.
		return mActivity == null ? "" : mActivity.getString(resId);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
		mUI = null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
