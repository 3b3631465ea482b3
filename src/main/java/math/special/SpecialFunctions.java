package math.special;

import c.d.b.b.h.a.SettingsStore;

/**
 * <p>
 * Implements a number of mathematical functions that are defined in terms of
 * infinite series and continued fractions. These special functions include
 * the exponential and logarithmic integrals, the Lambert W function, the
 * gamma, log gamma and digamma functions, the error functions and their
 * inverses, the beta function, the regularized incomplete beta function and
 * the regularized incomplete gamma functions.
 * <p>
 * All functions map real arguments to real values.
 */
public final class SpecialFunctions {
    // *************************************************************************
    // Constants:

    /**
     * The difference between 1.0 and the next representable floating point
     * number larger than 1.0. It is referred to as machine epsilon.
     */
    public static final double machineEpsilon = Math.ulp(1.0);

    /**
     * Ten times the machine epsilon; used as the relative tolerance at which
     * series and continued fractions stop.
     */
    public static final double tolerance = machineEpsilon * 10;

    /**
     * One half of the machine epsilon.
     */
    public static final double unitRoundoff = Math.pow(2.0, -53.0);

    /**
     * Euler-Mascheroni constant.
     */
    private static final double gamma = 5.772156649015328606065120900824e-01;

    /**
     * Evaluates the exponential integral Ei. Below 6.8 a power series is
     * summed, below 50 a series around the nearest integer is added to a
     * tabulated offset, and otherwise (as well as below -5) a continued
     * fraction is used.
     *
     * @param x The specified argument.
     * @return The resulting value.
     */
    public static double exponentialIntegralEi(double x) {

        // Guarantee
        // -- define domain where the function Ei(x) is defined.
        if (Double.isNaN(x)) {
            return (Double.NaN);
        }
        // Below -5 the same continued fraction as above 50 is used.
        if (x < -5.00) {
            return (continuedFractionEi(x));
        }
        if (x == 0.0) {
            // Ei has a logarithmic singularity at 0, and the most negative finite double stands in
            // for minus infinity. logarithmicIntegral(1) receives this value through ln 1 = 0.
            return -Double.MAX_VALUE;
        }

        if (x < 6.8) {

            // Power series whose terms carry harmonic-number weights.
            double f = 1.0, g = 1.0, h = 1.0, w = -x, xx = -x, s = -x, e = 0.0;

            if (x != 0.0) {
                // The series stops when the partial sum moves by no more than tolerance relative
                // to the previous sum.
                while (Math.abs(s - e) > Math.abs(e) * tolerance) {
                    f = f + 1.0;
                    xx = xx * w;
                    g = g * f;
                    h = 1.0 / f + h;
                    e = s;
                    s = h * xx / g + s;
                }
            }
            return gamma + Math.log(Math.abs(x)) - Math.exp(x) * s;
        }

        if (x < 50.0) {
            // Series around the nearest integer m, added to the tabulated
            // value for m. Evaluated from 6.8 to 50.
            int m = ((int) (0.5 + x));
            double t = m;
            double d = x - t;
            double tt = Math.exp(d);

            double fb = (tt - 1.0) / t;
            double p = t;
            double dd = 1.0;
            double pd = 1.0;
            double sn = 1.0;
            // Starting at the largest double makes the loop run at least once.
            double eps = Double.MAX_VALUE;
            int k = 0;


            while (Math.abs(eps) > Math.abs(fb) * tolerance) {
                k++;
                dd = dd * k;
                p = p * t;
                pd = pd * -d;
                sn = pd / dd + sn;
                eps = (tt * sn - 1.0) * dd / p;
                fb = fb + eps;
            }


            return fb * Math.exp(t) + SpecialCoefficients.EI_OFFSETS[m - 1 - 6];
        }

        // Continued fraction from 50 to inf.
        return continuedFractionEi(x);
    }

