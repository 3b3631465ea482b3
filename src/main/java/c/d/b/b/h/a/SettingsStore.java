package c.d.b.b.h.a;

import android.content.Context;
import android.content.SharedPreferences;

import org.mariuszgromada.math.mxparser.mathcollection.Evaluate;

/**
 * The app's settings, one string each, kept in one preferences file; and the polynomial helper the
 * special functions use.
 */
public class SettingsStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Reads a setting; an unset key reads as the key itself, which callers take to mean "unset". */
    public static String read(Context context, String key) {
        return prefs(context).getString(key, key);
    }

    public static void write(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /** Evaluates c[0] + c[1]*x + c[2]*x^2 + ... (NaN for a NaN x or no coefficients). */
    public static double polynomial(double x, double[] c) {
        return Evaluate.polynomial(x, c);
    }
}
