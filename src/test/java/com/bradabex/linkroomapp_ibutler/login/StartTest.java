/*
 * Checks where the splash activity sends the user, depending on the saved first-run flag and the
 * login state. A first run gets the guide pager, a logged-in user the main screen, and anyone else
 * the login screen. The flag is kept under is_first_login in the SharedPreferences file
 * sp_file_name, read and written here through SPUtils.
 */
package com.bradabex.linkroomapp_ibutler.login;

import android.support.v4.view.ViewPager;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SplashActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** L1: the first run shows the four guide pages and leaves them; later runs go on at once. */
public class StartTest extends AppTestCase {

    @Test
    public void firstRunShowsTheGuideAndItsButtonLeadsToLogin() {
        SplashActivity splash = launch();
        ViewPager pager = splash.findViewById(R.id.vp_splash);
        assertEquals(4, pager.getAdapter().getCount());
        // Showing the guide has already cleared the flag. The default of true in this read means a
        // missing key also fails the check.
        assertFalse(new SPUtils("sp_file_name").getBoolean("is_first_login", true));

        click(splash.findViewById(R.id.bt_ok));
        follow(LoginActivity.class);
    }

    @Test
    public void laterRunWhenLoggedInWithACommunityGoesStraightToTheMainScreen() {
        enterMain("13800000001");
        leaveScreens();
        launch();
        follow(MainActivity.class);
    }

    @Test
    public void laterRunWithoutLoginGoesStraightToLogin() {
        // Sets the flag as a past run would have left it, without logging in, so launch skips the
        // guide.
        new SPUtils("sp_file_name").putBoolean("is_first_login", false);
        launch();
        follow(LoginActivity.class);
    }
}
