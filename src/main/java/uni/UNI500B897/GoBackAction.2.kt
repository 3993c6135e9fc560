package uni.UNI500B897

/**
 * Forwards to goBack unchanged, with no checks or state of its own.
 */
open class GoBackAction (private val goBack: () -> Unit): () -> Unit {
    
    override fun invoke() {
        runGoBack()
    }

    fun runGoBack() {
        goBack()
    }

}
