/*
 * Tests for Bool. Wrapping a Boolean, whether through Bool(...) or by assigning a literal, must
 * give the shared True and False instances. Every operator must match the plain Boolean result for
 * all four input pairs. The extractor and toString must read the original value back.
 */
package stuff.utils

import org.junit.Assert._
import org.junit.Test

class BoolTest {
  @Test def wrappingGivesTheSharedInstances(): Unit = {
    // This assignment compiles only through an implicit conversion from Boolean to Bool.
    val t: Bool = true
    val f: Bool = false
    assertSame(Bool.True, Bool(true))
    assertSame(Bool.False, Bool(false))
    assertSame(Bool.True, t)
    assertSame(Bool.False, f)
  }

  @Test def operatorsFollowTheTruthTable(): Unit =
    // Two values each give four pairs, so this loop covers every row of the truth table.
    for (x <- Seq(false, true); y <- Seq(false, true)) {
      val (a, b) = (Bool(x), Bool(y))
      assertEquals(x != y, (a != b).b)
      assertEquals(x & y, (a & b).b)
      assertEquals(x && y, (a && b).b)
      assertEquals(x == y, (a == b).b)
      assertEquals(x ^ y, (a ^ b).b)
      assertEquals(!x, (!a).b)
      assertEquals(x | y, (a | b).b)
      assertEquals(x || y, (a || b).b)
    }

  @Test def readsBack(): Unit = {
    for (x <- Seq(false, true)) Bool(x) match { case Bool(b) => assertEquals(x, b) }
    assertEquals("true", Bool.True.toString)
    assertEquals("false", Bool.False.toString)
  }
}
