package com.calsalor.calculatorappvault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import c.d.b.b.h.a.SettingsStore;

import java.util.ArrayList;

/** Test helper: opens screens the way the app starts them and taps through them. */
public class Screens {

    /** Creates, starts and resumes the activity that the intent names. */
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next screen the app started (waiting up to 10 s for background work), skipping system requests. */
    public static <T extends Activity> T next(Activity from) {
        return open(nextIntent(from));
    }

    public static Intent nextIntent(Activity from) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                idle();
            } else if (intent.getComponent() != null) {
                return intent;
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
    }

    /** Fails if the app started a screen; system requests, such as a permission prompt, are passed over. */
    public static void noScreen(Activity from) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null) {
                throw new AssertionError(from.getClass().getSimpleName() + " started " + intent);
            }
        }
    }

    /** The code every test's vault is set up with. */
    public static final String CODE = "1234";

    /**
     * With a code and a question already set, launches the app, types the code on the calculator
     * and returns the home screen that the splash opens.
     */
    public static HomeActivity unlockHome() {
        Context app = RuntimeEnvironment.getApplication();
        SettingsStore.write(app, "pass", CODE);
        SettingsStore.write(app, "Q1", "What was the name of your first pet?");
        SettingsStore.write(app, "A1", "Rex");
        CalculatorActivity calculator = next(open(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)));
        for (char digit : CODE.toCharArray()) {
            tap(calculator, DIGITS[digit - '0']);
        }
        return next(next(calculator));
    }

    private static final int[] DIGITS = {R.id.CA_btn_0, R.id.CA_btn_1, R.id.CA_btn_2, R.id.CA_btn_3, R.id.CA_btn_4,
            R.id.CA_btn_5, R.id.CA_btn_6, R.id.CA_btn_7, R.id.CA_btn_8, R.id.CA_btn_9};

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the shown view whose text is the given one (for controls that have no id). */
    public static void tapText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        found.get(0).performClick();
        idle();
    }

    /** The first view of that type under root (the action bar's included). */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Runs an action that should end the process, and stops it at System.exit(0) instead. */
    public static void expectExit(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            action.run();
            throw new AssertionError("the process did not exit");
        } catch (SecurityException exit) {
            if (!exit.getMessage().equals("exit 0")) {
                throw exit;
            }
        } finally {
            System.setSecurityManager(before);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
