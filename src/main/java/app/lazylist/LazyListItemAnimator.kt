package app.lazylist

/** Animates the placement of a lazy list's items. */
class LazyListItemAnimator
