/*
 * Base class for the door intercom tests. Before each test it registers a ringtone with the media
 * player shadow and sets the network to mobile data connected and WiFi disconnected. login seeds a
 * fresh resident in the server store and enters the main screen. The other helpers let a test act
 * as the door station: lastSent and action read the commands the app sent through the Hyphenate
 * client, and doorSends delivers a command back and then lets the main thread run.
 */
package com.bradabex.linkroomapp_ibutler.ci;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Door intercom tests: a resident of a seeded community logs in from the app's start; the test plays
 * the door station, reading what the app sent through the Hyphenate stand-in and answering through it.
 */
public abstract class CiTestCase extends AppTestCase {
    /**
     * Static, so it keeps counting across tests in one JVM and no two logins reuse a phone number.
     */
    private static int sNext;

    @Before
    public void phone() throws Exception {
        // the phone has a ringtone to play
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // and is online by mobile data, as a phone reports it
        NetworkInfo mobile = network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Existing networks are cleared first, so only the mobile network with id 1 is listed and
        // the mobile network is the active one.
        cm.clearAllNetworks();
        cm.addNetwork(ShadowNetwork.newInstance(1), mobile);
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        // WiFi is reported but disconnected, so a question about WiFi gets a not-connected answer.
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", false));
        cm.setActiveNetworkInfo(mobile);
    }

    private static NetworkInfo network(int type, String name, boolean connected) throws Exception {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // The type name is written into the private mTypeName field by reflection, so
        // getTypeName() returns the name given here.
        java.lang.reflect.Field typeName = NetworkInfo.class.getDeclaredField("mTypeName");
        typeName.setAccessible(true);
        typeName.set(info, name);
        return info;
    }

    /** A new resident of this community (so tests do not share server state), logged in on the main screen. */
    protected MainActivity login(String communityId, String communityName) {
        // The counter is zero-padded to four digits: the first login gets 13700100001, the second
        // 13700100002.
        String phone = "1370010" + String.format("%04d", ++sNext);
        Store.User user;
        // The store is locked while the user is created and its fields are filled in, so other
        // code that locks the store never sees a user without its community.
        synchronized (server.store) {
            user = server.store.register(phone, "123456");
            user.nickname = "住户" + sNext;
            user.communityId = communityId;
            user.communityName = communityName;
        }
        return enterMain(phone);
    }

    /** The last command the app sent. */
    protected EMMessage lastSent() {
        java.util.List<EMMessage> sent = EMClient.getInstance().chatManager().getSentMessages();
        // Returns null when nothing was sent. A test that then calls action() on the result fails
        // with a NullPointerException rather than with an assertion.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    protected static String action(EMMessage message) {
        // Works only for command messages; any other body type fails the cast with a
        // ClassCastException.
        return ((EMCmdMessageBody) message.getBody()).action();
    }

    /** The door station sends a command to the app. */
    protected void doorSends(String door, String action) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        message.setFrom(door);
        message.addBody(new EMCmdMessageBody(action));
        // The message is built as a received CMD from the door's id and handed to the chat manager
        // as if it had arrived. idle() then lets the app react before the test reads the screen.
        EMClient.getInstance().chatManager().deliverMessage(message);
        idle();
    }
}