    /**
     * Evaluates the Lambert W (product log) function for real arguments. On
     * the principal branch (branch 0) Halley's method (cubic convergence) is
     * used, or a series in sqrt(x + 1/e) near the branch point. The branch -1
     * is evaluated by a closed-form approximation. Any other branch yields NaN.
     *
     * @param x      The LambertW operator.
     * @param branch The branch of the function.
     * @return The resulting value.
     */
    public static final double lambertW(double x, double branch) {

        // **********************************************************************
        // exit, on error:

        if (Double.isNaN(x)) {
            return Double.NaN;
        }
        if (Double.isNaN(branch)) {
            return Double.NaN;
        }

        double value = Double.NaN;

        // Branches are doubles matched within 1e-14, so only 0 and -1 are recognised; every other
        // branch falls through to NaN.
        if (Math.abs(branch) <= 1e-14) {
            // treat the origin
            if (Math.abs(x) <= 1e-14) {
                value = 0;
            } else {
                double shifted = x + 0.36787944117144233;  // x + 1/e
                if (Math.abs(shifted) <= 1e-14) {
                    value = -1;  // LambertW(-1/e) = -1
                } else if (Math.abs(x - 1) <= 1e-14) {
                    value = 0.5671432904097838;  // omega constant, LambertW(1)
                } else if (Math.abs(x - Math.E) <= 1e-14) {
                    value = 1;  // LambertW(e) = 1
                } else if (Math.abs(MathConstants.LN_SQRT2 + x) <= 1e-14) {
                    value = MathConstants.LN_SQRT2 * -2.0;
                } else if (!(x < -0.36787944117144233)) {
                    // Within 0.001 above -1/e, Halley's method gives way to a series in sqrt(x +
                    // 1/e) evaluated by Horner's rule. LAMBERT_SERIES must hold indices 0 to 11,
                    // with series[0] as the constant term.
                    if (!(shifted < 0.001)) {
                        // starting point for Halley's method
                        if (x < 1.0) {
                            final double root = Math.sqrt(shifted * 5.43656365691809);  // sqrt(2e(x + 1/e))
                            // The starting value comes from the branch-point expansion in p =
                            // sqrt(2(ex+1)): -1 + p - p²/3 + 11p³/72.
                            value = ((11.0 * root / 72.0 + -0.3333333333333333) * root + 1.0) * root + -1.0;
                        } else {
                            // For x >= 1 the start is ln x, refined to ln x - ln ln x above 3. For
                            // x = 10 this gives 2.303 - 0.834 = 1.469, against W(10) ≈ 1.746.
                            value = Math.log(x);
                            if (x > 3.0) {
                                value -= Math.log(value);
                            }
                        }

                        // The core of the method: Halley's iteration
                        for (int i = 0; i < 100; i++) {
                            final double e = Math.exp(value);
                            final double f = value + 1.0;
                            double we = value * e - x;
                            double temp;
                            // For positive value this is the plain Newton correction (w e^w - x) /
                            // ((w+1) e^w). Otherwise the full Halley correction, including the
                            // second-derivative term, is applied.
                            if (value > 0.0) {
                                temp = we / f / e;
                            } else {
                                temp = we / (e * f - (f + 1.0) * 0.5 * we / f);
                            }
                            value = value - temp;
                            // The tolerance is 2^-52 scaled by the larger of |w| and 1/(|w+1|
                            // e^w). It therefore stays meaningful both for large w and near w =
                            // -1, where the derivative (w+1)e^w vanishes.
                            double eps = Math.max(Math.abs(value), 1.0 / (Math.abs(f) * e)) * machineEpsilon;
                            if (Math.abs(temp) < eps) {
                                return value;
                            }
                        }
                        // If there is no convergence within 100 iterations, NaN is returned rather
                        // than a partial value.
                        return Double.NaN;
                    }

                    // near the branch point: series in sqrt(x + 1/e)
                    double root = Math.sqrt(shifted);
                    double[] series = SpecialCoefficients.LAMBERT_SERIES;
                    double sum = series[11];
                    for (int k = 10; k >= 1; k--) {
                        sum = sum * root + series[k];
                    }
                    value = root * sum + series[0];
                }
            }
            return value;
        }

        if (Math.abs(branch + 1) <= 1e-14) {
            // Branch -1 is real only on [-1/e, 0). Arguments within 1e-14 of zero are rejected as
            // well, since this branch tends to minus infinity there.
            if (x >= -1e-14 || x < -0.36787944117144233) {
                value = Double.NaN;  // no real solution on this branch
            } else if (Math.abs(x + 0.36787944117144233) <= 1e-14) {
                value = -1;  // LambertW(-1/e) = -1 for branch -1
            } else {
                double ln = -1.0 - MathFunctions.log(-x);
                value = -1.0 - ln - (1.0 - 1.0 / (Math.sqrt(ln / 2.0) * 0.3361
                        / (Math.exp(Math.sqrt(ln) * -0.0201) * (-0.0042 * ln) + 1.0) + 1.0)) * 5.950609937518595;
            }
            return value;
        }

        return Double.NaN;
    }

    /**
     * Returns the natural logarithm of the absolute value of the gamma function.
     *
     * @param x The specified type.
     * @return <code>ln(|gamma(x)|)</code>
     */
    public static double logGamma(double x) {

        // Are we in the domain of this function?
        if (Double.isNaN(x)) return Double.NaN;
        if (x == Double.POSITIVE_INFINITY) return Double.POSITIVE_INFINITY;
        if (x == Double.NEGATIVE_INFINITY) return Double.NaN;
        // Above 170 the factorial overflows, and Stirling's series below takes the integers too.
        if (MathFunctions.isInteger(x) && x <= 170) {
            if (x >= 0) {
                return MathFunctions.log(Math.abs(integerGamma(Math.round(x))));
            } else {
                return MathFunctions.log(Math.abs(integerGamma(-Math.round(-x))));
            }
        }

        // *************************************************************************

        if (x < -34.0) {
            // reflection formula
            double q = -x;
            double w = logGamma(q);
            double p = Math.floor(q);
            // A q that lies on an integer is a pole, and the result is NaN.
            if (Math.abs(p - q) <= 1e-14) return Double.NaN;
            double z = q - p;
            if (z > 0.5) {
                p += 1.0;
                z = p - q;
            }
            z = q * Math.sin(Math.PI * z);
            if (Math.abs(z) <= 1e-14) return Double.NaN;
            return MathConstants.LOG_PI - Math.log(z) - w;
        }

        double y;
        if (x < 13.0) {

            // Translate the argument into the interval of uniform approximation.
            y = x;
            double z = 1;
            // This shifts the argument into [2, 3) while collecting the factors in z. For example,
            // 5.5 becomes 2.5 with z = 4.5·3.5·2.5 = 39.375, and ln Γ(5.5) = ln 39.375 + ln
            // Γ(2.5).
            while (y >= 3.0) {
                y = y - 1.0;
                z = z * y;
            }
            // Arguments below 2 are shifted up by dividing. A negative argument can make z
            // negative, and only |z| is kept because the result is ln|Γ|.
            while (y < 2.0) {
                if (Math.abs(y) <= 1e-14) return Double.NaN;
                z = z / y;
                y = y + 1.0;
            }
            if (z < 0.0) z = -z;


            // ln Γ(2) = 0, so the collected product alone gives the value.
            if (y == 2.0) {
                return Math.log(z);
            }

            // The rational function in y-2 on [0, 1) uses six numerator coefficients and six
            // denominator coefficients, with an implicit leading 1 in the denominator. It is zero
            // at y-2 = 0, which matches ln Γ(2) = 0.
            y = y - 2.0;

            // Evaluate the rational approximating functions.
            double t0 = SpecialCoefficients.LOG_GAMMA_NUMERATOR[0];
            for (int i = 1; i <= 5; i++) {
                t0 = (t0 * y) + SpecialCoefficients.LOG_GAMMA_NUMERATOR[i];
            }
            double u0 = SpecialCoefficients.LOG_GAMMA_DENOMINATOR[0] + y;
            for (int i = 1; i <= 5; i++) {
                u0 = (u0 * y) + SpecialCoefficients.LOG_GAMMA_DENOMINATOR[i];
            }

            // Compute the value of the natural log.
            return Math.log(z) + (t0 * y) / u0;

        } else if (x > 2.556348E+305) {
            // The argument is too large to calculate...
            return Double.NaN;
        }

        // Stirling's series; 0.9189385332046728 is ln(sqrt(2 pi)).
        y = Math.log(x) * (x - 0.5) - x + 0.9189385332046728;
        // Beyond 1e8 the first correction 1/(12x) is below 1e-9 while y exceeds 1.7e9, which is
        // far below double resolution.
        if (x > 1.0e8) return y;

        double z = 1.0 / (x * x);

        if (x >= 1000.0) {
            // 1/12, 1/360 and 1/1260 are the first three Stirling correction coefficients, in
            // powers of 1/x².
            return y + ((0.0007936507936507937 * z
                    - 0.002777777777777778) * z
                    + 0.08333333333333333) / x;

        } else {
            double w = SpecialCoefficients.LOG_GAMMA_ASYMPTOTIC[0];
            for (int i = 1; i <= 4; i++) {
                w = (w * z) + SpecialCoefficients.LOG_GAMMA_ASYMPTOTIC[i];
            }
            return y + (w / x);

        }

    }

