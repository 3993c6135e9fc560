/*
 * Combines two callbacks into one: each call runs updateSyncTime first and then stopAnimation. The
 * sync time is therefore updated before the animation stops.
 */
package uni.UNI500B897

internal class SetupUpdateAndStop: (() -> Unit) {
    private var updateSyncTime: (() -> Unit)
    
    private var stopAnimation: (() -> Unit)
    
    constructor(updateSyncTime: (() -> Unit), stopAnimation: (() -> Unit)) {
        this.updateSyncTime = updateSyncTime
        this.stopAnimation = stopAnimation
    }
    
    override operator fun invoke() {
        this.updateSyncTime();
        this.stopAnimation();
    }
}
