/*
 * Presenter contract parameterised by view type V, mirroring activity lifecycle, result,
 * permission and saved-state callbacks.
 */
package com.jalvabex.work.mvp;

import android.content.Intent;
import android.os.Bundle;

public interface IPresenter<V> {

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onRestoreInstanceState(Bundle savedInstanceState);

	void onSaveInstanceState(Bundle outState);

	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	/**
	 * Hands the presenter its hosting activity and its view of type V.
	 */
	void onUIReady(BaseCoreActivity activity, V ui);

	V getUI();

	String getString(int resId);
}
