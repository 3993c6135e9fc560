package uni.UNI500B897

object ClearInfoAfterDelay : () -> Unit {
    override fun invoke() {
        // Scheduled by DetailBackPressHandler, 300 ms after a back press.
        clearInfo();
    }
}
