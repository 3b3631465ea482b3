/*
 * Confirms that the app's launcher intent resolves to MainActivity, and that MainActivity built
 * with that intent shows the code field, the confirm field and a Save button.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsTheSetCodeScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that answers MAIN with category LAUNCHER in this package must be
        // MainActivity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        EditText code = activity.findViewById(R.id.MA_et_ep);
        EditText confirm = activity.findViewById(R.id.MA_et_cp);
        assertTrue(code.isShown() && confirm.isShown());
        // Save is found as the third child of the code field's parent, so the check depends on
        // that layout order.
        Button save = (Button) ((android.view.ViewGroup) code.getParent()).getChildAt(2);
        assertEquals("Save", save.getText().toString());
    }
}
