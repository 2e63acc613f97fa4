/*
 * Runs one Robolectric test from a plain main method so the app can be started on the host. main
 * runs the nested Run test through JUnitCore, prints each failure's trace and exits with a code
 * that follows the result. Run launches the first screen and walks its view tree depth-first,
 * printing the visible text and the image sizes it finds.
 */
package com.bradabex.linkroomapp_ibutler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The host's part of starting the app: brings up the stand-in server, starts the App under
 * Robolectric from the manifest's launcher activity and prints what the first screen shows.
 * Run: mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.bradabex.linkroomapp_ibutler.Start
 */
public class Start {

    public static void main(String[] args) {
        // Set before runClasses so the property is already in place when the Robolectric runner
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // A caller can tell a failed start from a good one by the exit code: 0 on success, 1 on
        // any failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Run extends AppTestCase {
        @Test
        public void showFirstScreen() {
            Activity screen = launch();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
        }

        private void print(View view, String indent) {
            // A hidden view ends the walk for its whole subtree, because its children are never
            // visited.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty text views and image views without a drawable print nothing, but a group is
            // still walked below.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                System.out.println(indent + "image " + ((ImageView) view).getDrawable().getIntrinsicWidth()
                        + "x" + ((ImageView) view).getDrawable().getIntrinsicHeight());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    // Children get the parent's indent unchanged, so the output is a flat
                    // depth-first list rather than an indented tree.
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
