package types;

/** A ClassInfo that a StatementVisitor is handed. */
public interface ClassInfo {
}
