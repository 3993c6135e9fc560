/*
 * Tears down the shared HXBLE instance held in bleState.
 */
package uni.UNI500B897

val DestroyBle = fun(){
  bleState.hxBle.destroy()
}
