/*
 * Binds the four TextView fields of a MessageChildListAdapter.MyViewHolder to views in its row
 * layout through ButterKnife's Finder, and returns an Unbinder that later clears those fields.
 * bind must run before the holder's fields are read, and the returned Unbinder can be used only
 * once because it drops its target after clearing it.
 */
package com.jalvabex.work.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

@SuppressWarnings("unchecked")
public class MessageChildListAdapter$MyViewHolder$$ViewBinder<T extends MessageChildListAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first and holds the same target whose fields are filled below, so
        // unbinding clears exactly these fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if the id is missing from source, and castView checks that the
        // view is a TextView; the quoted text names the field in the error message.
        target.ivType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'");
        target.tvTitlte = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlte, "field 'tvTitlte'"), R.id.tv_titlte, "field 'tvTitlte'");
        target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MessageChildListAdapter.MyViewHolder> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls each bound field so that the holder no longer refers to its row's views.
         */
        protected void unbind(T target) {
            target.ivType = null;
            target.tvTitlte = null;
            target.tvDesc = null;
            target.tvTime = null;
        }
    }
}
