/*
 * A countdown view shows the remaining days, hours, minutes and seconds in four text views
 * inflated from item_view_timer. A setTimes overload loads the remaining time. beginRun then
 * drives run(), and each call of run() subtracts one second, renders the result and posts itself
 * again 1000 ms later on the view. stopRun only clears the run flag, and the next pending tick
 * sees it and removes its own callbacks.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;

@SuppressLint("ResourceAsColor")
public class TimerView extends LinearLayout implements Runnable {
	private TextView mdayTview;// 天数
	private TextView mhourTview;// 带前缀的小时
	private TextView mminuteTview;// 带前缀的分钟
	private TextView mseconds;// 带前缀的秒钟
	private TextView xsms_m1, xsms_m2;

	private boolean run = false;

	private Typeface face;// 字体

	/**
	 * The remaining time is held as separate fields; ComputeTime keeps minutes and seconds in 0 to
	 * 59 and hours in 0 to 23, and only the day count can go below zero.
	 */
	private long mhour, mmin, msecond,mday;// 小时，分钟，秒，天
	private int textSize = 0;// 字体大小

	public TimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.item_view_timer, this, true);
		mdayTview= (TextView) findViewById(R.id.mdayTview);
		mhourTview = (TextView) findViewById(R.id.mhourTview);
		mminuteTview = (TextView) findViewById(R.id.mminuteTview);
		mseconds = (TextView) findViewById(R.id.msecond);

		xsms_m1 = (TextView) findViewById(R.id.xsms_m1);
		xsms_m2 = (TextView) findViewById(R.id.xsms_m2);

	}
	//传入一个数组
	public void setTimes(long[] times){
		// The array needs at least four entries, in the order day, hour, minute, second.
		mday = times[0];
		mhour=times[1];
		mmin=times[2];
		msecond=times[3];
	}
	public void setTimes(long day,long hour, long min, long second) {
        mday=day;
		mhour = hour;
		mmin = min;
		msecond = second;
	}

	public void setTimes(long hou, long min, long seco) {
		mday=0;
		mhour = hou;
		mmin = min;
		msecond = seco;
	}

	public void setTimes(String[] timess) {

		// Only hour, minute and second are parsed, and mday keeps its earlier value; text that is
		// not a number throws NumberFormatException.
		mhour = Long.parseLong(timess[0]);
		mmin = Long.parseLong(timess[1]);
		msecond = Long.parseLong(timess[2]);
	}

	/**
	 * Borrows downward one unit at a time, for example 1 h 0 m 0 s becomes 0 h 59 m 59 s, and 0 d
	 * 0 h 0 m 0 s becomes day -1 at 23:59:59.
	 */
	private void ComputeTime() {
		msecond--;
		if (msecond < 0) {
			mmin--;
			msecond = 59;
			if (mmin < 0) {
				mmin = 59;
				mhour--;
				if(mhour<0){
					mhour=23;
					mday--;
				}
			}
		}
	}

	public void setTextSize(int Size) {
		mdayTview.setTextSize(Size);
		mhourTview.setTextSize(Size);
		mminuteTview.setTextSize(Size);
		mseconds.setTextSize(Size);
	}

	@SuppressLint("ResourceAsColor")
	public void setTextBackGround(int BgResource, int ColorResource) {

	}

	public boolean isRun() {
		return run;
	}

	/**
	 * 开始倒计时
	 */
	public void beginRun() {
		// Clearing any pending tick first stops repeated beginRun calls from starting two chains
		// that would count twice each second.
		removeCallbacks(this);
		run = true;
		// The first tick runs at once, so the display starts one second below the value that was
		// set.
		run();
	}

	public void stopRun() {
		run = false;
	}

	@SuppressLint("ResourceAsColor")
	public void run() {
		if (run) {
			ComputeTime();
			String day;
			String hou ;
			String min ;
			String seco ;
			if(mday < 0){
				day = "<0";
			}
			else{
				day = "" + mday;
			}
			// A day count of zero hides the day view at the check below, and run() never makes it
			// visible again.
			if(mday == 0){
				day = "0";
			}
			if (mhour < 10) {
				hou = "0" + mhour;
			} else {
				hou = "" + mhour;
			}
			if (mmin < 10) {
				min = "0" + mmin;
			} else {
				min = "" + mmin;
			}
			if (msecond < 10) {
				seco = "0" + msecond;
			} else {
				seco = "" + msecond;
			}
			if(mday == 0){
				mdayTview.setVisibility(View.GONE);
			}
			// All three fields at zero or below turn grey regardless of the day count, and the
			// colour is never restored.
			if (mmin <= 0 && msecond <= 0&& mhour<=0) {
				mhourTview.setTextColor(getResources().getColor(R.color.grey));
				mminuteTview.setTextColor(getResources().getColor(R.color.grey));
				mseconds.setTextColor(getResources().getColor(R.color.grey));
			}
			// A negative day count means the time has run out, so the view shows 00:00:00 instead
			// of wrapped values.
			if(!day.equals("<0")){
				mdayTview.setText(day+"天");
				mhourTview.setText(""+hou);
				mminuteTview.setText(""+min);
				mseconds.setText(""+seco);
			}
			else{
				mdayTview.setVisibility(View.GONE);
				mhourTview.setText("00");
				mminuteTview.setText("00");
				mseconds.setText("00");
			}


			// Schedules the next tick on this view one second later.
			postDelayed(this, 1000);
		} else {
			removeCallbacks(this);
		}
	}

}
