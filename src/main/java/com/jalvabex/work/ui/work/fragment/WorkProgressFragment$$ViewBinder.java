/*
 * Looks up each of the fragment's views by resource id in the given source, casts it to the
 * field's type and stores it on the target, then hooks the question and commit buttons to the
 * fragment's onViewClicked. The returned unbinder keeps references to those two buttons so that
 * unbind can detach their listeners and null every bound field; bind must run before the fragment
 * touches any view field, and unbind may run only once.
 */
package com.jalvabex.work.ui.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class WorkProgressFragment$$ViewBinder<T extends WorkProgressFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any lookup so the two clickable views can be recorded on it as they are
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvComponent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent'"), R.id.tv_component, "field 'tvComponent'");
        target.tvScanNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'"), R.id.tv_scan_num, "field 'tvScanNum'");
        target.tvScannedNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScannedNum'"), R.id.tv_scanned_num, "field 'tvScannedNum'");
        // Held in a local so the same view is cast into the field, saved on the unbinder and given
        // a listener; a required lookup fails with an exception when the layout lacks this id.
        View tv_question = (View) finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onViewClicked'");
        target.tv_question = (TextView) finder.castView(tv_question, R.id.tv_question, "field 'tv_question'");
        unbinder.tvQuestionView = tv_question;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so one tap cannot open two screens.
        tv_question.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvProgress = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_progress, "field 'rvProgress'"), R.id.rv_progress, "field 'rvProgress'");
        View tv_commit_work_info = (View) finder.findRequiredView(source, R.id.tv_commit_work_info, "field 'tv_commit_work_info' and method 'onViewClicked'");
        target.tv_commit_work_info = (TextView) finder.castView(tv_commit_work_info, R.id.tv_commit_work_info, "field 'tv_commit_work_info'");
        unbinder.tvCommitWorkInfoView = tv_commit_work_info;
        tv_commit_work_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cl_component = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
        return unbinder;
    }

    /**
     * Overridable hook so a subclass binder can return its own unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends WorkProgressFragment> implements Unbinder {
        private T target;

        View tvQuestionView;

        View tvCommitWorkInfoView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already cleared, so a second call fails rather than
            // touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvComponent = null;

            target.tvScanNum = null;

            target.tvScannedNum = null;

            tvQuestionView.setOnClickListener(null);
            target.tv_question = null;

            target.rvProgress = null;

            tvCommitWorkInfoView.setOnClickListener(null);
            target.tv_commit_work_info = null;

            target.cl_component = null;

        }
    }
}
