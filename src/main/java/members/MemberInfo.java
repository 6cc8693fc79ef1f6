package members;

/** A MemberInfo that a StatementVisitor is handed. */
public interface MemberInfo {
}
