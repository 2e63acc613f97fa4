/*
 * Shows a help screen whose phone-number text becomes a tappable link, guarded by a confirm dialog
 * before the dialer opens. init wires the retry buttons of the MultiStateView error and empty
 * layouts, then rewrites the phone TextView through formatPhoneNumber. The custom clickable span
 * hands the digits to showCallServiceDialog, whose OK button starts an ACTION_DIAL intent with a
 * tel: URI. The ScanHelpContract.View callbacks mostly just switch the MultiStateView state, and
 * navigation by path goes through ARouter.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerScanHelpComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanHelpModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanHelpContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanHelpPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.regex.Pattern;

/**
 * ARouter registers this screen under this path, so other code opens it with
 * build(path).navigation() rather than an explicit Intent.
 */
@Route(path = "/kokoko/ScanHelpActivity")
public class ScanHelpActivity extends BaseActivity<ScanHelpPresenter> implements ScanHelpContract.View {

    /**
     * Shared-preferences helper taken from the AppComponent in initComponent and handed out
     * through getSpUtil.
     */
    private SPUtils spUtils;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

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

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * 电话号码正则表达式
     */
    private static final String PATTERN_PHONE = "^[0-9]*$";

    /**
     * Linkify puts this prefix before each matched number to form the span URL. The click handler
     * strips it off again, and the dial intent adds it back.
     */
    private static final String SCHEME_TEL = "tel:";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scanhelp;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds this screen's component on top of the app-wide one; the module receives this
        // activity, and inject(this) fills its injectable fields.
        DaggerScanHelpComponent.builder()
                .appComponent(appComponent)
                .scanHelpModule(new ScanHelpModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("帮助");
        // MultiStateView keeps a separate view for each state, so fetching the error and empty
        // views here lets their inner retry buttons be wired once.
        this.mErrorView = this.mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) this.mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = this.mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry only switches the view to the loading state; nothing here issues a request
                // or moves it on to content or error.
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

        // Takes the number already set in the layout and replaces it with the linked spannable, so
        // the layout text must consist of digits only for a link to appear.
        mTvPhone.setText(formatPhoneNumber(mTvPhone, mTvPhone.getText().toString()));
    }


    @Override
    public void startActivity(String routerUrl) {
        // Navigates by ARouter path; because this overload takes a String, it does not shadow
        // Activity.startActivity(Intent), which the dial dialog uses.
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * Loading here is a MultiStateView state rather than a dialog, so there is nothing separate to
     * dismiss.
     */
    @Override
    public void dismissLoading() {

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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public SPUtils getSpUtil() {
        return this.spUtils;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this view id, the click is dropped before the
        // switch runs.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
        }
    }

    /**
     * 格式化电话
     *
     * @param content 内容
     */
    private SpannableStringBuilder formatPhoneNumber(TextView tvPhone, String content) {
        // LinkMovementMethod routes touches on the text to ClickableSpan.onClick; without it the
        // span would still draw but never respond.
        tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The pattern is anchored at both ends and allows only digits, so the whole content must
        // be one run of digits: "4001234567" becomes a single link, while "Tel 4001234567" gets
        // none.
        Pattern pattern = Pattern.compile(PATTERN_PHONE);
        // Linkify wraps each match in a URLSpan whose URL is the scheme plus the match, for
        // example "tel:4001234567".
        Linkify.addLinks(spannableStringBuilder, pattern, SCHEME_TEL);
        // Each tel: URLSpan is swapped for a custom span, so a tap shows the confirm dialog
        // instead of launching the URL, and so the colour can be fixed.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        for (final URLSpan urlSpan : spans) {
            if (urlSpan.getURL().startsWith(SCHEME_TEL)) {
                // The positions are read before removeSpan, because a removed span no longer
                // reports its start and end.
                int start = spannableStringBuilder.getSpanStart(urlSpan);
                int end = spannableStringBuilder.getSpanEnd(urlSpan);
                //将URLSpan移除
                spannableStringBuilder.removeSpan(urlSpan);
                //添加自定义的ClickableSpan
                spannableStringBuilder.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        // Strips the prefix back to the bare digits, e.g. "tel:4001234567" becomes
                        // "4001234567", for display and for rebuilding the dial URI.
                        String phoneNum = urlSpan.getURL().replace(SCHEME_TEL, "");
                        showCallServiceDialog(phoneNum);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Applied after the default link state, so every phone link draws in this
                        // fixed blue with an underline.
                        ds.setColor(Color.parseColor("#3f8de2"));
                        ds.setUnderlineText(true);
                    }

                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * The dialog can't be cancelled: back presses and outside touches are ignored, so it closes
     * only through its OK or cancel button.
     */
    private void showCallServiceDialog(final String phoneNum) {
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View root = View.inflate(this, R.layout.dialog_service, null);
        TextView mTvServicePhone = (TextView) root.findViewById(R.id.tv_service_phone);

        mTvServicePhone.setText("客服电话：" + phoneNum);

        View mBtOk = root.findViewById(R.id.bt_ok);
        mBtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
            }
        });

        View mBtCancel = root.findViewById(R.id.bt_cancel);
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        // With centre gravity the y offset is measured from the middle, so -100 lifts the dialog
        // 100 pixels above centre.
        lp.y = -100; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
