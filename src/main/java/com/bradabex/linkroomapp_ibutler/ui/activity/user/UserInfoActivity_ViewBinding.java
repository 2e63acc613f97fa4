/*
 * Binds the user-info screen. The back icon, title, right-hand text, avatar, nickname, phone,
 * gender text and multi-state view are found in a root view and stored in the activity. Clicks on
 * the back icon, the right-hand text and the head, nickname, gender and password rows go to
 * onClick(View). The four rows exist only as click sources, so this binding holds their references
 * for unbind(). unbind() nulls the fields, detaches all six listeners and throws on a second call.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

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
 * Binds UserInfoActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; the guard in unbind() relies on that.
   */
  private UserInfoActivity target;

  private View viewIvLeft;

  private View viewTvRight;

  /**
   * The head, nickname, gender and password rows have no activity field, so these references are
   * the only way unbind() can reach them.
   */
  private View viewRlHead;

  private View viewRlNickname;

  private View viewRlGender;

  private View viewRlPwd;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_left throws with a message naming mIvLeft and onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    // tv_right is both a field and a click source: it is found once, cast to TextView, and also
    // kept for detaching.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView fails unless the avatar view is a CircleImageView, so changing its type in the
    // layout breaks binding.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // Still a required lookup: a layout without rl_head throws even though the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    viewRlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six views share this handler, so onClick has to branch on the view id.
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
    view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onClick'");
    viewRlPwd = view;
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
    UserInfoActivity target = this.target;
    // Fails fast on a second call instead of throwing a NullPointerException on the nulled row
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvRight = null;
    target.mIvUserAvatar = null;
    target.mTvNickName = null;
    target.mTvPhone = null;
    target.mTvGender = null;
    target.mMultiStateView = null;
    // Removing the listeners drops their captured activity reference before the view references
    // are cleared.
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
    viewRlPwd.setOnClickListener(null);
    viewRlPwd = null;
  }
}
