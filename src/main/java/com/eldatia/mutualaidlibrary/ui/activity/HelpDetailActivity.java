/*
 * Shows one help post in detail and lets the viewer act on it. initViews takes the post from the
 * launching intent ("help_info", or "help_info_from_list" when the first is absent) and shows the
 * delete area to the poster and the follow area to anyone else. initData reads helpInfoBean.id, so
 * initViews must have set the post first; it then requests the community list, fetches the full
 * post and fills the views through setView. The shared helpInfoBean is replaced by each fetched
 * copy and flipped by focus. A "refresh_helpdetail" event reloads the screen; deleting a post or
 * changing follow state posts events to other subscribers.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.R;
import com.bilibili.magicasakura.widgets.TintButton;
import com.bumptech.glide.Glide;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.CommunityBean;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoBean;
import com.eldatia.mutualaidlibrary.common.util.ActivityManager;
import com.eldatia.mutualaidlibrary.common.util.AntiShakeUtil;
import com.eldatia.mutualaidlibrary.common.util.DateUtil;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.ProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class HelpDetailActivity extends BaseActivity implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {

	private SwipeRefreshLayout mSwipeRefresh;
	private MultiStateView mMultiStateView;
	private View mErrorView;
	private View mBtErrorRetry;
	private View mEmptyView;
	private View mBtEmptyRetry;
	private View mLoadingView;
	private ImageView iv_gander;
	private CircleImageView ci_head;
	private TextView mTvMiddle;
	private TextView tv_help_time;
	private TextView tv_useradress;
	private TextView tv_name;
	private ImageView mIvLeft;
	private ImageView mIvRight;
	/**
	 * Holds the post currently shown; its isFocus value of 1 means the poster is already followed,
	 * and any other value means not followed.
	 */
	private HelpInfoBean helpInfoBean;
	private TintButton btn_delect;
	private Button btn_talk;
	private Button btn_foucs;
	private LinearLayout ll_foucs;
	private LinearLayout ll_delect;
	private TextView tv_helpdetail;
	private TextView tv_helptitle;
	private Dialog mDialog;
	/**
	 * Read from preferences during initData at the moment the detail request is built, not when
	 * the activity starts.
	 */
	private String mCommunityId;

	@Override
	protected void initListeners() {
		mSwipeRefresh.setOnRefreshListener(this);
		mBtErrorRetry.setOnClickListener(this);
		mBtEmptyRetry.setOnClickListener(this);
		mIvLeft.setOnClickListener(this);
		btn_talk.setOnClickListener(this);
		// throttleFirst lets at most one tap through per 2 second window, so taps at 0 s, 1 s and
		// 2.5 s reach focus only at 0 s and 2.5 s.
		RxView.clicks(btn_foucs)
				.throttleFirst(2, TimeUnit.SECONDS)
				.subscribe(new Action1<Void>() {
					@Override
					public void call(Void aVoid) {
						// Passes the current state, so focus decides between follow and unfollow
						// from it.
						focus(helpInfoBean.isFocus);
					}
				});
	}

	@Override
	protected void initData() {
		// Community list for the stored user id; its contents are never read and only act as a
		// trigger for the detail request.
		Observable<List<CommunityBean>> communityListObservable =
				mApiService.getCommunityInfo(SharedPreferencesUtils.getString("user_id"))
						.compose(new DefaultTransformer<List<CommunityBean>>());
		// flatMap starts the detail request only after the community list arrives and discards
		// that list; an error in either request ends the chain in the empty onError below.
		Subscription subscription = communityListObservable.flatMap(new Func1<List<CommunityBean>, Observable<HelpInfoBean>>() {
			@Override
			public Observable<HelpInfoBean> call(List<CommunityBean> communityBeanList) {
				mCommunityId = SharedPreferencesUtils.getString("mut_user_wkcommunityid");
				return mApiService.getHelpDetail(helpInfoBean.id,mCommunityId)
						.compose(new DefaultTransformer<HelpInfoBean>());
			}
		}).subscribe(new NoProgressSubscriber<>(this, this, new SubscriberOnNextListener<HelpInfoBean>() {
			@Override
			public void onNext(HelpInfoBean helpInfo) {
				// Switches to the content page only on success, which hides the loading or error
				// page shown before.
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				// Replaces the intent copy with the server copy, so later follow, chat and delete
				// actions use fresh fields.
				helpInfoBean = helpInfo;
				LogUtil.e(helpInfoBean.isFocus);
				setView(helpInfoBean);
			}
		}, new SubscriberOnErrorListener() {
			@Override
			public void onError(Throwable e) {
			}
		}));
		addSubscription(subscription);

	}

	/**
	 * The follow button has two looks: isFocus 1 gives the "added" text, grey border and
	 * grey_dark1 text; any other value gives the add text, default border and default colour.
	 */
	private void setView(HelpInfoBean helpInfoBean) {
		tv_helpdetail.setText(helpInfoBean.detail);
		tv_helptitle.setText(helpInfoBean.title);
		tv_useradress.setText(helpInfoBean.userLocation);
		// releaseTime is parsed as epoch milliseconds, so a null or non-numeric value throws here;
		// the pattern shows month, day and 24-hour time.
		String date = DateUtil.date2Str(new Date(Long.parseLong(helpInfoBean.releaseTime)),"MM月dd日 HH:mm");
		tv_help_time.setText(date);
		tv_name.setText(helpInfoBean.nickName);
		btn_foucs.setText(helpInfoBean.isFocus == 1 ? mContext.getResources().getString(R.string.helpdetail_added):
				mContext.getResources().getString(R.string.helpdetail_addfrient));
		btn_foucs.setBackgroundResource(helpInfoBean.isFocus == 1? R.drawable.ma_shape_button_border_grey:R.drawable.ma_shape_button_border);
		btn_foucs.setTextColor(getResources().getColor(helpInfoBean.isFocus == 1 ? R.color.grey_dark1:R.color.colorDefault));
		// sex 1 picks the man icon, and every other value picks the woman icon.
		Glide.with(this)
				.load(helpInfoBean.sex == 1 ? R.drawable.icon_man_3x : R.drawable.icon_women_3x)
				.centerCrop()
				.dontAnimate()
				.into(iv_gander);
		// The default avatar shows while the image loads.
		Glide.with(this)
				.load(helpInfoBean.avatar)
				.centerCrop().dontAnimate()
				.placeholder(R.drawable.em_default_avatar)
				.into(ci_head);
	}

	@Override
	protected void initViews() {
		mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
		// The same colour is passed twice, so the refresh spinner keeps one colour throughout.
		mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault),
				getResources().getColor(R.color.colorDefault));

		mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
		// The error and empty pages both use the id bt_retry for their buttons, so one branch in
		// onClick serves both.
		mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
		mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);

		mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
		mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
		mLoadingView = mMultiStateView.getView(MultiStateView.VIEW_STATE_LOADING);

		ci_head = (CircleImageView) findViewById(R.id.ci_head);
		ci_head.setOnClickListener(this);
		iv_gander = (ImageView) findViewById(R.id.iv_gander);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_useradress = (TextView) findViewById(R.id.tv_useradress);
		tv_help_time = (TextView) findViewById(R.id.tv_help_time);

		mIvLeft = (ImageView) findViewById(R.id.iv_left);
		mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
		mTvMiddle = (TextView) findViewById(R.id.tv_middle);
		mTvMiddle.setText(mContext.getResources().getString(R.string.helpdetail_title));
		mIvRight = (ImageView) findViewById(R.id.iv_right);
		mIvRight.setVisibility(View.GONE);
		btn_delect = (TintButton) findViewById(R.id.btn_delect);
		btn_talk = (Button) findViewById(R.id.btn_talk);
		btn_foucs = (Button) findViewById(R.id.btn_foucs);
		ll_delect = (LinearLayout) findViewById(R.id.ll_delect);
		ll_foucs = (LinearLayout) findViewById(R.id.ll_foucs);
		tv_helpdetail = (TextView) findViewById(R.id.tv_helpdetail);
		tv_helptitle = (TextView) findViewById(R.id.tv_helptitle);


		btn_talk.setTextColor(mContext.getResources().getColor(R.color.white));
		btn_delect.setEnabled(true);
		btn_delect.setOnClickListener(this);
		btn_talk.setEnabled(true);
		btn_talk.setOnClickListener(this);
		btn_foucs.setEnabled(true);
		btn_foucs.setOnClickListener(this);
		// If neither extra is present, helpInfoBean stays null and the owner check below throws.
		if(getIntent().getParcelableExtra("help_info") != null){
			helpInfoBean = getIntent().getParcelableExtra("help_info");
		}else{
			helpInfoBean = getIntent().getParcelableExtra("help_info_from_list");
		}
		// Ownership is decided by comparing the poster's userId as a string with the stored
		// user_id.
		if (String.valueOf(helpInfoBean.userId).equals(SharedPreferencesUtils.getString("user_id"))) {
			ll_foucs.setVisibility(View.GONE);
			ll_delect.setVisibility(View.VISIBLE);
		} else {
			ll_delect.setVisibility(View.GONE);
			ll_foucs.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ma_activity_helpdetail;
	}

	@Override
	protected void initRegister() {
		super.initRegister();
		EventBus.getDefault().register(this);
		ActivityManager.getInstance().addActivity(this);
	}

	/**
	 * Delivered on the main thread because the handler changes views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveEvent(EventBusBean eventBusBean) {
		String name = eventBusBean.getName();
		switch (name) {
			case "refresh_helpdetail":
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				// initData is asynchronous, so initViews first resets helpInfoBean to the intent
				// copy and the fetched copy replaces it when the response arrives.
				initData();
				initViews();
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
	public void onClick(View v) {
		// A true result from AntiShakeUtil drops the click, which filters repeated taps on the
		// same view.
		if (AntiShakeUtil.check(v.getId())) {
			return;
		}
		// Library resource ids are not compile-time constants, so no switch here
		int id = v.getId();
		if (id == R.id.iv_left) {
			onBackPressed();
		} else if (id == R.id.btn_foucs) {
			focus(helpInfoBean.isFocus);
		} else if (id == R.id.btn_talk) {
			// Stores the poster's chat account, nickname and avatar in UserCacheManager before
			// opening ChatActivity with that account as "userId".
			UserCacheManager.save(helpInfoBean.easemobAccount,helpInfoBean.nickName,helpInfoBean.avatar);
			Intent intent = new Intent(this, ChatActivity.class);

			intent.putExtra("userId", helpInfoBean.easemobAccount);
			startActivity(intent);
		} else if (id == R.id.bt_retry) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			initData();
		} else if (id == R.id.btn_delect) {
			onDelectPostDialog();
		} else if (id == R.id.ci_head) {
			// Tapping your own avatar opens MeProfileActivity with no extras; anyone else's avatar
			// opens UserProfileActivity with user_id passed as a Long.
			if(String.valueOf(helpInfoBean.userId).equals(SharedPreferencesUtils.getString("user_id"))){
				Intent intent = new Intent(this,MeProfileActivity.class);
				startActivity(intent);
			}else {
				Intent intent = new Intent(this,UserProfileActivity.class);
				intent.putExtra("user_id",Long.valueOf(helpInfoBean.userId));
				startActivity(intent);
			}
		}
	}
	/**
	 * The dialog cannot be cancelled, so it closes only through its two buttons; confirm closes it
	 * and then starts the delete.
	 */
	private void onDelectPostDialog() {
		mDialog = new Dialog(mContext, R.style.default_dialog);
		mDialog.setCancelable(false);
		View dialogView = View.inflate(mContext, R.layout.ma_dialog_delectpost, null);
		View btn_cancle = dialogView.findViewById(R.id.btn_cancle);
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		View btn_confirm = dialogView.findViewById(R.id.btn_confirm);
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				delect(helpInfoBean.id);
			}
		});
		mDialog.setContentView(dialogView);

		// Removes the window's default background so only the inflated layout is drawn.
		mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		Window dialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		// With centre gravity, y shifts the dialog from the centre, so -100 moves it 100 pixels
		// up.
		lp.y = -100;
		dialogWindow.setAttributes(lp);
		mDialog.show();
	}

	/**
	 * On success it shows a toast, posts "help_delect" and "refresh_main" for other subscribers,
	 * and then leaves the screen.
	 */
	private void delect(String id) {
		Subscription subscription = mApiService.delete(id)
				.compose(new DefaultTransformer<String>())
				.subscribe(new ProgressSubscriber<>(this, this, new SubscriberOnNextListener<String>() {
					@Override
					public void onNext(String result) {
						ToastUtil.makeshow(HelpDetailActivity.this, mContext.getResources().getString(R.string.delect_suc), 0);
						EventBus.getDefault().post(new EventBusBean(0, "help_delect"));
						EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));
						HelpDetailActivity.this.onBackPressed();
					}
				}, new SubscriberOnErrorListener() {
					@Override
					public void onError(Throwable e) {
					}
				}));
		addSubscription(subscription);
	}

	/**
	 * The request flag and the new state follow from isFocus. For 0 it sends 0 and sets isFocus to
	 * 1 with the follow toast. For any other value it sends 1 and sets isFocus to 0, so 1 gives
	 * flag 1, state 0 and the unfollow toast.
	 */
	private void focus(final int isFocus) {

			Subscription subscription = mApiService.focus(SharedPreferencesUtils.getString("user_id"),helpInfoBean.userId,isFocus == 0?0:1)
					.compose(new DefaultTransformer<String>())
					.subscribe(new ProgressSubscriber<>(this, this, new SubscriberOnNextListener<String>() {
						@Override
						public void onNext(String result) {
							if(isFocus == 0) {
								helpInfoBean.isFocus = 1;
								ToastUtil.makeshow(HelpDetailActivity.this, mContext.getResources().getString(R.string.foucs_suc), 0);
							}else {
								helpInfoBean.isFocus = 0;
								ToastUtil.makeshow(HelpDetailActivity.this, mContext.getResources().getString(R.string.unfoucs_suc), 0);
							}
							// Restyles the button at once, using the same rules as setView,
							// without waiting for the refetch below.
							btn_foucs.setText(helpInfoBean.isFocus == 1 ? mContext.getResources().getString(R.string.helpdetail_added):
									mContext.getResources().getString(R.string.helpdetail_addfrient));
							btn_foucs.setBackgroundResource(helpInfoBean.isFocus == 1? R.drawable.ma_shape_button_border_grey:R.drawable.ma_shape_button_border);
							btn_foucs.setTextColor(getResources().getColor(helpInfoBean.isFocus == 1 ? R.color.grey_dark1:R.color.colorDefault));
							EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));
							// Refetches the whole post so all fields match the server after the
							// change.
							initData();
						}
					}, new SubscriberOnErrorListener() {
						@Override
						public void onError(Throwable e) {
						}
					}));
			addSubscription(subscription);
	}

	@Override
	public void onRefresh() {
		// The spinner is cleared straight after the request starts, so it hides before the data
		// arrives.
		initData();
		mSwipeRefresh.setRefreshing(false);
	}

	@Override
	public void showErrorView() {
		// Shows the error page, whose retry button reloads through the bt_retry branch of onClick.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
	}

}
