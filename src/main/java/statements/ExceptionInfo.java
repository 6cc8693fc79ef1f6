package statements;

/** A ExceptionInfo that a StatementVisitor is handed. */
public interface ExceptionInfo {
}
