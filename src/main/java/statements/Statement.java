package statements;

/** A Statement that a StatementVisitor is handed. */
public interface Statement {
}
