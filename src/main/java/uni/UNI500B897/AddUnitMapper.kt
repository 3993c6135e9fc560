/*
 * Forwards any value to addUnit and returns its string.
 */
package uni.UNI500B897

object AddUnitMapper{
    operator fun invoke(item: Any):String{
        return addUnit(item)
    }
}
