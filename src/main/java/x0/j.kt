package x0

/** Animates the placement of a lazy list's items. */
class j
