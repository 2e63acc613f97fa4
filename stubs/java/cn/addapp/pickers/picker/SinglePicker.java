// Stand-in for cn.addapp.pickers SinglePicker: a dialog listing the items (their toString()) with
// one checked; OK hands the checked index and item to the listener. The wheel's look settings are
// accepted and have no effect on the list.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> {
    private final Activity activity;
    private final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Checks the first item equal to the given one; unknown items leave the choice unchanged. */
    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        final int[] checked = {selectedIndex >= 0 && selectedIndex < labels.length ? selectedIndex : 0};
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, labels.length == 0 ? -1 : checked[0], (d, which) -> checked[0] = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null && checked[0] < items.size()) listener.onItemPicked(checked[0], items.get(checked[0]));
                })
                .show();
    }

    /**
     * This setter and the ones below it do nothing in this stub; in the library they set the
     * wheel's colours, looping, divider line, shadow and item widths.
     */
    public void setSelectedTextColor(int color) {
    }

    public void setPressedTextColor(int color) {
    }

    public void setLineColor(int color) {
    }

    public void setCanLoop(boolean canLoop) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setShadowVisible(boolean visible) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setWeightWidth(float weight) {
    }
}
