/*
 * Screen for posting a help request with a title and a details field. The post button is enabled
 * only while both fields hold text, and its clicks are throttled before they reach posthelp, which
 * sends both trimmed texts plus the stored user and community ids to the API. On success it
 * broadcasts a refresh event over EventBus, shows a toast and leaves the screen. Touches outside
 * the focused field hide the soft keyboard. A pre-IME key-up from a KeyEditText clears focus from
 * both fields.
 */
package com.eldatia.mutualaidlibrary.ui.activity;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.R;
import com.bilibili.magicasakura.widgets.TintButton;
import com.jakewharton.rxbinding.view.RxView;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;
import com.eldatia.mutualaidlibrary.http.subscribers.ProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.ui.base.ISwitchViewState;
import com.eldatia.mutualaidlibrary.ui.widgets.KeyEditText;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class PostHelpActivity extends BaseActivity implements View.OnClickListener ,KeyEditText.KeyPreImeListener{

    private TintButton btn_post;
    private TextView mTvTextNum;
    private KeyEditText ed_title;
    private KeyEditText ed_details;
    private ImageView mIvLeft;
    private TextView mTvMiddle;
    private ImageView mIvRight;
    /**
     * Holds the request subscriptions created by posthelp, one per accepted click.
     */
    private CompositeSubscription mCompositeSubscription=new CompositeSubscription();

    @Override
    protected void initListeners() {
        mIvLeft.setOnClickListener(this);
        // throttleFirst passes the first click and drops every further click for the next 15
        // seconds, so a double tap sends one request; a click at 0 s posts, and clicks at 5 s and
        // 14 s are ignored.
        RxView.clicks(btn_post).throttleFirst(15L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                posthelp();
            }
        });
        // Title changes only re-evaluate the button, while details changes also update the
        // character counter.
        ed_title.addTextChangedListener(textWatcher);
        ed_details.addTextChangedListener(detailWatcher);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // initListeners dereferences these views, so this method must run before it.
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mTvMiddle.setText(mContext.getResources().getString(R.string.posthelp_titles));
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mIvRight.setVisibility(View.GONE);
        mTvTextNum = (TextView) findViewById(R.id.tv_text_num);
        ed_title = (KeyEditText) findViewById(R.id.ed_title);
        ed_title.setTextColor(mContext.getResources().getColor(R.color.black));
        ed_details = (KeyEditText) findViewById(R.id.ed_details);
        ed_details.setTextColor(mContext.getResources().getColor(R.color.black));
        btn_post = (TintButton) findViewById(R.id.btn_post);
        btn_post.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_activity_posthelp;
    }

    @Override
    public void onClick(View v) {
       int id = v.getId();
       if (id == R.id.iv_left) {
           onBackPressed();
       } else if (id == R.id.btn_post) {
           posthelp();
       }
    }

    private void posthelp() {
        // "user_id" must hold a decimal long, or Long.parseLong throws before any request is made.
        // Texts are trimmed here, but the button state uses untrimmed lengths.
        Subscription subscription = mApiService.publishSeekHelp(Long.parseLong(SharedPreferencesUtils.getString("user_id")),ed_title.getText().toString().trim(),ed_details.getText().toString().trim(),SharedPreferencesUtils.getString("mut_user_wkcommunityid"))
                .compose(new DefaultTransformer<String>())
                .subscribe(new ProgressSubscriber(mContext, new ISwitchViewState() {
                    @Override
                    public void showErrorView() {

                    }
                }, new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {

                            // Broadcasts "refresh_main" with code 0 so other screens can reload,
                            // then confirms and closes this screen.
                            EventBus.getDefault().post(new EventBusBean(0,"refresh_main"));
                            ToastUtil.makeshow(PostHelpActivity.this,mContext.getResources().getString(R.string.post_suc),Toast.LENGTH_SHORT);
                            onBackPressed();
                    }

                }, new SubscriberOnErrorListener<Throwable>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }
                }));
        // Adding the subscription keeps it reachable for as long as the activity holds the
        // composite.
        mCompositeSubscription.add(subscription);

    }

    @Override
    public void onKeyPreImeUp(int keyCode, KeyEvent event) {
        // Clears focus from both fields whichever one raised the event.
        ed_title.clearFocus();
        ed_details.clearFocus();
    }

    private TextWatcher textWatcher=new TextWatcher() {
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
    private TextWatcher detailWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkTextNum(s);
            enablePostBtn();
        }
    };

    /**
     * Keeps the details counter in step with the text. Empty text leaves the counter as it was.
     * Above 100 characters a toast is shown and the counter keeps its last value. Otherwise, for
     * example at 42 characters, it reads "42/100".
     */
    private void checkTextNum(Editable s){
        if(s.length()>0) {
            if (s.length() > 100)
                ToastUtil.makeshow(this, "请输入100字以内", Toast.LENGTH_SHORT);
            else
                mTvTextNum.setText(s.length() + "/100");
        }

    }

    private void enablePostBtn(){
        // Both fields count as filled once either holds any character, spaces included, so "  "
        // enables the button.
        btn_post.setEnabled((ed_title.getText().length()!=0)&&(ed_details.getText().length()!=0));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and the event is always passed on to super so normal
        // touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    // True when the touch falls outside the focused EditText
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when nothing has focus or the focused view is not an EditText, so the
        // keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // Uses window coordinates, matching the event's X/Y at activity level. With a field at
            // (20,100) sized 300x50, a touch at (200,120) is inside, and (200,200) or exactly x=20
            // counts as outside.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    private void hideSoftInput(IBinder token){
        // A view detached from a window has no token, so nothing is hidden.
        if (token!=null){
            // HIDE_NOT_ALWAYS hides a keyboard that the user opened implicitly but keeps one that
            // was forced open.
            InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
