package uni.UNI500B897

/** lime-shared addUnit: a Number gets "px", anything else is written as it is. */
fun addUnit(value: Any?): String {
    return if (value is Number) "${value}px" else "$value"
}
