/*
 * Shows the face-recognition usage help screen: init looks up the title bar views, sets the title
 * text and makes the left bar element go back.
 */
package com.eldatia.cloudintercomlibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldatia.cloudintercomlibrary.R;

public class CIFaceHelpActivity extends CIBaseActivity {

    RelativeLayout mLeft;
    TextView mTvMiddle;

    @Override
    protected int getLayoutResId() {
        return R.layout.ci_activity_face_help;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mLeft = (RelativeLayout) findViewById(R.id.left);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        // Tapping the left element acts like the system back button and closes this screen.
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvMiddle.setText("刷脸使用说明");
    }

}
