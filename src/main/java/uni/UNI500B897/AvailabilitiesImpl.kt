/*
 * Implements Availabilities, with both flags false until a caller sets them.
 */
package uni.UNI500B897

open class AvailabilitiesImpl : Availabilities {
    override var dateTimeFormat: Boolean = false
    override var numberFormat: Boolean = false
}
