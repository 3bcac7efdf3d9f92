/*
 * Binds SettlementActivity's two radio buttons and their radio group to its fields and sends
 * clicks on the back image to onViewClicked. The returned InnerUnbinder keeps the back view, which
 * has no activity field, so unbind can clear both the fields and that listener.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class SettlementActivity$$ViewBinder<T extends com.jalvabex.work.ui.my.activity.SettlementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is missing from the source, and castView fails if the view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.rb_settlement, "field 'rbSettlement'");
    target.rbSettlement = finder.castView(view, R.id.rb_settlement, "field 'rbSettlement'");
    view = finder.findRequiredView(source, R.id.rb_cash_deposite, "field 'rbCashDeposite'");
    target.rbCashDeposite = finder.castView(view, R.id.rb_cash_deposite, "field 'rbCashDeposite'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // Bound for its click only; like the others, this lookup throws if iv_back is absent.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    // Debounced, so quick repeated taps on back lead to one finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.my.activity.SettlementActivity> implements Unbinder {
    private T target;

    /**
     * The only clickable view, kept here because the activity has no field for it.
     */
    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Throws on a second call; target is nulled only after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rbSettlement = null;
      target.rbCashDeposite = null;
      target.radioGroup = null;
      backView.setOnClickListener(null);
    }
  }
}
