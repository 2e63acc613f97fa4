/*
 * Shows a Toast centred on screen, built from the ma_toast layout with the message placed in its
 * tv_msg text view.
 */
package com.eldatia.mutualaidlibrary.common.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.R;

public class ToastUtil {

	public static void makeshow(Activity activity,String massage,int show_length){
		View view= LayoutInflater.from(activity).inflate(R.layout.ma_toast,null);
		/** 设置toast透明度 **/
		view.setAlpha(0.85f);
		/**设置toast中文字内容*/
		TextView title=(TextView)view.findViewById(R.id.tv_msg);
		title.setText(massage);
		Toast toast=new Toast(activity);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// show_length is passed straight to setDuration, so it takes Toast duration constants.
		toast.setDuration(show_length);
		toast.setView(view);
		toast.show();
	}
}
