package uni.UNI500B897

import io.dcloud.uniapp.vue.I18nHook
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

// Message tables by locale, one section object per first key segment. opt and f have no section
// class: their texts are written here.
val zhCnMessages: UTSJSONObject = _uO("about" to AboutInfo(), "app" to AppInfo(), "button" to ButtonTexts(),
    "device" to DeviceText(), "holder" to PlaceholderHolder(), "msg" to Messages(), "page" to PageTextsZh(),
    "scan" to ScanTextsZh(), "select" to SelectTextsZh(), "tabbar" to TabbarTextsZh(), "time" to TimeTextsZh(),
    "toast" to ToastTextsZh(), "deviceType" to DeviceTypeText(), "err" to ErrorText(),
    "opt" to _uO("this_week" to "本周", "last_week" to "上周", "this_month" to "本月", "last30" to "近30天",
        "last_month" to "上月", "last12month" to "近12个月", "this_year" to "今年", "last_year" to "去年",
        "last3month" to "近3个月", "last6month" to "近6个月", "last12" to "近12个月"),
    "f" to _uO("retry" to "重试"))
val enUsMessages: UTSJSONObject = _uO("about" to AboutTextsEn(), "app" to AppTextsEn(), "button" to ButtonStrings(),
    "device" to DeviceLabels(), "holder" to HolderText(), "msg" to MsgText(), "page" to PageText(),
    "scan" to ScanText(), "select" to SelectText(), "tabbar" to TabbarText(), "time" to TimeText(),
    "toast" to ToastText(), "deviceType" to DeviceTypeLabels(), "err" to ErrorLabels(),
    "opt" to _uO("this_week" to "This week", "last_week" to "Last week", "this_month" to "This month",
        "last30" to "Last 30 days", "last_month" to "Last month", "last12month" to "Last 12 months",
        "this_year" to "This year", "last_year" to "Last year", "last3month" to "Last 3 months",
        "last6month" to "Last 6 months", "last12" to "Last 12 months"),
    "f" to _uO("retry" to "Retry"))
val jaJpMessages: UTSJSONObject = _uO("about" to AboutText(), "app" to AppText(), "button" to ButtonTextsJa(),
    "device" to DeviceTextsJa(), "holder" to HolderStrings(), "msg" to MessagesJa(), "page" to PageStrings(),
    "scan" to ScanStrings(), "select" to SelectStrings(), "tabbar" to TabbarStrings(), "time" to TimeStrings(),
    "toast" to ToastStrings(), "deviceType" to DeviceTypeInfo(), "err" to ErrorMessages(),
    "opt" to _uO("this_week" to "今週", "last_week" to "先週", "this_month" to "今月", "last30" to "過去30日",
        "last_month" to "先月", "last12month" to "過去12か月", "this_year" to "今年", "last_year" to "昨年",
        "last3month" to "過去3か月", "last6month" to "過去6か月", "last12" to "過去12か月"),
    "f" to _uO("retry" to "再試行"))

/** A piece of a message: "text", or a "named" / "list" placeholder. */
open class Token(@JsonNotNull open var type: String, @JsonNotNull open var value: String) : UTSObject()

/** Splits "{name}" and "{0}" placeholders out of a message. */
fun parse(format: String): UTSArray<Token> {
    val tokens = UTSArray<Token>()
    var rest = format
    while (rest != "") {
        val start = rest.indexOf("{")
        val end = if (start < 0) -1 else rest.indexOf("}", start)
        if (end < 0) {
            tokens.push(Token("text", rest))
            break
        }
        if (start > 0) tokens.push(Token("text", rest.substring(0, start)))
        val name = rest.substring(start + 1, end).trim()
        tokens.push(Token(if (name.toIntOrNull() != null) "list" else "named", name))
        rest = rest.substring(end + 1)
    }
    return tokens
}

/** Fills placeholders from an object or map (named) or an array (list); one with no value stays as written. */
fun compile(tokens: UTSArray<Token>, values: Any): UTSArray<Any> {
    val out = UTSArray<Any>()
    for (token in tokens) {
        val v: Any? = when {
            token.type == "text" -> token.value
            values is List<*> -> values.getOrNull(token.value.toIntOrNull() ?: -1)
            values is UTSObject -> values[token.value]
            values is kotlin.collections.Map<*, *> -> values[token.value]
            else -> null
        }
        out.push(v ?: "{" + token.value + "}")
    }
    return out
}

