/*
 * Binds the grid-connection screen's views into its activity using ButterKnife, and returns an
 * Unbinder that undoes the binding. bind() looks up each required view id in source and casts it
 * into the matching field of the target. For the clickable ids it also attaches a debouncing click
 * listener that forwards to target.onclick, and it stores that view on the InnerUnbinder.
 * InnerUnbinder.unbind() may run only once. It removes every listener through those stored views
 * and nulls the target's view fields.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridConnectionActivity$$ViewBinder<T extends GridConnectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view that gets a listener can be
    // recorded on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // tv_title only fills a field and gets no listener, so the unbinder keeps no view for it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onclick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    // Keeping the view here lets unbind remove its listener after target.tvAgreement has already
    // been set to null.
    unbinder.tvAgreementView = view;
    // All eight listeners call the same target.onclick, which picks its action from the view id;
    // the debouncing listener drops a repeat click that arrives before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_face_to_face, "field 'tvFaceToFace' and method 'onclick'");
    target.tvFaceToFace = finder.castView(view, R.id.tv_face_to_face, "field 'tvFaceToFace'");
    unbinder.tvFaceToFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gf_plus, "field 'tv_gf_plus' and method 'onclick'");
    target.tv_gf_plus = finder.castView(view, R.id.tv_gf_plus, "field 'tv_gf_plus'");
    unbinder.tvGfPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other_content, "field 'tv_other_content' and method 'onclick'");
    target.tv_other_content = finder.castView(view, R.id.tv_other_content, "field 'tv_other_content'");
    unbinder.tvOtherContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_back, tv_record and tv_site have no field on the target, so the unbinder field is their
    // only reference here.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "method 'onclick'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_site, "method 'onclick'");
    unbinder.tvSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus one View for each id that received a click listener.
   */
  protected static class InnerUnbinder<T extends GridConnectionActivity> implements Unbinder {
    private T target;

    View tvAgreementView;

    View tvCommitView;

    View tvFaceToFaceView;

    View tvGfPlusView;

    View tvOtherContentView;

    View ivBackView;

    View tvRecordView;

    View tvSiteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks this unbinder as already used, so a second call throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view loses its listener through its stored view, fields that exist are
     * nulled, and tvTitle is only nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvAgreementView.setOnClickListener(null);
      target.tvAgreement = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      tvFaceToFaceView.setOnClickListener(null);
      target.tvFaceToFace = null;
      tvGfPlusView.setOnClickListener(null);
      target.tv_gf_plus = null;
      tvOtherContentView.setOnClickListener(null);
      target.tv_other_content = null;
      ivBackView.setOnClickListener(null);
      tvRecordView.setOnClickListener(null);
      tvSiteView.setOnClickListener(null);
    }
  }
}
