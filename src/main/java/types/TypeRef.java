package types;

/** A TypeRef that a StatementVisitor is handed. */
public interface TypeRef {
}
