/*
 * Builds an MVP screen in a fixed order inside onCreate: the presenter is created first, then the
 * content and views are set up, and only then is the UI handed to the presenter, so it never sees
 * views that initView has not yet found. Each later lifecycle, result, state and permission
 * callback reaches the presenter after the platform's own handling. Every hand-off is skipped when
 * createPresenter returned null.
 */
package com.jalvabex.work.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Creates the presenter, sets the content, lets the screen set up its views, then hands the UI to
 * the presenter; the presenter follows the activity's lifecycle.
 */
public abstract class BaseMVPActivity<P extends IPresenter<V>, V> extends BaseCoreActivity {
	private P mPresenter;

	protected abstract P createPresenter();

	/**
	 * The UI handed to the presenter; by default the screen itself.
	 */
	@SuppressWarnings("unchecked")
	protected V getUI() {
		// The cast is unchecked, so a subclass that is not itself a V must override this, or the
		// mismatch surfaces only later where the UI is used.
		return (V) this;
	}

	public P getPresenter() {
		return mPresenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before setContentView and initView, so those hooks can already call
		// getPresenter.
		mPresenter = createPresenter();
		setContentView();
		initView();
		if (mPresenter != null) {
			// Runs last, so the presenter receives a screen whose views initView has already
			// bound.
			mPresenter.onUIReady(this, getUI());
		}
	}

	protected void setContentView() {
	}

	protected void initView() {
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (mPresenter != null) mPresenter.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mPresenter != null) mPresenter.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mPresenter != null) mPresenter.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mPresenter != null) mPresenter.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy; AbstractPresenter clears its UI reference here.
		if (mPresenter != null) mPresenter.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mPresenter != null) mPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (mPresenter != null) mPresenter.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mPresenter != null) mPresenter.onSaveInstanceState(outState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (mPresenter != null) mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
