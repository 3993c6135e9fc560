package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

object DangerColorGetter:Function0<String> {
    override fun invoke(): String {
        // Gives an empty string when the theme has no danger entry.
        return (currentTheme.value as UTSJSONObject).getString("danger", "")
    }
}
