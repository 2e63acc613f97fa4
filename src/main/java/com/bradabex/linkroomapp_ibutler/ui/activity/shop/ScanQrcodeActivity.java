/*
 * Runs a live QR camera scanner and also decodes a QR code from a picked photo, sending either
 * decoded text to the presenter's getScanDiscount. A result arrives in afterScanDiscount, which
 * forwards the ScanShopEntity to the shop screen through ARouter and closes this one. onResume
 * starts spotting and onStop stops it; these and the other exit paths turn the torch off and reset
 * isOpenLight, so the flag matches the hardware. The activity registers with EventBus in init,
 * unregisters in onDestroy, and finishes when a "finish_scanqrcode" event arrives.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.BitmapUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerScanQrcodeComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanQrcodeModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanQrcodeContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanQrcodePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/ScanQrcodeActivity")
public class ScanQrcodeActivity extends BaseActivity<ScanQrcodePresenter> implements ScanQrcodeContract.View, QRCodeView.Delegate {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    //空布局
    private View mEmptyView;

    //错误布局
    private View mErrorView;

    //错误布局中的重试按钮
    private View mBtErrorRetry;

    //空布局中的重试按钮
    private View mBtEmptyRetry;

    //错误布局中的提示信息控件
    private TextView mTvErrorMsg;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    /**
     * Holds the dialog from the latest showLoading call. dismissLoading closes only this one,
     * since each showLoading replaces the reference.
     */
    private Dialog mDialog;

    private SPUtils spUtils;

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;

    @BindView(R.id.iv_open_light)
    ImageView mOpenLight;

    private String mAvatarUrl;

    //是否打开闪光灯
    private boolean isOpenLight = false;

    /**
     * Request code that onActivityResult uses to recognise the photo picker's result.
     */
    private static final int REQUEST_IMAGE = 100;

    /**
     * Paths of the compressed copies written to the app's files directory for the latest pick. The
     * list is cleared on each result, and entry 0 is the image that gets decoded.
     */
    private List<String> mImageList = new ArrayList<>();

    /**
     * Limit passed to BitmapUtil.compressByQuality for each picked photo.
     */
    public static final int IMAGE_MAX_SIZE = 50;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scanqrcode;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerScanQrcodeComponent.builder()
                .appComponent(appComponent)
                .scanQrcodeModule(new ScanQrcodeModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // This registration pairs with the unregister in onDestroy; without it, onReceiveEvent
        // would never receive the finish event.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        setStatusBar();
        this.mErrorView = this.mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) this.mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = this.mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });
        this.mEmptyView = this.mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = this.mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        // Makes this activity receive onScanQRCodeSuccess and the camera-error callback from the
        // scanner view.
        mZXingView.setDelegate(this);

    }


    private void setStatusBar() {
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread; any event name other than
     * "finish_scanqrcode" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "finish_scanqrcode":
                finish();
                break;
        }
    }

    @Override
    public void startActivity(String routerUrl) {
        ARouter.getInstance().build(routerUrl).navigation();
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
        // A loading dialog that can't be cancelled, built fresh on each call; the user can't
        // dismiss it, so it stays until dismissLoading is called.
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccessView(Object object) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        // Errors appear as a toast, and the MultiStateView state is left unchanged.
        ToastUtil.makeshow(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public SPUtils getSpUtil() {
        return this.spUtils;
    }

    @Override
    public void afterScanDiscount(ScanShopEntity scanShopEntity) {
        // The lookup result travels as a Serializable under "qr_shopdiscount". The scanner view is
        // destroyed before finish, so the camera is released as this screen closes.
        Bundle bundle = new Bundle();
        bundle.putSerializable("qr_shopdiscount", scanShopEntity);
        ARouter.getInstance().build("/kokoko/ScanShopActivity").with(bundle).navigation();
        mZXingView.onDestroy();
        finish();
    }

    @OnClick({R.id.iv_help, R.id.iv_left, R.id.iv_open_light, R.id.iv_photo})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_help:
                // Opens the web screen, passing a title and a page address under the keys
                // "shop_name" and "main_banner".
                Bundle bundle = new Bundle();
                bundle.putString("shop_name", "帮助");
                bundle.putString("main_banner", "http://files.example/kokoko/code.html");
                ARouter.getInstance().build("/kokoko/WebActivity").with(bundle).navigation();
                break;
            case R.id.iv_left:
                // Releases the scanner before the back navigation, so the camera isn't held while
                // the screen closes.
                mZXingView.onDestroy();
                onBackPressed();
                break;
            case R.id.iv_open_light:
                // isOpenLight makes each tap a toggle: when off, the tap opens the torch and sets
                // the flag true; when on, it clears the flag and closes the torch.
                if (!isOpenLight) {
                    mZXingView.openFlashlight(); // 打开闪光灯
                    mOpenLight.setImageResource(R.drawable.icon_torch);
                    isOpenLight = true;
                } else {
                    isOpenLight = false;
                    mOpenLight.setImageResource(R.drawable.icon_torch);
                    mZXingView.closeFlashlight(); // 关闭闪光灯
                }
                break;
            case R.id.iv_photo:
                // Turns the torch off before opening the picker, which runs in single-selection
                // mode with its own camera option. The chosen path returns in onActivityResult
                // under REQUEST_IMAGE.
                isOpenLight = false;
                mOpenLight.setImageResource(R.drawable.icon_torch);
                mZXingView.closeFlashlight(); // 关闭闪光灯
                MultiImageSelector.create(this).showCamera(true).single().start(this, REQUEST_IMAGE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the torch state every time the screen comes back, then restarts spotting with the
        // scan frame shown, because onStop stopped it.
        isOpenLight = false;
        mOpenLight.setImageResource(R.drawable.icon_torch);
        mZXingView.closeFlashlight(); // 关闭闪光灯
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops scanning and the torch whenever the screen leaves view, for example while the
        // photo picker is in front.
        isOpenLight = false;
        mOpenLight.setImageResource(R.drawable.icon_torch);
        mZXingView.closeFlashlight(); // 关闭闪光灯
        mZXingView.stopSpotAndHiddenRect();
    }

    @Override
    protected void onDestroy() {
        // Torch and scanner teardown runs only if the view is bound; EventBus unregister runs
        // either way.
        if (null != mZXingView) {
            isOpenLight = false;
            mOpenLight.setImageResource(R.drawable.icon_torch);
            mZXingView.closeFlashlight(); // 关闭闪光灯
            mZXingView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback when a code has been read, from the camera or from a
        // photo.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A code was read from the camera: the torch goes off, the phone vibrates, and the raw
        // text goes to getScanDiscount.
        isOpenLight = false;
        mOpenLight.setImageResource(R.drawable.icon_torch);
        mZXingView.closeFlashlight(); // 关闭闪光灯
        vibrate();
        mPresenter.getScanDiscount(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for REQUEST_IMAGE is handled; if the picker is cancelled,
        // mImageList and the screen stay as they were.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mImageList.clear();
            // The picker returns the chosen file paths under "select_result".
            ArrayList<String> selectedImages = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < selectedImages.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(selectedImages.get(i));
                // Each picked image is decoded from its path, then compressed with IMAGE_MAX_SIZE
                // before being saved.
                bitmap = BitmapUtil.compressByQuality(bitmap, IMAGE_MAX_SIZE);

                // Splitting on "/" and taking the last piece gives the bare file name, e.g.
                // "/storage/DCIM/a.jpg" gives "a.jpg", which is then placed inside getFilesDir().
                String[] img = selectedImages.get(i).split("/");
                String fileName = img[img.length - 1];
                String newPath = new File(getFilesDir(), fileName).getAbsolutePath();

                BitmapUtil.saveImage(bitmap, newPath);
                mImageList.add(newPath);
            }
            LogUtil.e(mImageList.get(0));
            // Decoding from the saved file runs in doInBackground, off the main thread.
            // onPostExecute runs back on the main thread, where the toast or presenter call
            // happens.
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    return QRCodeDecoder.syncDecodeQRCode(mImageList.get(0));
                }

                @Override
                protected void onPostExecute(String result) {
                    // A null or empty result means no readable code was found in the photo, so the
                    // user sees a toast and no lookup is made.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.makeshow(ScanQrcodeActivity.this, "照片中未识别的二维码或二维码有误", Toast.LENGTH_SHORT);
                    } else {
                        vibrate();
                        mPresenter.getScanDiscount(result);
                    }
                }
            }.execute();

        }
    }

}
