/*
 * Data class pairing the String rywToken with a nullable Long rywDelay.
 */
package app.tortadex

data class TortaDex(val rywToken: String, val rywDelay: Long?)
