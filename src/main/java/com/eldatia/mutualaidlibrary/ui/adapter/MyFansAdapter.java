/*
 * Binds fan entries into list rows exactly as the followed-user list does: name, location, counts,
 * skill name, sex icon and avatar.
 */
package com.eldatia.mutualaidlibrary.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldatia.mutualaidlibrary.MutualAidLibrary;
import com.eldatia.mutualaidlibrary.common.entity.MyFansBean;

import java.util.List;

public class MyFansAdapter extends BaseQuickAdapter<MyFansBean, BaseViewHolder> {

    public MyFansAdapter(@LayoutRes int layoutResId, @Nullable List<MyFansBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyFansBean item) {
        helper.setText(R.id.tv_user_name,item.nickName);
        helper.setText(R.id.tv_user_address,item.userLocation);
        // The counts are concatenated into strings, because passing an int to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_attention_count,item.focusNum+"");
        helper.setText(R.id.tv_fans_count,item.fansNum+"");
        helper.setText(R.id.tv_skill_detail,item.skillName);
        // A sex of "0" as text gives the women icon; every other value, including a null field,
        // gives the man icon.
        if((item.sex+"").equals("0")){
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_women_3x);
        }else{
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_man_3x);
        }
        ImageView imageView = (ImageView)helper.getView(R.id.iv_avatar);
        // The avatar loads through the application context, with the default avatar shown until
        // the image arrives.
        Glide.with(MutualAidLibrary.getInstance().getApplicationContext())
                .load(item.avatar)
                .dontAnimate()
                .placeholder(R.drawable.em_default_avatar)
                .into(imageView);

    }
}
