package g1

/** A state holding one value that its owner reads and replaces. */
class c2_2<T>(var value: T)
