// Stand-in for the Easemob demo app's chat screen: shows which user it chats with (extra "userId").
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chatuidemo.cache.UserCacheManager;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra("userId");
        String nickName = UserCacheManager.getNickName(userId);
        TextView title = new TextView(this);
        title.setText(nickName == null ? userId : nickName + " (" + userId + ")");
        setContentView(title);
    }
}
