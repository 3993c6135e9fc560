/*
 * Declares two mutable Boolean flags, dateTimeFormat and numberFormat.
 */
package uni.UNI500B897

interface Availabilities {
    var dateTimeFormat: Boolean
    var numberFormat: Boolean
}
