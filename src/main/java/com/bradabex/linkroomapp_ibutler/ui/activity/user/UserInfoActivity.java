/*
 * Shows the user's profile (avatar, nickname, phone, gender) from values cached in
 * SharedPreferencesUtils, and lets the user change the avatar, nickname or gender, or open the
 * password screen. Each change calls the remote API through RxJava. On success it writes the new
 * value back to preferences, updates the view here and posts EventBus events so other subscribers
 * can reload. init registers with EventBus and every request goes into a CompositeDisposable;
 * onDestroy undoes both. An avatar change is a chain: pick an image, compress a copy into the
 * app's files directory, upload it, parse the returned URL, then submit that URL as the avatar.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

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
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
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
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerUserInfoComponent;
import com.bradabex.linkroomapp_ibutler.di.module.HttpModule;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserInfoModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.UserInfoPresenter;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 用户信息界面
 */
@Route(path = "/kokoko/UserInfoActivity")
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_user_avatar)
    CircleImageView mIvUserAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    /**
     * Parts of the MultiStateView's error and empty layouts, looked up in init from the views that
     * getView returns for those states.
     */
    private View mEmptyView;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * Request code given to the image selector and checked in onActivityResult to recognise its
     * result.
     */
    private static final int REQUEST_IMAGE = 100;
    /**
     * Size limit passed to BitmapUtil.compressByQuality for each picked image; its unit is
     * whatever that method uses.
     */
    public static final int IMAGE_MAX_SIZE = 50;
    /**
     * Paths of the compressed copies of the picked images; cleared on each selector result, and
     * only the first entry is uploaded.
     */
    private List<String> mImageList = new ArrayList<>();
    private SPUtils spUtils;
    private WekerApiService mWekerApiService;
    private ApiService mApiService;
    /**
     * Set inside the flatMap step from the upload response and read later in onNext, which
     * receives the modify-avatar response and not the URL.
     */
    private String mAvatarUrl;
    /**
     * Collects every request started here so that clear() in onDestroy disposes them and no
     * response reaches a finished activity.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to UserInfoModule, then injects
        // this activity's fields.
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
        // Kept so getSpUtil can return the app-wide SPUtils.
        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registration must happen before any avatar event can arrive; it is matched by unregister
        // in onDestroy.
        EventBus.getDefault().register(this);

        // Each service gets its own OkHttpClient from a new HttpModule instance, not from the
        // injected component.
        mWekerApiService = new HttpModule().provideWekerApiService(new HttpModule().provideOkHttpClient());
        mApiService = new HttpModule().provideApiService(new HttpModule().provideOkHttpClient());

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("个人信息");

        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Retry only switches the state view to loading; it starts no request of its own.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        //初始化数据
        Glide.with(this)
                .load(SharedPreferencesUtils.getString("user_avatar"))
                .dontAnimate()
                .placeholder(R.mipmap.ci_default_avatar)
                .into(mIvUserAvatar);
        mTvNickName.setText(SharedPreferencesUtils.getString("user_nick_name"));
        mTvPhone.setText(SharedPreferencesUtils.getString("user_mobile"));
        // The stored int is compared as text: 0 shows 女, any other value shows 男. afterSetGender
        // uses the same mapping.
        mTvGender.setText(String.valueOf(SharedPreferencesUtils.getInt("user_sex")).equals("0") ? "女" : "男");

    }

    @Override
    public void startActivity(String routerPath) {
        // Navigates by ARouter route path; the password row uses it with the SetPwdActivity route.
        ARouter.getInstance().build(routerPath).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }


    @Override
    public void showTip(String msg) {
        ToastUtil.makeshow(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object o) {
        // Any success shows the content state; the payload is not read.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {


    }

    @Override
    public void showErrorView(String msg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return this.spUtils;
    }

    @Override
    public void afterSetNickName(String data) {
        // Also posts refresh_user_fragment, so whoever subscribes to it reloads with the new
        // nickname.
        mTvNickName.setText(data);
        //刷新UserFragment的UI
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
    }

    /**
     * Called directly by the gender dialog with "1" for man or "0" for woman, the same codes sent
     * to modifyUserSex and stored in user_sex.
     */
    @Override
    public void afterSetGender(String data) {
        //修改男女
        mTvGender.setText("0".equals(data) ? "女" : "男");
        //刷新UserFragment的UI
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the disposables here undo what init and the request handlers
        // set up; without clear(), a late response could update the views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.clear();
    }

    /**
     * Delivered on the main thread. Only refresh_userinfo_activity is handled, and its content is
     * loaded as the avatar URL. onActivityResult posts that event itself, so after an upload this
     * handler also reloads the avatar here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_userinfo_activity":
                //接收头像刷新通知，同步更新
                Glide.with(this)
                        .load(eventBusEntity.content)
                        .dontAnimate()
                        .into(mIvUserAvatar);
                break;
            default:
                break;
        }
    }

    /**
     * A click is handled only when AntiShakeUtil.check returns false for the view id. Listed ids
     * without a case in the switch do nothing.
     */
    @OnClick({R.id.iv_left, 2131756000, R.id.rl_head, R.id.rl_nickname, R.id.rl_gender, R.id.rl_pwd})
    public void onClick(View view) {
        if (!AntiShakeUtil.check(view.getId()))
            switch (view.getId()) {
                case R.id.iv_left:
                    onBackPressed();
                    break;
                case R.id.rl_head:
                    // Single-selection picker with a camera option; the chosen path comes back in
                    // onActivityResult under REQUEST_IMAGE.
                    MultiImageSelector.create(this)
                            .showCamera(true)
                            .single()
                            .start(this, REQUEST_IMAGE);
                    break;
                case R.id.rl_nickname:
                    //点击更改昵称，弹出Dialog修改昵称
                    showNikNameDialog();
                    break;
                case R.id.rl_gender:
                    //点击更改用户性别
                    showGenderDialog();
                    break;
                case R.id.rl_pwd:
                    startActivity("/kokoko/SetPwdActivity");
                    break;
            }
    }


    /**
     * 选择用户性别男女对话框
     */
    private void showGenderDialog() {
        // Full-width sheet shown from the bottom. Cancel closes it at once; a gender choice closes
        // it only when its request ends, on success or on error.
        final CommonDialog.Builder builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_gender_picker);
        builder.setOnClickListener(R.id.tv_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        //点击选择男
        builder.setOnClickListener(R.id.tv_man, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // On success, user_sex is written before the refresh events are posted, so any
                // subscriber that reads the preference sees the new value.
                final Disposable disposable = mWekerApiService.modifyUserSex(1)
                        .compose(new DefaultTransformer<>())
                        .subscribeWith(new ProgressObserver<>(UserInfoActivity.this, new ObserverCallback<Object>() {
                            @Override
                            public void onNext(Object result) {
                                //接口请求调用成功，修改本地数据用户性别数据，忽略接口返回数据
                                SharedPreferencesUtils.put("user_sex", 1);
                                //通知MainActivity和UserFragment的UI刷新
                                EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                                // A second event type from the shared library package, for
                                // subscribers that listen for EventBusBean rather than
                                // EventBusEntity.
                                EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));
                                ToastUtil.makeshow(UserInfoActivity.this, "修改用户性别成功", Toast.LENGTH_SHORT);
                                //刷新当前UI
                                afterSetGender("1");
                                builder.dismiss();
                            }


                            @Override
                            public void onError(Throwable e) {
                                //修改用户性别失败
                                builder.dismiss();
                            }
                        }));
                // Tracked so onDestroy can dispose it if the request is still pending.
                mCompositeDisposable.add(disposable);
            }
        });
        //点击选择女
        builder.setOnClickListener(R.id.tv_weman, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Same flow as the man option, with code 0 stored in user_sex and passed to
                // afterSetGender.
                final Disposable disposable = mWekerApiService.modifyUserSex(0)
                        .compose(new DefaultTransformer<>())
                        .subscribeWith(new ProgressObserver<>(UserInfoActivity.this, new ObserverCallback<Object>() {
                            @Override
                            public void onNext(Object result) {
                                //接口请求调用成功，修改本地数据用户性别数据，忽略接口返回数据
                                SharedPreferencesUtils.put("user_sex", 0);
                                //通知MainActivity和UserFragment的UI刷新
                                EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                                EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));
                                ToastUtil.makeshow(UserInfoActivity.this, "修改用户性别成功", Toast.LENGTH_SHORT);
                                //刷新当前UI
                                afterSetGender("0");
                                builder.dismiss();
                            }


                            @Override
                            public void onError(Throwable e) {
                                //修改用户性别失败
                                builder.dismiss();
                            }
                        }));
                mCompositeDisposable.add(disposable);

            }
        });
        builder.create().show();
    }


    /**
     * 点击更改昵称，弹出Dialog修改昵称
     */
    private void showNikNameDialog() {
        // The back key and outside touches are disabled, so only the two buttons close this
        // dialog.
        final Dialog dialog = new Dialog(UserInfoActivity.this, R.style.default_dialog);//创建dialog
        dialog.setCancelable(false);//返回键不关闭Dialog
        dialog.setCanceledOnTouchOutside(false);//点击外部是否不关闭Dialog
        View view = View.inflate(UserInfoActivity.this, R.layout.dialog_modify_user_name, null);
        final Button btCancel = (Button) view.findViewById(R.id.bt_cancel);
        final Button btOk = (Button) view.findViewById(R.id.bt_ok);
        final EditText etUserName = (EditText) view.findViewById(R.id.et_user_name);
        // Caps input at 8 characters; longer typing or pasting is cut at the filter.
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btOk.setText("确定");
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input shows a toast and sends nothing. Trimmed text is
                // what gets sent and stored.
                if (!TextUtils.isEmpty(etUserName.getText().toString().trim())) {

                    Disposable disposable = mWekerApiService.modifyUserName(etUserName.getText().toString().trim())
                            .compose(new DefaultTransformer<>())
                            .subscribeWith(new ProgressObserver<>(UserInfoActivity.this, new ObserverCallback<Object>() {
                                @Override
                                public void onNext(Object result) {
                                    //接口请求调用成功，修改本地数据用户昵称数据，忽略接口返回数据
                                    SharedPreferencesUtils.put("user_nick_name", etUserName.getText().toString().trim());
                                    // Sets the view directly instead of calling afterSetNickName,
                                    // so the refresh events are posted here.
                                    mTvNickName.setText(etUserName.getText().toString().trim());

                                    //通知MainActivity和UserFragment的UI刷新
                                    EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                                    //通知Mutualaid的一些UI刷新
                                    EventBus.getDefault().post(new EventBusEntity("refresh_mutulaid_fragment", ""));
                                    EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));

                                    ToastUtil.makeshow(UserInfoActivity.this, "修改用户名成功", Toast.LENGTH_SHORT);

                                }


                                @Override
                                public void onError(Throwable e) {
                                    //修改用户名失败
                                }
                            }));
                    mCompositeDisposable.add(disposable);

                } else {
                    ToastUtil.makeshow(UserInfoActivity.this, "用户名不能为空", Toast.LENGTH_SHORT);
                }
                // Runs in both branches, so the dialog closes at once without waiting for the
                // request; the outcome shows only as a toast.
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        // Transparent window background, so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // With CENTER gravity, y moves the dialog vertically off centre by 100 pixels.
        lp.y = -100;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the selector, or any other request code, leaves everything unchanged.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mImageList.clear();
            ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < imageList.size(); i++) {
                //压缩图片
                Bitmap bitmap = BitmapUtil.compressByQuality(BitmapFactory.decodeFile(imageList.get(i)), IMAGE_MAX_SIZE);
                // The last path segment is the file name used for the copy.
                String[] splitFileName = imageList.get(i).split("/");
                String compressFilePath = new File(getFilesDir(), splitFileName[splitFileName.length - 1]).getAbsolutePath();
                BitmapUtil.saveImage(bitmap, compressFilePath);
                //文件添加至列表，准备上传
                mImageList.add(compressFilePath);
            }
            // Only the first compressed file is sent; single() on the selector means one pick. The
            // raw file bytes are sent as the body with a multipart/form-data media type.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mImageList.get(0)));
            // The upload emits a JSON string. flatMap parses it, takes data as the avatar URL,
            // stores it in mAvatarUrl and switches to modifyUserAvatar. The subscriber sees only
            // that second response.
            Disposable disposable = mWekerApiService.uploadImage(body)
                    .compose(new DefaultTransformer<String>())
                    .flatMap(new Function<String, Observable<String>>() {
                        @Override
                        public Observable<String> apply(String url) throws Exception {
                            //上传图片成功，并获取到头像地址
                            UserAvatarBean avatarBean = GsonUtil.fromJson(url, UserAvatarBean.class);
                            mAvatarUrl = avatarBean.data;
                            //图片上传成功，调用修改用户头像接口
                            return mWekerApiService.modifyUserAvatar(mAvatarUrl)
                                    .compose(new DefaultTransformer<String>());
                        }
                    })
                    .subscribeWith(new ProgressObserver<>(UserInfoActivity.this, new ObserverCallback<String>() {
                        @Override
                        public void onNext(String result) {
                            //接口请求调用成功，修改本地数据用户头像数据，忽略接口返回数据
                            Log.d("onNext", result);
                            ToastUtil.makeshow(UserInfoActivity.this, "修改头像成功", Toast.LENGTH_SHORT);
                            // The local avatar gets a rounded transform here. The event handler
                            // for refresh_userinfo_activity loads the same URL without that
                            // transform.
                            Glide.with(UserInfoActivity.this)
                                    .load(mAvatarUrl)
                                    .centerCrop()
                                    .transform(new GlideRoundTransform(UserInfoActivity.this))
                                    .dontAnimate()
                                    .placeholder(R.mipmap.ci_default_avatar)
                                    .into(mIvUserAvatar);
                            // Saved so that init shows this avatar the next time the screen opens.
                            SharedPreferencesUtils.put("user_avatar", mAvatarUrl);
                            // 通知MainActivity和UserFragment头像的UI刷新
                            EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
                            //通知Mutualaid的一些UI刷新
                            EventBus.getDefault().post(new EventBusEntity("refresh_mutulaid_fragment", ""));
                            //通知UserInfoActivity的UI刷新
                            EventBus.getDefault().post(new EventBusEntity("refresh_userinfo_activity", mAvatarUrl));
                            EventBus.getDefault().post(new EventBusBean(0, "refresh_main"));
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }));
            // Tracked so onDestroy disposes the whole upload-then-modify chain if it is still
            // running.
            mCompositeDisposable.add(disposable);
        }
    }
}
