/*
 * Closes the database handle held in dbState.
 */
package uni.UNI500B897

val closeDb = fun() {
    dbState.db.close()
}
