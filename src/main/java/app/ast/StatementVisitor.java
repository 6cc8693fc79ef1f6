/*
 * Declares a visitor with one callback per statement kind, each taking some mix of a Statement,
 * owning ClassInfo, MemberInfo, Descriptor, Target2 sets or a long target address. Most callbacks
 * return nothing; visitThrow yields ExceptionInfo, and callWithResult takes a Callable and returns
 * a value of that Callable's type.
 */
package app.ast;

import types.ClassInfo;
import types.Descriptor;
import types.TypeRef;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import statements.ExceptionInfo;
import statements.Statement;
import members.MemberInfo;
import members.Target2;

public interface StatementVisitor {
    void visitBreak(Statement statement);

    void visitCase(Statement statement, Set<Target2> caseTargets, Set<Target2> schedOnly);

    <T> T callWithResult(Callable<T> callable);

    void visitClass(Statement statement, MemberInfo method);

    void visitConst(ClassInfo owner, MemberInfo member);

    /**
     * visitDo is the only callback with no parameters, so it receives no statement or owner
     * context.
     */
    void visitDo();

    void visitElse(Statement statement, Set<Target2> stmtTargets);

    void visitFinal(ClassInfo owner, Descriptor desc);

    void visitFor(ClassInfo owner, MemberInfo method, long targetAddr);

    void visitGoto(Statement statement);

    void visitIf(long targetAddr);

    void visitNew(ClassInfo owner, Descriptor desc, long targetAddr);

    void visitSuper(ClassInfo owner, Descriptor desc);

    void visitThis(Statement statement);

    ExceptionInfo visitThrow(Statement statement);

    List<TypeRef> getTryBlocks();
}
