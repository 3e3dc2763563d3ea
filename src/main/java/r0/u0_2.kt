package r0

/** Priority of a scroll. */
enum class u0_2 {
    Default,
    UserInput,
    PreventUserInput,
}
