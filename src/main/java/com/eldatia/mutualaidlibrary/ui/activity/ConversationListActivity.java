package com.eldatia.mutualaidlibrary.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.R;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;
import com.eldatia.mutualaidlibrary.common.entity.EventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListActivity extends AppCompatActivity {

    private ConversationListFragment mConversationListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.ma_activity_conversation_list);
        mConversationListFragment = new ConversationListFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                mConversationListFragment).commit();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new EventBusBean(0, "update_unread_msg_count"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        String name = eventBusBean.getName();
        switch (name) {
            case "update_unread_msg_count":
                mConversationListFragment.refresh();
                break;
        }
    }
}
