package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void codeOnTheCalculatorOpensHome() {
        HomeActivity home = Screens.unlockHome();
        assertEquals("0", ((TextView) home.findViewById(R.id.HA_tv_c)).getText().toString());
    }
}
