/*
 * Drives the code setup screens end to end under Robolectric. Each test starts MainActivity
 * through a plain ACTION_MAIN intent, types into fields and taps buttons with Screens, and follows
 * each screen that a step starts with Screens.next. It then checks what SettingsStore holds under
 * the keys pass, Q1 and A1. The cases are the first-launch chain (code, then security question,
 * then calculator), the error text of the code fields, reaching home with the code, resetting a
 * forgotten code through the question, and changing code and question from home settings. The app
 * field is the Robolectric application, used by launch and by every SettingsStore read.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.d.b.b.h.a.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new MainActivity on each call. Settings saved earlier in the same test still apply,
     * so a later call takes a different path than the first.
     */
    MainActivity launch() {
        return Screens.open(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
    }

    @Test
    public void firstLaunchSetsCodeAndQuestionThenLaterLaunchesOpenTheCalculator() {
        MainActivity main = launch();
        Screens.type(main, R.id.MA_et_ep, "2468");
        Screens.type(main, R.id.MA_et_cp, "2468");
        Screens.tapText(main, "Save");
        // Both fields hold the same code, 2468, so Save stores it under pass.
        assertEquals("2468", SettingsStore.read(app, "pass"));

        SecurityQuestationsActivity question = Screens.next(main);
        Screens.type(question, R.id.SQA_et_a, "Rex");
        Screens.tap(question, R.id.SQA_btn_s);
        // No question was picked, so the first entry of questations_array is saved as Q1 next to
        // the typed answer under A1.
        assertEquals(app.getResources().getStringArray(R.array.questations_array)[0], SettingsStore.read(app, "Q1"));
        assertEquals("Rex", SettingsStore.read(app, "A1"));
        assertTrue(Screens.next(question) instanceof CalculatorActivity);

        // Once code and question exist, a fresh launch leads straight to the calculator instead of
        // the code screen.
        assertTrue(Screens.next(launch()) instanceof CalculatorActivity);
    }

    @Test
    public void codeFieldsReportEmptyAndMismatch() {
        MainActivity main = launch();
        EditText code = main.findViewById(R.id.MA_et_ep);
        EditText confirm = main.findViewById(R.id.MA_et_cp);
        Screens.tapText(main, "Save");
        // The empty code field gets its error first, even though the confirm field is empty too.
        assertEquals("Enter Password.", code.getError().toString());
        Screens.type(main, R.id.MA_et_ep, "1111");
        Screens.tapText(main, "Save");
        assertEquals("Enter Confirm Password.", confirm.getError().toString());
        Screens.type(main, R.id.MA_et_cp, "2222");
        Screens.tapText(main, "Save");
        // Different values (1111 against 2222) put the mismatch error on the confirm field.
        assertEquals("Wrong Password.", confirm.getError().toString());
        // The read under pass must give back the string pass, not either typed code, after every
        // refused Save.
        assertEquals("pass", SettingsStore.read(app, "pass"));
    }

    @Test
    public void codeOnTheCalculatorOpensHome() {
        HomeActivity home = Screens.unlockHome();
        assertEquals("0", ((TextView) home.findViewById(R.id.HA_tv_c)).getText().toString());
    }

    @Test
    public void forgottenCodeIsResetAfterTheRightAnswer() {
        Screens.unlockHome();
        // unlockHome has already set a code, so a new launch opens the calculator, whose Forgot
        // code link leads to the question screen.
        CalculatorActivity calculator = Screens.next(launch());
        Screens.tapText(calculator, "Forgot code");
        SecurityQuestationsActivity recover = Screens.next(calculator);
        assertEquals("What was the name of your first pet?", ((TextView) recover.findViewById(R.id.SQA_tv_t3)).getText().toString());

        Screens.type(recover, R.id.SQA_et_a, "Max");
        Screens.tap(recover, R.id.SQA_btn_s);
        // A wrong answer (Max) keeps the recovery screen open, so the same screen takes the second
        // attempt.
        assertFalse(recover.isFinishing());

        Screens.type(recover, R.id.SQA_et_a, "Rex");
        Screens.tap(recover, R.id.SQA_btn_s);
        // The right answer, Rex, opens MainActivity again, and its Save replaces the stored code.
        MainActivity update = Screens.next(recover);
        Screens.type(update, R.id.MA_et_ep, "9999");
        Screens.type(update, R.id.MA_et_cp, "9999");
        Screens.tapText(update, "Save");
        assertEquals("9999", SettingsStore.read(app, "pass"));
        // A reset code leads to SplashActivity rather than to the calculator.
        assertTrue(Screens.next(update) instanceof SplashActivity);
    }

    @Test
    public void codeAndQuestionChangeFromHomeSettings() {
        HomeActivity home = Screens.unlockHome();
        // The drawer item is passed straight to the activity's listener instead of being clicked
        // in the drawer.
        home.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_settings));
        HomeSettingsActivity settings = Screens.next(home);

        Screens.tap(settings, R.id.HSA_tv_ucp);
        MainActivity update = Screens.next(settings);
        Screens.type(update, R.id.MA_et_ep, "5555");
        Screens.type(update, R.id.MA_et_cp, "5555");
        Screens.tapText(update, "Save");
        assertEquals("5555", SettingsStore.read(app, "pass"));
        // A code changed from settings returns to HomeSettingsActivity, so that screen is then
        // used to change the question.
        settings = Screens.next(update);

        Screens.tap(settings, R.id.HSA_tv_usq);
        SecurityQuestationsActivity question = Screens.next(settings);
        Screens.type(question, R.id.SQA_et_a, "Blue");
        Screens.tap(question, R.id.SQA_btn_s);
        assertEquals("Blue", SettingsStore.read(app, "A1"));
        // A question changed from settings also returns to settings, not to the calculator.
        assertTrue(Screens.next(question) instanceof HomeSettingsActivity);
    }
}
