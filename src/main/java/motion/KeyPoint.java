package motion;

/**
 * A point a keyframe is placed against.
 */
public interface KeyPoint {
    float getX();

    float getY();
}
