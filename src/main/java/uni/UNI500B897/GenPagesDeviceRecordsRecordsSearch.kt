/*
 * Starts a search of device records, but only once recordSyncTime is non-empty; otherwise it shows
 * a localized toast and stops.
 */
package uni.UNI500B897

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick

internal class GenPagesDeviceRecordsRecordsSearch (
    private val recordSyncTime: ComputedRef<String>,
    private val ctx: ComponentInternalInstance?,
    private val getList: (isPullDown: Boolean) -> Unit,
    private val scrollTop: Ref<Number>,
    private val oldScrollTop: kotlin.jvm.internal.Ref.ObjectRef<Number>,
) : Function0<Unit> {
    override fun invoke() {
        if (recordSyncTime.value == "") {
            hxToast(ctx!!.proxy!!.`$t`("device.record.syncBefore"));
            return;
        }
        getList(true);
        (scrollTop).value = (oldScrollTop).element;
        nextTick(ScrollTopReset(scrollTop));
    }
}
