/*
 * Binds credit bill entries to list rows through BaseQuickAdapter, which calls convert for each
 * item with the row layout passed to the constructor; each row shows the bill month, the formatted
 * amount and a repayment status.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.credit;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.CreditBillEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;

import java.util.List;

public class CreditAdapter extends BaseQuickAdapter<CreditBillEntity, BaseViewHolder> {

    public CreditAdapter(@LayoutRes int layoutResId, @Nullable List<CreditBillEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditBillEntity item) {
        // Keeps only the first six characters of the report month, so a value shorter than six
        // characters makes substring throw.
        helper.setText(R.id.tv_time, item.getReportMonth().substring(0,6));
        helper.setText(R.id.tv_money, "￥" + FormatUtil.AmounttwoDecimal(item.getAmount()));
        helper.setText(R.id.tv_state, item.getRepayment() == 0 ? "未还款" : "已还清");
        // A repayment value of 0 gives the unpaid label in red, and any other value gives the
        // paid-off label in black, matching the text set above.
        helper.setTextColor(R.id.tv_state, item.getRepayment() == 0 ?
                helper.getConvertView().getContext().getResources().getColor(R.color.red) :
                helper.getConvertView().getContext().getResources().getColor(R.color.black));
    }
}
