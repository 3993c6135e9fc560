/*
 * A value holder for four required strings: msg, title, ok and cancel. @JsonNotNull marks each one
 * as non-null.
 */
package uni.UNI500B897

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConfirmOption(`msg`: String, `title`: String, `ok`: String, `cancel`: String) : UTSObject() {
    @JsonNotNull
    open var msg: String = msg
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var ok: String = ok
    @JsonNotNull
    open var cancel: String = cancel
}
