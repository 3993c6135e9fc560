/*
 * Turns getList into a no-argument callback by always passing false as isLoadMore.
 */
package uni.UNI500B897

internal class ListLoadAction : () -> Unit {
	override fun invoke() {
		getList(false)
	}
	constructor(getList: (isLoadMore: Boolean) -> Unit) {
		this.getList = getList
	}
	private val getList: (isLoadMore: Boolean) -> Unit
}
