// Stand-in for the Easemob demo app's conversation list: one row per conversation the chat manager
// knows; a row opens ChatActivity for that user.
package com.hyphenate.chatuidemo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.cache.UserCacheManager;

public class ConversationListFragment extends Fragment {
    private LinearLayout mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new LinearLayout(getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        refresh();
        return mList;
    }

    public void refresh() {
        if (mList == null) {
            return;
        }
        mList.removeAllViews();
        for (final String userId : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
            String nickName = UserCacheManager.getNickName(userId);
            TextView row = new TextView(getContext());
            row.setText(nickName == null ? userId : nickName);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), ChatActivity.class).putExtra("userId", userId));
                }
            });
            mList.addView(row);
        }
    }
}
