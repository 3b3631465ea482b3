package app;

import android.view.View;

import com.calsalor.calculatorappvault.HomeActivity;

/** The exit button of the home screen's exit dialog: closes the app. */
public class HomeExitListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeExitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
