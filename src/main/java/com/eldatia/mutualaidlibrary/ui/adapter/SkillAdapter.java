/*
 * Binds a mixed list whose row layout depends on each item's type. Types 0 to 4 map to the skill,
 * seek-help, section-title, help-info and empty-help-info layouts. convert casts items by type, so
 * any item of type 0 must be a SkillBean and any item of type 3 a HelpInfoBean, or a
 * ClassCastException follows. Taps on buttons, avatars and containers go to the child-click
 * listener, and the host tells them apart by view id.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.entity.HelpInfoBean;
import com.eldatia.mutualaidlibrary.common.entity.SkillBean;
import com.eldatia.mutualaidlibrary.common.util.DateUtil;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

import java.util.Date;
import java.util.List;

public class SkillAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Registers a layout for each item type.
     *
     * @param context   The context
     * @param data      The initial items
     */
    public SkillAdapter(Context context, @Nullable List<MultiItemEntity> data) {
        super(data);
        // Each type number here must match what the items return from getItemType. A type with no
        // registered layout cannot be inflated.
        addItemType(0, R.layout.ma_item_list_skill);
        addItemType(1, R.layout.ma_item_list_seek_help);
        addItemType(2, R.layout.ma_item_list_section_title);
        addItemType(3, R.layout.ma_item_list_help_info);
        addItemType(4, R.layout.ma_item_list_help_info_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 2 has no case, so its section-title layout is shown as inflated, with nothing
        // bound.
        switch (item.getItemType()) {
            case 0:
                // Shows the skill name and icon. The icon has no placeholder, so a recycled view
                // keeps its old image until the new one loads.
                helper.setText(R.id.tv_skill_name,((SkillBean)item).skillName);
                Glide.with(MutualAidLibrary.getInstance().getApplicationContext())
                        .load(((SkillBean)item).skillIcon)
                        .dontAnimate()
                        .into((ImageView) helper.getView(R.id.iv_skill));
                helper.addOnClickListener(R.id.ll_skill);
                break;
            case 1:
                helper.addOnClickListener(R.id.bt_release_help_info);
                break;
            case 3:
                HelpInfoBean helpItem = (HelpInfoBean)item;
                // The poster's id is compared with the signed-in user's id as text. If a post's
                // userId is 42 and the stored "user_id" is "42", the help button is hidden, so
                // users get no help button on their own posts.
                if (("" + helpItem.userId).equals(SharedPreferencesUtils.getString ("user_id"))) {
                    helper.setVisible(R.id.bt_help, false);
                } else {
                    helper.setVisible(R.id.bt_help, true);
                }
                helper.setText(R.id.tv_user_name,helpItem.nickName);
                helper.setText(R.id.tv_user_address,helpItem.userLocation);
                // releaseTime holds epoch milliseconds as text and is shown as month, day, hour
                // and minute. A non-numeric value throws during binding.
                String releaseTime= DateUtil.date2Str(new Date(Long.parseLong(helpItem.releaseTime)), "MM月dd日 HH:mm");
                helper.setText(R.id.tv_release_date, releaseTime);
                helper.setText(R.id.tv_help_info,helpItem.title);
                Glide.with(MutualAidLibrary.getInstance().getApplicationContext())
                        .load(helpItem.avatar)
                        .dontAnimate()
                        .placeholder(R.drawable.em_default_avatar)
                        .into((ImageView) helper.getView(R.id.iv_avatar));
                // A sex of "0" gives the women icon; any other value gives the man icon.
                if((helpItem.sex+"").equals("0")){
                    helper.setImageResource(R.id.iv_sex, R.drawable.icon_women_3x);
                }else{
                    helper.setImageResource(R.id.iv_sex, R.drawable.icon_man_3x);
                }
                // The help button, the avatar and the whole row all report to the child-click
                // listener. The button still registers when hidden, but a hidden view cannot be
                // tapped.
                helper.addOnClickListener(R.id.bt_help).addOnClickListener(R.id.iv_avatar).addOnClickListener(R.id.rl_helpinfo);
                break;
            case 4:
                // The empty placeholder row registers the same button and avatar ids, so the
                // host's child-click handler must allow for a row with no HelpInfoBean behind it.
                helper.addOnClickListener(R.id.bt_help).addOnClickListener(R.id.iv_avatar);
                break;
            default:
                break;
        }
    }
}
