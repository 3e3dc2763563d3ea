/*
 * The priority levels a caller passes to ScrollableState.scroll with each scroll block.
 */
package app.lazylist

/** Priority of a scroll. */
enum class MutatePriority {
    Default,
    UserInput,
    PreventUserInput,
}
