/*
 * Looks up the community-switch screen's views by id inside a root view and stores them in the
 * activity's fields. Clicks from the back icon, the province, city, community, building, unit and
 * room rows and the switch button all go to the activity's single onClick(View). The one-argument
 * constructor binds against the window's decor view, so the layout must already be set. Each
 * clickable view is also kept in a private field so that unbind() can detach its listener.
 * unbind() nulls those references along with the activity's fields and throws if it is called a
 * second time.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CommunitySwitchActivity's views and sends its clicks to onClick(), onViewClicked(). unbind() may be called only once.
 */
public class CommunitySwitchActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(). A null value marks the binding as cleared, and the
   * guard in unbind() checks for it.
   */
  private CommunitySwitchActivity target;

  /**
   * Kept so unbind() can remove the listener. The activity's own mIvLeft is nulled separately.
   */
  private View viewIvLeft;

  private View viewLlProvince;

  /**
   * The city, community, building, unit and room rows have no field on the activity, so these
   * references are the only handles unbind() has on them.
   */
  private View viewLlCity;

  private View viewLlCommunity;

  private View viewLlBuilding;

  private View viewLlUnit;

  private View viewLlRoom;

  private View viewBtnSwitch;

  @UiThread
  public CommunitySwitchActivity_ViewBinding(CommunitySwitchActivity target) {
    // Looks up views in the whole window, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySwitchActivity_ViewBinding(final CommunitySwitchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_left is missing from the layout. The description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    // Casts the view found above rather than searching again, so one lookup serves both the field
    // and the listener; it fails if the view is not an ImageView.
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives before it re-enables, so a fast double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view shares this handler, so onClick must tell them apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'mllProvince' and method 'onClick'");
    target.mllProvince = Utils.castView(view, R.id.ll_province, "field 'mllProvince'", LinearLayout.class);
    viewLlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mTvCommunity'", TextView.class);
    target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'onClick'");
    target.mBtnSwitch = Utils.castView(view, R.id.btn_switch, "field 'mBtnSwitch'", Button.class);
    viewBtnSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only, but still required: removing ll_city from the layout makes
    // construction throw even though the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    viewLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'onClick'");
    viewLlCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_building, "method 'onClick'");
    viewLlBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unit, "method 'onClick'");
    viewLlUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room, "method 'onClick'");
    viewLlRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySwitchActivity target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException on the
    // already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvRight = null;
    target.mMultiStateView = null;
    target.mllProvince = null;
    target.mTvCity = null;
    target.mTvCommunity = null;
    target.mTvBuilding = null;
    target.mTvUnit = null;
    target.mTvRoom = null;
    target.mTvProvince = null;
    target.mBtnSwitch = null;
    // Detaching the listener drops the anonymous listener's reference to target, so the view no
    // longer keeps the activity reachable.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlProvince.setOnClickListener(null);
    viewLlProvince = null;
    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    viewLlCommunity.setOnClickListener(null);
    viewLlCommunity = null;
    viewLlBuilding.setOnClickListener(null);
    viewLlBuilding = null;
    viewLlUnit.setOnClickListener(null);
    viewLlUnit = null;
    viewLlRoom.setOnClickListener(null);
    viewLlRoom = null;
    viewBtnSwitch.setOnClickListener(null);
    viewBtnSwitch = null;
  }
}
