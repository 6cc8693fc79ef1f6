package motion;

/**
 * A custom attribute value of a keyframe.
 */
public interface Variable {
}
