/*
 * Turns a message and its values into an array of parts. Parsed tokens are cached for each message
 * string.
 */
package uni.UNI500B897

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter() {
    /**
     * The cache is keyed by the exact message text and has no size limit or eviction.
     */
    private var _caches: Map<String, UTSArray<Token>> = Map<String, UTSArray<Token>>()
    open fun interpolate(message: String, values: Any?): UTSArray<Any> {
        // When values is null, the message comes back alone in an array, without being parsed or
        // cached.
        if (values == null) {
            return _uA(
                message
            )
        }
        var tokens: UTSArray<Token>? = this._caches[message]
        if (tokens == null) {
            tokens = parse(message)
            this._caches.set(message, tokens!!)
        }
        return compile(tokens!!, values)
    }
}
