/*
 * Reads the current theme's danger colour, empty when the theme lacks one.
 */
package uni.UNI500B897

object DangerColorGetter:Function0<String> {
    override fun invoke(): String {
        return currentTheme.value.getString("danger", "")
    }
}
