// Stand-in for the Hyphenate (Easemob) SDK: group manager. The in-process IM knows no groups.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
