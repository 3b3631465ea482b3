/*
 * Finds the activity that the manifest marks MAIN/LAUNCHER within the app's own package, takes the
 * first match, and builds it through Robolectric's create, start and resume steps. It then prints
 * the screen's class and title, followed by one line for each visible TextView under the window's
 * decor view, with the view's id name, text and hint.
 */
package com.calsalor.calculatorappvault;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: launches the manifest's MAIN/LAUNCHER activity and prints
 * what its screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Limiting the query to the app's package keeps launcher activities of other packages out
        // of the result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If nothing matches, get(0) throws IndexOutOfBoundsException and the test fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * The indent is passed on unchanged, so nested views print as one flat list rather than a
     * tree.
     */
    static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view without an id has a negative id and prints with an empty name, which avoids a
            // failed resource lookup.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": \"" + text.getText()
                    + (text.getHint() != null ? "\" hint \"" + text.getHint() : "") + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
