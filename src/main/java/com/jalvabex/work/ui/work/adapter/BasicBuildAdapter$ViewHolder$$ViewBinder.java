/*
 * Binds the eight view fields of a BasicBuildAdapter.ViewHolder to views in its item layout, and
 * clears them again. bind looks up each required id in source through the Finder, casts the view
 * into the matching holder field and returns an InnerUnbinder that keeps the target. Calling
 * unbind on that object nulls the same eight fields and drops the target, so the unbinder works
 * once; a second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class BasicBuildAdapter$ViewHolder$$ViewBinder<T extends BasicBuildAdapter.ViewHolder> implements
		ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created before any lookup, so a subclass overriding createUnbinder gets
		// the same target that is about to be filled.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails if the id is absent from source, so the layout must contain every
		// id listed here.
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
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
		target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
		view = finder.findRequiredView(source, R.id.tv_main_roof_type, "field 'tv_main_roof_type'");
		target.tv_main_roof_type = finder.castView(view, R.id.tv_main_roof_type, "field 'tv_main_roof_type'");
		// The layout id rv_photo feeds the field rvPhoto; the field name differs from the id, and
		// the quoted text names the field for error messages.
		view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
		target.rvPhoto = finder.castView(view, R.id.rv_photo, "field 'rvPhoto'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	/**
	 * Holds the bound holder until unbind runs; a null target marks the bindings as already
	 * cleared.
	 */
	protected static class InnerUnbinder<T extends BasicBuildAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		public final void unbind() {
			if (this.target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				// Fields are nulled before target is dropped, so the overridable unbind(T) still
				// receives a live holder.
				this.unbind(this.target);
				this.target = null;
			}
		}

		/**
		 * Must null exactly the fields that bind assigns.
		 */
		protected void unbind(T target) {
			target.tv_title = null;
			target.iv_main = null;
			target.iv_main_delete = null;
			target.tv_main_des = null;
			target.iv_main_reference = null;
			target.recycler_view = null;
			target.tv_main_roof_type = null;
			target.rvPhoto = null;
		}
	}
}
