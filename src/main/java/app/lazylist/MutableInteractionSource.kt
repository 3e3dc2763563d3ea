package app.lazylist

/** Source of a component's interactions. */
class MutableInteractionSource
