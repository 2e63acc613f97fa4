/*
 * A bottom popup for choosing which of two funding sources, the account balance or the credit
 * line, pays a recharge. The choice is reported through WayResultListener. The constructor takes
 * the preselected row index, inflates the layout and builds a two-row ChooseWayModel list with
 * that row checked. It then wires row clicks, which move the check mark, redraw the list and call
 * the listener right away with the row index. The pay button is hidden, and the popup closes via
 * the close icon or a touch released above the panel.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.ChooseWayModel;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.ui.adapter.CommonAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseWayRechargePopView extends PopupWindow implements View.OnClickListener {

    private View mMenuView;

    private WayResultListener listener;
    /**
     * Static, so one list is shared by every instance of this popup and is replaced each time an
     * instance is constructed.
     */
    private static List<ChooseWayModel> list;

    private ListViewAdapter       adapter;
    /**
     * payWay and postion both hold the selected row index: both start from the constructor
     * argument and both are overwritten on each row click.
     */
    private int                   payWay   = 0;
    private int                   postion  = 0;
    private OrderDataBean orderDataBean;
    private Activity context;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            dismiss();
        }
    };

    /**
     * payWay 0 preselects the balance row and 1 the credit row; any other value leaves both rows
     * unchecked.
     */
    public ChooseWayRechargePopView(Activity context, int payWay, WayResultListener listener, OrderDataBean orderDataBean) {

        this.payWay = payWay;
        this.context = context;

        this.postion = payWay;
        this.orderDataBean = orderDataBean;

        initView(context, listener, orderDataBean);

    }

    private void initView(Activity context, final WayResultListener listener, OrderDataBean orderDataBean) {

        this.listener = listener;

        initViewInputPsw(context, orderDataBean);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.dialog_style);
        // ARGB with alpha 0xB0 (176 of 255), a dark translucent backdrop behind the panel.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        // Dismiss when the touch is released above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // pop_layout's top is measured inside mMenuView, the same frame as event.getY(),
                // so for a panel top of 400 a release at y 250 falls above the content and
                // dismisses.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch, including those on the panel itself.
                return true;
            }
        });


    }

    private void initViewInputPsw(Activity context, OrderDataBean orderDataBean) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout params are dropped; the popup's own
        // width and height calls size it instead.
        mMenuView = inflater.inflate(R.layout.layout_dialog_choose_way, null);
        ListView listView = (ListView) mMenuView.findViewById(R.id.listView);
        Button mBtnPay = (Button) mMenuView.findViewById(R.id.btn_pay);
        ImageView mIvClose = (ImageView) mMenuView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // With the pay button gone, the only way a choice is reported is the listener call made on
        // a row click.
        mBtnPay.setVisibility(View.GONE);

        int[] imgRrl = new int[]{R.drawable.my_balance_3x, R.drawable.my_borrow_3x};
        String[] wayName = new String[]{"账户余额", "借吧支付"};
        // The balance result string is appended as-is after the label, so the row shows exactly
        // what the balance bean returned.
        String[] balance = new String[]{"可用余额￥" + orderDataBean.getBalanceBean().getResult(), ""};

        // Two specific credit result codes show a fixed status label instead of an amount; any
        // other result is shown as the available credit.
        if ("-3103".equals(orderDataBean.getCreditBean().getResult())) {
            balance[1] = "该功能尚未开通";
        } else if ("-3104".equals(orderDataBean.getCreditBean().getResult())) {
            balance[1] = "审核中";
        } else {
            balance[1] = "可用额度￥" + orderDataBean.getCreditBean().getResult();
        }
        boolean[] isCheck = new boolean[]{false, false};

        if (payWay == 0) {
            isCheck[0] = true;
        } else if (payWay == 1) {
            isCheck[1] = true;
        }

        list = new ArrayList<ChooseWayModel>();
        for (int i = 0; i < imgRrl.length; i++) {
            ChooseWayModel m = new ChooseWayModel();
            m.setImgRrl(imgRrl[i]);
            m.setWayName(wayName[i]);
            m.setCheck(isCheck[i]);
            m.setBalance(balance[i]);
            list.add(m);
        }
        adapter = new ListViewAdapter(context, list, R.layout.item_linear_keyway);
        listView.setAdapter(adapter);

        initEvent(listView);

    }

    /**
     * Row clicks are the only selection path wired here; the index i maps directly onto the list
     * built above.
     */
    private void initEvent(final ListView listView) {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                payWay = i;
                postion = i;

                // Exactly one row ends up checked: the clicked index gets true and every other row
                // false.
                for (int j = 0; j < list.size(); j++) {
                    if (j == postion) {
                        list.get(j).setCheck(true);
                    } else {
                        list.get(j).setCheck(false);
                    }

                    // On the last pass a new adapter is attached instead of notifying the old one.
                    // Because convert only ever hides the ye_tinif check mark and never shows it
                    // again, rows must not carry over views from the previous adapter.
                    if (j == list.size() - 1) {
                        adapter = new ListViewAdapter(context, list, R.layout.item_linear_keyway);
                        listView.setAdapter(adapter);
                        // With two rows the index is always 0 or 1, so every click reports the
                        // choice to the listener immediately.
                        if (postion == 1 || postion == 0) {

                            listener.WayResultListener(postion);
                        }
                    }
                }


            }
        });
    }

    /**
     * Reports the current payWay; index 0 keeps the popup open, any other index closes it.
     */
    @Override
    public void onClick(View view) {
        listener.WayResultListener(payWay);
        if (payWay == 0) {
            return;
        }
        dismiss();
    }

    public interface WayResultListener {

        /**
         * Receives the selected row index: 0 for balance, 1 for credit.
         */
        void WayResultListener(int way);
    }

    class ListViewAdapter extends CommonAdapter<ChooseWayModel> {

        public ListViewAdapter(Context context, List<ChooseWayModel> mDatas, int itemLayoutId) {

            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(ViewHolders holder, ChooseWayModel item, int position) {

            TextView tv_way = ((TextView) holder.getView(R.id.tv_ye));
            tv_way.setText(item.getWayName());
            TextView tv_ky = ((TextView) holder.getView(R.id.tv_keye));
            tv_ky.setText(item.getBalance());
            if (StringUtils.isEmpty(item.getBalance())) {
                holder.getView(R.id.tv_keye).setVisibility(View.GONE);
            }
            Glide.with(holder.getView(R.id.im_way).getContext())
                    .load(item.getImgRrl())
                    .dontAnimate()
                    .into(((CircleImageView) holder.getView(R.id.im_way)));
            if (!item.isCheck()) {
                holder.getView(R.id.ye_tinif).setVisibility(View.GONE);
            }

            // The check compares against the outer popup's credit result, so a result of "0" greys
            // the text on every row, not only the credit row.
            if ("0".equals(orderDataBean.getCreditBean().getResult())) {
                ((TextView) holder.getView(R.id.tv_ye)).setTextColor(Color.GRAY);
                ((TextView) holder.getView(R.id.tv_keye)).setTextColor(Color.GRAY);
            }

        }
    }

}
