/*
 * Builds one page of a skill picker: a three-column grid of the given skill entries, where a tap
 * on an entry's section name is broadcast on the default EventBus. The constructor copies the
 * entries and calls initView, which inflates the layout and has initGrid attach the adapter.
 * Callers then take the finished view from getRootView.
 */
package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.common.entity.AllSkillBean;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;
import com.eldatia.mutualaidlibrary.ui.adapter.SkillEditItemEditAdapter;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkillListView {
    public static final int STATUS_EXPIRED = 0;

    private Context mContext;
    private View mRootView;
    private NestedVerticalViewPager mVpMain;
    private VerticalViewPager vvp_skils;
    private RecyclerView rv_grid;
    private ArrayList<AllSkillBean> skillListBeen;
    /**
     * Backing list for the adapter; the constructor copies the caller's entries into it, so each
     * AllSkillBean is held as a MultiItemEntity.
     */
    private ArrayList<MultiItemEntity> mSkillListItemBean = new ArrayList<>();
    private SkillEditItemEditAdapter mSkillAdapter;
    private int mPosition;

    public SkillListView(Context context, NestedVerticalViewPager viewPager, int position, List<AllSkillBean> skillListBeen) {
        mContext = context;
        mVpMain = viewPager;
        mPosition = position;
        mSkillListItemBean.addAll(skillListBeen);
        mRootView = initView();
    }

    /**
     * Each call inflates a fresh layout and builds a new adapter over the same entries, replacing
     * the previous root view.
     */
    public View initView() {
        mRootView = View.inflate(mContext, R.layout.ma_item_skill_viewpager_list, null);
        rv_grid = (RecyclerView) mRootView.findViewById(R.id.rv_grid);
        initGrid();
        return mRootView;
    }

    private void initGrid() {
        // Three columns, so a nine-entry page from SkillPagerView fills three rows.
        rv_grid.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mSkillAdapter = new SkillEditItemEditAdapter(R.layout.ma_item_list_skill_edit_selection, mSkillListItemBean);
        mSkillAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the section-name child react. They post an event with status
                // STATUS_EXPIRED, the tag "add_edit_skills" and the tapped entry from the
                // adapter's data.
                switch (view.getId()) {
                    case R.id.tv_skill_section_name:
                        EventBus.getDefault().post(new EventBusBean(STATUS_EXPIRED, "add_edit_skills", adapter.getData().get(position)));
                        break;
                }
            }
        });
        mSkillAdapter.notifyDataSetChanged();
        rv_grid.setAdapter(mSkillAdapter);
    }

    public View getRootView() {
        return mRootView;
    }

}
