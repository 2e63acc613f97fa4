// Stand-in for the Easemob demo app's conversation list: one row per conversation the chat manager
// knows, with the peer and the last message, refreshed when it shows and when a message is
// delivered; a row opens ChatActivity for that user.
package com.hyphenate.chatuidemo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.cache.UserCacheManager;

import java.util.List;
import java.util.Map;

public class ConversationListFragment extends Fragment {
    private LinearLayout mList;
    private EMMessageListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new LinearLayout(getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        mListener = refreshOnDelivery(getActivity(), new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(mListener);
        refresh();
        return mList;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EMClient.getInstance().chatManager().removeMessageListener(mListener);
    }

    public void refresh() {
        if (mList == null) {
            return;
        }
        mList.removeAllViews();
        for (Map.Entry<String, List<EMMessage>> conversation : EMClient.getInstance().chatManager().getAllConversations().entrySet()) {
            final String userId = conversation.getKey();
            String nickName = UserCacheManager.getNickName(userId);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(getContext());
            name.setText(nickName == null ? userId : nickName);
            row.addView(name);
            TextView last = new TextView(getContext());
            last.setText(digest(conversation.getValue().get(conversation.getValue().size() - 1)));
            row.addView(last);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), ChatActivity.class).putExtra("userId", userId));
                }
            });
            mList.addView(row);
        }
    }

    /** A listener that runs refresh on the main thread when a message is delivered. */
    static EMMessageListener refreshOnDelivery(final Activity activity, final Runnable refresh) {
        return new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                activity.runOnUiThread(refresh);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };
    }

    /** What a message shows in a list: the text of a text message, "[图片]" for a picture. */
    static String digest(EMMessage message) {
        // Any non-text body, voice or file included, shows as "[图片]" in this stub, whereas the
        // demo app's digest names each message type.
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "[图片]";
    }
}
