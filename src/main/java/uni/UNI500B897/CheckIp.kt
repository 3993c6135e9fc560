package uni.UNI500B897

/** A dotted IPv4 address: four decimal parts, each 0..255. */
fun checkIp(ip: String): Boolean {
    val parts = ip.split(".")
    return parts.size == 4 && parts.all { it.length in 1..3 && it.all(Char::isDigit) && it.toInt() <= 255 }
}
