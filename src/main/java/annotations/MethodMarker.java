package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * A plain annotation at a method.
 */
@Documented
@Target(ElementType.METHOD)
public @interface MethodMarker {
}
