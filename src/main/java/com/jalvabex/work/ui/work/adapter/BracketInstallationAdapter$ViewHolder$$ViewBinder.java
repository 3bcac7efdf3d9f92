/*
 * Binds the nine view fields of a BracketInstallationAdapter.ViewHolder: a title plus a main and a
 * side photo group, each with an image, a delete icon, a caption and a reference image. bind
 * resolves each required id in source through the Finder, casts the view into its holder field and
 * returns an InnerUnbinder holding the target. That unbinder's unbind nulls the same nine fields
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class BracketInstallationAdapter$ViewHolder$$ViewBinder<T extends BracketInstallationAdapter.ViewHolder> implements
		ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Created first, so an overriding createUnbinder gets the holder that is then filled.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// Each lookup is required, so the item layout must define every one of these ids or bind
		// fails.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.iv_main, "field 'iv_main'");
		target.iv_main = finder.castView(view, R.id.iv_main, "field 'iv_main'");
		view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'iv_main_delete'");
		target.iv_main_delete = finder.castView(view, R.id.iv_main_delete, "field 'iv_main_delete'");
		view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tv_main_des'");
		target.tv_main_des = finder.castView(view, R.id.tv_main_des, "field 'tv_main_des'");
		view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'iv_main_reference'");
		target.iv_main_reference = finder.castView(view, R.id.iv_main_reference, "field 'iv_main_reference'");
		// The side photo group mirrors the main group with its own four ids.
		view = finder.findRequiredView(source, R.id.iv_sub, "field 'iv_sub'");
		target.iv_sub = finder.castView(view, R.id.iv_sub, "field 'iv_sub'");
		view = finder.findRequiredView(source, R.id.iv_sub_delete, "field 'iv_sub_delete'");
		target.iv_sub_delete = finder.castView(view, R.id.iv_sub_delete, "field 'iv_sub_delete'");
		view = finder.findRequiredView(source, R.id.tv_sub_des, "field 'tv_sub_des'");
		target.tv_sub_des = finder.castView(view, R.id.tv_sub_des, "field 'tv_sub_des'");
		view = finder.findRequiredView(source, R.id.iv_sub_reference, "field 'iv_sub_reference'");
		target.iv_sub_reference = finder.castView(view, R.id.iv_sub_reference, "field 'iv_sub_reference'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends BracketInstallationAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		/**
		 * A null target means the bindings were already cleared; nulling the fields before
		 * dropping the target keeps it available to unbind(T).
		 */
		public final void unbind() {
			if (this.target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				this.unbind(this.target);
				this.target = null;
			}
		}

		/**
		 * Must clear exactly the fields that bind sets, here nine.
		 */
		protected void unbind(T target) {
			target.tv_title = null;
			target.iv_main = null;
			target.iv_main_delete = null;
			target.tv_main_des = null;
			target.iv_main_reference = null;
			target.iv_sub = null;
			target.iv_sub_delete = null;
			target.tv_sub_des = null;
			target.iv_sub_reference = null;
		}
	}
}
