// Stand-in for com.kennyc.view.MultiStateView (1.x int states): a FrameLayout that shows either its
// XML child (content) or one of the error/empty/loading layouts named by the msv_* attributes.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** Indexed by state; [0] is the content child from XML. */
    private final View[] views = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute ids are looked up by name (the app's R holds them); obtainStyledAttributes
        // wants them in ascending order.
        String[] names = {"msv_errorView", "msv_emptyView", "msv_loadingView", "msv_viewState"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++)
            ids[i] = getResources().getIdentifier(names[i], "attr", context.getPackageName());
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int state = VIEW_STATE_ERROR; state <= VIEW_STATE_LOADING; state++) {
            int layout = a.getResourceId(Arrays.binarySearch(sorted, ids[state - 1]), 0);
            if (layout != 0) {
                views[state] = inflater.inflate(layout, this, false);
                super.addView(views[state], -1, views[state].getLayoutParams());
            }
        }
        viewState = a.getInt(Arrays.binarySearch(sorted, ids[3]), VIEW_STATE_CONTENT);
        a.recycle();
        applyState();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (views[VIEW_STATE_CONTENT] == null) views[VIEW_STATE_CONTENT] = child;
        super.addView(child, index, params);
        applyState();
    }

    /**
     * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException here, where the library's
     * getView returns null for an unknown state.
     */
    public View getView(int state) {
        return views[state];
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        if (state == viewState) return;
        viewState = state;
        applyState();
    }

    /**
     * A state whose view was never inflated just leaves every child hidden here, whereas the
     * library's MultiStateView throws a NullPointerException when switched to such a state.
     */
    private void applyState() {
        for (int i = 0; i < views.length; i++)
            if (views[i] != null) views[i].setVisibility(i == viewState ? View.VISIBLE : View.GONE);
    }
}
