/*
 * Hour-count translation parameters; num takes the ref's value at construction only.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SyncTimeHourParams(ref: Ref<Number>) : UTSJSONObject() {
    var num: Number = ref.value;
}
