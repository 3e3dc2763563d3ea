package app.lazylist

/** A state holding one value that its owner reads and replaces. */
class MutableState<T>(var value: T)
