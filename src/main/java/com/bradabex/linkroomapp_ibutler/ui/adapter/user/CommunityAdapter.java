/*
 * Shows a two-level list of city header rows and community rows, each level with its own layout
 * chosen by item type. The community that matches the stored current community id is highlighted.
 * Taps on a community row go to the adapter's item child click listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.user;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CityBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CommunitysBean;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import java.util.List;

public class CommunityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CommunityAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        this.addItemType(Constants.ITEM_TYPE_COMMUNITY_PROVICE, R.layout.item_user_city);
        this.addItemType(Constants.ITEM_TYPE_COMMUNITY_COMMUNITY, R.layout.item_user_community);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each holder is bound once and never reused. This matters because the highlight below is
        // only ever switched on and never reset, so a reused holder would carry it onto another
        // row.
        helper.setIsRecyclable(false);

        // The item type picks both the layout and the cast, so a CityBean must report
        // ITEM_TYPE_COMMUNITY_PROVICE and a CommunitysBean ITEM_TYPE_COMMUNITY_COMMUNITY, or the
        // cast throws.
        switch (item.getItemType()){
            case Constants.ITEM_TYPE_COMMUNITY_PROVICE:
                helper.setText(R.id.tv_city,((CityBean)item).cityName);
                break;
            case Constants.ITEM_TYPE_COMMUNITY_COMMUNITY:
                helper.setText(R.id.tv_community,((CommunitysBean)item).communityName);

                //默认选中当前社区
                String communityId = String.valueOf( ((CommunitysBean)item).communityId);
                // The numeric id is turned into its string form (for example 12 becomes "12") to
                // compare it with the value stored under ko_user_wkcommunityid.
                if(communityId.equals(SharedPreferencesUtils.getString("ko_user_wkcommunityid"))){
                    helper.getView(R.id.iv_tinif).setVisibility(View.VISIBLE);

                    ((TextView) helper.getView(R.id.tv_community)).setTextColor(mContext.getResources().getColor(R.color.colorDefault));
                }
                // Tapping ll_community reaches the listener set through
                // setOnItemChildClickListener, not the plain item click listener.
                helper.addOnClickListener(R.id.ll_community);
                break;
        }
    }

}
