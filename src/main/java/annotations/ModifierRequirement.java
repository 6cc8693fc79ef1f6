package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

/**
 * A meta-annotation declaring a set of modifiers.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ModifierRequirement {

    /**
     * Returns the modifiers of this requirement.
     *
     * @return the required modifiers
     */
    Modifier[] value();
}
