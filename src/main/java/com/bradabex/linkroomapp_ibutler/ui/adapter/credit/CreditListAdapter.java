/*
 * Binds credit transaction entries to list rows: the trade time is split into two labels, the
 * amount is formatted after a currency sign, and Glide loads the entry's picture URL into the head
 * image with a placeholder and a transform.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.credit;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditListEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.ui.widget.GlideRoundTransform;

import java.util.List;

public class CreditListAdapter extends BaseQuickAdapter<CreditListEntity, BaseViewHolder> {
    public CreditListAdapter(@LayoutRes int layoutResId, @Nullable List<CreditListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditListEntity item) {
        // Relies on a space between the two parts of the trade time, e.g. "A B" gives "A" for the
        // month label and "B" for the time label; a value with no space leaves one element and
        // data[1] throws.
        String[] data = item.getTradeTime().split(" ");
        helper.setText(R.id.tv_month, data[0]);
        helper.setText(R.id.tv_time, data[1]);
        helper.setText(R.id.tv_amount, "￥" + FormatUtil.AmounttwoDecimal(item.getAmount()));
        helper.setText(R.id.tv_billdesc, item.getContent());
        // The placeholder shows until the picture loads, dontAnimate turns off Glide's crossfade,
        // and GlideRoundTransform is applied to the loaded image before it goes into iv_head.
        Glide.with(helper.getView(R.id.iv_head).getContext())
                .load(item.getPicUrl())
                .dontAnimate()
                .placeholder(R.drawable.default_pic)
                .transform(new GlideRoundTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_head));
    }
}
