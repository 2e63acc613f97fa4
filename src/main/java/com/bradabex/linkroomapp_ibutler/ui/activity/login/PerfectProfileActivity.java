/*
 * Lets the user view and edit their profile: avatar, nickname, gender and community. On init the
 * screen registers with EventBus, posts "finish_splash", builds its own HTTP services, fills the
 * views from stored preferences, and sets a default nickname on the server when none is stored.
 * Each edit calls mWekerApiService, keeps the returned disposable in mCompositeDisposable until
 * onDestroy, and on success writes the new value to preferences and posts "refresh_user_fragment".
 * The avatar flow runs from the image selector, through onActivityResult's compression and upload,
 * to an avatar update that uses the returned URL. Incoming events can close the screen or refresh
 * the avatar and community.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UserAvatarBean;
import com.bradabex.linkroomapp_ibutler.common.http.ApiService;
import com.bradabex.linkroomapp_ibutler.common.http.WekerApiService;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ObserverCallback;
import com.bradabex.linkroomapp_ibutler.common.http.subscribers.ProgressObserver;
import com.bradabex.linkroomapp_ibutler.common.http.transformer.DefaultTransformer;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.BitmapUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.login.DaggerPerfectProfileComponent;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule;
import com.bradabex.linkroomapp_ibutler.di.module.login.PerfectProfileModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.login.PerfectProfileContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.login.PerfectProfilePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.GlideRoundTransform;
import com.bradabex.linkroomapp_ibutler.ui.widget.dialog.CommonDialog;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this one through ARouter with this path, just as startActivity(String) here
 * opens other routes by path.
 */
