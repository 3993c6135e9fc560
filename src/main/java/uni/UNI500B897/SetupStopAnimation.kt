/*
 * Ends signal handling. It unsubscribes from DeviceCMD.signalEvent, clears the shared isHandle
 * flag, cancels any pending timeout, and then runs stopAnimation. The Ref holders are shared with
 * the enclosing setup closure, so these writes are visible there.
 */
package uni.UNI500B897

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

internal class SetupStopAnimation: (() -> Unit) {
    private var isHandle: Ref.BooleanRef
    
    private var signalTimeout: Ref.ObjectRef<Number>
    
    private var stopAnimation: (() -> Unit)
    
    constructor(isHandle: Ref.BooleanRef, signalTimeout: Ref.ObjectRef<Number>, stopAnimation: (() -> Unit)) {
        this.isHandle = isHandle
        this.signalTimeout = signalTimeout
        this.stopAnimation = stopAnimation
    }
    
    override operator fun invoke() {
        // With a null callback, uni-app $off removes every listener for this event, not just one.
        `$off`(DeviceCMD.signalEvent, null);
        this.isHandle.element = false;
        // Zero marks that no timer is pending, so clearTimeout runs only for a real handle.
        if (!numberEquals(signalTimeout.element, 0)) {
            clearTimeout(signalTimeout.element);
        }
        this.stopAnimation();
    }
}
