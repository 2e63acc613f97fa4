/*
 * Binds the community details screen: six tv_community_* text views, plus the title bar and state
 * views, go into CommunityActivity's fields, and taps on iv_left and tv_right are routed to
 * onClick(View). unbind() nulls all ten fields and clears both listeners, and a second call
 * throws.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CommunityActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  private View viewIvLeft;

  /**
   * Held for listener removal only; mTvRight on the activity points to the same view.
   */
  private View viewTvRight;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // The decor view is the lookup root, so all six tv_community_* ids must be in the window's
    // layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    // Field names differ from ids here, e.g. mTvAdress comes from tv_community_adress; the
    // description quotes the field name in any error.
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_community_adress, "field 'mTvAdress'", TextView.class);
    target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_community_member, "field 'mTvMember'", TextView.class);
    target.mTvMyAdress = Utils.findRequiredViewAsType(source, R.id.tv_community_my, "field 'mTvMyAdress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mTvName'", TextView.class);
    target.mTvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_community_joinTime, "field 'mTvJoinTime'", TextView.class);
    target.mTvProperty = Utils.findRequiredViewAsType(source, R.id.tv_community_property, "field 'mTvProperty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right is found once and used twice: as mTvRight after the TextView cast, and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // calling the activity until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdress = null;
    target.mTvMember = null;
    target.mTvMyAdress = null;
    target.mTvName = null;
    target.mTvJoinTime = null;
    target.mTvProperty = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    // Without removing listeners, a tap after unbind() would still reach the activity through the
    // captured target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
