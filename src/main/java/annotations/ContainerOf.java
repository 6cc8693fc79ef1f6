/*
 * Marks a type with a list of strings, empty unless given, readable by reflection at runtime and
 * passed down from a superclass to its subclasses.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContainerOf {
    String[] containerOf() default {};
}
