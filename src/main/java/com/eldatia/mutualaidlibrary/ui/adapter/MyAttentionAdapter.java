/*
 * Binds followed-user entries into list rows: name, location, follow and fan counts, skill name, a
 * sex icon and an avatar loaded with Glide.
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
import com.eldatia.mutualaidlibrary.common.entity.MyAttentionBean;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<MyAttentionBean, BaseViewHolder> {

    public MyAttentionAdapter(@LayoutRes int layoutResId, @Nullable List<MyAttentionBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyAttentionBean item) {
        helper.setText(R.id.tv_user_name,item.nickName);
        helper.setText(R.id.tv_user_address,item.userLocation);
        // The counts are turned into text by string concatenation, because an int passed to
        // setText would be taken as a resource id.
        helper.setText(R.id.tv_attention_count,item.focusNum+"");
        helper.setText(R.id.tv_fans_count,item.fansNum+"");
        helper.setText(R.id.tv_skill_detail,item.skillName);
        // Sex is compared as text. "0" shows the women icon; any other value, including "null"
        // from a null field, shows the man icon.
        if((item.sex+"").equals("0")){
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_women_3x);
        }else{
            helper.setImageResource(R.id.iv_sex, R.drawable.icon_man_3x);
        }
        ImageView imageView = (ImageView)helper.getView(R.id.iv_avatar);
        // Glide is given the application context, so the load is not tied to any activity's
        // lifecycle.
        Glide.with(MutualAidLibrary.getInstance().getApplicationContext())
                .load(item.avatar)
                .dontAnimate()
                .placeholder(R.drawable.em_default_avatar)
                .into(imageView);

    }
}
