package auth.internal;

/** A registered key template. */
public final class KeyTemplate {
    private KeyTemplate() {
    }
}
