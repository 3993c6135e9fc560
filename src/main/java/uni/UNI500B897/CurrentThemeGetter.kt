package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

object CurrentThemeGetter: Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        // Any theme other than exactly "dark", unset included, selects lightTheme.
        return if ((state.theme == "dark")) darkTheme else lightTheme
    }
}
