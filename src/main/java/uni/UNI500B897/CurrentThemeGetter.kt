package uni.UNI500B897

import io.dcloud.uts.UTSJSONObject

object CurrentThemeGetter: Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        // Any theme other than exactly "dark", unset included, selects default2.
        return if ((state.theme == "dark")) default1 else default2
    }
}
