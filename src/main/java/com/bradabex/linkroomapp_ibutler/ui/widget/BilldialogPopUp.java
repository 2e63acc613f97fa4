/*
 * A popup lets the user choose a date range for a bill list, either through the day, week or month
 * preset buttons or by picking a start and an end date. Preset clicks highlight their button and
 * fill both date views from DateUtil helpers. Tapping a date view clears every highlight, records
 * which side is being edited in DatePickerType, and opens a DatePickerDialog. onDateSet then
 * writes the picked date back to that side. The OK button hands both texts to the static listener,
 * with an empty string for any side still showing its placeholder.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.DateUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.DimensUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;

import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public class BilldialogPopUp extends BasePopupWindow implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private Activity context;
    private RadioButton mRbDay, mRbWeek, mRbMonth, mRbOk;
    private TextView mTvStart, mTvEnd;
    /**
     * Static, so a listener set through any instance replaces the one seen by every instance of
     * this popup.
     */
    public static OnOkClickListener mOnOkClickListener;
    private int mBgDefault, mBgChoose, mTextColorDefault, mTextColorChoose;//默认背景，选中背景，默认文本色，选中文本色
    /**
     * Captured once in the constructor, so the picker's default is the day the popup was built,
     * not the day of the click.
     */
    private Calendar mCalendar;
    private DatePickerDialog mDatePickerDialog;//日期选择对话框管理器对象
    private String dataFormat = "yyyy-MM-dd";//时间格式
    private int DatePickerType = 0;//日期选择对话框类型  0：开始日期，1：结束日期

    public BilldialogPopUp(Activity context) {
        super(context);
        this.context = context;
        // Back press does not close the popup; touching outside it does.
        setBackPressEnable(false);
        setDismissWhenTouchOuside(true);
        mBgDefault = R.drawable.shape_bill_grey;
        mBgChoose = R.drawable.shape_bill_default;
        mTextColorDefault = context.getResources().getColor(R.color.black);
        mTextColorChoose = context.getResources().getColor(R.color.colorDefault);
        mCalendar = Calendar.getInstance();

        // The lookups follow super(context), which builds the content through onCreatePopupView,
        // so the views already exist here.
        mRbDay = (RadioButton) findViewById(R.id.rb_day);
        mRbDay.setOnClickListener(this);
        mRbWeek = (RadioButton) findViewById(R.id.rb_week);
        mRbWeek.setOnClickListener(this);
        mRbMonth = (RadioButton) findViewById(R.id.rb_month);
        mRbMonth.setOnClickListener(this);
        mRbOk = (RadioButton) findViewById(R.id.rb_ok);
        mRbOk.setOnClickListener(this);

        mTvStart = (TextView) findViewById(R.id.tv_start);
        mTvStart.setOnClickListener(this);
        mTvEnd = (TextView) findViewById(R.id.tv_end);
        mTvEnd.setOnClickListener(this);
    }
    @Override
    protected Animation initShowAnimation() {
        // Slides the card down from 350 dp above its resting place over 450 ms; tension 1 lets it
        // pass the end point slightly before settling.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F,
                -DimensUtils.dipToPx(getContext(), 350.0F), 0.0F);
        translateAnimation.setDuration(450L);
        translateAnimation.setInterpolator(new OvershootInterpolator(1.0F));
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Mirror of the show animation: moves the card 350 dp upward over the same 450 ms, with
        // tension -4 on the overshoot interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F,
                0.0F, -DimensUtils.dipToPx(getContext(), 350.0F));
        translateAnimation.setDuration(450L);
        translateAnimation.setInterpolator(new OvershootInterpolator(-4.0F));
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        // No view is bound to dismiss the popup on click.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_bill);
    }

    @Override
    public View initAnimaView() {
        // The show and exit animations run on the card view cv_bill, not on the whole popup.
        return findViewById(R.id.cv_bill);
    }

    @Override
    public void onClick(View view) {
        // Returns without acting whenever AntiShakeUtil.check flags this view id, which filters
        // repeated taps on the same control.
        if (AntiShakeUtil.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.rb_day:
                // Each preset sets the chosen background and text colour on its own button and the
                // defaults on the other two, so only one preset looks selected.
                mRbDay.setBackgroundResource(mBgChoose);
                mRbWeek.setBackgroundResource(mBgDefault);
                mRbMonth.setBackgroundResource(mBgDefault);
                mRbDay.setTextColor(mTextColorChoose);
                mRbWeek.setTextColor(mTextColorDefault);
                mRbMonth.setTextColor(mTextColorDefault);
                // Both ends get today's date in yyyy-MM-dd form, so the day range is a single day.
                mTvStart.setText(DateUtil.date2Str(new Date(DateUtil.millis()), dataFormat));
                mTvEnd.setText(DateUtil.date2Str(new Date(DateUtil.millis()), dataFormat));
                break;
            case R.id.rb_week:
                mRbDay.setBackgroundResource(mBgDefault);
                mRbWeek.setBackgroundResource(mBgChoose);
                mRbMonth.setBackgroundResource(mBgDefault);
                mRbDay.setTextColor(mTextColorDefault);
                mRbWeek.setTextColor(mTextColorChoose);
                mRbMonth.setTextColor(mTextColorDefault);
                // The week range comes straight from DateUtil.getCurrentMonday and
                // DateUtil.getPreviousSunday, as strings.
                mTvStart.setText(DateUtil.getCurrentMonday());
                mTvEnd.setText(DateUtil.getPreviousSunday());
                break;
            case R.id.rb_month:
                mRbDay.setBackgroundResource(mBgDefault);
                mRbWeek.setBackgroundResource(mBgDefault);
                mRbMonth.setBackgroundResource(mBgChoose);
                mRbDay.setTextColor(mTextColorDefault);
                mRbWeek.setTextColor(mTextColorDefault);
                mRbMonth.setTextColor(mTextColorChoose);
                // Today's date is formatted first and then passed to DateUtil, which returns the
                // first and last dates of that month.
                mTvStart.setText(DateUtil.getMinMonthDate(DateUtil.date2Str(new Date(DateUtil.millis()), dataFormat)));
                mTvEnd.setText(DateUtil.getMaxMonthDate(DateUtil.date2Str(new Date(DateUtil.millis()), dataFormat)));
                break;
            case R.id.tv_start:
                // A manual date means a custom range, so all three preset buttons are drawn as
                // unselected.
                mRbDay.setBackgroundResource(mBgDefault);
                mRbWeek.setBackgroundResource(mBgDefault);
                mRbMonth.setBackgroundResource(mBgDefault);
                mRbDay.setTextColor(mTextColorDefault);
                mRbWeek.setTextColor(mTextColorDefault);
                mRbMonth.setTextColor(mTextColorDefault);
                // onDateSet reads this flag to decide which view receives the picked date.
                DatePickerType = 0;
                //判断开始时间Textview是否已有时间，没有则设置为当天，否则为textview时间
                if ("开始时间".equals(mTvStart.getText().toString())) {
                    // The view still holds its placeholder, so the picker opens on mCalendar's
                    // date.
                    mDatePickerDialog = DatePickerDialog.newInstance(this,
                            mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                            mCalendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat);
                    LogUtil.e(Calendar.YEAR);
                    DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat);
                    LogUtil.e(Calendar.MONTH);
                    DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat);
                    LogUtil.e(Calendar.DAY_OF_MONTH);
                    // Otherwise the picker opens on the date parsed back from the view with the
                    // yyyy-MM-dd pattern; the text must match that pattern.
                    mDatePickerDialog = DatePickerDialog.newInstance(this,
                            DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat).get(DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat).YEAR),
                            DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat).get(DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat).MONTH),
                            DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat).get(DateUtil.str2Calendar(mTvStart.getText().toString(), dataFormat).DAY_OF_MONTH));
                }
                // The picker's accent uses the same colour as a selected preset.
                mDatePickerDialog.setAccentColor(mTextColorChoose);
                mDatePickerDialog.show(context.getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.tv_end:
                mRbDay.setBackgroundResource(mBgDefault);
                mRbWeek.setBackgroundResource(mBgDefault);
                mRbMonth.setBackgroundResource(mBgDefault);
                mRbDay.setTextColor(mTextColorDefault);
                mRbWeek.setTextColor(mTextColorDefault);
                mRbMonth.setTextColor(mTextColorDefault);
                // Marks the end side so onDateSet writes into mTvEnd.
                DatePickerType = 1;
                //判断结束时间Textview是否已有时间，没有则设置为当天，否则为textview时间
                if ("结束时间".equals(mTvEnd.getText().toString())) {
                    // Placeholder still showing, so the picker opens on mCalendar's date.
                    mDatePickerDialog = DatePickerDialog.newInstance(this,
                            mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                            mCalendar.get(Calendar.DAY_OF_MONTH));

                } else {
                    DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat);
                    LogUtil.e(Calendar.YEAR);
                    DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat);
                    LogUtil.e(Calendar.MONTH);
                    DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat);
                    LogUtil.e(Calendar.DAY_OF_MONTH);
                    // Opens on the end date parsed back from the view in yyyy-MM-dd form.
                    mDatePickerDialog = DatePickerDialog.newInstance(this,
                            DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat).get(DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat).YEAR),
                            DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat).get(DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat).MONTH),
                            DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat).get(DateUtil.str2Calendar(mTvEnd.getText().toString(), dataFormat).DAY_OF_MONTH));

                }
                mDatePickerDialog.setAccentColor(mTextColorChoose);
                mDatePickerDialog.show(context.getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.rb_ok:
                // Without a listener the OK tap does nothing, and this branch never dismisses the
                // popup.
                if (mOnOkClickListener != null) {
                    String startTime = "", endTime = "";
                    // A side still showing its placeholder is sent as an empty string, so the
                    // listener can tell an unset bound from a chosen date.
                    if (!"开始时间".equals(mTvStart.getText().toString()))
                        startTime = mTvStart.getText().toString();
                    if (!"结束时间".equals(mTvEnd.getText().toString()))
                        endTime = mTvEnd.getText().toString();
                    mOnOkClickListener.onOkClick(startTime, endTime);
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance gives the current time; set replaces only year, month and day, and
        // monthOfYear is zero-based just as in Calendar.
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        // Any DatePickerType other than 0 is treated as the end side.
        if (DatePickerType == 0) {
            mTvStart.setText(DateUtil.date2Str(c, dataFormat));
        } else {
            mTvEnd.setText(DateUtil.date2Str(c, dataFormat));
        }
    }

    /**
     * Stores the callback that the OK button fires; because the field is static, it applies to
     * every instance.
     */
    public void setOnBackClickListener(final OnOkClickListener okClickListener) {
        mOnOkClickListener = okClickListener;
    }

    public interface OnOkClickListener<T> {
        void onOkClick(String startTime, String endTime);
    }
}
