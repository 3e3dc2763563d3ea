package tagmanager;

/** The execution scope a script function runs in; the built-in functions here only pass it on. */
public final class Scope {
}
