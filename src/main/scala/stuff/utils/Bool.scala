/*
 * Wraps Boolean in a Bool whose operators return Bool, built through a factory reusing two shared
 * instances; an implicit conversion lets Boolean stand wherever Bool is expected.
 */
package stuff.utils

import scala.language.implicitConversions

object Bool {
  /**
   * Returns the shared instance instead of allocating.
   */
  def apply(value: Boolean): Bool = if (value) True else False

  def unapply(x: Bool): Option[Boolean] = Some(x.b)

  implicit def booleanToBool(value: Boolean): Bool = Bool(value)

  val True = new Bool(true)
  val False = new Bool(false)
}

class Bool(val b: Boolean) {
  def !=(x: Bool): Bool = Bool(b != x.b)
  def &(x: Bool): Bool = Bool(b & x.b)
  /**
   * The argument is by-value, so both sides are evaluated before the call.
   */
  def &&(x: Bool): Bool = Bool(b && x.b)
  def ==(x: Bool): Bool = Bool(b == x.b)
  def ^(x: Bool): Bool = Bool(b ^ x.b)
  def unary_!(): Bool = Bool(!b)
  def |(x: Bool): Bool = Bool(b | x.b)
  def ||(x: Bool): Bool = Bool(b || x.b)

  override def toString: String = b.toString
}
