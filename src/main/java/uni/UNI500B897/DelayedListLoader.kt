/*
 * Defers a fresh list fetch by 20 milliseconds, scheduling a ListLoadAction that calls getList
 * with isLoadMore false.
 */
package uni.UNI500B897

import io.dcloud.uts.setTimeout

internal class DelayedListLoader : () -> Unit {
	override fun invoke() {
		setTimeout(ListLoadAction(getList), 20)
	}
	constructor(getList: (isLoadMore: Boolean) -> Unit) {
		this.getList = getList
	}
	private val getList: (isLoadMore: Boolean) -> Unit
}
