// Stand-in for the Easemob demo app's chat screen: shows which user it chats with (extra "userId"),
// the conversation's messages (the user's own on the right, the peer's on the left; refreshed when
// one is delivered) and a text field whose "发送" sends a text message through the chat manager.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.cache.UserCacheManager;

import java.util.List;

public class ChatActivity extends Activity {
    private String mUserId;
    private LinearLayout mMessages;
    private EditText mText;
    private EMMessageListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserId = getIntent().getStringExtra("userId");
        String nickName = UserCacheManager.getNickName(mUserId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(nickName == null ? mUserId : nickName + " (" + mUserId + ")");
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        mMessages = new LinearLayout(this);
        mMessages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mMessages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        mText = new EditText(this);
        bar.addView(mText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        mListener = ConversationListFragment.refreshOnDelivery(this, new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(mListener);
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(mListener);
    }

    private void send() {
        String text = mText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setTo(mUserId);
        EMClient.getInstance().chatManager().sendMessage(message);
        mText.setText("");
        refresh();
    }

    private void refresh() {
        mMessages.removeAllViews();
        List<EMMessage> messages = EMClient.getInstance().chatManager().getAllConversations().get(mUserId);
        if (messages == null) {
            return;
        }
        for (EMMessage message : messages) {
            TextView row = new TextView(this);
            row.setText(ConversationListFragment.digest(message));
            row.setGravity(mUserId.equals(message.getFrom()) ? Gravity.START : Gravity.END);
            mMessages.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
