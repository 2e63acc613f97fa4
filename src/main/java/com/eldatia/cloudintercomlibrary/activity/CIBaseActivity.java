/*
 * onCreate sets the subclass layout, fills mContext and mUserService, then calls init. Subclasses
 * therefore supply only getLayoutResId and init, and can use views and both fields inside init.
 */
package com.eldatia.cloudintercomlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.eldatia.cloudintercomlibrary.http.ServiceFactory;
import com.eldatia.cloudintercomlibrary.http.UserService;

/**
 * 云对讲页面的基类: 设置布局, 准备 mContext 与 mUserService, 再交给 init
 */
public abstract class CIBaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected UserService mUserService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so that findViewById works there.
        setContentView(getLayoutResId());
        mContext = this;
        // Builds a new Retrofit service for each activity.
        mUserService = ServiceFactory.createUserService(UserService.class);
        init(savedInstanceState);
    }

    protected abstract int getLayoutResId();

    protected abstract void init(Bundle savedInstanceState);
}
