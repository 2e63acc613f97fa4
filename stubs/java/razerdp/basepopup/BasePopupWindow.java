// Stand-in for BasePopup 1.x BasePopupWindow: a full-window PopupWindow around the subclass's
// view (onCreatePopupView) that plays initShowAnimation()/initExitAnimation() on initAnimaView(),
// dismisses on a click of getClickToDismissView() and, when enabled, on a touch outside the
// animated view; back dismisses it only while back-press is enabled.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private final Context context;
    private final View popupView;
    private final View animaView;
    private boolean dismissWhenTouchOutside = true, exiting;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setFocusable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) dismissView.setOnClickListener(v -> dismiss());
        popupView.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP || !dismissWhenTouchOutside || animaView == null) return false;
            Rect r = new Rect();
            animaView.getGlobalVisibleRect(r);
            if (!r.contains((int) event.getRawX(), (int) event.getRawY())) dismiss();
            return false;
        });
    }

    public BasePopupWindow(Activity context) {
        this((Context) context);
    }

    protected abstract Animation initShowAnimation();

    protected abstract Animation initExitAnimation();

    public abstract View getClickToDismissView();

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    public Context getContext() {
        return context;
    }

    public View createPopupById(int resId) {
        return resId == 0 ? null : LayoutInflater.from(context).inflate(resId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return popupView == null ? null : popupView.findViewById(id);
    }

    public void setBackPressEnable(boolean enable) {
        setFocusable(enable);
    }

    public void setDismissWhenTouchOuside(boolean dismiss) {
        dismissWhenTouchOutside = dismiss;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Animation show = initShowAnimation();
        if (show != null && animaView != null) animaView.startAnimation(show);
    }

    /** Plays the exit animation first when there is one, then closes. */
    @Override
    public void dismiss() {
        Animation exit = initExitAnimation();
        if (exiting || exit == null || animaView == null || !isShowing()) {
            exiting = false;
            super.dismiss();
            return;
        }
        exiting = true;
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                popupView.post(BasePopupWindow.this::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animaView.startAnimation(exit);
    }
}
