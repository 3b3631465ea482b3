package math.special;

import static math.special.SpecialFunctions.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Expected values are closed forms or computed independently to 20 digits. */
public class SpecialFunctionsTest {

    private static final double EULER = 0.5772156649015329;
    private static final double SQRT_PI = Math.sqrt(Math.PI);

    private static void close(double expected, double actual) {
        assertEquals(expected, actual, Math.abs(expected) * 1e-13);
    }

    @Test
    public void errorFunctionsAndTheirInverses() {
        close(0.22270258921047845, erf(0.2));
        close(0.5204998778130465, erf(0.5));
        close(-0.8427007929497149, erf(-1));
        close(0.4795001221869535, erfc(0.5));
        close(2.2090496998585441e-5, erfc(3));
        close(2.088487583762545e-45, erfc(10));
        close(1.8427007929497149, erfc(-1));
        close(erfc(3), erfWithComplement(3, true));
        close(0.4769362762044699, erfInverse(0.5));
        close(2.3267537655135247, erfInverse(0.999));
        for (double x : new double[] {0.3, -0.7, 1.5}) {
            close(x, erfInverse(erf(x)));
        }
        for (double x : new double[] {-1.2, 0.3, 2.5, 6, 20}) {
            close(x, erfcInverse(erfc(x)));
        }
    }

    @Test
    public void gammaBetaAndDigamma() {
        close(24, gamma(5));
        close(SQRT_PI, gamma(0.5));
        close(-2 * SQRT_PI, gamma(-0.5));
        close(11.631728396567449, gamma(4.5));
        close(SQRT_PI / 2, lanczosGamma(1.5));
        close(24, integerGamma(5));
        close(39916800, integerGamma(12));
        close(Math.log(362880), logGamma(10));
        close(Math.log(SQRT_PI), logGamma(0.5));
        close(40.831500974530798, logGamma(20.5));
        assertEquals(753.0551562304842, logGamma(180), 753.0551562304842 * 1e-13);
        close(13202.723836784036, logGamma(2000.5));
        close(-111.02964715732848, logGamma(-40.5));
        assertEquals(-1.0, gammaSign(-0.5), 0);
        assertEquals(1.0, gammaSign(-1.5), 0);
        assertEquals(1.0, gammaSign(3), 0);
        close(1.0 / 12, beta(2, 3));
        close(1.0 / (100 * 101), beta(100, 2));
        // Each below 99, but gamma(180) overflows: B(90, 90) = 2.441673790756001e-55.
        assertEquals(2.441673790756001e-55, beta(90, 90), 2.441673790756001e-55 * 1e-11);
        close(Math.log(1.0 / 12), logBeta(2, 3));
        close(-EULER, digamma(1));
        close(-EULER - 2 * Math.log(2), digamma(0.5));
        close(0.036489973978576521, digamma(-0.5));
        close(2.9705239922421491, digamma(20));
    }

    @Test
    public void logBetaFallsBackToGammaWhereLogGammaOfTheSumHasNoValue() {
        // logGamma(1e-14) is NaN (the shift below 2 stops at zero) while gamma(1e-14) has a value,
        // so logBeta must take ln|gamma(a+b)| there and agree with beta.
        double a = 5e-15;
        assertTrue(Double.isNaN(logGamma(a + a)));
        close(Math.log(beta(a, a)), logBeta(a, a));
    }

    @Test
    public void exponentialAndLogarithmicIntegralsAndLambertW() {
        close(1.8951178163559368, exponentialIntegralEi(1));
        close(2492.2289762418778, exponentialIntegralEi(10));
        close(1.9361822139292765e24, exponentialIntegralEi(60));
        // Ei(-x) = -E1(x); E1(1) = 0.21938393439552027.
        close(-0.21938393439552027, exponentialIntegralEi(-1));
        close(-3.6008245216265866e-4, exponentialIntegralEi(-6));
        // The continued fraction that Ei uses outside its series.
        close(-0.21938393439552027, continuedFractionEi(-1));
        close(1.0451637801174928, logarithmicIntegral(2));
        close(6.1655995047872979, logarithmicIntegral(10));
        close(6.1655995047872979 - 1.0451637801174928, offsetLogarithmicIntegral(10));
        close(0.5671432904097838, lambertW(1, 0));
        close(-0.25917110181907375, lambertW(-0.2, 0));
        close(1.7455280027406994, lambertW(10, 0));
        close(-0.95525495960164803, lambertW(-0.3675, 0));
        // Branch -1 is a closed-form approximation, good to about 2.5e-4 relative.
        assertEquals(-2.5426413577735264, lambertW(-0.2, -1), 2.5426413577735264 * 2.5e-4);
        assertEquals(-6.4727751243940047, lambertW(-0.01, -1), 6.4727751243940047 * 2.5e-4);
        assertTrue(Double.isNaN(lambertW(-0.5, 0)) && Double.isNaN(lambertW(0.1, -1)) && Double.isNaN(lambertW(1, 1)));
    }

    @Test
    public void incompleteBetaAndGamma() {
        // I_x(2,3) = sum_{j=2..4} C(4,j) x^j (1-x)^(4-j); I_x(1/2,1/2) = (2/pi) asin(sqrt x).
        close(0.6875, regularizedIncompleteBeta(2, 3, 0.5));
        close(0.9963, regularizedIncompleteBeta(2, 3, 0.9));
        close(1.0 / 3, regularizedIncompleteBeta(0.5, 0.5, 0.25));
        close(0.6875 / 12, incompleteBeta(2, 3, 0.5));
        close(Math.PI / 3, incompleteBeta(0.5, 0.5, 0.25));
        // A zero parameter takes the finite part of the integral of t^(a-1) (1-t)^(b-1):
        // B(z; 0, 2) = ln z - z, B(z; 0, 3) = ln z - 2z + z^2/2, B(z; 2, 0) = -ln(1-z) - z.
        close(Math.log(0.5) - 0.5, incompleteBeta(0, 2, 0.5));
        close(Math.log(0.25) - 0.5 + 0.03125, incompleteBeta(0, 3, 0.25));
        close(-Math.log(0.5) - 0.5, incompleteBeta(2, 0, 0.5));
        // P(a, x) integrates from 0 to x, Q(a, x) = 1 - P(a, x) from x to infinity.
        close(1 - 2 / Math.E, regularizedGammaLowerP(2, 1));
        close(1 - 5 * Math.exp(-2), regularizedGammaLowerP(3, 2));
        close(erf(Math.sqrt(2)), regularizedGammaLowerP(0.5, 2));
        close(4 * Math.exp(-3), regularizedGammaUpperQ(2, 3));
        close(erfc(Math.sqrt(2)), regularizedGammaUpperQ(0.5, 2));
        // Where x^a e^-x / gamma(a) underflows with x far below a, P is 0 and Q is 1.
        assertEquals(0, regularizedGammaLowerP(1000, 1), 0);
        assertEquals(1, regularizedGammaUpperQ(1000, 1), 0);
    }
}