@Route(path = "/kokoko/PerfectProfileActivity")
public class PerfectProfileActivity extends BaseActivity<PerfectProfilePresenter>
        implements PerfectProfileContract.View {

    @BindView(R.id.iv_user_avatar)
    CircleImageView mIvUserAvatar;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    @BindView(R.id.tv_community_pp)
    TextView mTvCommunity;

    @BindView(R.id.tv_nickname)
    TextView mTvNickName;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.tv_gender)
    TextView mTvGender;

    /**
     * These views are pulled from mMultiStateView's error and empty layouts in init, so those
     * layouts must contain the ids looked up there.
     */
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;

    /**
     * Holds every request started here so that onDestroy can cancel any that are still pending.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ApiService mApiService;
    /**
     * The service behind all profile requests on this screen: nickname, gender, image upload and
     * avatar update.
     */
    private WekerApiService mWekerApiService;

    /**
     * Taken from AppComponent in initComponent and handed to the presenter side through getSpUtil.
     */
    private SPUtils spUtils;

    /**
     * Request code that onActivityResult matches to recognise the image selector's result.
     */
    private static final int REQUEST_IMAGE = 100; // 图片选择标识
    /**
     * Passed as the target size to BitmapUtil.compressByQuality for each selected image.
     */
    public static final int IMAGE_MAX_SIZE = 50;
    /**
     * Paths of the compressed copies from the latest pick; it is cleared on each result and only
     * its first entry is uploaded.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * The URL returned by the upload; it is set inside flatMap and read later in onNext, which is
     * why it is a field.
     */
    private String mAvatarUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_perfectprofile;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injection must finish before the presenter is used, and spUtils is filled here too,
        // because init reads it.
        DaggerPerfectProfileComponent.builder()
                .appComponent(appComponent)
                .perfectProfileModule(new PerfectProfileModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registration must happen before onReceiveEvent can get events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        EventBus.getDefault().post(new EventBusEntity("finish_splash", ""));

        HttpModule httpModule = new HttpModule();
        mApiService = httpModule.provideApiService(httpModule.provideOkHttpClient());

        // Each new HttpModule call builds its own OkHttpClient, so this service shares no client
        // with mApiService.
        mWekerApiService = new HttpModule().provideWekerApiService(new HttpModule().provideOkHttpClient());

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("个人信息");


        //状态切换View
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        // If the error layout lacks tv_error_msg or bt_retry, these lookups return null and
        // setting the listener below throws.
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        //设置重试按钮点击事件监听
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);


            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        //设置重试按钮点击事件监听
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

            }
        });

        // Writes ko_user_avatar back to itself, replacing a null with an empty string so later
        // reads of that key never see null.
        spUtils.putString("ko_user_avatar", spUtils.getString("ko_user_avatar") != null ? spUtils.getString("ko_user_avatar") : "");
        // Shows the avatar URL stored under "user_avatar", with the default avatar as a
        // placeholder while loading or when nothing is stored.
        Glide.with(this)
                .load(SharedPreferencesUtils.getString("user_avatar"))
                .dontAnimate()
                .placeholder(R.mipmap.ci_default_avatar)
                .into(mIvUserAvatar);

        // A stored nickname is shown as is; failing that, a stored mobile number is used to create
        // a default nickname on the server.
        if (!StringUtils.isEmpty(SharedPreferencesUtils.getString("user_nick_name"))) {
            mTvNickName.setText(SharedPreferencesUtils.getString("user_nick_name"));
        } else if (!StringUtils.isEmpty(SharedPreferencesUtils.getString("user_mobile"))) {
            // The default name is "用户" plus the last four characters of the mobile, so
            // "13800001234" gives "用户1234"; a number shorter than four characters makes substring
            // throw.
            Disposable disposable = mWekerApiService.modifyUserName("用户" + SharedPreferencesUtils.getString("user_mobile").substring(SharedPreferencesUtils.getString("user_mobile").length() - 4, SharedPreferencesUtils.getString("user_mobile").length()))
                    .compose(new DefaultTransformer<>())
                    .subscribeWith(new ProgressObserver<>(this, new ObserverCallback<Object>() {

                        @Override
                        public void onNext(Object result) {
                            // The name is stored only after the server accepts it, so later visits
                            // take the first branch and send no request.
                            SharedPreferencesUtils.put("user_nick_name", "用户" + SharedPreferencesUtils.getString("user_mobile").substring(SharedPreferencesUtils.getString("user_mobile").length() - 4, SharedPreferencesUtils.getString("user_mobile").length()));
                            mTvNickName.setText("用户" + SharedPreferencesUtils.getString("user_mobile").substring(SharedPreferencesUtils.getString("user_mobile").length() - 4, SharedPreferencesUtils.getString("user_mobile").length()));
                            EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                        }

                        // Failures are ignored, so the nickname label stays blank and the request
                        // is sent again on the next init.
                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
            // Tracked so that the request is cancelled if the screen is destroyed before the
            // response arrives.
            mCompositeDisposable.add(disposable);
        }
        // The community name comes from the cloudintercom library's own SharedPreferencesUtils,
        // not from the preferences used above, and shows as empty when it is null.
        mTvCommunity.setText(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname") != null ? com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname") : "");

        // A stored "user_sex" of 0 shows 女 and any other int shows 男.
        mTvGender.setText("0".equals(String.valueOf(SharedPreferencesUtils.getInt("user_sex"))) ? "女" : "男");
    }

    @Override
    public void startActivity(String url) {
        // Navigates by ARouter path; onClick uses it for the community selector and the main
        // screen.
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        ToastUtil.makeshow(this, errorMsg, Toast.LENGTH_SHORT);
        // The message is toasted as well, because the error view's tv_error_msg is never filled
        // here.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterSetNickName(String data) {

        // Updates only the label and notifies the user fragment; unlike the dialog path, nothing
        // is written to preferences here.
        mTvNickName.setText(data);
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));

    }

    @Override
    public void afterSetGender(String data) {

        // Called with "1" or "0" from the gender dialog after the preference is saved, and it
        // posts a second "refresh_user_fragment" after the one the caller already posted.
        mTvGender.setText("0".equals(data) ? "女" : "男");
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));

    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending callbacks from touching views of a destroyed screen;
        // EventBus is unregistered last.
        mCompositeDisposable.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Events are told apart by name, and names not listed here are ignored.
        switch (eventBusEntity.name) {
            case "finish_all":
                // Pressing back twice on the main screen leaves the app, this screen below it too.
                finish();
                break;
            case "refresh_userinfo_activity":
                // For this event, content carries the avatar URL; this screen also receives its
                // own post from the avatar upload.
                Glide.with(this).load(eventBusEntity.content).dontAnimate().into(mIvUserAvatar);
                break;
            case "refresh_user_community":
                // Reads the community name again after another screen has changed it.
                mTvCommunity.setText(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname"));
                break;
        }
    }

    @OnClick({2131755364, 2131756000, 2131755338, 2131755340, 2131755343, 2131755348, 2131755190})
    public void onClick(View view) {
        // Clicks are handled only when AntiShakeUtil.check returns false for this view id, so a
        // click it rejects does nothing.
        if (!AntiShakeUtil.check(view.getId())) {

            switch (view.getId()) {
                case R.id.rl_community:
                    startActivity("/kokoko/CommunitySelectActivity");
                    break;

                case R.id.rl_head:
                    // Opens the selector in single mode with the camera offered; the chosen path
                    // comes back to onActivityResult under REQUEST_IMAGE.
                    MultiImageSelector.create(this)
                            .showCamera(true) // show camera or not. true by default
                            .single() // single mode
                            .start(this, REQUEST_IMAGE);
                    break;

                case R.id.rl_nickname:
                    showNikNameDialog();
                    break;

                case R.id.rl_gender:
                    showGenderDialog();
                    break;

                case R.id.btn_main:
                    // Continuing to the main screen needs a community id other than "0" and a
                    // non-empty community name; a null id passes the first test, because
                    // "0".equals(null) is false.
                    if (!"0".equals(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityid")) && !StringUtils.isEmpty(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname"))) {
                        startActivity("/kokoko/MainActivity");
                    } else {
                        showTip("请选择小区");
                    }
                    break;

                case R.id.iv_left:
                    onBackPressed();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows a full-width picker at the bottom of the screen in which 男 sends sex 1 and 女 sends sex
     * 0; the dialog closes on cancel, on success or on error.
     */
    private void showGenderDialog() {

        final CommonDialog.Builder builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_gender_picker);


        builder.setOnClickListener(R.id.tv_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        builder.setOnClickListener(R.id.tv_man, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Disposable disposable = mWekerApiService.modifyUserSex(1)
                        .compose(new DefaultTransformer<>())
                        .subscribeWith(new ProgressObserver<>(PerfectProfileActivity.this, new ObserverCallback<Object>() {
                            @Override
                            public void onNext(Object result) {
                                // The preference is saved before afterSetGender updates the label,
                                // so init reads the same value on later visits.
                                SharedPreferencesUtils.put("user_sex", 1);
                                EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                                ToastUtil.makeshow(PerfectProfileActivity.this, "修改用户性别成功", Toast.LENGTH_SHORT);
                                afterSetGender("1");
                                builder.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the dialog just closes, and neither the stored value
                                // nor the label changes.
                                builder.dismiss();
                            }
                        }));
                mCompositeDisposable.add(disposable);

            }
        });

        builder.setOnClickListener(R.id.tv_weman, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Disposable disposable = mWekerApiService.modifyUserSex(0)
                        .compose(new DefaultTransformer<>())
                        .subscribeWith(new ProgressObserver<>(PerfectProfileActivity.this, new ObserverCallback<Object>() {
                            @Override
                            public void onNext(Object result) {
                                SharedPreferencesUtils.put("user_sex", 0);
                                EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                                ToastUtil.makeshow(PerfectProfileActivity.this, "修改用户性别成功", Toast.LENGTH_SHORT);
                                afterSetGender("0");
                                builder.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                builder.dismiss();
                            }
                        }));
                mCompositeDisposable.add(disposable);

            }
        });

        builder.create().show();
    }

    /**
     * Shows a centred dialog for a new nickname; back and outside taps cannot close it, only its
     * two buttons.
     */
    private void showNikNameDialog() {

        final Dialog dialog = new Dialog(this, R.style.default_dialog);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(this, R.layout.dialog_modify_user_name, null);
        Button btCancel = (Button) dialogView.findViewById(R.id.bt_cancel);
        Button btOk = (Button) dialogView.findViewById(R.id.bt_ok);
        final EditText etUserName = (EditText) dialogView.findViewById(R.id.et_user_name);
        // Input is capped at 8 characters before it is ever sent.
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btOk.setText("确定");
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty and gets
                // the toast instead of a request.
                if (!TextUtils.isEmpty(etUserName.getText().toString().trim())) {


                    Disposable disposable = mWekerApiService.modifyUserName(etUserName.getText().toString().trim())
                            .compose(new DefaultTransformer<>())
                            .subscribeWith(new ProgressObserver<>(PerfectProfileActivity.this, new ObserverCallback<Object>() {

                                @Override
                                public void onNext(Object result) {
                                    // The EditText is read again when the response arrives; the
                                    // dismissed dialog's view still holds the text that was sent.
                                    SharedPreferencesUtils.put("user_nick_name", etUserName.getText().toString().trim());
                                    mTvNickName.setText(etUserName.getText().toString().trim());
                                    EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                                    ToastUtil.makeshow(PerfectProfileActivity.this, "修改用户名成功", Toast.LENGTH_SHORT);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }));
                    mCompositeDisposable.add(disposable);
                } else {
                    Toast.makeText(PerfectProfileActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes right away, whatever the input; a request already started
                // carries on and its callback still updates the label.
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogView);

        // 去掉后面黑色边框
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 自定义位置
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With CENTER gravity, y is an offset from the centre, so -100 lifts the dialog 100 pixels
        // above it.
        lp.y = -100; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled selection, are ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mImageList.clear();
            //获取选择的图片
            ArrayList<String> imageList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            for (int i = 0; i < imageList.size(); i++) {
                // Each selected file is decoded and compressed; in single mode the list holds one
                // path.
                Bitmap smallBitmap = BitmapUtil.compressByQuality(BitmapFactory.decodeFile(imageList.get(i)), IMAGE_MAX_SIZE);

                //compressFilePath 最终保存的路径
                String[] splitFileName = imageList.get(i).split("/");
                // The copy keeps the source's file name inside the app's files directory, so
                // "/sdcard/DCIM/a.jpg" becomes "<filesDir>/a.jpg" and overwrites any earlier copy
                // with that name.
                String compressFilePath = new File(getFilesDir(), splitFileName[splitFileName.length - 1]).getAbsolutePath();
                BitmapUtil.saveImage(smallBitmap, compressFilePath);
                mImageList.add(compressFilePath);
            }

            // Only the first compressed file is uploaded; an empty list would make get(0) throw.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mImageList.get(0)));

            // The avatar update is chained with flatMap, so it starts only after the upload emits
            // its response string.
            Disposable disposable = mWekerApiService.uploadImage(requestBody)
                    .compose(new DefaultTransformer<>())
                    .flatMap(new Function<String, Observable<String>>() {
                        @Override
                        public Observable<String> apply(String s) throws Exception {
                            // The upload response is JSON, and its data field holds the URL of the
                            // uploaded image.
                            UserAvatarBean userAvatarBean = GsonUtil.fromJson(s, UserAvatarBean.class);
                            mAvatarUrl = userAvatarBean.data;
                            Log.d("UserDataActivity", userAvatarBean.data);
                            return mWekerApiService.modifyUserAvatar(mAvatarUrl)
                                    .compose(new DefaultTransformer<>());
                        }
                    })
                    .subscribeWith(new ProgressObserver<>(PerfectProfileActivity.this, new ObserverCallback<String>() {
                        @Override
                        public void onNext(String result) {
                            Log.d("onNext", result);
                            ToastUtil.makeshow(PerfectProfileActivity.this, "修改头像成功", Toast.LENGTH_SHORT);
                            Glide.with(PerfectProfileActivity.this)
                                    .load(mAvatarUrl)
                                    .centerCrop()
                                    .transform(new GlideRoundTransform(PerfectProfileActivity.this))
                                    .dontAnimate()
                                    .placeholder(R.mipmap.ci_default_avatar)
                                    .into(mIvUserAvatar);
                            // Storing the URL lets init show the new avatar on later visits.
                            SharedPreferencesUtils.put("user_avatar", mAvatarUrl);
                            EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                            // This screen's own onReceiveEvent also gets this event and reloads
                            // the avatar from the same URL.
                            EventBus.getDefault().post(new EventBusEntity("refresh_userinfo_activity", mAvatarUrl));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
            mCompositeDisposable.add(disposable);
        }
    }
}
