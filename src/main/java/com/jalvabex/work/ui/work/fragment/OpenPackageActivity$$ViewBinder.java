/*
 * Binds an OpenPackageActivity to its layout with ButterKnife. bind looks up each required view by
 * id in source, casts it into the matching field on the target, and sends clicks on five views to
 * the target's onViewClicked through debouncing listeners. The InnerUnbinder returned by bind
 * keeps those five clickable views so that unbind can later detach their listeners and null the
 * target's view fields. bind has to run before the fields are read, and unbind works once only: it
 * clears its target reference, so a second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class OpenPackageActivity$$ViewBinder<T extends com.jalvabex.work.ui.work.fragment.OpenPackageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is an overridable hook, so a subclass can return an InnerUnbinder subtype
    // that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error.
    target.tvAllPackage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_package, "field 'tvAllPackage'"), R.id.tv_all_package, "field 'tvAllPackage'");
    target.tvComponentNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_component_num, "field 'tvComponentNum'"), R.id.tv_component_num, "field 'tvComponentNum'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    // The clickable view is kept on the unbinder because unbind removes its listener only after
    // the target's field has been nulled.
    unbinder.tvHintView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOutsidePhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_outside_photo, "field 'rvOutsidePhoto'"), R.id.rv_outside_photo, "field 'rvOutsidePhoto'");
    target.rv_inside_photo = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_inside_photo, "field 'rv_inside_photo'"), R.id.rv_inside_photo, "field 'rv_inside_photo'");
    View view1;
    view1 = (View) finder.findRequiredView(source, R.id.tv_ensure_inspect, "field 'tv_ensure_inspect' and method 'onViewClicked'");
    target.tv_ensure_inspect = (TextView) finder.castView(view1, R.id.tv_ensure_inspect, "field 'tv_ensure_inspect'");
    unbinder.tvEnsureInspectView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    view2 = (View) finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onViewClicked'");
    target.tv_question = (TextView) finder.castView(view2, R.id.tv_question, "field 'tv_question'");
    unbinder.tvQuestionView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // tv_back and tv_detailed_list have no field on the target; only the unbinder holds them, so
    // their listeners can be removed.
    unbinder.tvBackView = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    ((View) unbinder.tvBackView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.tvDetailedListView = (View) finder.findRequiredView(source, R.id.tv_detailed_list, "method 'onViewClicked'");
    ((View) unbinder.tvDetailedListView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus every view that received a click listener, which is all that
   * unbind needs to undo bind.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.work.fragment.OpenPackageActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvDetailedListView;

    View tvHintView;

    View tvEnsureInspectView;

    View tvQuestionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails fast instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field bind set and removes all five click listeners, which releases the target's
     * views.
     */
    protected void unbind(T target) {
      target.tvAllPackage = null;
      target.tvComponentNum = null;
      tvHintView.setOnClickListener(null);
      target.tvHint = null;
      target.rvOutsidePhoto = null;
      target.rv_inside_photo = null;
      tvEnsureInspectView.setOnClickListener(null);
      target.tv_ensure_inspect = null;
      tvQuestionView.setOnClickListener(null);
      target.tv_question = null;
      target.tvTitle = null;
      tvBackView.setOnClickListener(null);
      tvDetailedListView.setOnClickListener(null);
    }
  }
}
