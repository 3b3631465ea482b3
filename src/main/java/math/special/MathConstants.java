package math.special;

/** The constants the special functions use, handed on from mXparser. */
public final class MathConstants {

    /** ln(pi). */
    public static final double LOG_PI = org.mariuszgromada.math.mxparser.mathcollection.MathConstants.LNPI;

    /** ln(sqrt(2)); W(-ln(sqrt(2))) is -ln(2). */
    public static final double LN_SQRT2 = org.mariuszgromada.math.mxparser.mathcollection.MathConstants.LN_SQRT2;
}
