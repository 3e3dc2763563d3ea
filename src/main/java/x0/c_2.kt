package x0

/** The handle of a prefetch that was not scheduled; cancelling it does nothing. */
class c_2 private constructor() : h0_2.a_2 {
    override fun cancel() {}

    companion object {
        @JvmField
        val a: h0_2.a_2 = c_2()
    }
}
