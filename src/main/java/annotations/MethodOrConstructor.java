package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * A plain annotation for methods and constructors.
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface MethodOrConstructor {
}
