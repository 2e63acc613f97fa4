/*
 * Builds the mutual-aid home page as one grid of mixed rows: skills, the more cell, a post-help
 * entry, a section title, then help requests or an empty row. The rows live in mItemList, which
 * the adapter shows and which taps read by position. initData uses zip to reload the skills and
 * page 0 together, and separately asks whether the user has written skills; onLoadMoreRequested
 * appends later pages. Pull-to-refresh, the retry button and the "refresh_main" event all go back
 * through initData, and EventBus registration follows initRegister and unRegister.
 */
package com.eldatia.mutualaidlibrary.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.kennyc.view.MultiStateView;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoEmptyBean;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoListBean;
import com.eldatia.mutualaidlibrary.common.entity.SectionTitleBean;
import com.eldatia.mutualaidlibrary.common.entity.SeekHelpBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillBean;
import com.eldatia.mutualaidlibrary.common.util.AntiShakeUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnErrorListener;
import com.eldatia.mutualaidlibrary.http.subscribers.SubscriberOnNextListener;
import com.eldatia.mutualaidlibrary.http.transformer.DefaultTransformer;
import com.eldatia.mutualaidlibrary.ui.activity.EditProfileActivity;
import com.eldatia.mutualaidlibrary.ui.activity.HelpDetailActivity;
import com.eldatia.mutualaidlibrary.ui.activity.MeProfileActivity;
import com.eldatia.mutualaidlibrary.ui.activity.PostHelpActivity;
import com.eldatia.mutualaidlibrary.ui.activity.SkillListActivity;
import com.eldatia.mutualaidlibrary.ui.activity.SkillPersonActivity;
import com.eldatia.mutualaidlibrary.ui.activity.UserProfileActivity;
import com.eldatia.mutualaidlibrary.ui.adapter.SkillAdapter;
import com.eldatia.mutualaidlibrary.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

/**
 * 互助首页: 主推技能 (最后一格进入全部技能), 发布求助入口, 小区的求助信息 (分页).
 * 未填写技能的用户先被要求完善技能.
 */
