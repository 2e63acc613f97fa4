/*
 * Lets a user edit their skill list. It loads every available skill from the server, groups the
 * skills by category into swipeable pages, and shows the user's chosen skills in a list where
 * items can be removed. Skills picked on the pages arrive as "add_edit_skills" EventBus events.
 * Those events are capped at five skills and ignore duplicate names. The save button stays
 * disabled until the skill catalogue has loaded and setUpView has run; saving then checks remarks
 * and posts the list as JSON.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.app.Dialog;
import android.os.IBinder;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.AllSkillBean;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillsBean;
import com.eldatia.mutualaidlibrary.common.entity.UserSkillBean;
import com.eldatia.mutualaidlibrary.common.util.ActivityManager;
import com.eldatia.mutualaidlibrary.common.util.AntiShakeUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.ProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.adapter.SkillEditAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;
import com.eldatia.mutualaidlibrary.ui.widgets.NestedViewPager;
import com.eldatia.mutualaidlibrary.ui.widgets.SkillPagerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Keeps up to five pages on each side of the current category page alive, so swiping between
     * nearby categories does not rebuild their views.
     */
    public static final int OFFSCREEN_PAGE_LIMIT = 5;
    static int PAGE_SIZE = 5;
    private int mCurrentCounter = 0;
    private PagerAdapter mPagerAdapter;
    private SwipeRefreshLayout mSwipeRefresh;
    private SkillEditAdapter mSkillAdapter;
    private List<UserSkillBean> mCurrentSkillList;
    private NestedViewPager vp_skills;
    private List<SkillPagerView> mPagerList;
    private List<SkillsBean> mSkillList;

    /**
     * Time in milliseconds of the last accepted remove-click in the skill list; removals that come
     * less than MIN_CLICK_DELAY_TIME after it are ignored.
     */
    private long lastClickTime = 0L;

    public static final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    protected void initListeners() {
        mIvLeft.setOnClickListener(this);
        // The save action is throttled with RxView so only the first click in any two-second
        // window triggers preservaSkill, guarding against double submissions.
        RxView.clicks(mTvRight).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                preservaSkill();
            }
        });
    }

    //区分从哪里进来的界面
    private Boolean from_meprofile;

    @Override
    protected void initData() {
        // The extra key is read as "form_meprofile"; a caller must use that exact spelling, or the
        // flag falls back to false.
        from_meprofile = getIntent().getBooleanExtra("form_meprofile",false);

        mCurrentSkillList = new ArrayList<>();
        mSkillList = new ArrayList<>();
        // The current skills come from the "skill_list" extra; without it the list stays an empty
        // ArrayList, so later size checks never see null.
        List<UserSkillBean> s = getIntent().getParcelableArrayListExtra("skill_list");
        if (s != null) {
            mCurrentSkillList = getIntent().getParcelableArrayListExtra("skill_list");
        }
        // Both the category pager area and the chosen-skill area show loading until the catalogue
        // request succeeds and setUpView replaces these states.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mMultiEditStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        Subscription subscription = mApiService.getAllSkillList()
                .compose(new DefaultTransformer<>())
                .subscribe(new NoProgressSubscriber<List<AllSkillBean>>(this, this, new SubscriberOnNextListener<List<AllSkillBean>>() {
                    @Override
                    public void onNext(List<AllSkillBean> allSkillBeen) {
                        mSkillList = groupByFor(allSkillBeen);
                        setUpView();
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
        addSubscription(subscription);
    }

    //按分类对全部技能分组
    private List<SkillsBean> groupByFor(List<AllSkillBean> mAllSkillList) {
        mSkillList = new ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(mAllSkillList.get(mAllSkillList.size() - 1).skillCategoryId); i++) {
            SkillsBean sb = new SkillsBean();
            List<AllSkillBean> beanlist = new ArrayList<>();
            for (int j = 0; j < mAllSkillList.size(); j++) {
                if (i == Integer.parseInt(mAllSkillList.get(j).skillCategoryId)) {
                    sb.setTitle(mAllSkillList.get(j).categoryName);
                    beanlist.add(mAllSkillList.get(j));
                }
            }
            sb.setSkillListBeen(beanlist);
            mSkillList.add(sb);
        }
        return mSkillList;
    }

    /**
     * Runs only after the catalogue arrives: the edit area starts as empty, and initListView
     * switches it to content when the user already has skills. Only then is the save button
     * enabled.
     */
    private void setUpView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        mMultiEditStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        initViewPager(mSkillList);
        if (mCurrentSkillList != null) {
            initListView(mCurrentSkillList);
        }
        mTvRight.setEnabled(true);
    }

    @Override
    protected void initViews() {
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setEnabled(false);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mTvMiddle.setText(mContext.getResources().getString(R.string.editprofile_tip_title));
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mIvRight.setVisibility(View.GONE);
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        vp_skills = (NestedViewPager) findViewById(R.id.vp_skills);
        vp_skills.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mMultiEditStateView = (MultiStateView) findViewById(R.id.multi_edit_state_view);
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Retry resets the main view to loading and reruns the whole catalogue request through
        // initData.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mIvEmpty = (ImageView) mEmptyView.findViewById(R.id.iv_empty);
        mvTvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty_msg);
        mIvEmpty.setImageResource(R.drawable.nocontent_skill);
        mvTvEmpty.setText(mContext.getResources().getString(R.string.editprofile_empty));
        mLoadingView=mMultiStateView.getView(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * Creates one SkillPagerView per category and hands each one its index, the page count and the
     * full grouped list.
     */
    private void initViewPager(final List<SkillsBean> mSkillList) {
        mPagerList = new ArrayList<>();
        for (int i = 0; i < mSkillList.size(); i++) {
            mPagerList.add(new SkillPagerView(mContext, vp_skills, i, mSkillList.size(), mSkillList));
        }
        // On a reload, the old adapter is notified before it is replaced.
        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
        mPagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPagerList.get(position).getRootView());
                return mPagerList.get(position).getRootView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mPagerList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mPagerAdapter.notifyDataSetChanged();
        vp_skills.setAdapter(mPagerAdapter);
        vp_skills.setCurrentItem(0);

    }

    private MultiStateView mMultiStateView;
    private MultiStateView mMultiEditStateView;
    private View mErrorView;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private View mLoadingView;
    private TextView mTvMiddle;
    private TextView mTvRight;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private RecyclerView mRvList;
    private ImageView mIvEmpty;
    private TextView mvTvEmpty;


    /**
     * Binds the given list to a new SkillEditAdapter each time it is called, so it is safe to call
     * again when the list goes from empty to one item.
     */
    private void initListView(List<UserSkillBean> mCurrentSkillList) {
        if (mCurrentSkillList.size() > 0) {
            mMultiEditStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mSkillAdapter = new SkillEditAdapter(R.layout.ma_item_skill_edit, mCurrentSkillList);
        mSkillAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks whether the list holds exactly one item before removal and switches to
                // the empty state. This check runs even when the throttle below rejects the click.
                if (mSkillAdapter.getData() != null && (mSkillAdapter.getData().size() - 1) == 0) {
                    mMultiEditStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }

                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The removed position is notified, and then every later row is rebound
                    // through notifyItemRangeChanged, so each item's position index stays in step
                    // with the data.
                    mSkillAdapter.notifyItemRemoved(position);
                    mSkillAdapter.getData().remove(position);
                    mSkillAdapter.notifyItemRangeChanged(position, mSkillAdapter.getData().size());
                }
            }
        });
        mSkillAdapter.notifyDataSetChanged();
        mRvList.setAdapter(mSkillAdapter);
        //Get current counter by skill list
        mCurrentCounter = mSkillAdapter.getData().size();
    }

    @Override
    protected void initRegister() {
        super.initRegister();
        // Registration here pairs with the unregister in unRegister; without it, no skill picks
        // from the pager pages would reach onReceiveEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        switch (eventBusBean.getName()) {
            case "add_edit_skills":
                if (mMultiEditStateView.getViewState() == MultiStateView.VIEW_STATE_EMPTY) {
                    mMultiEditStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                if (mCurrentSkillList != null && mCurrentSkillList.size() < 5) {
                    boolean isHas = false;
                    // Duplicates are found by exact skill name, compared with equals; the loop
                    // does not stop at the first match.
                    for (int i = 0; i < mCurrentSkillList.size(); i++) {
                        if (mCurrentSkillList.get(i).getSkillName().equals(((AllSkillBean) eventBusBean.getContent()).skillName)) {
                            isHas = true;
                        }
                    }
                    if (!isHas) {
                        UserSkillBean userSkillBean = new UserSkillBean();
                        userSkillBean.setSkillName(((AllSkillBean) eventBusBean.getContent()).skillName);
                        userSkillBean.setDefaultRemark(((AllSkillBean) eventBusBean.getContent()).remark);
                        // When the list is empty, the item is added directly and the adapter is
                        // rebuilt. Otherwise the item goes through addData, which appends it to
                        // the existing adapter and refreshes the view.
                        if (mCurrentSkillList.size() == 0) {
                            mCurrentSkillList.add(userSkillBean);
                            initListView(mCurrentSkillList);
                        } else {
                            mSkillAdapter.addData(userSkillBean);
                        }
                    } else {
                        ToastUtil.makeshow(this, getResources().getString(R.string.userprofile_has_skill), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtil.makeshow(this, getResources().getString(R.string.max_five), Toast.LENGTH_SHORT);
                }
                break;


            default:
                break;
        }
    }

    @Override
    protected void unRegister() {
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_editprofile;
    }

    @Override
    public void onClick(View v) {
        // AntiShakeUtil filters rapid repeat clicks per view id before either action runs.
        if (!AntiShakeUtil.check(v.getId())) {
            int id = v.getId();
            if (id == R.id.iv_left) {
                onBackPressedDialog();
            } else if (id == R.id.tv_right) {
                preservaSkill();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedDialog();
        }
        return false;
    }

    private Dialog mDialog;

    /**
     * A new dialog is built on every call. The "cancel" button dismisses the dialog and leaves the
     * screen, while the "confirm" button only dismisses it and keeps the user editing.
     */
    private void onBackPressedDialog() {
        mDialog = new Dialog(mContext, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        View view_Dialog = View.inflate(mContext, R.layout.ma_dialog_backpressed, null);
        View btn_cancle = view_Dialog.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                onBackPressed();
            }
        });
        View btn_confirm = view_Dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view_Dialog);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With centre gravity, a y of -100 shifts the dialog 100 pixels upward from the middle of
        // the screen.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mDialog.show();

    }

    /**
     * Validation order: any skill with an empty remark blocks saving first. An empty list passes
     * the remark check, because the loop finds nothing, and then gets the at-least-one-skill
     * toast.
     */
    private void preservaSkill() {
        if (remarkEmpty()) {
            ToastUtil.makeshow(this, mContext.getResources().getString(R.string.userprofile_skill), Toast.LENGTH_SHORT);
        } else if (mSkillAdapter.getData().size() > 0) {
            upDateSkills();
        } else {
            ToastUtil.makeshow(this, mContext.getResources().getString(R.string.userprofile_almost_skill), Toast.LENGTH_SHORT);
        }
    }

    //技能备注
    private boolean remarkEmpty() {
        boolean empty = false;
        for (UserSkillBean skill :
                mSkillAdapter.getData()) {
            if (TextUtils.isEmpty(skill.getRemark())) {
                empty = true;
                return empty;
            }
        }
        return empty;
    }

    private void upDateSkills() {
        // The user id is read from shared preferences as a string and parsed to a long before the
        // request is built.
        Subscription postSubscription = mApiService.upDateSkill(Long.parseLong(SharedPreferencesUtils.getString("user_id")), getEditJson())
                .compose(new DefaultTransformer<>())
                .subscribe(new ProgressSubscriber<String>(mContext, new ISwitchViewState() {
                    @Override
                    public void showErrorView() {

                    }
                }, new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        ToastUtil.makeshow(EditProfileActivity.this, mContext.getResources().getString(R.string.userprofile_update_skill), Toast.LENGTH_SHORT);
                        // On success, listeners are told to close the skill-completion dialog and
                        // refresh the main screen. When the screen was opened from the profile,
                        // ActivityManager's exit runs first; after that, the profile refresh is
                        // posted and this screen is closed.
                        EventBus.getDefault().post(new EventBusBean(0,"dismiss_complete_user_skill_dialog"));
                        EventBus.getDefault().post(new EventBusBean(0,"refresh_main"));
                        if(from_meprofile){
                            ActivityManager.getInstance().exit();
                        }
                        EventBus.getDefault().post(new EventBusBean(0,"refresh_meprofile"));
                        onBackPressed();
                    }
                }, new SubscriberOnErrorListener<Throwable>() {
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
        mCompositeSubscription.add(postSubscription);

    }

    /**
     * Serialises only the name and remark of each skill by copying them into fresh beans. Any
     * other field on the originals, such as the default remark, is left unset in the copies; Gson
     * omits null fields by default.
     */
    private String getEditJson() {
        List<UserSkillBean> skills=new ArrayList<>();
        for(UserSkillBean skill:mSkillAdapter.getData()){
            UserSkillBean copy=new UserSkillBean();
            copy.setSkillName(skill.skillName);
            copy.setRemark(skill.remark);
            skills.add(copy);
        }
        Gson gson=new Gson();
        return gson.toJson(skills);
    }

    @Override
    public void onLoadMoreRequested() {
        mSkillAdapter.loadMoreComplete();
    }


    @Override
    public void showErrorView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * 点击非输入框区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, and always passes the event on to super so that normal touch
        // handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds in window coordinates. For example, an EditText at left 20, top 300, width 200 and
     * height 50 spans x 20–220 and y 300–350, so a touch at (100, 400) hides the keyboard. Because
     * the comparisons are strict, a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token, from a view not attached to a window, skips the call. HIDE_NOT_ALWAYS
        // leaves the keyboard up when it was shown explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
