/*
 * Base for the mutual-aid tests, with two ways in. Through the UI, openTab logs a seeded account
 * in and waits for tab 2 to load. Over HTTP, call and uid log in to the server's mutual-aid API
 * and post form requests, so data can be set up before the UI opens. The view helpers search only
 * inside that tab's fragment, or climb from a piece of text up to its list row.
 */
package com.bradabex.linkroomapp_ibutler.ma;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.factory.FragmentFactory;

import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNotNull;

/**
 * Mutual-aid tests: a seeded neighbour (password 123456) logs in from the app's start and opens
 * the main screen's tab 2. The screen is tall enough that the lists show all their rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class MaTestCase extends AppTestCase {
    /**
     * Phones of the seeded accounts, used both for UI login and for API calls.
     */
    static final String WANG = "13800000001", LI = "13800000002", ZHANG = "13800000003",
            CHEN = "13800000004", NEW = "13800000005", HEMU = "13800000006";

    /** Logs in as this neighbour and opens the mutual-aid tab once it has loaded. */
    protected MainActivity openTab(String phone) {
        logIn(phone, "123456");
        MainActivity main = follow(MainActivity.class);
        click(main.findViewById(R.id.tab_help));
        // The tab fills after the click, so the method returns only once the post-help entry text
        // is shown.
        await(() -> shows(main, "我要求助"));
        return main;
    }

    /** A view of the mutual-aid tab (the other tabs hold views with the same ids). */
    protected <T extends View> T tab(int id) {
        // Searches only the view of fragment 2 from FragmentFactory, so call it after openTab has
        // shown the tab; getView is null before that.
        return FragmentFactory.getFragment(2).getView().findViewById(id);
    }

    /** The list row (a child of the RecyclerView) that shows this text. */
    protected View row(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs parents until the parent is a RecyclerView. The text must be inside a list, or
        // the climb reaches a non-View parent and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Calls the mutual-aid API as this neighbour (setting the scene through the server). */
    static String call(String phone, String path, String... form) {
        // Logs in afresh on every call and cuts the token out of the JSON reply with a regex. If
        // no token field matches, replaceAll leaves the whole reply, which is then sent as the
        // token.
        return post(login(phone).replaceAll(".*\"token\":\"([^\"]*)\".*", "$1"), path, form);
    }

    /** The neighbour's user id. */
    static String uid(String phone) {
        return login(phone).replaceAll(".*\"userId\":\"([^\"]*)\".*", "$1");
    }

    private static String login(String phone) {
        return post("", "mutualaid/account/login", "userName", phone, "pwd", "123456");
    }

    private static String post(String token, String path, String... form) {
        StringBuilder body = new StringBuilder();
        // Reads form as name, value pairs and URL-encodes only the values; an odd length throws at
        // form[i + 1]. For example ("a", "x y", "b", "1") gives a=x+y&b=1.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        try {
            return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                    .header("Content-Type", "application/x-www-form-urlencoded").header("token", token)
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            // Any send failure fails the test as an assertion error rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
