/*
 * Binds the add-address form: consignee, phone, location and community text views, an EditText for
 * the location description and the title bar go into AddAdressActivity's fields. Taps on iv_left,
 * rl_location, rl_community and btn_confirm are all sent to onClick(View); only iv_left also has a
 * field, and the other three are reachable only through the references kept here. unbind() clears
 * the nine fields, then the four listeners, and throws if called again.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AddAdressActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class AddAdressActivity_ViewBinding implements Unbinder {
  private AddAdressActivity target;

  private View viewIvLeft;

  /**
   * rl_location has no activity field; this reference exists purely for listener cleanup.
   */
  private View viewRlLocation;

  private View viewRlCommunity;

  private View viewBtnConfirm;

  @UiThread
  public AddAdressActivity_ViewBinding(AddAdressActivity target) {
    // Lookups go through the decor view, so the form layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
    this.target = target;

    View view;
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // The id is tv_communities while the field is mTvCommunity; changing the id in the layout must
    // be matched here or the lookup throws.
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_communities, "field 'mTvCommunity'", TextView.class);
    // The EditText is only stored; reading its text is left to the activity.
    target.mEdtLocationdesc = Utils.findRequiredViewAsType(source, R.id.edt_locationdesc, "field 'mEdtLocationdesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_community, "method 'onClick'");
    viewRlCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_confirm shares onClick with the three other click sources, so onClick must switch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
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
    AddAdressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConsignee = null;
    target.mTvPhone = null;
    target.mTvLocation = null;
    target.mTvCommunity = null;
    target.mEdtLocationdesc = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    // Each listener is removed before its reference is dropped; nulling first would lose the only
    // handle on rl_location, rl_community and btn_confirm.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewRlCommunity.setOnClickListener(null);
    viewRlCommunity = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
