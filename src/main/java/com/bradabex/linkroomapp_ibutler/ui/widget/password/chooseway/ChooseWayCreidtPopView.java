/*
 * Shows a popup listing two payment rows and reports the chosen row's index to a
 * WayResultListener; the second row shows the available balance from the given BalanceBean. The
 * constructor seeds payWay and postion with the caller's index. initView then builds the content
 * through initViewInputPsw and sets up the window. A row tap updates both indices, moves the check
 * flag in the shared list and rebuilds the adapter so the rows redraw. The pay button reports
 * postion. Dismissal comes from the close icon, a tap above the panel, onClick or the handler.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway;

import android.app.Activity;
import android.content.Context;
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
import com.bradabex.linkroomapp_ibutler.common.entity.http.BalanceBean;
import com.bradabex.linkroomapp_ibutler.ui.adapter.CommonAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseWayCreidtPopView extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View mMenuView;
    private ListViewAdapter adapter;
    private int payWay = 0;
    private int postion = 0;
    /**
     * Static, so all instances share one list; each new popup replaces it, and initEvent works on
     * whichever list was built last.
     */
    private static List<ChooseWayModel> list;
    private BalanceBean balanceBean;

    public interface WayResultListener {
        void WayResultListener(int way);
    }

    private WayResultListener listener;

    /**
     * Dismisses the popup on any message delivered to it, ignoring the message content.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };


    public ChooseWayCreidtPopView(Activity context, int payWay, WayResultListener listener, BalanceBean balanceBean) {
        this.context = context;
        this.payWay = payWay;
        // Both indices start at the caller's value, so with payWay 1 the second row is checked and
        // the pay button reports 1 even without a tap.
        this.postion = payWay;
        this.balanceBean = balanceBean;
        initView(context, listener, balanceBean);
    }


    private void initView(Activity context, ChooseWayCreidtPopView.WayResultListener listener, BalanceBean balanceBean) {
        this.listener = listener;
        initViewInputPsw(context, balanceBean);
        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.dialog_style);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // A release whose y lies above pop_layout's top edge is outside the panel and dismisses.
        // Returning true consumes every touch that reaches this view.
        mMenuView.setOnTouchListener((v, event) -> {
            int height = mMenuView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }
            return true;
        });

    }

    private void initViewInputPsw(Activity context, BalanceBean balanceBean) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_dialog_choose_way, null);
        ListView listView = mMenuView.findViewById(R.id.listView);
        Button mBtnPay = mMenuView.findViewById(R.id.btn_pay);
        ImageView mIvClose = mMenuView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(arg0 -> dismiss());

        mBtnPay.setOnClickListener(view -> {
            // Only indices 0 and 1 are reported, and the popup stays open; the listener decides
            // what follows.
            if (postion == 1 || postion == 0) {
                listener.WayResultListener(postion);
            }

        });

        int[] imgRrl = new int[]{R.drawable.my_alipay_3x, R.drawable.my_balance_3x};
        String[] wayName = new String[]{"支付宝", "账户余额"};
        String[] balance = new String[]{"", "可用余额￥" + balanceBean.getResult()};
        // The loop runs over imgRrl's length, so only the first two flags are read; a payWay other
        // than 0 or 1 leaves every row unchecked.
        boolean[] isCheck = new boolean[]{false, false, false};
        if (payWay == 0) {
            isCheck[0] = true;
        } else if (payWay == 1) {
            isCheck[1] = true;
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
        // The tapped index becomes both payWay and postion, and only that row's flag is set. A new
        // adapter is built after the last row so the ListView drops its old row views; convert
        // only ever hides the check mark, so reused views could keep it hidden.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            payWay = i;
            postion = i;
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
        });
    }

    @Override
    public void onClick(View view) {

        // Reports payWay, then dismisses unless the first row is selected; for example payWay 1
        // reports 1 and closes.
        listener.WayResultListener(payWay);
        if (payWay != 0) {
            dismiss();
        }
    }


    class ListViewAdapter extends CommonAdapter<ChooseWayModel> {

        public ListViewAdapter(Context context, List<ChooseWayModel> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(final ViewHolders holder, ChooseWayModel item, final int position) {
            ((TextView) holder.getView(R.id.tv_ye)).setText(item.getWayName());
            ((TextView) holder.getView(R.id.tv_keye)).setText(item.getBalance());
            Glide.with(App.getInstance())
                    .load(item.getImgRrl())
                    .dontAnimate()
                    .into((CircleImageView) holder.getView(R.id.im_way));
            // The check mark is only hidden for unchecked rows; otherwise it keeps whatever
            // visibility the row layout gives it.
            if (!item.isCheck()) {
                holder.getView(R.id.ye_tinif).setVisibility(View.GONE);
            }

        }

    }




}
