/*
 * Reports whether the status ref currently equals "before-back".
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref

class SetupIsBack(private val status: Ref<String>) : () -> Boolean {
    override fun invoke(): Boolean {
        return status.value == "before-back"
    }
}