fun warn(msg: String) {
    console.warn(msg)
}

val availabilities: Availabilities = AvailabilitiesImpl()

/** Holds the app's one Composer, as the i18n plugin's instance does. */
open class I18n(@JsonNotNull open var global: Composer) : UTSObject() {
    /** Makes components' `$t` use this Composer; their `$locale` is already its locale. */
    open fun install() {
        I18nHook.translate = fun(key: String, values: Any?): String { return global.t(key, values ?: UTSJSONObject(), null) }
    }
}

val appI18n: I18n = run {
    // The same ref as components' `$locale`; empty until GenApp sets it, so the fallback answers.
    val locale = I18nHook.locale
    val fallback = "zh-CN"
    // Locales are keyed "zh-CN" while I18nMessages names them zh_CN.
    val all = I18nMessages()
    val messages = ref(Map<String, UTSJSONObject>())
    UTSJSONObject.keys(all).forEach(fun(k: String) { messages.value.set(k.replace("_", "-"), all[k] as UTSJSONObject) })
    val dateFormats = Map<String, UTSJSONObject>()
    val numberFormats = Map<String, UTSJSONObject>()
    val tabBars = Map<String, UTSArray<String>>()
    val formatter = BaseFormatter()
    // Keys are written with "-" where the section classes' fields have "_".
    val lookup = fun(lang: String, key: String): String? {
        var cur: Any? = messages.value[lang]
        for (k in key.split(".")) cur = (cur as? UTSObject)?.get(k.replace("-", "_"))
        return cur as? String
    }
    val t = fun(key: String, options: Any, lang: String?): String {
        val msg = lookup(lang ?: locale.value, key) ?: lookup(fallback, key) ?: return key
        return formatter.interpolate(msg, options).join("")
    }
    I18n(Composer(0, locale, computed(fun(): Any { return fallback }), messages, t,
        // The callers pass the index of the " | " variant to show (0 for a count of one).
        fun(key: String, choice: Number, options: Any, lang: String?): String {
            val choices = t(key, options, lang).split("|")
            return choices[choice.toInt().coerceIn(0, choices.size - 1)].trim()
        },
        DateFormatLambda::invoke, NumberFormatLambda::invoke,
        fun(lang: String, m: UTSJSONObject) { SetLocaleMessageLambda(messages.value)(m, lang) },
        fun(lang: String): UTSJSONObject { return messages.value[lang] ?: UTSJSONObject() },
        fun(lang: String, m: UTSJSONObject) { messages.value.forEach(MergeLocaleMessageLambda(lang, messages.value, m)) },
        fun(lang: String, f: UTSJSONObject) { SetDateTimeFormatLambda(dateFormats)(f, lang) },
        fun(lang: String): UTSJSONObject { return dateFormats[lang] ?: UTSJSONObject() },
        fun(lang: String, f: UTSJSONObject) { dateFormats.forEach(MergeDateTimeFormatLambda(lang, dateFormats, f)) },
        fun(lang: String, f: UTSJSONObject) { NumberFormatSetter(numberFormats)(f, lang) },
        fun(lang: String): UTSJSONObject { return numberFormats[lang] ?: UTSJSONObject() },
        fun(lang: String, f: UTSJSONObject) { numberFormats.forEach(MergeNumberFormatLambda(lang, numberFormats, f)) },
        fun(lang: String, b: UTSArray<String>) { TabBarSetter(tabBars)(b, lang) },
        fun(lang: String): UTSArray<String> { return tabBars[lang] ?: UTSArray() },
        UTSArray.from(messages.value.keys), availabilities))
}

/** `$t(vm, key[, values])` outside a component: the current locale's text for key. */
@Suppress("UNUSED_PARAMETER")
fun `$t`(vm: Any?, key: String, values: Any? = null): String = appI18n.global.t(key, values ?: UTSJSONObject(), null)

/** `$tc(vm, key, choice, values)`: the choice-th of the " | " variants of key. */
@Suppress("UNUSED_PARAMETER")
fun `$tc`(vm: Any?, key: String, choice: Number, values: Any? = null): String =
    appI18n.global.tc(key, choice, values ?: UTSJSONObject(), null)
