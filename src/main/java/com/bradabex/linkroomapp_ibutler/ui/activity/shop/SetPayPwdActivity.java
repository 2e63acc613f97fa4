/*
 * Screen where the user types a six-digit payment password twice and submits it through the
 * presenter. Dagger injection in initComponent supplies mPresenter and spUtils. init then
 * registers for EventBus, sets the title, wires the MultiStateView retry buttons, attaches one
 * shared TextWatcher to both password fields and starts mPresenter.initData. The contract methods
 * switch the MultiStateView between loading, content and error, show toasts and close the screen.
 * A finish_setpaypwd event also closes it.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerSetPayPwdComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.SetPayPwdModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.SetPayPwdContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.SetPayPwdPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/SetPayPwdActivity")
public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View{
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.bt_ok)
    Button mBtOk;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    private SPUtils spUtils;

    /**
     * Used with String.matches, so the whole trimmed input must be exactly six digits. "123456"
     * passes; "12345", "1234567" and "12a456" fail.
     */
    private String payRegex="(\\d{6})";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setpaypwd;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerSetPayPwdComponent.builder().appComponent(appComponent)

                .setPayPwdModule(new SetPayPwdModule(SetPayPwdActivity.this))
                .build()
                .inject(SetPayPwdActivity.this);
        // Kept so getSpUtil can return it. It is read from the app component, not from this
        // activity's own injection.
        spUtils=appComponent.getSpUtil();

    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy. Without it, onReceiveEvent never fires.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("设置支付密码");

        // The error and empty layouts belong to the MultiStateView. Both retry buttons only switch
        // it back to the loading state.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });


        // One watcher serves both fields, so editing either one re-evaluates the button. Field
        // initializers run at construction, so textWatcher is already non-null here even though it
        // is declared further down.
        mEtOldPwd.addTextChangedListener(textWatcher);
        mEtNewPwd.addTextChangedListener(textWatcher);

        // mPresenter must already be injected when init runs. The returned Disposable is passed to
        // addDisposable rather than dropped.
        Disposable disposable=mPresenter.initData();
        addDisposable(disposable);
    }

    @Override
    public void startActivity(String activityName) {
        // Navigation is by ARouter path string, the same kind of path this class registers with
        // @Route.
        ARouter.getInstance().build(activityName).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(SetPayPwdActivity.this,tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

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
        return spUtils;
    }

    @Override
    public void afterSetPayPwd() {
        showTip("设置支付密码成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {

        // Only the event name is checked. Any name other than finish_setpaypwd is ignored.
        switch (eventBusEntity.name) {
            case "finish_setpaypwd":
                finish();
                break;
        }

    }

    @OnClick({R.id.iv_left, R.id.bt_ok})
    public void onClick(View view) {
        // When AntiShakeUtil.check returns true for this id, the click is dropped. This check
        // applies on top of the binding's own debouncing.
        if(AntiShakeUtil.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:


                onBackPressed();
                break;
            case R.id.bt_ok:

                    // Both fields are compared after trimming, so "123456 " and "123456" count as
                    // equal. This check runs before the format check, so two different entries get
                    // the mismatch tip even if both are six digits.
                    if(!(mEtNewPwd.getText().toString().trim().equals(mEtOldPwd.getText().toString().trim()))){
                        showTip("请设置相同的支付密码");
                        return;
                    }
                    // Only mEtNewPwd is tested against payRegex. Once the equality check above has
                    // passed, mEtOldPwd holds the same trimmed text.
                    if(!mEtNewPwd.getText().toString().trim().matches(payRegex)){
                        showTip("请设置6位纯数字支付密码");
                        return;
                    }
                    // The trimmed text is sent, which is the same text that was validated.
                    mPresenter.setPayPwd(mEtNewPwd.getText().toString().trim());

                break;
        }
    }


    /**
     * Only afterTextChanged does any work. The other two callbacks exist because the interface
     * requires them.
     */
    private TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            enablePostBtn();
        }
    };

    private void enablePostBtn() {
        // Lengths are untrimmed, so a lone space in each field enables the button. The real checks
        // happen in onClick.
        mBtOk.setEnabled(mEtOldPwd.getText().length() != 0 && mEtNewPwd.getText().length() != 0);

    }

}
