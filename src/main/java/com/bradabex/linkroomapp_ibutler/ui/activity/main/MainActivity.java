/*
 * Hosts the app's four bottom tabs and a door-open button. onCreate binds views, registers with
 * EventBus, posts events that close the login and splash screens and request the unread count,
 * starts a version check and shows tab 0. Tab clicks and the to_goingshopping event go through
 * switchFragment, which hides every FragmentFactory fragment and shows the chosen one;
 * mLastPosition records the current tab so icon colors stay in step and repeat clicks are ignored.
 * Unread counts from CloudIntercomLibrary come back as events that toggle the red point. The lock
 * button asks the same library for entrances, then opens a door or routes to a chooser.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.HttpRequestMethod;
import com.allenliu.versionchecklib.core.VersionDialogActivity;
import com.allenliu.versionchecklib.core.VersionParams;
import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.service.UpdateService;
import com.bradabex.linkroomapp_ibutler.ui.fragment.factory.FragmentFactory;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.entity.EasemobBean;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
@Route(path = "/kokoko/MainActivity")
public class MainActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind in onCreate. Each tab has an icon, a label and a container, and
     * every tab's icon and label are recolored together whenever the current tab changes.
     */
    @BindView(R.id.iv_main)
    ImageView mIvMain;
    @BindView(R.id.tv_main)
    TextView mTvMain;
    @BindView(R.id.tab_main)
    LinearLayout mTabMain;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tab_shop)
    LinearLayout mTabShop;
    @BindView(R.id.iv_open_lock)
    ImageView mIvOpenLock;
    @BindView(R.id.iv_help)
    ImageView mIvHelp;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.tab_help)
    LinearLayout mTabHelp;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.tab_mine)
    LinearLayout mTabMine;
    @BindView(R.id.bottomNavigation)
    RelativeLayout mBottomNavigation;
    @BindView(R.id.rl_fragment)
    FrameLayout mRlFragment;
    /**
     * Shown or hidden only through the main_unread_msg_count_visible and
     * main_unread_msg_count_gone events.
     */
    @BindView(R.id.iv_redpoint)
    ImageView mIvRedPoint;
    /**
     * Replaced on each showLoading call; dismissLoading closes whichever dialog was created last.
     */
    private Dialog mDialog;

    /**
     * Set to the latest instance in onCreate.
     */
    public static MainActivity mainActivity;

    // 底部各标签对应的Fragment位置
    private static int TAB_MAIN_POSITION = 0;
    private static int TAB_SHOP_POSITION = 1;
    private static int TAB_HELP_POSITION = 2;
    private static int TAB_MINE_POSITION = 3;

    /**
     * Window in milliseconds within which a second back press exits.
     */
    public static final int FINISH_INTERVAL = 2000;
    /**
     * Starts at 0, so the first back press always falls outside the window and only shows the
     * hint.
     */
    private long mFirstBackTime = 0;

    /**
     * Index of the tab on screen. It starts at home because onCreate shows position 0, and every
     * path that changes tabs updates it after calling switchFragment.
     */
    private int mLastPosition = TAB_MAIN_POSITION;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        MainActivity.mainActivity = this;
        // Registration comes before the posts, so this activity receives its own
        // main_unread_msg_count event and fetches the count. SplashActivity answers finish_splash
        // by finishing.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new EventBusEntity("finish_login", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_splash", ""));
        EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count", ""));
        checkUpdata();
        switchFragment(TAB_MAIN_POSITION);
    }

    private void checkUpdata() {
        // The address comes from the ibutler.update_url system property, falling back to a
        // built-in default. The stored user id and token from the sp_file_name preferences are
        // appended as query parameters, together with a fixed appId.
        VersionParams.Builder builder = new VersionParams.Builder()
                .setRequestMethod(HttpRequestMethod.GET)
                .setRequestUrl(System.getProperty("ibutler.update_url", "https://api.app-host.example/app/rest/update/version.json") + "?uid=" + new SPUtils("sp_file_name").getString("ko_user_id") + "&token=" + new SPUtils("sp_file_name").getString("ko_user_token") + "&appId=1")
                .setService(UpdateService.class);
        builder.setCustomDownloadActivityClass(VersionDialogActivity.class);
        // Makes the checker fetch the package again rather than reuse an earlier download.
        builder.setForceRedownload(true);
        AllenChecker.startVersionCheck(this, builder.build());
    }

    @Override
    public void onBackPressed() { //两次返回退出
        long secondBackTime = System.currentTimeMillis();
        // Example: a press at t=10000 stores that time. A second press at 11500 is 1500 ms later,
        // within 2000, so the activity closes and finish_all is posted. A second press at 12500 is
        // 2500 ms later, so the hint shows again and the clock restarts.
        if (secondBackTime - mFirstBackTime > FINISH_INTERVAL) {
            ToastUtil.makeshow(this, "再按一次退出", Toast.LENGTH_SHORT);
            mFirstBackTime = secondBackTime;
        } else {
            super.onBackPressed();
            EventBus.getDefault().post(new EventBusEntity("finish_all", ""));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest intent rather
        // than the one that created the activity.
        setIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Delivered on the main thread, so the cases below can change views directly.
        switch (eventBusEntity.name) {
            case "main_unread_msg_count":
                getUnreadMsgCountTotal();
                break;
            case "main_unread_msg_count_visible":
                mIvRedPoint.setVisibility(View.VISIBLE);
                break;
            case "main_unread_msg_count_gone":
                mIvRedPoint.setVisibility(View.GONE);
                break;
            // Returns to the home tab at position 0 with the same icon reset as a home-tab click;
            // nothing happens if home is already current.
            case "to_goingshopping":
                if (mLastPosition != TAB_MAIN_POSITION) {
                    switchFragment(TAB_MAIN_POSITION);
                    mLastPosition = TAB_MAIN_POSITION;
                    mIvMain.setImageResource(R.drawable.underguide_home_on);
                    mTvMain.setTextColor(getResources().getColor(R.color.colorDefault));
                    mIvShop.setImageResource(R.drawable.underguide_shop);
                    mTvShop.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvHelp.setImageResource(R.drawable.underguide_help);
                    mTvHelp.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvMine.setImageResource(R.drawable.underguide_personal);
                    mTvMine.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                break;
            case "refresh_mutulaid_fragment":
                // The old tab leaves the screen before the factory hands out a new one.
                getSupportFragmentManager().beginTransaction().remove(FragmentFactory.getFragment(TAB_HELP_POSITION)).commitAllowingStateLoss();
                // After the factory refreshes, the help fragment is shown again only if it is the
                // current tab. Otherwise switchFragment adds the new fragment when that tab is
                // next chosen, because it has not been added yet.
                FragmentFactory.refreshMutualAidFragment();
                if (mLastPosition == TAB_HELP_POSITION) {
                    switchFragment(TAB_HELP_POSITION);
                }
                break;
        }
    }

    private void getUnreadMsgCountTotal() {
        // The count is turned into events rather than applied directly, so the red point always
        // changes inside onReceiveEvent on the main thread.
        CloudIntercomLibrary.getInstance().getUnreadSystemMsg(this, new CloudIntercomLibrary.getDataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // result must be non-null, because comparing a null Integer with 0 unboxes it and
                // throws NullPointerException. Unread messages show the red point.
                if (result > 0) {
                    EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_visible", ""));
                } else {
                    EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_gone", ""));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup hides the red point rather than leaving an old state on screen.
                EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_gone", ""));
            }
        });
    }

    /**
     * Example: with four fragments and position 2, all four are hidden, then fragment 2 is added
     * to rl_fragment if it is new and is shown, so one commit leaves only it visible.
     */
    private void switchFragment(int position) {
        // 隐藏所有Fragment，只显示当前位置的Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = FragmentFactory.getFragment(position);
        for (int i = 0; i < FragmentFactory.getSize(); i++) {
            transaction.hide(FragmentFactory.getFragment(i));
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.rl_fragment, fragment);
            transaction.show(fragment);
        } else {
            transaction.show(fragment);
        }
        // Unlike a plain commit, commitAllowingStateLoss does not throw when the activity's state
        // has already been saved, for example when an event arrives while the activity is in the
        // background.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tab_main, R.id.tab_shop, R.id.tab_mine, R.id.tab_help, R.id.iv_open_lock})
    public void onViewClicked(View view) {
        // When AntiShakeUtil.check returns true for this id, the click is ignored before any tab
        // or lock work starts.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tab_main:
                // Each tab case runs only when that tab is not already current. It switches the
                // fragment, records the position, gives the chosen tab its _on icon in
                // colorDefault and resets the other three to their plain icons in colorGrey.
                if (mLastPosition != TAB_MAIN_POSITION) {
                    switchFragment(TAB_MAIN_POSITION);
                    mLastPosition = TAB_MAIN_POSITION;
                    mIvMain.setImageResource(R.drawable.underguide_home_on);
                    mTvMain.setTextColor(getResources().getColor(R.color.colorDefault));
                    mIvShop.setImageResource(R.drawable.underguide_shop);
                    mTvShop.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvHelp.setImageResource(R.drawable.underguide_help);
                    mTvHelp.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvMine.setImageResource(R.drawable.underguide_personal);
                    mTvMine.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                break;
            case R.id.tab_shop:
                if (mLastPosition != TAB_SHOP_POSITION) {
                    switchFragment(TAB_SHOP_POSITION);
                    mLastPosition = TAB_SHOP_POSITION;
                    mIvMain.setImageResource(R.drawable.underguide_home);
                    mTvMain.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvShop.setImageResource(R.drawable.underguide_shop_on);
                    mTvShop.setTextColor(getResources().getColor(R.color.colorDefault));
                    mIvHelp.setImageResource(R.drawable.underguide_help);
                    mTvHelp.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvMine.setImageResource(R.drawable.underguide_personal);
                    mTvMine.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                break;
            case R.id.tab_help:
                if (mLastPosition != TAB_HELP_POSITION) {
                    switchFragment(TAB_HELP_POSITION);
                    mLastPosition = TAB_HELP_POSITION;
                    mIvMain.setImageResource(R.drawable.underguide_home);
                    mTvMain.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvShop.setImageResource(R.drawable.underguide_shop);
                    mTvShop.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvHelp.setImageResource(R.drawable.underguide_help_on);
                    mTvHelp.setTextColor(getResources().getColor(R.color.colorDefault));
                    mIvMine.setImageResource(R.drawable.underguide_personal);
                    mTvMine.setTextColor(getResources().getColor(R.color.colorGrey));
                }
                break;
            case R.id.tab_mine:
                if (mLastPosition != TAB_MINE_POSITION) {
                    switchFragment(TAB_MINE_POSITION);
                    mLastPosition = TAB_MINE_POSITION;
                    mIvMain.setImageResource(R.drawable.underguide_home);
                    mTvMain.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvShop.setImageResource(R.drawable.underguide_shop);
                    mTvShop.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvHelp.setImageResource(R.drawable.underguide_help);
                    mTvHelp.setTextColor(getResources().getColor(R.color.colorGrey));
                    mIvMine.setImageResource(R.drawable.underguide_personal_on);
                    mTvMine.setTextColor(getResources().getColor(R.color.colorDefault));
                }
                break;
            case R.id.iv_open_lock:
                //门禁数据
                showLoading();
                // Entrances are fetched for the community id stored under ko_user_wkcommunityid.
                CloudIntercomLibrary.getInstance().getAllEntranceList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"), getBaseContext(), new CloudIntercomLibrary.getDataCallBack<List<EntranceBean>>() {
                    @Override
                    public void onSuccess(List<EntranceBean> result) {
                        // No entrances shows a tip. Exactly one opens that door directly, using
                        // its id and name. Two or more send the user to ChooseDoorActivity to pick
                        // one.
                        if (result == null || result.size() == 0) {
                            showTip("暂无门禁，请联系物业添加门禁~");
                        } else if (result.size() == 1) {
                            //手动开门
                            CloudIntercomLibrary.getInstance().openLock(result.get(0).id , SharedPreferencesUtils.getString("ko_user_wkcommunityname"), result.get(0).name, MainActivity.this, new CloudIntercomLibrary.getDataCallBack<EasemobBean>() {
                                @Override
                                public void onSuccess(EasemobBean result) {
                                    dismissLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoading();
                                }
                            });
                        } else {
                            ARouter.getInstance().build("/kokoko/ChooseDoorActivity").navigation();
                        }
                        // Closes the dialog for each branch above.
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }
                });
                break;
        }
    }

    public void showLoading() {
        // A new dialog is built on each call and stored in mDialog.
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    public void dismissLoading() {
        // Does nothing when showLoading has never run.
        if (mDialog != null)
            mDialog.dismiss();
    }

    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }
}
