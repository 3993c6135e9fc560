/*
 * Reruns checkLocation with false once after the location flag was set, clearing the flag first so
 * repeat calls do nothing.
 */
package uni.UNI500B897

import kotlin.jvm.internal.Ref

class LocationReset(private val isSetLocation: Ref.BooleanRef, private val checkLocation: (isBle: Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        if (isSetLocation.element == true) {
            isSetLocation.element = false;
            checkLocation(false);
        }
    }
}
