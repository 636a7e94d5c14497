package stuff.utils

import java.text.DecimalFormat

class Rat private (val n : BigInt, val d : BigInt) extends Ordered[Rat] {
  require(d > 0)

  /** addition */
  def + (that : Rat) : Rat =
    Rat(n * that.d + that.n * d, d * that.d)

  /** subtraction */
  def - (that : Rat) : Rat =
    Rat(n * that.d - that.n * d, d * that.d)

  /** negation */
  def unary_- : Rat = Rat(0,1) - this

  /** multiplication */
  def * (that : Rat) : Rat =
    Rat(n * that.n, d * that.d)

  /** division */
  def / (that : Rat) : Rat =
   // Dividing by zero fails, by the require or by dividing by a zero gcd.
   Rat(n * that.d, d * that.n)

  /** string representation */
  override def toString = n.toString + "/" + d.toString

  /** hashcode */
  override lazy val hashCode : Int = (n.hashCode, d.hashCode).hashCode

  /** equality */
  override def equals(other : Any) = other match {
    // Field-wise equality works because apply always reduces and normalises the sign, so equal
    // values share one form.
    case that : Rat => (d == that.d) && (n == that.n)
    case _ => false
  }

  /** comparison */
  def compare(that : Rat) =
    Rat.ord.compare(this, that)
  
}

object Rat {
  /** greatest common divisor */
  private def gcd(x : BigInt, y : BigInt) : BigInt = {
    // Signs are normalised so a positive denominator gives a positive divisor, while gcd(6,-4) is
    // -2, so dividing by it moves the sign into the numerator (-3/2).
    if (x == 0) y
    else if (x < 0) gcd(-x,y)
    else if (y < 0) -gcd(x,-y)
    else gcd(y % x, x)
  }

  /** construction from two integers */
  def apply(n : BigInt, d : BigInt) : Rat = {
    val g = gcd(n, d)
    new Rat(n / g, d / g)
  }

  /** construction from decimal */
  def apply(n : BigDecimal) : Rat = {
    // patterns for integer and decimal strings
    val IntegerParser = """^(-?)(0|[1-9][0-9]*)$""".r
    val DecimalParser = """^(-?)(0|[1-9][0-9]*)\.?([0-9]*)(E([+-])?(0|[1-9][0-9]*))?$""".r
    // match decimal to integer, otherwise to decimal, otherwise fail.
    n.toString() match {
      case IntegerParser(sign,digits) => { // an integer
        Rat(sign + digits, "", 1, 0)
      }
      case DecimalParser(sign,intPart,fracPart,_,expSign,exp) => { // a decimal
        Rat(sign + intPart, fracPart,
            (if (expSign == null || expSign.equals("+")) 1 else (-1)),
            (if (exp == null) 0 else exp.toInt))
      }
      case _ => throw new Exception(
          "Could not convert decimal to rational (might need to fix the regexp):"
          + n.toString())
    }
  }

  /** construction from integer digits, fraction digits, exponent sign and exponent */
  def apply(i : String, f : String, s : Int, e : Int) : Rat = {
    require(s == 1 || s == (-1))
    require(e >= 0)
    // For "1.25E-3": -3 - 2 gives -5, so 125/100000, which reduces to 1/800.
    val exp = s*e - f.length
    if (exp >= 0) { // we can represent it with a BigInt
      val n : BigInt = BigInt(i + f) * BigInt(10).pow(exp)
      Rat(n,1)
    }
    else { // it is a proper fraction
      val n : BigInt = BigInt(i + f)
      val d : BigInt = BigInt(10).pow(-1 * exp)
      Rat(n,d)
    }
  }

  /** deconstruction */
  def unapply(r : Rat) =
    Some((r.n, r.d))

  /** ordering */
  def ord : Ordering[Rat] = new Ordering[Rat] {
    def compare(x : Rat, y : Rat) = {
      // The denominator is positive, so the sign of the difference's numerator gives the order.
      val diff = x - y
      diff.n match {
        case t if t < 0 => -1
        case t if t > 0 => 1
        case _ => 0
      }
    }
  }

  /** decimal format */
  private val df = new DecimalFormat("#.#")
}
