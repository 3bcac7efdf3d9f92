/*
 * Binds the identity-verification activity's 14 view fields from its layout and wires 9 of them to
 * one shared click handler. It returns an unbinder that undoes both. bind looks up each required
 * view by id and casts it into the activity's field. For each clickable view it also keeps the raw
 * View in InnerUnbinder and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind may be called once: it detaches those listeners, nulls every bound
 * field, then drops its target.
 */
package com.jalvabex.work.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * Generic over the activity type so a subclass of VertifyIdentityActivity can be bound with the
 * same lookups.
 */
public class VertifyIdentityActivity$$ViewBinder<T extends com.jalvabex.work.ui.login.activity.VertifyIdentityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field and method in the error ButterKnife raises when the
    // layout lacks this id.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView also fails, with the same description, when the view is not an ImageView.
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept here so unbind can remove the listener from the view itself after the activity field
    // has been nulled.
    unbinder.ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been posted, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method; the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are only assigned, so they need no entry on the unbinder.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    view = (View) finder.findRequiredView(source, R.id.iv_idcard_1, "field 'ivIdcard1' and method 'onViewClicked'");
    target.ivIdcard1 = (ImageView) finder.castView(view, R.id.iv_idcard_1, "field 'ivIdcard1'");
    unbinder.ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_idcard_2, "field 'ivIdcard2' and method 'onViewClicked'");
    target.ivIdcard2 = (ImageView) finder.castView(view, R.id.iv_idcard_2, "field 'ivIdcard2'");
    unbinder.ivIdcard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_idcard_3, "field 'ivIdcard3' and method 'onViewClicked'");
    target.ivIdcard3 = (ImageView) finder.castView(view, R.id.iv_idcard_3, "field 'ivIdcard3'");
    unbinder.ivIdcard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_submit view must be a Button, since castView checks against the field's type.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etIdCard = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");
    view = (View) finder.findRequiredView(source, R.id.tv_idcard_1_info, "field 'tvIdcard1Info' and method 'onViewClicked'");
    target.tvIdcard1Info = (TextView) finder.castView(view, R.id.tv_idcard_1_info, "field 'tvIdcard1Info'");
    unbinder.tvIdcard1InfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_idcard_2_info, "field 'tvIdcard2Info' and method 'onViewClicked'");
    target.tvIdcard2Info = (TextView) finder.castView(view, R.id.tv_idcard_2_info, "field 'tvIdcard2Info'");
    unbinder.tvIdcard2InfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_face_info, "field 'tvFaceInfo' and method 'onViewClicked'");
    target.tvFaceInfo = (TextView) finder.castView(view, R.id.tv_face_info, "field 'tvFaceInfo'");
    unbinder.tvFaceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier required view was absent, binding has already stopped before
    // reaching here.
    target.scroll = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus each view that received a listener, so bindings can be undone in one
   * call.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.login.activity.VertifyIdentityActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; set to null to mark them cleared.
     */
    private T target;

    View ivBackView;

    View tvRightView;

    View ivIdcard1View;

    View ivIdcard2View;

    View ivIdcard3View;

    View tvSubmitView;

    View tvIdcard1InfoView;

    View tvIdcard2InfoView;

    View tvFaceInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the clearing with the target still set, and only afterwards drops the reference.
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners through the stored views and then nulls the matching target fields,
     * covering all 14 bound fields and 9 listeners.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      tvRightView.setOnClickListener(null);
      target.tv_right = null;
      target.ivMore = null;
      ivIdcard1View.setOnClickListener(null);
      target.ivIdcard1 = null;
      ivIdcard2View.setOnClickListener(null);
      target.ivIdcard2 = null;
      ivIdcard3View.setOnClickListener(null);
      target.ivIdcard3 = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.etName = null;
      target.etIdCard = null;
      tvIdcard1InfoView.setOnClickListener(null);
      target.tvIdcard1Info = null;
      tvIdcard2InfoView.setOnClickListener(null);
      target.tvIdcard2Info = null;
      tvFaceInfoView.setOnClickListener(null);
      target.tvFaceInfo = null;
      target.scroll = null;
    }
  }
}
