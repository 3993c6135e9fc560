/*
 * Bundles internationalization state and operations into one object. The current locale and the
 * message table are reactive refs, and the fallback locale is a computed value. Translating,
 * plural choice, date and number formatting, and the per-locale message, format and tab-bar
 * accessors are all function values passed in at construction. The class runs no logic of its own:
 * each call through a field such as t or mergeLocaleMessage goes to whichever closure was
 * supplied. Because every field is an open var, any operation can be replaced after construction.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Each constructor argument is assigned unchanged to the open var of the same name, with no
 * validation or defaults, so a caller must supply every operation.
 */
open class Composer(`id`: Number, `locale`: Ref<String>, `fallbackLocale`: ComputedRef<Any>, `messages`: Ref<Map<String, UTSJSONObject>>, `t`: (key: String, options: Any, locale: String?) -> String, `tc`: (key: String, choice: Number, options: Any, locale: String?) -> String, `d`: (name: Any, options: String?, locale: String?, args: UTSJSONObject?) -> String, `n`: (`value`: Number, name: String?, locale: String?, args: UTSJSONObject?) -> String, `setLocaleMessage`: (locale: String, message: UTSJSONObject) -> Unit, `getLocaleMessage`: (locale: String) -> UTSJSONObject, `mergeLocaleMessage`: (locale: String, message: UTSJSONObject) -> Unit, `setDateTimeFormat`: (locale: String, format: UTSJSONObject) -> Unit, `getDateTimeFormat`: (locale: String) -> UTSJSONObject, `mergeDateTimeFormat`: (locale: String, format: UTSJSONObject) -> Unit, `setNumberFormat`: (locale: String, format: UTSJSONObject) -> Unit, `getNumberFormat`: (locale: String) -> UTSJSONObject, `mergeNumberFormat`: (locale: String, format: UTSJSONObject) -> Unit, `setTabBar`: (locale: String, tabBar: UTSArray<String>) -> Unit, `getTabBar`: (locale: String) -> UTSArray<String>, `availableLocales`: UTSArray<String>, `availabilities`: Availabilities) : UTSObject() {
    @JsonNotNull
    open var id: Number = id
    /**
     * Held as a Ref rather than a String, so code that reads locale.value sees later changes to
     * the active locale.
     */
    @JsonNotNull
    open var locale: Ref<String> = locale
    /**
     * A read-only computed value. Its Any type leaves the shape of the fallback to whoever builds
     * the ref.
     */
    @JsonNotNull
    open var fallbackLocale: ComputedRef<Any> = fallbackLocale
    /**
     * The map is keyed by locale string, with one UTSJSONObject of messages per locale, and is
     * wrapped in a Ref as a whole.
     */
    @JsonNotNull
    open var messages: Ref<Map<String, UTSJSONObject>> = messages
    /**
     * The trailing nullable locale lets one call override the current locale. Passing null leaves
     * the choice to the supplied closure.
     */
    open var t: (key: String, options: Any, locale: String?) -> String = t
    /**
     * The same as t, but with a numeric choice that the closure receives alongside the key.
     */
    open var tc: (key: String, choice: Number, options: Any, locale: String?) -> String = tc
    /**
     * The date and number formatters share one pattern: a value, an optional format name, an
     * optional locale and optional extra args.
     */
    open var d: (name: Any, options: String?, locale: String?, args: UTSJSONObject?) -> String = d
    open var n: (`value`: Number, name: String?, locale: String?, args: UTSJSONObject?) -> String = n
    /**
     * The setters replace a locale's entry, the merge variants receive a partial object to combine
     * into it, and the getters return the current object.
     */
    open var setLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit = setLocaleMessage
    open var getLocaleMessage: (locale: String) -> UTSJSONObject = getLocaleMessage
    open var mergeLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit = mergeLocaleMessage
    open var setDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit = setDateTimeFormat
    open var getDateTimeFormat: (locale: String) -> UTSJSONObject = getDateTimeFormat
    open var mergeDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit = mergeDateTimeFormat
    open var setNumberFormat: (locale: String, format: UTSJSONObject) -> Unit = setNumberFormat
    open var getNumberFormat: (locale: String) -> UTSJSONObject = getNumberFormat
    open var mergeNumberFormat: (locale: String, format: UTSJSONObject) -> Unit = mergeNumberFormat
    /**
     * The tab-bar labels are kept per locale as a plain string array, not as a JSON object like
     * the other tables.
     */
    open var setTabBar: (locale: String, tabBar: UTSArray<String>) -> Unit = setTabBar
    open var getTabBar: (locale: String) -> UTSArray<String> = getTabBar
    /**
     * This is a plain array, unlike locale and messages, which are refs.
     */
    @JsonNotNull
    open var availableLocales: UTSArray<String> = availableLocales
    @JsonNotNull
    open var availabilities: Availabilities = availabilities
}
