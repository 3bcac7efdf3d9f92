/*
 * Fills the view fields of an InstallationComponentPicAdapter.ViewHolder from its row view and
 * returns an Unbinder that clears them again. For each field, bind looks the view up by resource
 * id as a required view through the Finder, casts it to the field's type and stores it on the
 * target. createUnbinder builds the returned object, and a subclass can override it to add its own
 * clearing step. The unbinder keeps the target until its single unbind call, which nulls all 19
 * fields that bind set.
 */
package com.jalvabex.work.ui.work.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class InstallationComponentPicAdapter$ViewHolder$$ViewBinder<T extends InstallationComponentPicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first and returned unchanged at the end; it holds only the target, so the fields
    // assigned after this line are still the ones it clears.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and its error names the quoted
    // field. castView does the same when the type does not match. A layout lacking any of these
    // ids therefore fails the bind instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_main, "field 'iv_main'");
    target.iv_main = finder.castView(view, R.id.iv_main, "field 'iv_main'");
    view = finder.findRequiredView(source, R.id.iv_main_delete, "field 'iv_main_delete'");
    target.iv_main_delete = finder.castView(view, R.id.iv_main_delete, "field 'iv_main_delete'");
    view = finder.findRequiredView(source, R.id.tv_main_des, "field 'tv_main_des'");
    target.tv_main_des = finder.castView(view, R.id.tv_main_des, "field 'tv_main_des'");
    view = finder.findRequiredView(source, R.id.iv_main_reference, "field 'iv_main_reference'");
    target.iv_main_reference = finder.castView(view, R.id.iv_main_reference, "field 'iv_main_reference'");
    view = finder.findRequiredView(source, R.id.tv_title_azimuth, "field 'tv_title_azimuth'");
    target.tv_title_azimuth = finder.castView(view, R.id.tv_title_azimuth, "field 'tv_title_azimuth'");
    view = finder.findRequiredView(source, R.id.et_azimuth, "field 'et_azimuth'");
    target.et_azimuth = finder.castView(view, R.id.et_azimuth, "field 'et_azimuth'");
    view = finder.findRequiredView(source, R.id.iv_azimuth, "field 'iv_azimuth'");
    target.iv_azimuth = finder.castView(view, R.id.iv_azimuth, "field 'iv_azimuth'");
    view = finder.findRequiredView(source, R.id.iv_delete_azimuth, "field 'iv_delete_azimuth'");
    target.iv_delete_azimuth = finder.castView(view, R.id.iv_delete_azimuth, "field 'iv_delete_azimuth'");
    view = finder.findRequiredView(source, R.id.tv_des_azimuth, "field 'tv_des_azimuth'");
    target.tv_des_azimuth = finder.castView(view, R.id.tv_des_azimuth, "field 'tv_des_azimuth'");
    view = finder.findRequiredView(source, R.id.iv_reference_azimuth, "field 'iv_reference_azimuth'");
    target.iv_reference_azimuth = finder.castView(view, R.id.iv_reference_azimuth, "field 'iv_reference_azimuth'");
    view = finder.findRequiredView(source, R.id.tv_title_dip, "field 'tv_title_dip'");
    target.tv_title_dip = finder.castView(view, R.id.tv_title_dip, "field 'tv_title_dip'");
    view = finder.findRequiredView(source, R.id.et_dip, "field 'et_dip'");
    target.et_dip = finder.castView(view, R.id.et_dip, "field 'et_dip'");
    view = finder.findRequiredView(source, R.id.iv_dip, "field 'iv_dip'");
    target.iv_dip = finder.castView(view, R.id.iv_dip, "field 'iv_dip'");
    view = finder.findRequiredView(source, R.id.iv_delete_dip, "field 'iv_delete_dip'");
    target.iv_delete_dip = finder.castView(view, R.id.iv_delete_dip, "field 'iv_delete_dip'");
    view = finder.findRequiredView(source, R.id.tv_des_dip, "field 'tv_des_dip'");
    target.tv_des_dip = finder.castView(view, R.id.tv_des_dip, "field 'tv_des_dip'");
    view = finder.findRequiredView(source, R.id.iv_reference_dip, "field 'iv_reference_dip'");
    target.iv_reference_dip = finder.castView(view, R.id.iv_reference_dip, "field 'iv_reference_dip'");
    // These two LinearLayout fields are the ones the adapter switches between VISIBLE and GONE to
    // show or hide the dip and azimuth sections.
    view = finder.findRequiredView(source, R.id.ll_dip, "field 'll_dip'");
    target.ll_dip = finder.castView(view, R.id.ll_dip, "field 'll_dip'");
    view = finder.findRequiredView(source, R.id.ll_azimuth, "field 'll_azimuth'");
    target.ll_azimuth = finder.castView(view, R.id.ll_azimuth, "field 'll_azimuth'");
    return unbinder;
  }

  /**
   * Hook for a subclass binder to return its own InnerUnbinder subclass, whose unbind(T) can clear
   * extra fields and then call super.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbinding. T is the same holder type the enclosing binder fills.
   */
  protected static class InnerUnbinder<T extends InstallationComponentPicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once. The first call clears the fields through unbind(T) and drops the target
     * reference, so a second call finds target null and throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the 19 fields set by bind so the holder no longer refers to its views.
     * unbind() is final and always routes here, so subclasses override this method to clear more.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.iv_main = null;
      target.iv_main_delete = null;
      target.tv_main_des = null;
      target.iv_main_reference = null;
      target.tv_title_azimuth = null;
      target.et_azimuth = null;
      target.iv_azimuth = null;
      target.iv_delete_azimuth = null;
      target.tv_des_azimuth = null;
      target.iv_reference_azimuth = null;
      target.tv_title_dip = null;
      target.et_dip = null;
      target.iv_dip = null;
      target.iv_delete_dip = null;
      target.tv_des_dip = null;
      target.iv_reference_dip = null;
      target.ll_dip = null;
      target.ll_azimuth = null;
    }
  }
}
