/*
 * Connects PerfectProfileActivity to its layout. It reads the avatar, MultiStateView, community,
 * nickname, gender, iv_left, tv_right and tv_middle views into the activity's fields. Clicks from
 * seven views all go to the activity's one onClick(View). Five of the clickable views (rl_head,
 * rl_nickname, rl_gender, rl_community and btn_main) get no activity field and exist here only as
 * listener owners. Binding must happen after the content view is set, and unbind() reverses it
 * exactly once by clearing the fields before detaching the listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PerfectProfileActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class PerfectProfileActivity_ViewBinding implements Unbinder {
  private PerfectProfileActivity target;

  /**
   * One reference per clickable view. For iv_left and tv_right the same object is also in an
   * activity field, but these copies survive the field-nulling step in unbind().
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewRlHead;

  private View viewRlNickname;

  private View viewRlGender;

  private View viewRlCommunity;

  private View viewBtnMain;

  @UiThread
  public PerfectProfileActivity_ViewBinding(PerfectProfileActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectProfileActivity_ViewBinding(final PerfectProfileActivity target, View source) {
    this.target = target;

    View view;
    // This is a type-checked lookup: it throws IllegalStateException if the id is absent or the
    // view is not a CircleImageView.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community_pp, "field 'mTvCommunity'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // in a second step, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    // All seven listeners forward to the same onClick, so the activity must branch on the id of
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    // rl_head has no activity field, so viewRlHead is the only way unbind() can reach it to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    viewRlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    viewRlNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
    viewRlGender = view;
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
    view = Utils.findRequiredView(source, R.id.btn_main, "method 'onClick'");
    viewBtnMain = view;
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
    PerfectProfileActivity target = this.target;
    // Clearing target before anything else makes a second call throw here, before it reaches the
    // view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mMultiStateView = null;
    target.mTvCommunity = null;
    target.mTvNickName = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mTvMiddle = null;
    target.mTvGender = null;
    // Removing each listener drops the anonymous class that captured target, so the view tree no
    // longer holds the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewRlNickname.setOnClickListener(null);
    viewRlNickname = null;
    viewRlGender.setOnClickListener(null);
    viewRlGender = null;
    viewRlCommunity.setOnClickListener(null);
    viewRlCommunity = null;
    viewBtnMain.setOnClickListener(null);
    viewBtnMain = null;
  }
}
