/*
 * A single-method provider that returns an untyped instance from get.
 */
package provider;

/** Provides an instance. */
public interface InstanceProvider {
    Object get();
}
