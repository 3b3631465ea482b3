/*
 * Exposes coefficient arrays of mXparser's special functions as public constants, each fetched by
 * reflection from a class mXparser does not make public. Every constant is filled by table during
 * static initialization, in declaration order. If any single name fails to resolve, the whole
 * class fails to initialize, and the first use of any constant throws ExceptionInInitializerError.
 * Callers receive mXparser's own arrays rather than copies, so they read exactly the values
 * mXparser computes with.
 */
package math.special;

import java.lang.reflect.Field;

/**
 * The coefficient tables of the special functions. They are mXparser's own tables, which it
 * keeps in a package-private class, so each is read from there by name.
 */
public final class SpecialCoefficients {

    /**
     * Each string is the exact declared field name in mXparser and is looked up verbatim. The
     * constant's name is this class's own label for that array.
     */
    public static final double[] EI_OFFSETS = table("EI");
    public static final double[] LAMBERT_SERIES = table("lambertWqNearZero");
    public static final double[] LOG_GAMMA_NUMERATOR = table("logGammaB");
    public static final double[] LOG_GAMMA_DENOMINATOR = table("logGammaC");
    public static final double[] LOG_GAMMA_ASYMPTOTIC = table("logGammaA");
    public static final double[] LANCZOS = table("lanchosGamma");
    public static final double[] ERF_NUMERATOR = table("erfImpAn");
    public static final double[] ERF_DENOMINATOR = table("erfImpAd");
    public static final double[] ERFC_NUMERATOR_0_5 = table("erfImpBn");
    public static final double[] ERFC_DENOMINATOR_0_5 = table("erfImpBd");
    public static final double[] ERFC_NUMERATOR_0_75 = table("erfImpCn");
    public static final double[] ERFC_DENOMINATOR_0_75 = table("erfImpCd");
    public static final double[] ERFC_NUMERATOR_1_25 = table("erfImpDn");
    public static final double[] ERFC_DENOMINATOR_1_25 = table("erfImpDd");
    public static final double[] ERFC_NUMERATOR_2_25 = table("erfImpEn");
    public static final double[] ERFC_DENOMINATOR_2_25 = table("erfImpEd");
    public static final double[] ERFC_NUMERATOR_3_5 = table("erfImpFn");
    public static final double[] ERFC_DENOMINATOR_3_5 = table("erfImpFd");
    public static final double[] ERFC_NUMERATOR_5_25 = table("erfImpGn");
    public static final double[] ERFC_DENOMINATOR_5_25 = table("erfImpGd");
    public static final double[] ERFC_NUMERATOR_8 = table("erfImpHn");
    public static final double[] ERFC_DENOMINATOR_8 = table("erfImpHd");
    public static final double[] ERFC_NUMERATOR_11_5 = table("erfImpIn");
    public static final double[] ERFC_DENOMINATOR_11_5 = table("erfImpId");
    public static final double[] ERFC_NUMERATOR_17 = table("erfImpJn");
    public static final double[] ERFC_DENOMINATOR_17 = table("erfImpJd");
    public static final double[] ERFC_NUMERATOR_24 = table("erfImpKn");
    public static final double[] ERFC_DENOMINATOR_24 = table("erfImpKd");
    public static final double[] ERFC_NUMERATOR_38 = table("erfImpLn");
    public static final double[] ERFC_DENOMINATOR_38 = table("erfImpLd");
    public static final double[] ERFC_NUMERATOR_60 = table("erfImpMn");
    public static final double[] ERFC_DENOMINATOR_60 = table("erfImpMd");
    public static final double[] ERFC_NUMERATOR_85 = table("erfImpNn");
    public static final double[] ERFC_DENOMINATOR_85 = table("erfImpNd");
    public static final double[] ERF_INV_NUMERATOR_SMALL = table("ervInvImpAn");
    public static final double[] ERF_INV_DENOMINATOR_SMALL = table("ervInvImpAd");
    public static final double[] ERF_INV_NUMERATOR_0_25 = table("ervInvImpBn");
    public static final double[] ERF_INV_DENOMINATOR_0_25 = table("ervInvImpBd");
    public static final double[] ERF_INV_NUMERATOR_1_125 = table("ervInvImpCn");
    public static final double[] ERF_INV_DENOMINATOR_1_125 = table("ervInvImpCd");
    public static final double[] ERF_INV_NUMERATOR_3 = table("ervInvImpDn");
    public static final double[] ERF_INV_DENOMINATOR_3 = table("ervInvImpDd");
    public static final double[] ERF_INV_NUMERATOR_6 = table("ervInvImpEn");
    public static final double[] ERF_INV_DENOMINATOR_6 = table("ervInvImpEd");
    public static final double[] ERF_INV_NUMERATOR_18 = table("ervInvImpFn");
    public static final double[] ERF_INV_DENOMINATOR_18 = table("ervInvImpFd");
    public static final double[] ERF_INV_NUMERATOR_44 = table("ervInvImpGn");
    public static final double[] ERF_INV_DENOMINATOR_44 = table("ervInvImpGd");

    /**
     * Loads the class by name, finds the declared field, and reads it as a static field through
     * get(null). A wrong name or an absent class raises a ReflectiveOperationException, which is
     * rethrown as IllegalStateException naming the table. A field that exists but is not static,
     * or is not a double[], fails instead with an unwrapped NullPointerException or
     * ClassCastException.
     */
    public static double[] table(String name) {
        try {
            Field field = Class.forName("org.mariuszgromada.math.mxparser.mathcollection.Coefficients").getDeclaredField(name);
            // Needed because the declaring class is package-private; from this package, get would
            // throw IllegalAccessException without it.
            field.setAccessible(true);
            return (double[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("mXparser has no coefficient table " + name, e);
        }
    }
}
