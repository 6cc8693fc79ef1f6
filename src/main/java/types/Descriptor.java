package types;

/** A Descriptor that a StatementVisitor is handed. */
public interface Descriptor {
}
