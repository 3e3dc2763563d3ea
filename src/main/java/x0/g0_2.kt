package x0

/** The items a lazy layout keeps composed while they are pinned. */
class g0_2
