package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * A meta annotation carrying a set of modifiers.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ModifierSet {

    /**
     * Returns the modifier set this annotation provides.
     *
     * @return the modifier set
     */
    Modifier[] value();
}
