package uni.UNI500B897

class CustomHide(private val customHide: () -> Unit): () -> Unit {
    override fun invoke() {
        // Forwards to the wrapped lambda and adds no logic of its own.
        customHide()
    }
}
