/*
 * Connects a PicAdapter.ViewHolder to its item layout. bind resolves the photo, label,
 * delete-button and container views by id, casts them and writes them into the holder, then
 * returns an unbinder tied to that holder. The unbinder's unbind clears those four fields and
 * forgets the holder, and it refuses a second call with an IllegalStateException.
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

public class PicAdapter$ViewHolder$$ViewBinder<T extends PicAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id fails here, with an error that names the quoted field, rather than later as
        // a null view.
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
     * A subclass may return its own InnerUnbinder subclass so that unbind(T) can clear further
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Simpler version of {@link Unbinder} that works on the target directly.
     *
     * @param <T> Type of the view being bound.
     */
    protected static class InnerUnbinder<T extends PicAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared after the fields, so the null check above catches any repeat call.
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
