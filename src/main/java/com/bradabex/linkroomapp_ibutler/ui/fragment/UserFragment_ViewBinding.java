/*
 * Butter Knife binding for UserFragment. The constructor finds the fragment's views under the
 * given root, stores them in its fields and wires ten of them to the fragment's single
 * onClick(View) through debouncing listeners. Each clickable view is also kept privately so that
 * unbind() can strip its listener, because the fragment has no field for the face detection row
 * and its other fields are cleared first. Build it once the layout is inflated and call unbind()
 * exactly once. After that, target is null and every held view reference is dropped.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds UserFragment's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Private copies of the clickable views, one per listener set in the constructor. They exist
   * only so that unbind() can detach each listener, and each must be non-null when unbind() runs.
   */
  private View viewIvUserAvatar;

  private View viewRlRecharge;

  private View viewRlCommunity;

  private View viewLlMsg;

  private View viewRlService;

  private View viewRlOrder;

  private View viewRlCredit;

  private View viewRlBill;

  private View viewRlSetting;

  private View viewRlFacedetection;

  /**
   * Clickable views are fetched in two steps, findRequiredView then castView, so the same untyped
   * View can fill the typed field and also take the listener. A missing id or a wrong class
   * throws, and the quoted text names the field or method in the message.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'mllMsg' and method 'onClick'");
    target.mllMsg = Utils.castView(view, R.id.ll_msg, "field 'mllMsg'", LinearLayout.class);
    viewLlMsg = view;
    // All clickable views share onClick(View). DebouncingOnClickListener drops clicks on any of
    // these views that arrive before the previous click's re-enable post has run, so a quick
    // double tap starts at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so onClick must tell the ten sources apart by the view
        // itself or by its id.
        target.onClick(p0);
      }
    });
    // Views without click handling use the one-step typed lookup and get no private copy.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'mIvUserAvatar' and method 'onClick'");
    target.mIvUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    viewIvUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'mTvUserAdress'", TextView.class);
    target.mTvCridt = Utils.findRequiredViewAsType(source, R.id.tv_cridt, "field 'mTvCridt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_credit, "field 'mRlCredit' and method 'onClick'");
    target.mRlCredit = Utils.castView(view, R.id.rl_credit, "field 'mRlCredit'", RelativeLayout.class);
    viewRlCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'mRlRecharge' and method 'onClick'");
    target.mRlRecharge = Utils.castView(view, R.id.rl_recharge, "field 'mRlRecharge'", RelativeLayout.class);
    viewRlRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'mRlBill' and method 'onClick'");
    target.mRlBill = Utils.castView(view, R.id.rl_bill, "field 'mRlBill'", RelativeLayout.class);
    viewRlBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'mRlOrder' and method 'onClick'");
    target.mRlOrder = Utils.castView(view, R.id.rl_order, "field 'mRlOrder'", RelativeLayout.class);
    viewRlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_community, "field 'mRlCommunity' and method 'onClick'");
    target.mRlCommunity = Utils.castView(view, R.id.rl_community, "field 'mRlCommunity'", RelativeLayout.class);
    viewRlCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mRlService' and method 'onClick'");
    target.mRlService = Utils.castView(view, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_redpoint, "field 'mIvRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onClick'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The face detection row gets a listener but no field on the fragment, so viewRlFacedetection
    // is the only reference that lets unbind() remove it.
    view = Utils.findRequiredView(source, R.id.rl_facedetection, "method 'onClick'");
    viewRlFacedetection = view;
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
    UserFragment target = this.target;
    // A second unbind() finds target already null and throws rather than touching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, and the listeners are then removed through the private
    // copies. This is why the copies are kept even for views the fragment also holds.
    target.mllMsg = null;
    target.mMultiStateView = null;
    target.mSwipeRefresh = null;
    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvUserAdress = null;
    target.mTvCridt = null;
    target.mRlCredit = null;
    target.mTvBalance = null;
    target.mRlRecharge = null;
    target.mRlBill = null;
    target.mRlOrder = null;
    target.mRlCommunity = null;
    target.mRlService = null;
    target.mIvRedPoint = null;
    target.mRlSetting = null;
    // Setting the listener to null breaks the path from each view back to the fragment through the
    // anonymous listener, which captured target. The copy is then dropped as well.
    viewIvUserAvatar.setOnClickListener(null);
    viewIvUserAvatar = null;
    viewRlRecharge.setOnClickListener(null);
    viewRlRecharge = null;
    viewRlCommunity.setOnClickListener(null);
    viewRlCommunity = null;
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewRlOrder.setOnClickListener(null);
    viewRlOrder = null;
    viewRlCredit.setOnClickListener(null);
    viewRlCredit = null;
    viewRlBill.setOnClickListener(null);
    viewRlBill = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlFacedetection.setOnClickListener(null);
    viewRlFacedetection = null;
  }
}