    /**
     * Provides sign information for the gamma function;
     *
     * @param value The specified value.
     * @return The signum function result.
     */
    public static final double gammaSign(double value) {

        if (Double.isNaN(value)) return Double.NaN;
        if (value == Double.POSITIVE_INFINITY) return 1.0;
        if (value == Double.NEGATIVE_INFINITY) return Double.NaN;

        if (value > 0.0) return 1.0;

        if (MathFunctions.isInteger(value)) {
            double gammaValue = integerGamma(-Math.round(-value));
            return Double.isNaN(gammaValue) ? Double.NaN : Math.signum(gammaValue);
        }

        // The sign alternates between the negative integers.
        double parity = Math.floor(-value);
        parity = Math.floor(parity % 2.0);
        return parity == 0 ? -1.0 : 1.0;
    }

    /**
     * Completes the beta function of values <tt>a</tt> and <tt>b</tt>. For
     * large arguments the logarithm of the beta function is used to avoid
     * overflow.
     *
     * @param a The first beta parameter.
     * @param b The second beta parameter.
     * @return the equivalent of gamma(a)*gamma(b)/gamma(a+b).
     */
    public static double beta(double a, double b) {
        if (Double.isNaN(a)) return Double.NaN;
        if (Double.isNaN(b)) return Double.NaN;


        // Are we in the domain of this function?
        if (a <= 0.0 || b <= 0.0)
            return Double.NaN;

        // If (a+b) is big, then overflow will probably be an issue.
        if (a + b > 99) {
            return Math.exp(logBeta(a, b));

        } else {
            return gamma(a) * gamma(b) / gamma(a + b);

        }

    }

    /**
     * Evaluates the continued fraction used by {@link #exponentialIntegralEi}
     * outside the range of its series.
     *
     * @param x The specified argument.
     * @return The resulting value.
     */
    public static double continuedFractionEi(double x) {

        // The continued fraction is carried as convergents p1/q1 with predecessors p2/q2. Partial
        // numerators are -i², and partial denominators are b = 1 - x + 2i.
        double exp = Math.exp(x);
        double b = -x + 1.0;
        double p2 = 0.0;
        double p1 = exp * 1.0 + b * 0.0;
        double q1 = exp * 0.0 + b * 1.0;
        double q2 = 1.0;

        int i = 1;
        while (true) {
            double cross = p2 * q1;
            // Convergence is tested by cross-multiplying p1·q2 against p2·q1, which avoids a
            // division each step.
            if (!(Math.abs(p1 * q2 - cross) > Math.abs(cross) * tolerance)) {
                return -p1 / q1;
            }

            // Rescale the convergents when the denominator grows.
            double p, q;
            // Once |q1| exceeds 1, all terms are divided by q1 so they stay near unit size; the
            // ratios are unchanged.
            if (Math.abs(q1) > 1.0) {
                p = p2 / q1;
                p2 = p1 / q1;
                q = q2 / q1;
                q2 = 1.0;
            } else {
                q = q2;
                q2 = q1;
                p = p2;
                p2 = p1;
            }

            double partialNumerator = -i * i;
            b += 2.0;
            double bp = b * p2;
            i++;
            q1 = partialNumerator * q + b * q2;
            p1 = p * partialNumerator + bp;
        }
    }

