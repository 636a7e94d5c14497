package stuff.utils

/** A short tour of Rat and Bool: builds, combines and compares a few values. */
object Example {
  def main(args: Array[String]): Unit = {
    val half = Rat(1, 2)
    val third = Rat(2, 6)
    val price = Rat(BigDecimal("1.25"))
    println(s"$half + $third = ${half + third}")
    println(s"$price / $third = ${price / third}")
    println(s"$half > $third: ${half > third}")
    println(s"true & false = ${Bool(true) & Bool(false)}")
  }
}
