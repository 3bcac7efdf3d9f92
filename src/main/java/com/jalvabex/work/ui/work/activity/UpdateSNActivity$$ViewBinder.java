/*
 * Binds UpdateSNActivity's views for ButterKnife. bind stores the title, input and commit views on
 * the activity and routes clicks on both the commit and back buttons to the activity's single
 * onclick method, which tells them apart by view id. The InnerUnbinder keeps both clicked views so
 * unbind can detach their listeners and null the activity's fields, and it refuses a second
 * unbind.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class UpdateSNActivity$$ViewBinder<T extends UpdateSNActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // The commit button is looked up once and reused for both the field and the listener, so
        // the description names both uses for the error raised when the id is missing.
        unbinder.tvCommit = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
        target.tv_commit = finder.castView(unbinder.tvCommit, R.id.tv_commit, "field 'tv_commit'");
        // Each listener is a DebouncingOnClickListener, which suppresses repeated taps that arrive
        // in quick succession.
        unbinder.tvCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        // The back button has no field on the activity, so only the unbinder holds it.
        unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends UpdateSNActivity> implements Unbinder {
        private T target;

        View tvCommit;
        View ivBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already released, so calling unbind again
            // throws.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.etContent = null;

            // Detaching the listeners drops the references these views hold back to the activity
            // through the anonymous listener classes, which capture target.
            this.tvCommit.setOnClickListener((View.OnClickListener)null);
            target.tv_commit = null;

            this.ivBack.setOnClickListener((View.OnClickListener)null);
        }
    }
}