    /**
     * Evaluates the digamma function.
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double digamma(double x) {
        // Check the input.
        if (Double.isNaN(x)) return Double.NaN;
        if (x == Double.NEGATIVE_INFINITY) return Double.NaN;
        if (x <= 0.0) {
            if (MathFunctions.isInteger(x)) return Double.NaN;
        }

        double p, q, s, w, y, z;

        // The reflection ψ(x) = ψ(1-x) + π cot(-πx) maps negative arguments onto 1-x > 1.
        if (x < 0.0) {
            // use the reflection formula:
            // digamma(1-z) = digamma(z) + pi*cot(pi*z)
            z = 1 - x;
            s = digamma(z);
            w = -Math.PI * x;
            return s + Math.PI / Math.tan(w);

        }

        // For 0 < x <= 1e-6 the two-term expansion -γ - 1/x + (π²/6)x is used.
        if (x <= 1.0e-6) {
            // approximation for small argument; 1.6449340668482264 is pi^2/6
            return -gamma - (1.0 / x) + (1.6449340668482264 * x);
        }

        y = 0.0;
        // shift the argument up to 12 by the recurrence relation
        for (; x < 12.0; x += 1.0) {
            y -= 1.0 / x;
        }

        // asymptotic expansion for large argument
        if (x >= 12.0) {
            p = 1.0 / x;
            y += Math.log(x) - (0.5 * p);
            q = p * p;
            // The asymptotic coefficients 1/12, 1/120, 1/252, 1/240 and 1/132 are in powers of
            // 1/x².
            y -= (0.08333333333333333 - (0.008333333333333333
                    - (0.003968253968253968 - (0.004166666666666667 - 0.007575757575757576 * q) * q) * q) * q) * q;
        }
        return y;
    }

    /**
     * Returns the numerical evaluation of the error function; defined by the
     * integral <code>2/sqrt(PI) Int{0 --> x} {e^(-t^2)dt}.
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double erf(double x) {
        if (Double.isNaN(x)) return Double.NaN;
        if (x == 0.0) return 0.0;
        else if (x == Double.POSITIVE_INFINITY) return 1.0;
        else if (x == Double.NEGATIVE_INFINITY) return -1.0;
        else {
            return erfWithComplement(x, false);
        }
    }

    /**
     * Evaluates the error function, with an additional option to take the
     * complementary formulation. If <code>useComplement</code> is set to
     * <code>true</code>, then the complementary error function is returned.
     *
     * @param x             The specified argument.
     * @param useComplement <code>true</code> if the complement of the error
     *                      function is to be used, else <code>false</code>.
     * @return The resulting value.
     */
    public static final double erfWithComplement(double x, boolean useComplement) {

        double t, p, r, e;
        double erf = 0.0;

        if (x < 0.0) {
            if (useComplement) {
                // Negative arguments are mirrored using the oddness of erf. erfc(x) is taken as 2
                // - erfc(-x) below -0.5 and as 1 + erf(-x) otherwise.
                return (x < -0.5) ? 2.0 - erfWithComplement(-x, true)
                        : erfWithComplement(-x, false) + 1.0;
            } else
                return -erfWithComplement(-x, false);
        }

        if (x < 0.5) {
            // Rational approximation near the origin.
            double z = 1.125 * x;
            // 1.125 plus 0.0033791670955125737 is 1.1283791670955126, which is 2/sqrt(pi). So
            // below 1e-10, erf(x) is taken as 2x/sqrt(pi).
            if (x < 1e-10) erf = x * 0.0033791670955125737 + z;
            else erf = SettingsStore.polynomial(x, SpecialCoefficients.ERF_NUMERATOR) * x
                    / SettingsStore.polynomial(x, SpecialCoefficients.ERF_DENOMINATOR) + z;

        } else if (x < 110.0 || (x < 110.0 && useComplement)) {
            // Rational approximations of the complement on successive intervals.

            useComplement = !useComplement;
            if (x < 0.75) {
                t = x - 0.5;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_0_5)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_0_5);
                r = 0.3440242111682892;
            } else if (x < 1.25) {
                t = x - 0.75;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_0_75)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_0_75);
                r = 0.4199909269809723;
            } else if (x < 2.25) {
                t = x - 1.25;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_1_25)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_1_25);
                r = 0.48986250162124634;
            } else if (x < 3.5) {
                t = x - 2.25;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_2_25)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_2_25);
                r = 0.5317370891571045;
            } else if (x < 5.25) {
                t = x - 3.5;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_3_5)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_3_5);
                r = 0.5489973425865173;
            } else if (x < 8.0) {
                t = x - 5.25;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_5_25)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_5_25);
                r = 0.5571740865707397;
            } else if (x < 11.5) {
                t = x - 8.0;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_8)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_8);
                r = 0.5609807968139648;
            } else if (x < 17.0) {
                t = x - 11.5;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_11_5)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_11_5);
                r = 0.5626493692398071;
            } else if (x < 24.0) {
                t = x - 17.0;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_17)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_17);
                r = 0.5634598135948181;
            } else if (x < 38.0) {
                t = x - 24.0;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_24)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_24);
                r = 0.5638477802276611;
            } else if (x < 60.0) {
                t = x - 38.0;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_38)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_38);
                r = 0.5640528202056885;
            } else if (x < 85.0) {
                t = x - 60.0;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_60)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_60);
                r = 0.5641309022903442;
            } else {
                t = x - 85.0;
                p = SettingsStore.polynomial(t, SpecialCoefficients.ERFC_NUMERATOR_85)/SettingsStore.polynomial(t, SpecialCoefficients.ERFC_DENOMINATOR_85);
                r = 0.5641584396362305;
            }
            // Each interval yields erfc(x) = e^(-x²)/x · (r + p). r approaches 1/sqrt(pi) ≈
            // 0.56419 as the intervals move out (0.56416 from 85 up).
            e = MathFunctions.exp(-x * x) / x;
            erf = r * e + e * p;

        } else {
            // The complement vanishes for large arguments.
            useComplement = !useComplement;
        }

        return useComplement ? 1.0 - erf : erf;
    }

    /**
     * Evaluates the inverse error function.
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double erfInverse(double x) {
        int sign = 1;
        double y;
        if (x == 0.0) return 0.0;
        if (x >= 1.0) return Double.POSITIVE_INFINITY;
        if (x <= -1.0) return Double.NEGATIVE_INFINITY;
        if (x < 0.0) {
            x = -x;
            y = 1.0 - x;
            sign = -1;
        } else {
            y = 1.0 - x;
        }
        return erfInverseHelper(x, y, sign);
    }

    /**
     * A utility helper function for the erfInverse and erfcInverse functions.
     *
     * @param magnitude The magnitude of the erf value.
     * @param complement The complement of the magnitude, 1 - magnitude.
     * @param sign The sign.
     * @return The result of the helper.
     */
    public static final double erfInverseHelper(double magnitude, double complement, double sign) {
        double dT;
        double dU;
        double result;

        // A magnitude up to 0.5, where the erf value is near zero, uses the central
        // rational approximation.
        if (magnitude <= 0.5) {
            dT = (10.0 + magnitude) * magnitude;
            dU = SettingsStore.polynomial(magnitude, SpecialCoefficients.ERF_INV_NUMERATOR_SMALL)
                    / SettingsStore.polynomial(magnitude, SpecialCoefficients.ERF_INV_DENOMINATOR_SMALL);
            result = dT * dU + 0.08913147449493408 * dT;
        } else if (complement >= 0.25) {
            double q = MathFunctions.sqrt(MathFunctions.log(complement) * -2.0);
            dU = complement - 0.25;
            result = q / (SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_NUMERATOR_0_25)
                    / SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_DENOMINATOR_0_25) + 2.249481201171875);
        } else {
            // Below 0.25, q = sqrt(-ln complement) exceeds sqrt(ln 4) ≈ 1.177. The pieces are split
            // at q = 3, 6, 18 and 44, and each is expanded about the shift it subtracts.
            double q = MathFunctions.sqrt(-MathFunctions.log(complement));
            double base;
            if (q < 3) {
                dU = q - 1.125;
                dT = SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_NUMERATOR_1_125)/SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_DENOMINATOR_1_125);
                base = 0.807220458984375;
            } else if (q < 6) {
                dU = q - 3.0;
                dT = SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_NUMERATOR_3)/SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_DENOMINATOR_3);
                base = 0.9399557113647461;
            } else if (q < 18) {
                dU = q - 6.0;
                dT = SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_NUMERATOR_6)/SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_DENOMINATOR_6);
                base = 0.9836282730102539;
            } else if (q < 44) {
                dU = q - 18.0;
                dT = SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_NUMERATOR_18)/SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_DENOMINATOR_18);
                base = 0.9971456527709961;
            } else {
                dU = q - 44.0;
                dT = SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_NUMERATOR_44)/SettingsStore.polynomial(dU, SpecialCoefficients.ERF_INV_DENOMINATOR_44);
                base = 0.9994134902954102;
            }
            result = base * q + dT * q;
        }
        // The magnitude is computed for non-negative input, and the sign is applied last.
        return sign * result;
    }

    /**
     * Returns the numerical evaluation of the complementary error function;
     * defined by the integral <code>2/sqrt(PI) Int{x --> inf} {e^(-t^2)dt}.
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double erfc(double x) {
        if (Double.isNaN(x)) return Double.NaN;
        if (x == 0.0) return 1.0;

        else if (x == Double.POSITIVE_INFINITY) return 0.0;
        else if (x == Double.NEGATIVE_INFINITY) return 2.0;


        else return erfWithComplement(x, true);
    }

    /**
     * Returns the numerical evaluation of the inverse of the process defined
     * by the complementary error function.
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double erfcInverse(double x) {
        // Outside (0, 2) the result saturates to the infinity of the matching sign.
        if (x <= 0.0) return Double.POSITIVE_INFINITY;
        if (x >= 2.0) return Double.NEGATIVE_INFINITY;
        int sign = 1;
        double y;
        // Above 1 the symmetry erfcInverse(x) = -erfcInverse(2 - x) is used.
        if (x > 1.0) {
            x = 2.0 - x;
            y = 1.0 - x;
            sign = -1;
        } else {
            y = 1.0 - x;
        }
        // The complement x is passed straight in as the second argument instead of being
        // recomputed as 1 - y. This way tiny inputs such as 1e-300 keep their precision, where 1 -
        // x would round to 1.
        return erfInverseHelper(y, x, sign);
    }

    /**
     * Evaluates the gamma function. Integer arguments are taken from
     * {@link #integerGamma(long)}, all others from {@link #lanczosGamma(double)}.
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double gamma(double x) {
        if (Double.isNaN(x)) return Double.NaN;
        if (x == Double.POSITIVE_INFINITY) return Double.POSITIVE_INFINITY;
        if (x == Double.NEGATIVE_INFINITY) return Double.NaN;

        double abs = MathFunctions.abs(x);
        double rounded = Math.round(abs);
        // Arguments within 1e-14 of an integer are treated as that integer, so 3.000000000000001
        // yields integerGamma(3) = 2.
        if (MathFunctions.abs(abs - rounded) <= 1e-14) {
            long n = (long) rounded;
            return integerGamma(x < 0.0 ? -n : n);
        }
        return lanczosGamma(x);
    }

    /**
     * Evaluates the gamma function at an integer argument. Arguments from 1
     * to 10 are tabulated, zero yields the Euler-Mascheroni constant, and
     * negative arguments are computed recursively.
     *
     * @param n The integer argument.
     * @return The resulting value.
     */
    public static final double integerGamma(long n) {
        // From 1 to 10 the table holds Γ(n) = (n-1)!, e.g. integerGamma(5) = 24.
        if (n == 0)
            return gamma;
        else if (n == 1)
            return 1.0;
        else if (n == 2)
            return 1.0;

        else if (n == 3)
            return 2.0;

        else if (n == 4)
            return 6.0;

        else if (n == 5)
            return 24.0;

        else if (n == 6)
            return 120.0;

        else if (n == 7)
            return 720.0;

        else if (n == 8)
            return 5040.0;

        else if (n == 9)
            return 40320.0;

        else if (n == 10)
            return 362880.0;

        else if (n >= 11)
            return MathFunctions.factorial(n - 1);

        else if (n <= -1) {


            // Negative n recurses one step toward zero per call, so the recursion depth equals
            // |n|.
            double absN = -n;


            return (absN % 2 == 0 ? 1.0 : -1.0) /
                    (MathFunctions.factorial(absN) * absN) -
                    integerGamma(n + 1) * (1 / absN);

        } else {
            return Double.NaN;
        }

    }

    /**
     * Evaluates the incomplete beta function B(z; a, b), using closed forms
     * where a or b is zero or an integer, and otherwise the regularized
     * incomplete beta function scaled by the beta function.
     *
     * @param a The first beta parameter.
     * @param b The second beta parameter.
     * @param z The upper limit of integration.
     * @return the resulting value.
     */
    public static double incompleteBeta(double a, double b, double z) {

        if (Double.isNaN(a)) return Double.NaN;
        if (Double.isNaN(b)) return Double.NaN;
        if (Double.isNaN(z)) return Double.NaN;

        if (z < -1e-14) return Double.NaN;
        if (z > 1.00000000000001) return Double.NaN;


        // Are we in the domain of this function? A zero a or b has the closed forms below.
        if (a < 0.0 || b < 0.0)
            return Double.NaN;


        // At the endpoints the value is 0 and the complete beta respectively, and the fraction is
        // not evaluated.
        if (MathFunctions.approxEquals(z, 0)) return 0;
        if (MathFunctions.approxEquals(z, 1)) return beta(a, b);

        boolean aIsZero = MathFunctions.approxEquals(a, 0);
        boolean bIsZero = MathFunctions.approxEquals(b, 0);

        boolean aIsInteger = MathFunctions.isInteger(a);
        boolean bIsInteger = MathFunctions.isInteger(b);

        long integerA = aIsInteger ? (long) MathFunctions.round(a) : 0;
        long integerB = bIsInteger ? (long) MathFunctions.round(b) : 0;

        if (aIsZero && bIsZero) {
            return Math.log(z / (1.0 - z));

        } else if (aIsZero && bIsInteger) {
            if (integerB >= 1) {

                if (integerB == 1) return Math.log(z);
                if (integerB == 2) return Math.log(z) - z;

                double sum = Math.log(z);
                for (long j = 1; j <= integerB - 1; ++j) {

                    double lcp = MathFunctions.binomial(integerB - 1, j);
                    double neg = Math.pow(-1.0, j) * lcp;
                    sum = sum + (Math.pow(z, j) / j * neg);
                }

                return sum;
            } else if (integerB <= -1) {

                if (integerB == -1) {
                    double aux = 1.0 - z;
                    return 1.0 / aux + Math.log(z / aux) - 1.0;
                }
                if (integerB == -2) {
                    return Math.log(z / (1.0 - z)) - (1.0 / z) - 1.0 / (2.0 * z * z);
                }

                double sum = -Math.log(z / (1.0 - z));
                for (long j = 1; j <= -integerB - 1; ++j) {
                    sum = sum - (Math.pow(z, -j) / j);
                }

                return sum;

            }
        }

        if (aIsInteger && bIsZero) {
            if (integerA >= 1) {

                if (integerA == 1) return -Math.log(1.0 - z);
                double sum = -Math.log(1.0 - z);

                if (integerA == 2) return sum - z;

                for (long j = 1; j <= integerA - 1; ++j) {
                    sum = sum - (Math.pow(z, j) / j);
                }

                return sum;
            } else if (integerA <= -1) {

                if (integerA == -1) return Math.log(z / (1.0 - z)) - (1.0 / z);

                double oneMinusZ = 1.0 - z;
                double sum = -Math.log(z / oneMinusZ);
                for (long j = 1; j <= -integerA; ++j) {
                    sum = sum + (Math.pow(oneMinusZ, -j) / j);
                }

                for (long k = 1; k <= -integerA; ++k) {
                    sum = sum - (Math.pow(MathFunctions.factorial(k - 1), 2.0) / k);
                }

                return sum;

            }
        }


        if (aIsInteger && (MathFunctions.approxEquals(b, 1)) && integerA <= -1) {

            return Math.pow(z, integerA) / integerA;
        }

        // In the general case, B(a,b) times the regularized function gives the incomplete beta
        // B(z; a, b).
        return beta(a, b) * regularizedIncompleteBeta(a, b, z);


    }

    /**
     * Evaluates the gamma function by the Lanczos approximation. Positive
     * integers are delegated to the factorial; non-positive integers yield NaN
     * and arguments below 0.5 use the reflection formula.
     *
     * @param value The real valued evaluated operator of the Lanczos gamma
     *              function.
     * @return real numeric evaluation of the Lanczos gamma function.
     */
    public static final double lanczosGamma(double value) {


        // Are we in the domain of this function?
        if (Double.isNaN(value)) return Double.NaN;
        double base, arg, ser, temp, q;

        // Check for integers and weed out.
        double abs = MathFunctions.abs(value);
        double intRoundAbs = Math.round(abs);
        // Integer checks come first. Non-positive integers and the band within 1e-14 of zero give
        // NaN.
        if (value > 1e-14) {
            if (MathFunctions.abs(abs - intRoundAbs) <= 1e-14) {
                return MathFunctions.factorial(intRoundAbs - 1);
            }
        } else if (value < -1e-14) {
            if (MathFunctions.abs(abs - intRoundAbs) <= 1e-14) return Double.NaN;
        } else return Double.NaN;

        // Below 0.5 the reflection Γ(x) = π / (sin(πx) Γ(1-x)) is used.
        if (value < 0.5) {
            double sine = MathFunctions.sin(value * Math.PI);
            q = lanczosGamma(1 - value);
            return (Math.PI / (sine * q));
        }
        arg = value - 1.0;


        // Build the series.
        ser = SpecialCoefficients.LANCZOS[0];
        // Lanczos form with g = 7 for Γ(arg+1): sqrt(2π) (arg+7.5)^(arg+0.5) e^-(arg+7.5) times
        // the series. For value 1.5, arg is 0.5 and q is 8.
        q = 7 + arg + 0.5;
        for (int i = 1; i < SpecialCoefficients.LANCZOS.length; i++) {
            ser = ser + (SpecialCoefficients.LANCZOS[i] / (i + arg));

        }

        temp = MathFunctions.sqrt(2 * Math.PI);
        base = (MathFunctions.pow(q, arg + 0.5));


        return temp * base * (MathFunctions.exp(-q)) * ser;


    }

    /**
     * Return the natural logarithm of the Beta Function.
     *
     * @param a The first arg.
     * @param b The second arg.
     * @return ln(abs(beta(a,b)) for real arguments.
     */
    public static double logBeta(double a, double b) {
        if (Double.isNaN(a)) return Double.NaN;
        if (Double.isNaN(b)) return Double.NaN;
        if (a <= 0.0 || b <= 0.0)
            return Double.NaN;

        // ln B(a,b) = ln Γ(a) + ln Γ(b) - ln Γ(a+b). When logGamma gives NaN, the logarithm of
        // |gamma| is tried instead.
        double p0 = logGamma(a);
        if (Double.isNaN(p0))
            p0 = Math.log(Math.abs(gamma(a)));

        double p1 = logGamma(b);
        if (Double.isNaN(p1))
            p1 = Math.log(Math.abs(gamma(b)));
        double q = a + b;
        double p2 = logGamma(q);
        if (Double.isNaN(p2))
            p2 = Math.log(Math.abs(gamma(q)));
        if (Double.isNaN(p0) ||
                Double.isNaN(p1) ||
                Double.isNaN(p2)) {
            return Double.NaN;
        }

        return p0 + p1 - p2;
    }

    /**
     * Returns the logarithmic integral of the specified value:
     * li(x) = Int(dx/log(x)), evaluated as Ei(ln(x)).
     *
     * @param value The specified value.
     * @return The resulting value.
     */
    public static final double logarithmicIntegral(double value) {
        // Are we in the domain of this function?
        if (Double.isNaN(value)) return Double.NaN;
        if (value < 0.0) return Double.NaN;

        else if (value == 0.0) return 0.0;
        else if (value == 2) return 1.045163780117493;
        else return exponentialIntegralEi(MathFunctions.log(value));
    }

    /**
     * Returns the offset logarithmic integral value of the specified value:
     * Li(x) = li(x) - li(2).
     *
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double offsetLogarithmicIntegral(double x) {
        // Are we in the domain of this function?
        if (Double.isNaN(x)) return Double.NaN;
        if (x < 0.0) return Double.NaN;

        else if (x == 0.0) return -1.045163780117493;
        // Li(x) = li(x) - li(2), so Li(2) is 0.
        return logarithmicIntegral(x) - 1.045163780117493;
    }

    /**
     * <p>
     * Completes the regularized incomplete beta function.
     * </p><p>
     * The regularized incomplete beta function integrates the beta
     * distribution up to the specified value <tt>x</tt>. I.e.; it is the CDF
     * of the beta distribution.
     * </p><p>
     * The regularized incomplete beta function is given by
     * <tt>1/B(a,b) \int x^{a-1} (1-x)^{b-1} dx</tt>.
     * </p>
     *
     * @param a The first beta pdf parameter.
     * @param b The second beta pdf parameter.
     * @param x The upper limit of integration.
     * @return the regularized incomplete beta value.
     */
    public static double regularizedIncompleteBeta(double a, double b, double x) {
        if (Double.isNaN(a)) return Double.NaN;
        if (Double.isNaN(b)) return Double.NaN;
        if (Double.isNaN(x)) return Double.NaN;

        // Are we in the domain of this function?
        if (a <= 0.0 || b <= 0.0)
            return Double.NaN;

        if (x < -1e-14) return Double.NaN;
        if (x > 1.00000000000001) return Double.NaN;

        if (MathFunctions.approxEquals(x, 0)) return 0;
        if (MathFunctions.approxEquals(x, 1)) return 1;

        double ta, y, z;
        double ans = 0;
        // *************************************************************************


        // Compute the Beta function, ln B(a,b) = ln ((a)) + ln ((b)) - ln ((a + b))
        if (x != 0 && x != 1) {
            // *************************************************
            y = logGamma(a + b) - logGamma(a) - logGamma(b);

            // ln(x^a*(1-x)^b/B(a,b))
            z = Math.log(x) * a + y;
            // The front factor x^a (1-x)^b / B(a,b) is computed from the original x, before the
            // swap below replaces x by 1-x. Exchanging (x, a, b) for (1-x, b, a) leaves this
            // factor unchanged, so one value serves both branches.
            ans = Math.exp(Math.log(1.0 - x) * b + z);
            // *************************************************
        }


        boolean symmetry_swapped = false;
        // use symmetry transformation if x is large; afterwards b and ta are
        // the first and second parameter of the continued fraction.
        if (x >= (a + 1.0) / (a + b + 2.0)) {
            symmetry_swapped = !symmetry_swapped;
            ta = a;
            x = 1.0 - x;
        } else {
            ta = b;
            b = a;
        }

        // This is the smallest positive double divided by 2^-53, i.e. 2^-1074 / 2^-53 = 2^-1021,
        // about 4.45e-308. Any Lentz denominator smaller in magnitude is replaced by it, so no
        // step divides by zero.
        final double tiny = Math.nextUp(0d) / unitRoundoff;
        final double a1 = b + ta;
        final double a2 = b + 1;
        final double a3 = b - 1;


        // Modified Lentz evaluation of the continued fraction.
        double delta;
        // First term of the modified Lentz recurrence: 1 - (p+q)x/(p+1).
        double denominator = 1.0 - ((a1 * x) / a2);
        if (Math.abs(denominator) < tiny) {
            denominator = tiny;
        }
        denominator = 1.0 / denominator;
        double c_wald_fraction = 1.0;
        double h = denominator;
        for (int m = 1; m <= 50000; m++) {
            int m2 = 2 * m;
            double aux = (b + m2);

            // Even term
            double aa = ((ta - m) * m * x) / ((a3 + m2) * aux);
            denominator = 1.0 + (aa * denominator);
            if (Math.abs(denominator) < tiny) {
                denominator = tiny;
            }
            c_wald_fraction = 1.0 + (aa / c_wald_fraction);
            if (Math.abs(c_wald_fraction) < tiny) {
                c_wald_fraction = tiny;
            }

            denominator = 1.0 / denominator;
            delta = denominator * c_wald_fraction;
            h = h * delta;

            // Odd term
            aa = (a1 + m) * -(b + m) * x / ((a2 + m2) * aux);

            denominator = 1.0 + (aa * denominator);
            if (Math.abs(denominator) < tiny) {
                denominator = tiny;
            }

            c_wald_fraction = 1.0 + (aa / c_wald_fraction);
            if (Math.abs(c_wald_fraction) < tiny) {
                c_wald_fraction = tiny;
            }

            denominator = 1.0 / denominator;
            delta = denominator * c_wald_fraction;
            h = h * delta;


            // The loop stops once a full even/odd pair changes h by at most 2^-53 relative. After
            // 50000 pairs the current h is used as it stands.
            if (Math.abs(delta - 1.0) <= unitRoundoff) {
                break;
            }
        }

        double w = ans * h;
        // The integral is front factor times h divided by p, where p is b as set by the swap step.
        return symmetry_swapped ? 1.0 - (w / b) : (w / b);
    }

    /**
     * Implements the regularized incomplete gamma function, integrating from
     * zero to <tt>x</tt>.
     *
     * @param a The shape parameter.
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double regularizedGammaLowerP(double a, double x) {
        // Are we in the domain of this function?
        if (Double.isNaN(x)) return Double.NaN;


        if (Double.isNaN(a)) return Double.NaN;

        final double c = 1e-15;
        // negated natural logarithm of Double.MAX_VALUE
        final double threshold = -709.782712893384;
        if (MathFunctions.approxEquals(x, 0)) return 0;

        if (MathFunctions.approxEquals(a, 0)) return 1.0 + (exponentialIntegralEi(-x) / gamma);
        if (MathFunctions.approxEquals(a, 1)) return 1.0 - Math.exp(-x);


        // *************************************************************************


        if (x < 0.0) return Double.NaN;

        if (a < 0.0) {
            // For negative a this recurrence raises a by one per call until a shortcut or a >= 0
            // is reached; a = -2.5 takes three calls.
            return regularizedGammaLowerP(a + 1.0, x) + (Math.pow(x, a) * Math.exp(-x) / (gamma(a) * a));
        }

        // ax is ln(x^a e^-x / Γ(a)). Below -709.78 its exponential would underflow, so the result
        // is returned without evaluating the series: 0 while x is below a, else 1.
        double ax = (a * Math.log(x)) - x - logGamma(a);
        if (ax < threshold) {
            // underflow.
            return x < a ? 0.0 : 1.0;
        }

        // The power series is used for x <= 1 or x <= a; otherwise the continued fraction is used.
        if (x <= 1.0 || x <= a) {
            // power series
            double r2 = a;
            double c2 = 1.0;
            double ans2 = 1.0;
            // Terms x^k / ((a+1)...(a+k)) are added until a term falls below 1e-15 of the sum. The
            // sum is then scaled by x^a e^-x / (a Γ(a)).
            do {
                r2 = r2 + 1.0;
                c2 = c2 * x / r2;
                ans2 = ans2 + c2;
            } while ((c2 / ans2) > c);

            ax = Math.exp(ax);
            ans2 = ans2 * ax / a;
            return ans2;

        }

        // continued fraction for the complement
        double y = 1.0 - a;
        double z = x + y + 1.0;
        double c0 = 0.0;
        double pkm2 = 1.0;
        double qkm2 = x;
        double pkm1 = x + 1.0;
        double qkm1 = z * x;
        double ans = pkm1 / qkm1;

        double pk, rk, qk, t;

        // Both branches yield the integral from 0 to x: the series does so directly, and the
        // continued fraction does so through its complement on the last line.
        do {
            c0 = c0 + 1.0;
            y = y + 1.0;
            z = z + 2.0;
            double yc = (y * c0);
            pk = pkm1 * z - pkm2 * yc;
            qk = qkm1 * z - qkm2 * yc;
            // A zero denominator skips the ratio update and forces another pass by setting t to 1.
            if (qk != 0.0) {
                rk = pk / qk;
                t = Math.abs((ans - rk) / rk);
                ans = rk;
            } else {
                t = 1.0;
            }
            pkm2 = pkm1;
            pkm1 = pk;
            qkm2 = qkm1;
            qkm1 = qk;
            // 4.503599627370496E15 is 2^52. When pk exceeds it, all four convergent terms are
            // multiplied by 2^-52 so they cannot overflow; their ratios are unchanged.
            if (Math.abs(pk) > 4.503599627370496E15) {
                pkm2 *= 2.220446049250313e-16;
                pkm1 = pk * 2.220446049250313e-16;
                qkm2 = qkm2 * 2.220446049250313e-16;
                qkm1 = qk * 2.220446049250313e-16;
            }
        } while (t > c);

        ans = ans * Math.exp(ax);
        return 1.0 - ans;

    }

    /**
     * <p>
     * Completes the regularized incomplete gamma function, integrating from
     * <tt>x</tt> to infinity.
     * </p><p>
     * The integral is evaluated by a continued fraction expansion.
     * </p>
     *
     * @param a The shape parameter.
     * @param x The specified value.
     * @return The resulting value.
     */
    public static final double regularizedGammaUpperQ(double a, double x) {
        // Are we in the domain of this function?
        if (Double.isNaN(x)) return Double.NaN;
        if (Double.isNaN(a)) return Double.NaN;

        final double c = 1e-15;
        // negated natural logarithm of Double.MAX_VALUE
        final double threshold = -709.782712893384;

        if (MathFunctions.approxEquals(x, 0)) return 1;
        if (MathFunctions.approxEquals(a, 0)) return -(exponentialIntegralEi(-x) / gamma);
        if (MathFunctions.approxEquals(a, 1)) return Math.exp(-x);


        // *************************************************************************
        if (x < 0.0) return Double.NaN;


        if (a < 0.0) {
            // Same recurrence in a as in regularizedGammaLowerP, with the correction term
            // subtracted instead of added.
            return regularizedGammaUpperQ(a + 1.0, x) - ((Math.pow(x, a) * Math.exp(-x)) / (gamma(a) * a));
        }


        double ax = a * Math.log(x) - x - logGamma(a);
        if (ax < threshold) {
            // underflow: 1 while x is below a, else 0.
            return x < a ? 1.0 : 0.0;
        }
        ax = Math.exp(ax);

        // continued fraction.
        double y = 1.0 - a;
        double z = x + y + 1.0;
        double c0 = 0.0;
        double pkm2 = 1.0;
        double qkm2 = x;
        double pkm1 = x + 1.0;
        double qkm1 = z * x;
        double ans = pkm1 / qkm1;
        double aux, t, r;

        do {
            c0 += 1.0;
            y += 1.0;
            z += 2.0;
            aux = y * c0;
            double pk = (pkm1 * z) - (pkm2 * aux);
            double qk = (qkm1 * z) - (qkm2 * aux);
            if (qk != 0) {
                r = pk / qk;
                t = Math.abs((ans - r) / r);
                ans = r;
            } else {
                t = 1.0;
            }
            pkm2 = pkm1;
            pkm1 = pk;
            qkm2 = qkm1;
            qkm1 = qk;
            // Same 2^52 rescaling as in regularizedGammaLowerP, keeping pk and qk finite.
            if (Math.abs(pk) > 4.503599627370496E15) {
                pkm2 *= 2.220446049250313e-16;
                pkm1 *= 2.220446049250313e-16;
                qkm2 *= 2.220446049250313e-16;
                qkm1 *= 2.220446049250313e-16;
            }
        } while (t > c);
        // Here the continued fraction times the prefactor is returned without subtracting from 1,
        // which gives the integral from x to infinity.
        return ans * ax;

    }

}
