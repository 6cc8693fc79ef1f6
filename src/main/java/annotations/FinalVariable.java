package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * A variable annotation tagged with the {@code final} modifier.
 */
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@ModifierSet(Modifier.FINAL)
@Retention(RetentionPolicy.RUNTIME)
public @interface FinalVariable {
}
