/*
 * init binds the title bar and the photo button, which opens a single-image selector with a camera
 * option. onActivityResult sends the chosen file to faceRegister. DefaultTransformer unwraps the
 * reply and ProgressObserver shows a loading dialog. On success the screen stores a flag, posts an
 * EventBus event, shows a toast and finishes. On error the screen stays open.
 */
package com.eldatia.cloudintercomlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.entity.EventBusBean;
import com.eldatia.cloudintercomlibrary.http.subscribers.ObserverCallback;
import com.eldatia.cloudintercomlibrary.http.subscribers.ProgressObserver;
import com.eldatia.cloudintercomlibrary.http.transformer.DefaultTransformer;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸录入: 拍摄或选择一张正脸照片上传注册, 成功后通知人脸识别页
 */
public class CIFaceSignUpActivity extends CIBaseActivity {
    /**
     * Request code used to match the selector's result in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;

    RelativeLayout mLeft;
    TextView mTvMiddle;
    Button mBtTakePhoto;

    @Override
    protected int getLayoutResId() {
        return R.layout.ci_activity_face_sign_up;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mLeft = (RelativeLayout) findViewById(R.id.left);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mBtTakePhoto = (Button) findViewById(R.id.bt_take_photo);
        mTvMiddle.setText("人脸录入");
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBtTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single() limits the selection to one image, and showCamera(true) allows taking a
                // new photo.
                MultiImageSelector.create(CIFaceSignUpActivity.this).showCamera(true).single().start(CIFaceSignUpActivity.this, REQUEST_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled selections are ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // In single mode the list holds the chosen path at index 0.
            ArrayList<String> images = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // The file is sent as the request body and labelled image/jpeg.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(images.get(0)));
            // Request runs on the io thread, and the callbacks arrive on the main thread with the
            // loading dialog up meanwhile.
            mUserService.faceRegister(body)
                    .compose(new DefaultTransformer<>())
                    .subscribeWith(new ProgressObserver<>(this, new ObserverCallback<Object>() {
                        @Override
                        public void onNext(Object o) {
                            // Stored in the shared key-value store.
                            SharedPreferencesUtils.put("is_open_face", true);
                            // Event with type 0, name face_verify_success and content true.
                            EventBus.getDefault().post(new EventBusBean(0, "face_verify_success", true));
                            Toast.makeText(mContext, "人脸录入成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }));
        }
    }
}
