/*
 * Adapts a no-argument continuation to the permission-result callback shape, running it whatever
 * the outcome.
 */
package uts.sdk.modules.pwangUtsBle

import io.dcloud.uts.UTSArray

class ApplyPermissionCallback(private val call: () -> Unit) :
	((Boolean, UTSArray<String>) -> Unit) {
	override fun invoke(granted: Boolean, list: UTSArray<String>) {
		call?.invoke()
	}
}
