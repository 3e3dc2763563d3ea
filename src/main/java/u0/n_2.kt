package u0

/** Source of a component's interactions. */
class n_2
