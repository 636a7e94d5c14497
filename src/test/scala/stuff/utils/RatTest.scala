/*
 * Tests for Rat. Three ways of building a value are checked: two integers, a BigDecimal, and digit
 * strings with an exponent. Each must give a reduced fraction with any sign in the numerator,
 * compared as "n/d" text. Arithmetic must also give reduced results. Equal values built in
 * different ways must hash alike. Ordering must work through Rat.ord or implicitly, and the
 * extractor must return the reduced parts.
 */
package stuff.utils

import org.junit.Assert._
import org.junit.Test

class RatTest {
  @Test def fromTwoIntegersReducesWithTheSignInTheNumerator(): Unit = {
    assertEquals("-3/2", Rat(6, -4).toString)
    assertEquals("3/2", Rat(-6, -4).toString)
    assertEquals("0/1", Rat(0, -5).toString)
    // A zero denominator is expected to raise IllegalArgumentException, but 0/0 is expected to
    // raise ArithmeticException.
    assertThrows(classOf[IllegalArgumentException], () => Rat(1, 0))
    assertThrows(classOf[ArithmeticException], () => Rat(0, 0))
  }

  @Test def fromBigDecimal(): Unit =
    // Cases cover negative and positive exponents and trailing zeros. For example, "1.25E-3" must
    // become 1/800, and "0.0000000" must become 0/1.
    for ((s, r) <- Seq("12" -> "12/1", "-0.5" -> "-1/2", "1.25E-3" -> "1/800", "1.5E+3" -> "1500/1",
                       "1E+3" -> "1000/1", "1E-10" -> "1/10000000000", "0.0000000" -> "0/1"))
      assertEquals(r, Rat(BigDecimal(s)).toString)

  @Test def fromDigitStringsAndAnExponent(): Unit = {
    // 1.25 scaled by 10^-3 gives 1/800, and 1.5 scaled by 10^2 gives 150. A third argument of 0
    // and a negative fourth argument are both rejected.
    assertEquals("1/800", Rat("1", "25", -1, 3).toString)
    assertEquals("150/1", Rat("1", "5", 1, 2).toString)
    assertThrows(classOf[IllegalArgumentException], () => Rat("1", "5", 0, 2))
    assertThrows(classOf[IllegalArgumentException], () => Rat("1", "5", 1, -2))
  }

  @Test def arithmeticGivesReducedResults(): Unit = {
    val (a, b) = (Rat(1, 6), Rat(1, 3))
    assertEquals("1/2", (a + b).toString)
    assertEquals("-1/6", (a - b).toString)
    assertEquals("1/18", (a * b).toString)
    assertEquals("1/2", (a / b).toString)
    // Dividing by a negative value moves the sign into the numerator.
    assertEquals("-1/2", (a / -b).toString)
    assertEquals("-1/6", (-a).toString)
    assertThrows(classOf[IllegalArgumentException], () => a / Rat(0, 1))
  }

  @Test def equalityAndHashing(): Unit = {
    val half = Rat(1, 2)
    for (x <- Seq(Rat(-2, -4), Rat(BigDecimal("0.5")), Rat("0", "5", 1, 0))) {
      assertEquals(half, x)
      assertEquals(half.hashCode, x.hashCode)
    }
    assertNotEquals(half, Rat(-1, 2))
    // equals is false for an Int, even one numerically equal.
    assertFalse(Rat(1, 1).equals(1))
  }

  @Test def order(): Unit = {
    val sorted = List(Rat(-3, 2), Rat(-1, 3), Rat(0, 1), Rat(1, 2), Rat(2, 1))
    val mixed = List(sorted(3), sorted(0), sorted(4), sorted(2), sorted(1))
    assertEquals(sorted, mixed.sorted(Rat.ord))
    // This uses the implicit Ordering[Rat], which must sort the same way as Rat.ord.
    assertEquals(sorted, mixed.sorted)
    assertEquals(0, Rat(1, 2).compare(Rat(2, 4)))
    assertTrue(Rat(-1, 3) < Rat(0, 1))
    assertTrue(Rat(1, 2) > Rat(1, 3))
  }

  @Test def takesApart(): Unit = {
    // -6/4 is reduced first, so the parts are -3 and 2.
    val Rat(n, d) = Rat(-6, 4)
    assertEquals((BigInt(-3), BigInt(2)), (n, d))
  }
}
