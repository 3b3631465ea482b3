/*
 * A thin static facade. Each method passes its arguments straight to the matching mXparser
 * MathFunctions routine, except round, which uses java.lang.Math. Callers in the special functions
 * therefore use only this class.
 */
package math.special;

/** The elementary functions the special functions use, handed on from mXparser. */
public final class MathFunctions {

    /**
     * Natural logarithm, using mXparser's ln.
     */
    public static double log(double x) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.ln(x);
    }

    public static boolean isInteger(double x) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.isInteger(x);
    }

    public static double abs(double x) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.abs(x);
    }

    public static double sqrt(double x) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.sqrt(x);
    }

    public static double exp(double x) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.exp(x);
    }

    public static double pow(double base, double exponent) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.power(base, exponent);
    }

    public static double sin(double x) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.sin(x);
    }

    public static double round(double x) {
        // Math.round(double) rounds halves upward (2.5 gives 3, -2.5 gives -2) and returns a long,
        // which is widened back to double.
        return Math.round(x);
    }

    /** True when a and b differ by at most 1e-14. */
    public static boolean approxEquals(double a, double b) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.almostEqual(a, b);
    }

    /**
     * Both arguments are whole numbers, and the coefficient comes back as a double.
     */
    public static double binomial(long n, long k) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.binomCoeff(n, k);
    }

    /** k!; the special functions call it for Gamma(k + 1). */
    public static double factorial(double k) {
        return org.mariuszgromada.math.mxparser.mathcollection.MathFunctions.factorial(k);
    }
}
