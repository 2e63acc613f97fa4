/*
 * Exercises an incoming door call. ring logs in a resident of community 101, delivers an image
 * message from door1011 that carries the cell information and the entrance id, and expects the
 * call screen to open. The tests then click through the call screen. They check the screen texts
 * and the commands the app sent back to door1011, and they answer as the door through doorSends
 * and the call manager's deliverIncomingCall.
 */
package com.bradabex.linkroomapp_ibutler.ci;

import android.app.Dialog;

import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.activity.CIConnectActivity;
import com.eldatia.cloudintercomlibrary.activity.CIOpenLockActivity;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** I2: the door station calls; the resident answers with video, switches to voice, takes a snapshot, opens, hangs up. */
public class DoorCallTest extends CiTestCase {

    private CIConnectActivity ring() {
        login("101", "翠苑一区");
        EMMessage picture = EMMessage.createReceiveMessage(EMMessage.Type.IMAGE);
        picture.setFrom("door1011");
        // The attribute holds a space between the two parts, and the first assertion expects the
        // screen to show them without it.
        picture.setAttribute("Cell_Information", "翠苑一区 1幢东门");
        picture.setAttribute("entranceId", "1011");
        picture.addBody(new EMImageMessageBody(server.url() + "files/none.jpg"));
        EMClient.getInstance().chatManager().deliverMessage(picture);
        return next(CIConnectActivity.class);
    }

    @Test
    public void answerWithVideoSwitchToVoiceAndHangUp() throws Exception {
        CIConnectActivity call = ring();
        assertEquals("翠苑一区1幢东门", text(call, R.id.tv_detail_address));
        assertEquals("拒绝", text(call, R.id.tv_hang_off));

        click(call.findViewById(R.id.iv_refresh));
        // lastSent is the newest sent message, so each check reads the command caused by the click
        // just before it.
        assertEquals("TAKE_PICTURE", action(lastSent()));

        click(call.findViewById(R.id.ll_media));
        assertEquals("VIDEO_BEGIN", action(lastSent()));
        assertEquals("door1011", lastSent().getTo());
        // The app's VIDEO_BEGIN is answered by the door calling back with an incoming video call
        // that carries the same entranceId. idle lets the app take the call before the labels are
        // read.
        EMClient.getInstance().callManager().deliverIncomingCall("door1011", "video", "{\"entranceId\":\"1011\"}");
        idle();
        assertEquals("挂断", text(call, R.id.tv_hang_off));
        assertEquals("视频对讲", text(call, R.id.tv_media));

        click(call.findViewById(R.id.ll_media)); // to video: not on WiFi, so the resident confirms first
        // The latest dialog is the WiFi notice opened by the click above, and its OK button
        // confirms the switch.
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.bt_ok));
        assertEquals("语音对讲", text(call, R.id.tv_media));
        assertTrue(call.findViewById(R.id.fl_video).isShown());
        click(call.findViewById(R.id.ll_media)); // back to voice
        assertEquals("视频对讲", text(call, R.id.tv_media));
        // Back in voice mode the call goes on with its video paused, and the hang-up below then
        // ends it.
        assertTrue(EMClient.getInstance().callManager().isVideoPaused());
        click(call.findViewById(R.id.ll_hang_off));
        assertTrue(call.isFinishing());
        assertEquals(EMCallStateChangeListener.CallState.DISCONNECTED, EMClient.getInstance().callManager().getCallState());
    }

    @Test
    public void openTheDoorFromTheCall() throws Exception {
        CIConnectActivity call = ring();
        click(call.findViewById(R.id.ll_open_lock));
        CIOpenLockActivity lock = next(CIOpenLockActivity.class);
        EMMessage open = null;
        // Every sent message is scanned and the last OPEN_DOOR is kept. If none is found, open
        // stays null and the assertion below fails.
        for (EMMessage m : EMClient.getInstance().chatManager().getSentMessages()) {
            if ("OPEN_DOOR".equals(action(m))) open = m;
        }
        assertEquals("door1011", open.getTo());
        doorSends("door1011", "OPEN_SUCCESS");
        assertEquals("开启成功", text(lock, R.id.tv_open_status));
    }

    @Test
    public void theDoorCancelsTheCall() throws Exception {
        CIConnectActivity call = ring();
        doorSends("door1011", "VIDEO_CANCEL");
        // The toast is read at once, while the screen is only expected to close later, so its
        // finishing state is awaited.
        assertEquals("呼叫已取消", toast());
        await(call::isFinishing); // a second later
    }
}
