/*
 * Binds each skill-person entry to a list row with its name, fan count, location, skill note and
 * avatar, plus a follow button styled by the item's focus flag. Clicks on the button and on the
 * row go to the adapter's child-click listener. The button is hidden on the signed-in user's own
 * row, which is found by matching the stored user id.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.entity.SkillPersonBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

import java.util.List;

public class SkillPersonAdapter extends BaseQuickAdapter<SkillPersonBean, BaseViewHolder> {

    public SkillPersonAdapter(@LayoutRes int layoutResId, @Nullable List<SkillPersonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillPersonBean item) {
        helper.setText(R.id.tv_user_name, item.nickName);
        // Adding an empty string passes the count as text, so it is not taken as a string resource
        // id.
        helper.setText(R.id.tv_fans_count, item.fansNum + "");
        helper.setText(R.id.tv_user_address, item.userLocation);
        helper.setText(R.id.tv_skill_detail, item.remark);
        // Using the application context ties the load to the app rather than the hosting screen,
        // and the default avatar shows while the image loads.
        Glide.with(MutualAidLibrary.getInstance().getApplicationContext()).
                load(item.avatar).dontAnimate()
                .placeholder(R.drawable.em_default_avatar)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.addOnClickListener(R.id.bt_attention).addOnClickListener(R.id.rl_skill_person);
        // Both ids are compared as strings, so a userId of 42 matches a stored "42". INVISIBLE
        // hides the button but keeps its space in the row layout.
        if (String.valueOf(item.userId).equals(SharedPreferencesUtils.getString("user_id"))) {
            helper.getView(R.id.bt_attention).setVisibility(View.INVISIBLE);
        } else {
            // An isFocus of 1 gives the grey "Followed" style, and any other value gives the "+
            // Follow" style.
            if ((item.isFocus + "").equals("1")) {
                helper.setBackgroundRes(R.id.bt_attention, R.drawable.ma_shape_button_border_grey)
                        .setTextColor(R.id.bt_attention, helper.getView(R.id.bt_attention).getContext().getResources().getColor(R.color.grey_dark1))
                        .setText(R.id.bt_attention, "已关注");
            } else {
                helper.setBackgroundRes(R.id.bt_attention, R.drawable.ma_shape_button_border)
                        .setTextColor(R.id.bt_attention, helper.getView(R.id.bt_attention).getContext().getResources().getColor(R.color.colorDefault))
                        .setText(R.id.bt_attention, "+ 关注");
            }
        }
    }
}
