/*
 * Binds the photo-tile views of a PhotoAdapter2.ViewHolder. bind looks up four views by id in the
 * item view, casts each one to its widget type and stores it in the holder's matching field. It
 * then returns an InnerUnbinder that holds the holder. Calling unbind on that result nulls the
 * same four fields and drops the holder, so it works only once, and a second call throws.
 */
package com.jalvabex.work.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class PhotoAdapter2$ViewHolder$$ViewBinder<T extends PhotoAdapter2.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted field name
        // goes into that error; castView likewise reports a widget of the wrong type.
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = (ImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
        target.tv_des = (TextView) finder.castView(view, R.id.tv_des, "field 'tv_des'");
        view = finder.findRequiredView(source, R.id.iv_delete_img, "field 'iv_delete_img'");
        target.iv_delete_img = (ImageView) finder.castView(view, R.id.iv_delete_img, "field 'iv_delete_img'");
        view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
        return unbinder;
    }

    /**
     * Protected factory for the unbinder that bind returns; a subclass can override it together
     * with InnerUnbinder.unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simpler version of {@link Unbinder} that works on the target directly.
     *
     * @param <T> Type of the view being bound.
     */
    protected static class InnerUnbinder<T extends PhotoAdapter2.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, and the check happens before any field is
            // touched.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.ivPhoto = null;
            target.tv_des = null;
            target.iv_delete_img = null;
            target.ll_item = null;
        }
    }
}
