package tg;

/** Provides an instance (Firebase components' Provider). */
public interface a_2 {
    Object get();
}
