/*
 * Binds the QR scan screen's views, including the ZXingView, into ScanQrcodeActivity's fields and
 * sends taps on iv_left, iv_photo, iv_open_light and iv_help to onClick(View), which has to branch
 * on the tapped view. The constructor must run before the activity touches these fields. unbind()
 * nulls the five fields and removes all four listeners, and throws if called a second time.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ScanQrcodeActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class ScanQrcodeActivity_ViewBinding implements Unbinder {
  private ScanQrcodeActivity target;

  /**
   * iv_help has no field on the activity, so this reference is the only way unbind() can reach it
   * to clear its listener.
   */
  private View viewIvHelp;

  private View viewIvLeft;

  private View viewIvOpenLight;

  private View viewIvPhoto;

  @UiThread
  public ScanQrcodeActivity_ViewBinding(ScanQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrcodeActivity_ViewBinding(final ScanQrcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // The ZXingView is only stored; nothing here starts or stops it, so its lifecycle stays with
    // the activity.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onClick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    viewIvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is mOpenLight although the id is iv_open_light; the description uses the field
    // name, so a missing view is reported as 'mOpenLight'.
    view = Utils.findRequiredView(source, R.id.iv_open_light, "field 'mOpenLight' and method 'onClick'");
    target.mOpenLight = Utils.castView(view, R.id.iv_open_light, "field 'mOpenLight'", ImageView.class);
    viewIvOpenLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener only, no field: the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
    viewIvHelp = view;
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
    ScanQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mMultiStateView = null;
    target.mZXingView = null;
    target.mIvPhoto = null;
    target.mOpenLight = null;
    // Each stored view loses its listener so none keeps calling into, or holding, the unbound
    // activity.
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvOpenLight.setOnClickListener(null);
    viewIvOpenLight = null;
    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
  }
}
