/*
 * Stand-in for the two string helpers that PortraitStylizerApi calls under the name p6.g_2: each
 * hands back its argument unchanged (k0 as a CharSequence, j0 as a String).
 */
package p6

object g_2 {
    @JvmStatic
    fun k0(value: String): CharSequence = value

    @JvmStatic
    fun j0(value: String): String = value
}
