/*
 * Shows a swipeable guide of four full-screen images and hands navigation to its presenter. init
 * registers with EventBus, builds one ImageView for each entry of mPics into mList, wires the
 * confirm button to mPresenter.enterHome and then calls mPresenter.initData. initViewPager puts
 * mList into the pager, and the presenter is injected by initComponent through Dagger. The
 * activity finishes when a finish_splash event arrives, which MainActivity posts in its onCreate,
 * and it unregisters from EventBus in onDestroy.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.login.DaggerSplashComponent;
import com.bradabex.linkroomapp_ibutler.di.module.login.SplashModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.SplashContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.SplashPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.login.SplashPagerAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页面
 */
@Route(path = "/kokoko/SplashActivity")
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

  @BindView(R.id.vp_splash) ViewPager mVpSplash;
  @BindView(R.id.bt_ok) Button mBtOk;

  /**
   * With four guide images, a limit of 4 keeps every page created while swiping instead of
   * rebuilding the distant ones.
   */
  public static final int OFFSCREEN_PAGE_LIMIT = 4;

  private int[] mPics = {
      R.drawable.guidepage1, R.drawable.guidepage2,
      R.drawable.guidepage3, R.drawable.guidepage4
  };

  private List<ImageView> mList = new ArrayList<>();

  @Override public void startActivity(String path) {
    // Opens whatever screen is registered under the given ARouter path.
    ARouter.getInstance().build(path).navigation();
  }

  @Override public void finishActivity() {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveEvent(EventBusEntity eventBusEntity) {
    // Only finish_splash is acted on and other names fall through; a null name would throw,
    // because a switch on a String calls hashCode.
    switch (eventBusEntity.name) {
      case "finish_splash":
        finish();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in init, so the bus stops delivering events to a destroyed
    // activity.
    EventBus.getDefault().unregister(this);
  }

  @Override public void showTip(String tipMsg) {
    ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
  }

  @Override public void showLoading() {

  }

  @Override public void dismissLoading() {

  }

  @Override public void showSuccessView(Object model) {

  }

  @Override public void showEmptyView() {

  }

  @Override public void showErrorView(String errorMsg) {
    ToastUtil.makeshow(this, errorMsg, Toast.LENGTH_SHORT);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_splash;
  }

  @Override protected void initComponent(AppComponent appComponent) {
    // Builds the splash Dagger component on top of the app component and fills mPresenter and
    // mSPUtils through SplashActivity_MembersInjector; init dereferences mPresenter, so it relies
    // on this injection having happened.
    DaggerSplashComponent.builder().appComponent(appComponent)
        .splashModule(new SplashModule(this))
        .build().inject(this);
  }

  @Override protected void init() {
    EventBus.getDefault().register(this);
    if (mVpSplash != null) {
      mVpSplash.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
    }
    // One ImageView per drawable, cropped to fill its page; the order of mPics is the page order.
    for (int i = 0; i < mPics.length; i++) {
      ImageView imageView = new ImageView(this);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT));
      imageView.setImageResource(mPics[i]);
      mList.add(imageView);
    }
    mBtOk.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mPresenter.enterHome();
      }
    });
    // Called only after mList is filled and the button is wired.
    mPresenter.initData();
    LogUtil.e("/kokoko/SplashActivity");
  }

  @Override public void initViewPager() {
    // The adapter is given mList as init filled it.
    SplashPagerAdapter splashPagerAdapter = new SplashPagerAdapter(this, mList);
    mVpSplash.setAdapter(splashPagerAdapter);
  }
}
