/*
 * Shows the user's saved addresses, one row per AddressListEnitity in the layout the caller passes
 * in. Name and phone come from shared preferences rather than from the item, so every row shows
 * the same contact and only the address text and default flag vary. Edit, delete and checkbox taps
 * are passed to the adapter's child click listener, so the host applies them.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

import java.util.ArrayList;

public class AddressListAdapter extends BaseQuickAdapter<AddressListEnitity, BaseViewHolder> {

    public AddressListAdapter(@LayoutRes int layoutResId, @Nullable ArrayList<AddressListEnitity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEnitity item) {
        // With recycling off, each row keeps its own holder, so a checkbox state set below is not
        // carried over to another address by a reused holder.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_name, SharedPreferencesUtils.getString("user_nick_name"));
        helper.setText(R.id.tv_phone, SharedPreferencesUtils.getString("user_mobile"));
        // addressDetail must be non-null because trim() is called on it; leading and trailing
        // whitespace is dropped.
        helper.setText(R.id.tv_adress, item.addressDetail.trim());
        ((CheckBox) helper.getView(R.id.cb_adress)).setChecked(item.isDefault == 1);
        ((CheckBox) helper.getView(R.id.cb_adress)).setOnCheckedChangeListener(null);
        // isDefault == 1 checks the box and any other value leaves it unchecked. The box is wired
        // as a child click, so changing the default is left to the host.
        helper.addOnClickListener(R.id.ll_edit)
                .addOnClickListener(R.id.ll_delect)
                .addOnClickListener(R.id.cb_adress);
    }
}
