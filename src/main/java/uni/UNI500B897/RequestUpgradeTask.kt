/*
 * Runs one remote upgrade check for the current model. When the model or checkDeviceUpgradeUrl is
 * unusable, it stops at once. Otherwise it marks checking as started, waits a random delay and
 * sends a network request. The task only sets isChecking and signals upgradeRef itself. The
 * success and fail callbacks receive the refs they need to update hasRemote, isChecking and
 * upgradeRef.
 */
package uni.UNI500B897

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Math
import io.dcloud.uts.await
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import java.lang.reflect.Type

open class RequestUpgradeTask (private val model: ComputedRef<String>,private val hasRemote: Ref<Boolean>,private val isChecking: Ref<Boolean>,private val upgradeRef: Ref<VueComponent?>,private val remoteUrl: ObjectRef<String>,private val newVersion: Ref<String>,private val oldVersion: ComputedRef<String>,private val context: ComponentInternalInstance): suspend () -> Unit {
    override suspend fun invoke(): Unit {
        // An empty or "-" model, or an empty checkDeviceUpgradeUrl, ends the check without a
        // request. No remote upgrade is recorded, checking is cleared, and stopCheck is called
        // only if upgradeRef holds a component.
        if (model.value == "" || model.value == "-" || checkDeviceUpgradeUrl == "") {
            hasRemote.value = false;
            isChecking.value = false;
            (upgradeRef.value)?.`$callMethod`("stopCheck");
            return;
        };
        isChecking.value = true;
        (upgradeRef.value)?.`$callMethod`("startCheck");
        // Math.random() is below 1, so number ranges from 500 up to 1000. For example, 0.3 gives
        // ceil(650) = 650.
        val number = Math.ceil(Math.random() * 500 + 500);
        await(sleep(number));
        // The query string carries the model value, and the success handler also gets remoteUrl,
        // newVersion and oldVersion to fill in.
        val options: RequestOptions<Any> = RequestOptions(
            url = "${checkDeviceUpgradeUrl}?model=${model.value}", 
            success = SetupRequestUpgradeSuccess(remoteUrl,hasRemote,isChecking,upgradeRef,newVersion,oldVersion), 
            fail = SetupRequestUpgradeFail(hasRemote,isChecking,upgradeRef,context)
        );
        // Both the type and the raw class name come from TypeToken<Any> and are passed to
        // RequestNetworkListener together with options.
        val type: Type = object : TypeToken<Any>() {}.type;
        val name: String = object : TypeToken<Any>() {}.rawType.name;
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name));
    }
}
