package members;

/** A Target2 that a StatementVisitor is handed. */
public interface Target2 {
}