public class MutualAidFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Rows per help page; both the request size and the end-of-list test use it.
     */
    static int PAGE_SIZE = 10;
    private SwipeRefreshLayout mSwipeRefresh;
    private MultiStateView mMultiStateView;
    private RecyclerView mRvList;
    private SkillAdapter mSkillAdapter;
    /**
     * The rows on screen. Span sizes and taps index into this list, so it must stay the list the
     * adapter shows, in the same order.
     */
    private List<MultiItemEntity> mItemList = new ArrayList<>();
    /**
     * Index of the last help page loaded. initData resets it to 0, and each successful load-more
     * adds one.
     */
    private int mCurPage;
    /**
     * Set when a load-more answer has a total below PAGE_SIZE. No further page is then requested
     * until initData resets it.
     */
    private boolean mIsLoadComplete;
    /**
     * Kept so the complete-skill dialog is never shown twice, and so an event or unRegister can
     * dismiss it.
     */
    private Dialog mSkillDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_fragment_mutual_aid;
    }

    @Override
    protected void init(View root) {
        root.findViewById(R.id.iv_left).setVisibility(View.GONE);
        ((TextView) root.findViewById(R.id.tv_middle)).setText("邻里互助");
        ImageView ivRight = (ImageView) root.findViewById(R.id.iv_right);
        ivRight.setImageResource(R.drawable.em_default_avatar);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAct(MeProfileActivity.class);
            }
        });
        mSwipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorDefault));
        mSwipeRefresh.setOnRefreshListener(this);
        mMultiStateView = (MultiStateView) root.findViewById(R.id.multi_state_view);
        // Retry shows the loading state again before reloading; a successful reload switches to
        // content.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });
        mRvList = (RecyclerView) root.findViewById(R.id.rv_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRvList.setLayoutManager(gridLayoutManager);
        mSkillAdapter = new SkillAdapter(getContext(), mItemList);
        // 技能四个一行, 其余条目占满一行
        mSkillAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager manager, int position) {
                // Item type 0 is treated as a skill cell.
                return mItemList.get(position).getItemType() == 0 ? 1 : 4;
            }
        });
        mSkillAdapter.setOnItemChildClickListener(this);
        // Load-more fires as the list nears its end; initData keeps it off until the first page is
        // on screen.
        mSkillAdapter.setOnLoadMoreListener(this, mRvList);
        mRvList.setAdapter(mSkillAdapter);
        // Only the first load shows the loading state; later refreshes keep the current rows until
        // new ones arrive.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        initData();
    }

    /**
     * Reloads the skills and the first page of help requests, then checks that the user has
     * filled in skills.
     */
    private void initData() {
        // Load-more stays off while page 0 is fetched, so no page-1 request can race the reload.
        // It is enabled again only on success and stays off after a failed reload.
        mSkillAdapter.setEnableLoadMore(false);
        mCurPage = 0;
        mIsLoadComplete = false;
        // The community id saved at login selects which help requests are listed; a missing key
        // gives null.
        String communityId = SharedPreferencesUtils.getString("mut_user_wkcommunityid");
        // zip waits for both answers, so the rows change only when the skills and page 0 both
        // arrive. If either request fails, nothing is replaced and only the error path runs.
        Subscription subscription = Observable.zip(
                mApiService.getMainSkillList().compose(new DefaultTransformer<List<SkillBean>>()),
                mApiService.getHelpInfoList(communityId, mCurPage, PAGE_SIZE).compose(new DefaultTransformer<HelpInfoListBean>()),
                new Func2<List<SkillBean>, HelpInfoListBean, List<MultiItemEntity>>() {
                    @Override
                    public List<MultiItemEntity> call(List<SkillBean> skills, HelpInfoListBean helps) {
                        // Row order matters: skills, the more cell, the post-help entry, then the
                        // section title that helpStart looks for, then the help rows.
                        List<MultiItemEntity> items = new ArrayList<>(skills);
                        items.add(new SkillBean("更多"));
                        items.add(new SeekHelpBean());
                        items.add(new SectionTitleBean());
                        // A total of 0 puts one empty row after the title. For example, 3 skills
                        // give skill rows 0-2, more at 3, post-help at 4, title at 5 and the empty
                        // row at 6.
                        if (helps.total != 0) {
                            items.addAll(helps.list);
                        } else {
                            items.add(new HelpInfoEmptyBean());
                        }
                        return items;
                    }
                })
                .subscribe(new NoProgressSubscriber<>(getContext(), this, new SubscriberOnNextListener<List<MultiItemEntity>>() {
                    @Override
                    public void onNext(List<MultiItemEntity> items) {
                        // The same list object is cleared and refilled in place, then the adapter
                        // is told the whole set changed.
                        mItemList.clear();
                        mItemList.addAll(items);
                        mSkillAdapter.notifyDataSetChanged();
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        mSwipeRefresh.setRefreshing(false);
                        mSkillAdapter.setEnableLoadMore(true);
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the spinner stops here. The earlier rows stay, though mCurPage is
                        // already back at 0.
                        mSwipeRefresh.setRefreshing(false);
                    }
                }));
        addSubscription(subscription);
        // Runs alongside the list load. A false answer asks the user to fill in skills. There is
        // no error listener, so a failure only goes through the shared handling.
        addSubscription(mApiService.checkSkillWrited()
                .compose(new DefaultTransformer<Boolean>())
                .subscribe(new NoProgressSubscriber<>(getContext(), this, new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean writed) {
                        if (!writed) {
                            showCompleteSkillDialog();
                        }
                    }
                }, null)));
    }

    /**
     * 强制用户填写技能: asks until the user has saved skills (which dismisses it); only back
     * closes it, until the next refresh asks again.
     */
    private void showCompleteSkillDialog() {
        // Every refresh asks the server again, so a dialog still showing is kept rather than
        // stacked under a second one.
        if (mSkillDialog != null && mSkillDialog.isShowing()) {
            return;
        }
        mSkillDialog = new Dialog(getContext(), R.style.default_dialog);
        mSkillDialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(getContext(), R.layout.ma_dialog_complete_skill, null);
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens the profile editor but leaves the dialog up; the
                // "dismiss_complete_user_skill_dialog" event closes it.
                skipAct(EditProfileActivity.class);
            }
        });
        mSkillDialog.setContentView(dialogView);
        mSkillDialog.show();
    }

    @Override
    public void onLoadMoreRequested() {
        // No request is made when the last answer ended the list, or when fewer than PAGE_SIZE
        // rows follow the title. With the empty row there is 1 such row, and 1 < 10 ends loading;
        // 10 rows from page 0 allow page 1.
        if (mIsLoadComplete || mItemList.size() - helpStart() < PAGE_SIZE) {
            mSkillAdapter.loadMoreEnd();
            return;
        }
        String communityId = SharedPreferencesUtils.getString("mut_user_wkcommunityid");
        // Asks for the page after the last one loaded. mCurPage grows only on success, so after a
        // failure the same page is asked for again.
        addSubscription(mApiService.getHelpInfoList(communityId, mCurPage + 1, PAGE_SIZE)
                .compose(new DefaultTransformer<HelpInfoListBean>())
                .subscribe(new NoProgressSubscriber<>(getContext(), this, new SubscriberOnNextListener<HelpInfoListBean>() {
                    @Override
                    public void onNext(HelpInfoListBean helps) {
                        // A total below PAGE_SIZE makes this the last request.
                        mIsLoadComplete = helps.total < PAGE_SIZE;
                        if (helps.total != 0) {
                            // The new rows are appended after the existing help rows.
                            mSkillAdapter.addData(new ArrayList<MultiItemEntity>(helps.list));
                        }
                        mCurPage++;
                        mSkillAdapter.loadMoreComplete();
                    }
                }, new SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Marks this load as failed, so load-more can be tried again.
                        mSkillAdapter.loadMoreFail();
                    }
                })));
    }

    /**
     * Index of the first help row: the rows after the section title.
     */
    private int helpStart() {
        // Help rows start right after the first section title.
        for (int i = 0; i < mItemList.size(); i++) {
            if (mItemList.get(i) instanceof SectionTitleBean) {
                return i + 1;
            }
        }
        // Without a title, no row counts as a help row: the size difference in onLoadMoreRequested
        // is then 0 and load-more ends.
        return mItemList.size();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result from AntiShakeUtil.check drops the tap as a repeat.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        // position indexes mItemList, the same list the adapter shows.
        MultiItemEntity item = mItemList.get(position);
        int id = view.getId();
        String communityId = SharedPreferencesUtils.getString("mut_user_wkcommunityid");
        // A skill cell without an id opens the full skill list. One with an id opens the people
        // who offer that skill in this community.
        if (id == R.id.ll_skill) {
            SkillBean skill = (SkillBean) item;
            if (skill.id == null) {
                startActivity(new Intent(getActivity(), SkillListActivity.class).putExtra("community_id", communityId));
            } else {
                startActivity(new Intent(getActivity(), SkillPersonActivity.class)
                        .putExtra("toolbar_title_name", skill.skillName)
                        .putExtra("skill_id", skill.id)
                        .putExtra("community_id", communityId));
            }
        } else if (!(item instanceof HelpInfoBean)) {
            // 发布求助, 或空列表上的求助按钮
            if (id != R.id.iv_avatar) {
                // Any child of a non-help row opens the post-help screen, except an avatar.
                skipAct(PostHelpActivity.class);
            }
        } else if (id == R.id.rl_helpinfo) {
            // Tapping the whole help row opens its detail screen, with the bean itself passed as
            // an extra.
            startActivity(new Intent(getActivity(), HelpDetailActivity.class).putExtra("help_info", (HelpInfoBean) item));
        } else if (id == R.id.bt_help) {
            HelpInfoBean help = (HelpInfoBean) item;
            // The poster's chat account, nickname and avatar are cached before the chat with that
            // account opens.
            UserCacheManager.save(help.easemobAccount, help.nickName, help.avatar);
            startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", help.easemobAccount));
        } else if (id == R.id.iv_avatar) {
            long userId = ((HelpInfoBean) item).userId;
            // The long id is compared as text with the saved "user_id": 42 matches "42" and opens
            // the user's own profile. With no saved id, the tap always opens another user's
            // profile.
            if (String.valueOf(userId).equals(SharedPreferencesUtils.getString("user_id"))) {
                skipAct(MeProfileActivity.class);
            } else {
                startActivity(new Intent(getActivity(), UserProfileActivity.class).putExtra("user_id", userId));
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reloads everything from page 0.
        initData();
    }

    @Override
    public void showErrorView() {
        // The error view replaces the list, and the spinner stops.
        mSwipeRefresh.setRefreshing(false);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    protected void initRegister() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        EventBus.getDefault().unregister(this);
        // The skill dialog is closed here too, so it does not stay up after the dismiss event can
        // no longer arrive.
        if (mSkillDialog != null) {
            mSkillDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        // Events are delivered on the main thread, so both cases may touch views. Events with
        // other names are ignored.
        switch (eventBusBean.getName()) {
            case "refresh_main":
                initData();
                break;
            case "dismiss_complete_user_skill_dialog":
                if (mSkillDialog != null) {
                    mSkillDialog.dismiss();
                }
                break;
        }
    }
}
