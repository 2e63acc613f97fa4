/*
 * Binds the entrance-choice screen's header views, entrance grid and close area into a
 * ChooseDoorActivity, and passes close-area clicks to its no-argument onViewClicked(). unbind()
 * nulls those fields and detaches the listener, and may run only once.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.openlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.linkroomapp_ibutler.R;

public class ChooseDoorActivity_ViewBinding implements Unbinder {
  private ChooseDoorActivity target;

  /**
   * Saved so unbind() can detach the close listener after the activity's fields are nulled.
   */
  private View llCloseView;

  @UiThread
  public ChooseDoorActivity_ViewBinding(ChooseDoorActivity target) {
    // The lookup root is the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDoorActivity_ViewBinding(final ChooseDoorActivity target, View source) {
    this.target = target;

    View view;

    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'",ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'",TextView.class);
    target.mTvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'mTvHomeName'",TextView.class);
    target.mTvEntranceNum = Utils.findRequiredViewAsType(source, R.id.tv_entrance_num, "field 'mTvEntranceNum'",TextView.class);
    target.mRvEntranceList = Utils.findRequiredViewAsType(source,R.id.rv_entrance_list, "field 'mRvEntranceList'",RecyclerView.class);
    
    // Fetched untyped and then cast, so one instance serves as the field, the listener target and
    // the saved reference.
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'onViewClicked'");
    target.mLlClose = Utils.castView(view, R.id.ll_close, "field 'mLlClose'",LinearLayout.class);
    llCloseView = view;
    // The listener is debounced, so a repeat click that arrives before the previous one is handled
    // is dropped; the activity's AntiShakeUtil check runs on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDoorActivity target = this.target;
    // Because target is cleared right after this check, a second call to unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvHomeName = null;
    target.mTvEntranceNum = null;
    target.mRvEntranceList = null;
    target.mLlClose = null;

    // The anonymous listener captures the activity, so it is removed to stop the view holding on
    // to it.
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
