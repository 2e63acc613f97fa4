/*
 * Shows the current user's avatar, display name and community, then fetches that community's
 * entrances into a three-column grid. Tapping an entrance asks the intercom library to open that
 * entrance's lock. onCreate binds the views after setting the layout, fills the header from stored
 * preferences, and starts the asynchronous list request; its callback builds the adapter and the
 * item-click handler. A loading dialog is shown when an open request starts and is dismissed in
 * both its success and error callbacks. onDestroy unbinds the views, which is why the list
 * callback checks for a null view before using it.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.openlock;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.ui.adapter.openlock.ChooseDoorEntranceListAdapter;
import com.bradabex.linkroomapp_ibutler.ui.widget.GlideCircleTransform;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.entity.EasemobBean;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

import java.util.List;

/**
 * 出入口选择页
 */
@Route(path = "/kokoko/ChooseDoorActivity")
public class ChooseDoorActivity extends AppCompatActivity{

    @BindView(R.id.iv_user_avatar)
    ImageView mIvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_home_name)
    TextView mTvHomeName;
    @BindView(R.id.tv_entrance_num)
    TextView mTvEntranceNum;
    @BindView(R.id.rv_entrance_list)
    RecyclerView mRvEntranceList;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;

    /**
     * The same list backs the adapter, so a click position indexes straight into it.
     */
    private List<EntranceBean> mEntranceList;
    private ChooseDoorEntranceListAdapter mEntranceListAdapter;
    /**
     * Holds only the most recently shown dialog, because showLoading replaces this reference each
     * time it runs.
     */
    private Dialog mDialog;

    /**
     * Returned by bind() in onCreate and used once in onDestroy; unbinding a second time would
     * throw.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_door);
        // Must come after setContentView, because binding looks up the views in the decor view.
        mUnbinder = ButterKnife.bind(this);

        //加载用户头像
        Glide.with(this)
                .load(SharedPreferencesUtils.getString("user_avatar"))
                .dontAnimate()
                .centerCrop()
                .transform(new GlideCircleTransform(this, 2, getResources().getColor(R.color.white)))
                .placeholder(R.mipmap.ci_default_avatar)
                .into(mIvUserAvatar);
        //设置默认住宅
        mTvHomeName.setText(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname"));
        // TextUtils.isEmpty treats both null and "" as empty, so a user with no nickname is shown
        // by mobile number instead.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("user_nick_name"))){
            mTvUserName.setText(SharedPreferencesUtils.getString("user_mobile"));
        }else{
            mTvUserName.setText(SharedPreferencesUtils.getString("user_nick_name"));
        }

        //RecyclerView布局管理器
        GridLayoutManager glm = new GridLayoutManager(this, 3);

        // With three spans, seven entrances lay out as rows of 3, 3 and 1.
        mRvEntranceList.setLayoutManager(glm);
        // The community id is read from the intercom library's own preference store, not the one
        // used for the user's name and avatar above.
        CloudIntercomLibrary.getInstance().getAllEntranceList(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityid"), getBaseContext(), new CloudIntercomLibrary.getDataCallBack<List<EntranceBean>>() {
            @Override
            public void onSuccess(List<EntranceBean> effectiveList) {
                // The screen was left before the list arrived: its views are unbound.
                if (mRvEntranceList == null) {
                    return;
                }
                // The adapter and the click lookup share this list, so their positions line up.
                mEntranceList = effectiveList;
                mEntranceListAdapter = new ChooseDoorEntranceListAdapter(effectiveList);
                mRvEntranceList.setAdapter(mEntranceListAdapter);
                //点击事件
                mEntranceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The entrance is read at click time, so it comes from whatever list the
                        // latest successful response stored.
                        final EntranceBean entranceEntity = mEntranceList.get(position);
                        // The dialog opens before the request so the user sees progress, and both
                        // callbacks below close it, so no path leaves it showing.
                        showLoading();
                        CloudIntercomLibrary.getInstance().openLock(entranceEntity.id, com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname"), entranceEntity.name, ChooseDoorActivity.this, new CloudIntercomLibrary.getDataCallBack<EasemobBean>() {
                            @Override
                            public void onSuccess(EasemobBean result) {
                                dismissLoading();
                            }

                            @Override
                            public void onError(Throwable t) {
                                dismissLoading();
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                // The list request opens no dialog, so this only closes one left from an earlier
                // tap; if mDialog is still null, it does nothing.
                dismissLoading();
            }
        });

        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound field, including the RecyclerView that the list callback checks.
        mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.ll_close)
    public void onViewClicked() {
        // Goes back only when AntiShakeUtil.check() returns false, which filters out rapid repeat
        // taps on the close area.
        if (!AntiShakeUtil.check()) {
            onBackPressed();
        }
    }

    public void showLoading() {
        mDialog = new Dialog(this, R.style.default_dialog);
        // The back key can close the dialog, but a touch outside it cannot.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false); //点击外部无法取消
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    public void dismissLoading() {
        // Covers the case where no dialog was ever shown, for example when the list request fails
        // before any entrance is tapped.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
