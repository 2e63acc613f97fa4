/*
 * Sends an Easemob command (CMD) message to the receiver account; its action string is the name
 * JNI.getMsgName gives for the chosen message.
 */
package com.eldatia.cloudintercomlibrary.util;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.eldatia.cloudintercomlibrary.jni.JNI;

public class SendMsgUtil {
    public static void sendMsg(JNI.Msg msg, String receiver) {
        EMMessage cmdMsgVideoBegin = EMMessage.createSendMessage(EMMessage.Type.CMD);
        String videoBegin = JNI.getMsgName(msg);
        // The action name is the only payload and no attributes are set, so the receiver tells
        // messages apart by this name. No callback is attached, so delivery failures are not
        // reported.
        EMCmdMessageBody cmdBodyVideoBegin = new EMCmdMessageBody(videoBegin);
        cmdMsgVideoBegin.addBody(cmdBodyVideoBegin);
        cmdMsgVideoBegin.setTo(receiver);
        //发送自定义透传消息
        EMClient.getInstance().chatManager().sendMessage(cmdMsgVideoBegin);
    }
}
