/*
 * Forwards each call unchanged to the wrapped againUpgrade function.
 */
package uni.UNI500B897

class AgainUpgradeCallback(private val againUpgrade: () -> Unit) : () -> Unit{
	override operator fun invoke(){
		return againUpgrade.invoke()
	}
	
}
