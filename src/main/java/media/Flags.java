package media;

/** The set of event flags raised during one listener iteration. */
public final class Flags {
}
