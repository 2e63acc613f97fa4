/*
 * A bottom popup for choosing how an order of amount realPay is settled. There are three rows:
 * index 0 a third-party payment option, 1 the account balance and 2 the credit line. realPay and
 * the balance and credit results are parsed as doubles. A balance or credit row whose funds are
 * below realPay is drawn with an alternate icon and colours, and it ignores clicks. Row clicks
 * only move the check mark and redraw the list. The pay button reports the selected index to
 * WayResultListener, but for rows 1 and 2 only when their funds cover realPay. Touches on the
 * content are consumed, so the close icon is what dismisses the popup.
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

import com.bumptech.glide.Glide;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.ChooseWayModel;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.ui.adapter.CommonAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;


public class ChooseWaySettlementPopView extends PopupWindow implements View.OnClickListener {

    private View mMenuView;

    private WayResultListener     listener;
    private List<ChooseWayModel>  list;
    private ListViewAdapter       adapter;
    private int                   payWay   = 0;
    private int                   postion  = 0;
    /**
     * Parsed with Double.parseDouble in the pay handler, the click handler and convert, so a
     * non-numeric value throws NumberFormatException there.
     */
    private String realPay = "";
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
     * payWay 0 to 2 preselects the matching row; postion starts equal to it so the pay button
     * works before any click.
     */
    public ChooseWaySettlementPopView(Activity context, int payWay, WayResultListener listener, OrderDataBean orderDataBean, String realPay) {

        this.orderDataBean = orderDataBean;
        this.context = context;
        this.payWay = payWay;
        this.postion = payWay;
        this.realPay = realPay;

        initView(context, listener, orderDataBean);

    }

    private void initView(Activity context, final WayResultListener listener, OrderDataBean orderDataBean) {

        this.listener = listener;
        // With a null orderDataBean nothing is inflated, mMenuView stays null and the popup gets
        // no content; the guard below skips the touch listener in that case.
        if (orderDataBean != null) {
            initViewInputPsw(context, orderDataBean);
        }
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.dialog_style);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        // Consumes all touches; touching outside the content does not dismiss this popup
        if (mMenuView != null) mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                return true;
            }
        });


    }

    private void initViewInputPsw(Activity context, OrderDataBean orderDataBean) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Never dismisses, so the popup stays open after the listener is called or skipped.
        mBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (postion == 0) {
                    listener.WayResultListener(postion);
                } else if (postion == 1) {
                    // The test is <=, so a balance exactly equal to realPay is accepted; with
                    // realPay "50" and balance "30" no callback happens.
                    if (Double.parseDouble(realPay) <= Double.parseDouble(orderDataBean.getBalanceBean().getResult())) {

                        listener.WayResultListener(postion);
                    }

                } else if (postion == 2) {
                    // A status code result such as "-3103" parses to -3103.0, so any positive
                    // realPay exceeds it and the credit row never reports.
                    if (Double.parseDouble(realPay) <= Double.parseDouble(orderDataBean.getCreditBean().getResult())) {

                        listener.WayResultListener(postion);
                    }

                }
            }
        });

        // Three parallel arrays indexed by row; the indices here are the same ones the pay button,
        // click handler and convert test.
        int[] imgRrl = new int[]{R.drawable.my_alipay_3x, R.drawable.my_balance_3x, R.drawable.my_borrow_3x};
        String[] wayName = new String[]{"支付宝", "账户余额", "借吧支付"};
        // Row 0 gets empty text, and unlike the recharge adapter this convert does not hide an
        // empty tv_keye.
        String[] balance = new String[]{"", "可用余额￥" + orderDataBean.getBalanceBean().getResult(), ""};
        if ("-3103".equals(orderDataBean.getCreditBean().getResult())) {
            balance[2] = "该功能尚未开通";
        } else if ("-3104".equals(orderDataBean.getCreditBean().getResult())) {
            balance[2] = "审核中";
        } else {
            balance[2] = "可用额度￥" + orderDataBean.getCreditBean().getResult();
        }
        // A payWay outside 0 to 2 leaves all rows unchecked, though postion still holds that value
        // and the pay button then reports nothing.
        boolean[] isCheck = new boolean[]{false, false, false};

        if (payWay == 0) {
            isCheck[0] = true;
        } else if (payWay == 1) {
            isCheck[1] = true;
        } else if (payWay == 2) {
            isCheck[2] = true;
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

    private void initEvent(final ListView listView) {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Balance or credit that cannot cover the amount is not selectable
                if (i == 1 && Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getBalanceBean().getResult())) {
                    return;
                }
                if (i == 2 && Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getCreditBean().getResult())) {
                    return;
                }
                // Reached only when the clicked row can cover realPay; no listener call happens
                // here, since reporting is left to the pay button.
                postion = i;
                payWay = i;

                for (int j = 0; j < list.size(); j++) {
                    if (j == postion) {
                        list.get(j).setCheck(true);
                    } else {
                        list.get(j).setCheck(false);
                    }

                    // A fresh adapter on the final pass redraws all rows, because convert only
                    // hides ye_tinif and never makes it visible again.
                    if (j == list.size() - 1) {
                        adapter = new ListViewAdapter(context, list, R.layout.item_linear_keyway);
                        listView.setAdapter(adapter);
                    }
                }

            }
        });
    }

    /**
     * Reports payWay; index 0 keeps the popup open, other indices close it.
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

        void WayResultListener(int way);
    }


    class ListViewAdapter extends CommonAdapter<ChooseWayModel> {

        public ListViewAdapter(Context context, List<ChooseWayModel> mDatas, int itemLayoutId) {

            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(final ViewHolders holder, ChooseWayModel item, final int position) {

            ((TextView) holder.getView(R.id.tv_ye)).setText(item.getWayName());
            ((TextView) holder.getView(R.id.tv_keye)).setText(item.getBalance());
            // Loads through the application context, so the image request is not bound to the
            // hosting activity's lifecycle.
            Glide.with(App.getInstance())
                    .load(item.getImgRrl())
                    .dontAnimate()
                    .into(((CircleImageView) holder.getView(R.id.im_way)));
            if (!item.isCheck()) {
                holder.getView(R.id.ye_tinif).setVisibility(View.GONE);
            }
            // A credit result of "0" greys the text of every row, not just the credit row.
            if ("0".equals(orderDataBean.getCreditBean().getResult())) {
                ((TextView) holder.getView(R.id.tv_ye)).setTextColor(Color.GRAY);
                ((TextView) holder.getView(R.id.tv_keye)).setTextColor(Color.GRAY);
            }
            // Example: realPay "120" against balance "100" gives row 1 the alternate icon, a grey
            // name and a red amount.
            if (Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getBalanceBean().getResult()) && position==1) {
                // The new icon is written into the model, so it persists across later adapter
                // rebuilds from the same list.
                item.setImgRrl(R.drawable.my_balance_none_3x);
                Glide.with(App.getInstance())
                        .load(item.getImgRrl())
                        .dontAnimate()
                        .into(((CircleImageView) holder.getView(R.id.im_way)));
                ((TextView)holder.getView(R.id.tv_ye)).setTextColor(context.getResources().getColor(R.color.colorFontGrey5));
                ((TextView)holder.getView(R.id.tv_keye)).setTextColor(context.getResources().getColor(R.color.colorFontRed));
            }
            // Same rule for the credit row; a status-code result parses negative, so this styling
            // applies for any positive realPay.
            if (Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getCreditBean().getResult()) && position == 2) {
                item.setImgRrl(R.drawable.my_borrow_none_3x);
                Glide.with(App.getInstance())
                        .load(item.getImgRrl())
                        .dontAnimate()
                        .into(((CircleImageView) holder.getView(R.id.im_way)));
                ((TextView)holder.getView(R.id.tv_ye)).setTextColor( context.getResources().getColor(R.color.colorFontGrey5));
                ((TextView)holder.getView(R.id.tv_keye)).setTextColor( context.getResources().getColor(R.color.colorFontRed));
            }
        }
    }

}
