/*
 * Shows a popup of three payment rows and reports the chosen index to a WayResultListener, but
 * only when that method can cover realPay. The balance and credit rows take their amounts from the
 * OrderDataBean. Row taps in initEvent and the pay button both compare realPay with the matching
 * result, each parsed as a double. The adapter recolors rows that cannot cover it. Closing through
 * the icon or a tap above the panel also posts a to_orderlistactivity EventBus event.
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
import android.view.WindowManager;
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
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.ui.adapter.CommonAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseWayPopView extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View mMenuView;
    private ListViewAdapter adapter;
    private int payWay = 0;
    private int postion = 0;
    private List<ChooseWayModel> list;
    /**
     * Amount due as a decimal string; every comparison parses it with Double.parseDouble, which
     * throws if it is null or not a number.
     */
    private String realPay = "";
    private OrderDataBean orderDataBean;

    public interface WayResultListener {
        void WayResultListener(int way);
    }

    private WayResultListener listener;


    public ChooseWayPopView(Activity context, int payWay, WayResultListener listener, OrderDataBean orderDataBean, String realPay) {
        this.orderDataBean = orderDataBean;
        this.context = context;
        this.payWay = payWay;
        this.postion = payWay;
        this.realPay = realPay;
        initView(context, listener, orderDataBean);
    }


    private void initView(Activity context, WayResultListener listener, OrderDataBean orderDataBean) {
        this.listener = listener;
        // With null order data nothing is inflated, so the content view stays null and the touch
        // listener below is skipped.
        if (orderDataBean != null)
            initViewInputPsw(context, orderDataBean);
        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.dialog_style);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // A release above pop_layout's top edge, outside the panel, posts the to_orderlistactivity
        // event and dismisses. Returning true consumes all touches on this view.
        if (mMenuView != null) mMenuView.setOnTouchListener((v, event) -> {
            int height = mMenuView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    EventBus.getDefault().post(new EventBusEntity("to_orderlistactivity", ""));
                    dismiss();
                }

            }
            return true;
        });

    }

    private void initViewInputPsw(Activity context, OrderDataBean orderDataBean) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_dialog_choose_way, null);
        ListView listView = mMenuView.findViewById(R.id.listView);
        Button mBtnPay = mMenuView.findViewById(R.id.btn_pay);
        ImageView mIvClose = mMenuView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(arg0 -> {
            EventBus.getDefault().post(new EventBusEntity("to_orderlistactivity", ""));
            dismiss();
        });
        mBtnPay.setOnClickListener(view -> {
            // Row 0 is reported unconditionally; rows 1 and 2 only when realPay is at most the
            // balance or credit result. Example: realPay "50" and balance "30" give 50.0 <= 30.0
            // false, so nothing is reported and the popup stays open.
            if (postion == 0) {
                listener.WayResultListener(postion);
            } else if (postion == 1) {
                if (Double.parseDouble(realPay) <= Double.parseDouble(orderDataBean.getBalanceBean().getResult())) {
                    listener.WayResultListener(postion);
                }
            } else if (postion == 2) {
                if (Double.parseDouble(realPay) <= Double.parseDouble(orderDataBean.getCreditBean().getResult())) {
                    listener.WayResultListener(postion);
                }
            }
        });

        int[] imgRrl = new int[]{R.drawable.my_alipay_3x, R.drawable.my_balance_3x, R.drawable.my_borrow_3x};
        String[] wayName = new String[]{"支付宝", "账户余额", "借吧支付"};
        String[] balance = new String[]{"", "可用余额￥" + orderDataBean.getBalanceBean().getResult(), ""};
        // The two special result codes replace the credit amount with fixed status texts; any
        // other result is shown as an available credit amount.
        if ("-3103".equals(orderDataBean.getCreditBean().getResult())) {
            balance[2] = "该功能尚未开通";
        } else if ("-3104".equals(orderDataBean.getCreditBean().getResult())) {
            balance[2] = "审核中";
        } else {
            balance[2] = "可用额度￥" + orderDataBean.getCreditBean().getResult();
        }

        // A payWay outside 0 to 2 leaves every row unchecked while postion still holds it, so the
        // pay button reports nothing until a row is tapped.
        boolean[] isCheck = new boolean[]{false, false, false};
        if (payWay == 0) {
            isCheck[0] = true;
        } else if (payWay == 1) {
            isCheck[1] = true;
        } else if (payWay == 2) {
            isCheck[2] = true;
        }
        list = new ArrayList<>();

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
     * 设置监听
     */
    private void initEvent(ListView listView) {
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Taps on a row that cannot cover realPay fall into the empty branches and change
            // nothing. A credit result of "-3103" parses to -3103.0, so any non-negative realPay
            // exceeds it and row 2 cannot be chosen.
            if (i == 1 && Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getBalanceBean().getResult())) {

            } else if (i == 2 && Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getCreditBean().getResult())) {

            } else {
                // The tapped index goes to both fields. The adapter is rebuilt after the last row
                // so the ListView drops its old row views, since convert only ever hides the check
                // mark.
                postion = i;
                payWay = i;
                for (int j = 0; j < list.size(); j++) {
                    if (j == postion) {
                        list.get(j).setCheck(true);
                    } else {
                        list.get(j).setCheck(false);
                    }
                    if (j == list.size() - 1) {
                        adapter = new ListViewAdapter(context, list, R.layout.item_linear_keyway);
                        listView.setAdapter(adapter);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Reports payWay with no affordability check and leaves the popup open.
        listener.WayResultListener(payWay);
    }


    class ListViewAdapter extends CommonAdapter<ChooseWayModel> {

        public ListViewAdapter(Context context, List<ChooseWayModel> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(final ViewHolders holder, ChooseWayModel item, final int position) {
            ((TextView) holder.getView(R.id.tv_ye)).setText(item.getWayName());
            ((TextView) holder.getView(R.id.tv_keye)).setText(item.getBalance());
            Glide.with(holder.getView(R.id.im_way).getContext())
                    .load(item.getImgRrl())
                    .dontAnimate()
                    .into((CircleImageView) holder.getView(R.id.im_way));
            if (!item.isCheck()) {
                holder.getView(R.id.ye_tinif).setVisibility(View.GONE);
            }

            // Compared as a string, so only exactly "0" matches; the texts of every row then turn
            // grey, not only the credit row.
            if ("0".equals(orderDataBean.getCreditBean().getResult())) {
                ((TextView) holder.getView(R.id.tv_ye)).setTextColor(Color.GRAY);
                ((TextView) holder.getView(R.id.tv_keye)).setTextColor(Color.GRAY);
            }

            // Row 1 is marked unusable when realPay exceeds the balance. The icon is replaced in
            // the model item itself, so later redraws keep the substitute icon, and the two texts
            // turn grey and red.
            if (Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getBalanceBean().getResult())) {
                if (position == 1) {
                    item.setImgRrl(R.drawable.my_balance_none_3x);
                    Glide.with(App.getInstance())
                            .load(item.getImgRrl())
                            .dontAnimate()
                            .into((CircleImageView) holder.getView(R.id.im_way));
                    ((TextView) holder.getView(R.id.tv_ye)).setTextColor(context.getResources().getColor(R.color.colorFontGrey5));
                    ((TextView) holder.getView(R.id.tv_keye)).setTextColor(context.getResources().getColor(R.color.colorFontRed));
                }

            }
            // The same rule applies to the credit row, index 2. Status codes such as "-3104" parse
            // as negative amounts, so a non-negative realPay always takes this branch.
            if (Double.parseDouble(realPay) > Double.parseDouble(orderDataBean.getCreditBean().getResult())) {
                if (position == 2) {
                    item.setImgRrl(R.drawable.my_borrow_none_3x);
                    Glide.with(App.getInstance())
                            .load(item.getImgRrl())
                            .dontAnimate()
                            .into((CircleImageView) holder.getView(R.id.im_way));
                    ((TextView) holder.getView(R.id.tv_ye)).setTextColor(context.getResources().getColor(R.color.colorFontGrey5));
                    ((TextView) holder.getView(R.id.tv_keye)).setTextColor(context.getResources().getColor(R.color.colorFontRed));
                }
            }
        }

    }

    /**
     * Dismisses the popup on any message, ignoring its content.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

}
