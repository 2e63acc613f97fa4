/*
 * Binds checkout rows grouped by shop: the shop-name header shows only on a shop's first row, and
 * the message box only on its last row, where the divider is hidden. Messages typed for each shop
 * are kept in msgs, keyed by shop id, so they survive scrolling and view recycling. Each edit is
 * also passed to the optional listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementAdapter extends BaseQuickAdapter<DbShoppingCar, BaseViewHolder> {

    private OnMsgTextChangeListener onTextMsgChangeListener;

    /**
     * One message per shop id; rows of the same shop read and write the same entry.
     */
    private final Map<String, String> msgs = new HashMap<>();

    public SettlementAdapter(@LayoutRes int layoutResId, @Nullable List<DbShoppingCar> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DbShoppingCar item) {

        helper.getView(R.id.ll_shopname).setVisibility(item.isFirst() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_msg).setVisibility(item.isLast() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.view_bottom_line).setVisibility(item.isLast() ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_name, item.getCommodityTitle());
        helper.setText(R.id.tv_shopname, item.getShopName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_num, "x" + item.getNum());
        helper.setText(R.id.tv_postfree, "￥" + item.getPostfree());
        EditText edtMsg = (EditText) helper.getView(R.id.edt_ordermsg);
        // The watcher from the previous bind is kept in the view's tag and removed first;
        // otherwise the setText below would fire it and store this item's text under the old row's
        // shop id.
        TextWatcher oldWatcher = (TextWatcher) edtMsg.getTag(R.id.edt_ordermsg);
        if (oldWatcher != null) {
            edtMsg.removeTextChangedListener(oldWatcher);
        }
        // A shop with no saved message gets null here, which the EditText shows as empty text.
        edtMsg.setText(msgs.get(item.getShopId()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                msgs.put(item.getShopId(), s.toString());
                if (onTextMsgChangeListener != null){
                    onTextMsgChangeListener.onTextMsgChange(s.toString(),item.getShopId());
                }
            }
        };
        // Added only after setText, so restoring the saved text does not write back into msgs or
        // notify the listener.
        edtMsg.addTextChangedListener(watcher);
        edtMsg.setTag(R.id.edt_ordermsg, watcher);

    }

    /**
     * May be null; afterTextChanged checks for that and then only updates msgs.
     */
    public void setOnMsgTextChangeListener(OnMsgTextChangeListener onTextMsgChangeListener){
        this.onTextMsgChangeListener = onTextMsgChangeListener;
    }

    public interface OnMsgTextChangeListener{
        /**
         * msg receives s.toString() exactly as typed. It is not trimmed here.
         */
        void onTextMsgChange(String msg,String shopId);
    }

}
