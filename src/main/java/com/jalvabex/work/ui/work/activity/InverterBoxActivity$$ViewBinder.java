/*
 * Connects the inverter and distribution-box screen's layout to InverterBoxActivity's fields and
 * click handling. bind looks up each view by resource id and casts it into the matching target
 * field. For every view listed under onClick, it also attaches a listener that forwards the tap to
 * target.onClick, so a single switch in the activity handles all clicks. Each view that gets a
 * listener is also kept in InnerUnbinder. InnerUnbinder's unbind later detaches those listeners
 * and nulls the fields, and it can run only once.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * The type bound lets the same binder serve InverterBoxActivity or any subclass, since every field
 * written here is reached through T.
 */
public class InverterBoxActivity$$ViewBinder<T extends InverterBoxActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each listener-carrying view can be stored in it as soon as
    // it is found; createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused holder for views that need both a field and a listener; the listeners do not read it,
    // they receive the tapped view as p0 and pass that to target.onClick.
    View view;
    // findRequiredView throws when the id is absent from source, naming the field in the quoted
    // text, so a layout lacking any of these ids fails during bind rather than later through a
    // null field; castView then converts to the field's declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvScanNum = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'"), R.id.tv_scan_num, "field 'tvScanNum'");
    target.tvScanedNum = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScanedNum'"), R.id.tv_scanned_num, "field 'tvScanedNum'");
    target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
    target.cl_rectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The description mentions both field and method because this one lookup serves the iv_pdPic
    // field and the onClick binding.
    view = finder.findRequiredView(source, R.id.iv_pdPic, "field 'iv_pdPic' and method 'onClick'");
    target.iv_pdPic = finder.castView(view, R.id.iv_pdPic, "field 'iv_pdPic'");
    // Keeping the raw view in the unbinder lets unbind clear its listener independently of the
    // activity field it nulls.
    unbinder.pdPicView = view;
    // DebouncingOnClickListener ignores clicks that arrive, on any view it guards, before the main
    // thread has run once after the previous click; doClick gets the tapped view so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nbPic, "field 'iv_nbPic' and method 'onClick'");
    target.iv_nbPic = finder.castView(view, R.id.iv_nbPic, "field 'iv_nbPic'");
    unbinder.nbPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_pdPic, "field 'iv_delete_pdPic' and method 'onClick'");
    target.iv_delete_pdPic = finder.castView(view, R.id.iv_delete_pdPic, "field 'iv_delete_pdPic'");
    unbinder.deletePdPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_nbPic, "field 'iv_delete_nbPic' and method 'onClick'");
    target.iv_delete_nbPic = finder.castView(view, R.id.iv_delete_nbPic, "field 'iv_delete_nbPic'");
    unbinder.deleteNbPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ref1, "field 'iv_ref1' and method 'onClick'");
    target.iv_ref1 = finder.castView(view, R.id.iv_ref1, "field 'iv_ref1'");
    unbinder.ref1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ref2, "field 'iv_ref2' and method 'onClick'");
    target.iv_ref2 = finder.castView(view, R.id.iv_ref2, "field 'iv_ref2'");
    unbinder.ref2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding, like this RecyclerView, are assigned straight to the field
    // and are not tracked by the unbinder.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSnCollector = finder.castView(finder.findRequiredView(source, R.id.ll_sn_collector, "field 'llSnCollector'"), R.id.ll_sn_collector, "field 'llSnCollector'");
    target.tvSnCollector = finder.castView(finder.findRequiredView(source, R.id.tv_sn_collector, "field 'tvSnCollector'"), R.id.tv_sn_collector, "field 'tvSnCollector'");
    view = finder.findRequiredView(source, R.id.iv_more_collector, "field 'ivMoreCollector' and method 'onClick'");
    target.ivMoreCollector = finder.castView(view, R.id.iv_more_collector, "field 'ivMoreCollector'");
    unbinder.moreCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSnCollector = finder.castView(finder.findRequiredView(source, R.id.rl_sn_collector, "field 'rlSnCollector'"), R.id.rl_sn_collector, "field 'rlSnCollector'");
    view = finder.findRequiredView(source, R.id.tv_input_sn_collector, "field 'tv_input_sn_collector' and method 'onClick'");
    target.tv_input_sn_collector = finder.castView(view, R.id.tv_input_sn_collector, "field 'tv_input_sn_collector'");
    unbinder.inputSnCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInverter = finder.castView(finder.findRequiredView(source, R.id.ll_inverter, "field 'llInverter'"), R.id.ll_inverter, "field 'llInverter'");
    target.tvSnInverter = finder.castView(finder.findRequiredView(source, R.id.tv_sn_inverter, "field 'tvSnInverter'"), R.id.tv_sn_inverter, "field 'tvSnInverter'");
    view = finder.findRequiredView(source, R.id.iv_more_inverter, "field 'ivMoreInverter' and method 'onClick'");
    target.ivMoreInverter = finder.castView(view, R.id.iv_more_inverter, "field 'ivMoreInverter'");
    unbinder.moreInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSnInverter = finder.castView(finder.findRequiredView(source, R.id.rl_sn_inverter, "field 'rlSnInverter'"), R.id.rl_sn_inverter, "field 'rlSnInverter'");
    view = finder.findRequiredView(source, R.id.tv_input_sn_inverter, "field 'tv_input_sn_inverter' and method 'onClick'");
    target.tv_input_sn_inverter = finder.castView(view, R.id.tv_input_sn_inverter, "field 'tv_input_sn_inverter'");
    unbinder.inputSnInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_series_voltage = finder.castView(finder.findRequiredView(source, R.id.rv_series_voltage, "field 'rv_series_voltage'"), R.id.rv_series_voltage, "field 'rv_series_voltage'");
    view = finder.findRequiredView(source, R.id.iv_manufacturer, "field 'iv_manufacturer' and method 'onClick'");
    target.iv_manufacturer = finder.castView(view, R.id.iv_manufacturer, "field 'iv_manufacturer'");
    unbinder.manufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_manufacturer, "field 'iv_delete_manufacturer' and method 'onClick'");
    target.iv_delete_manufacturer = finder.castView(view, R.id.iv_delete_manufacturer, "field 'iv_delete_manufacturer'");
    unbinder.deleteManufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ref_manufacturer, "field 'iv_ref_manufacturer' and method 'onClick'");
    target.iv_ref_manufacturer = finder.castView(view, R.id.iv_ref_manufacturer, "field 'iv_ref_manufacturer'");
    unbinder.refManufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_series_voltage, "field 'tv_add_series_voltage' and method 'onClick'");
    target.tv_add_series_voltage = finder.castView(view, R.id.tv_add_series_voltage, "field 'tv_add_series_voltage'");
    unbinder.addSeriesVoltageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and the two scan icons get only a click listener and no activity field, so the
    // unbinder is the only place these views are held.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan_collector, "method 'onClick'");
    unbinder.scanCollectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan_inverter, "method 'onClick'");
    unbinder.scanInverterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller receives the only reference to the unbinder; bind keeps none itself.
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder; bind relies on it returning an instance whose view
   * fields it can fill.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus every view that received a listener, so unbinding can undo both kinds of
   * binding.
   */
  protected static class InnerUnbinder<T extends InverterBoxActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterward marks the bindings as
     * released.
     */
    private T target;

    /**
     * These view fields are package-visible because bind, in the enclosing class, fills each one
     * directly after its lookup.
     */
    View pdPicView;

    View nbPicView;

    View ref1View;

    View ref2View;

    View commitView;

    View moreCollectorView;

    View inputSnCollectorView;

    View moreInverterView;

    View inputSnInverterView;

    View manufacturerView;

    View deleteManufacturerView;

    View refManufacturerView;

    View addSeriesVoltageView;

    View backView;

    View scanCollectorView;

    View scanInverterView;

    View deletePdPicView;

    View deleteNbPicView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so subclasses extend the clearing step through unbind(T) without bypassing the
     * once-only guard.
     */
    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of clearing listeners and fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The per-field clearing runs before target is dropped, since it needs the activity
      // reference to null its fields.
      unbind(target);
      // Dropping target lets the activity be collected even if the unbinder object is still
      // referenced.
      target = null;
    }

    /**
     * Detaches listeners and nulls fields in the same order bind assigned them; an override must
     * still clear every stored view, because each anonymous listener holds the captured target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvScanNum = null;
      target.tvScanedNum = null;
      target.cl_component = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      // setOnClickListener(null) removes the debouncing listener, whose captured target would
      // otherwise stay reachable through the view.
      pdPicView.setOnClickListener(null);
      target.iv_pdPic = null;
      nbPicView.setOnClickListener(null);
      target.iv_nbPic = null;
      deletePdPicView.setOnClickListener(null);
      target.iv_delete_pdPic = null;
      deleteNbPicView.setOnClickListener(null);
      target.iv_delete_nbPic = null;
      ref1View.setOnClickListener(null);
      target.iv_ref1 = null;
      ref2View.setOnClickListener(null);
      target.iv_ref2 = null;
      target.recyclerView = null;
      commitView.setOnClickListener(null);
      target.tvCommit = null;
      target.llSnCollector = null;
      target.tvSnCollector = null;
      moreCollectorView.setOnClickListener(null);
      target.ivMoreCollector = null;
      target.rlSnCollector = null;
      inputSnCollectorView.setOnClickListener(null);
      target.tv_input_sn_collector = null;
      target.llInverter = null;
      target.tvSnInverter = null;
      moreInverterView.setOnClickListener(null);
      target.ivMoreInverter = null;
      target.rlSnInverter = null;
      inputSnInverterView.setOnClickListener(null);
      target.tv_input_sn_inverter = null;
      target.rv_series_voltage = null;
      manufacturerView.setOnClickListener(null);
      target.iv_manufacturer = null;
      deleteManufacturerView.setOnClickListener(null);
      target.iv_delete_manufacturer = null;
      refManufacturerView.setOnClickListener(null);
      target.iv_ref_manufacturer = null;
      addSeriesVoltageView.setOnClickListener(null);
      target.tv_add_series_voltage = null;
      // These last three views have no activity field, so only their listeners are cleared.
      backView.setOnClickListener(null);
      scanCollectorView.setOnClickListener(null);
      scanInverterView.setOnClickListener(null);
    }
  }
}
