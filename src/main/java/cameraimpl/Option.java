/*
 * Keys options by their id string alone. equals and hashCode use only id, so two options with the
 * same id but different tokens count as the same map key.
 */
package cameraimpl;

/** The key of one option, named by its id; the token carries what the id stands for. */
public final class Option<T> {
    public final String id;
    public final Object token;

    private Option(String id, Object token) {
        this.id = id;
        this.token = token;
    }

    /**
     * The token is stored unchecked and plays no part in equality.
     */
    public static <T> Option<T> create(String id, Object token) {
        return new Option<>(id, token);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && id.equals(((Option<?>) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
