package layout;

/**
 * A laid-out box: its size, and the screen (parent) box it sits in.
 */
public interface Dimensions {
    Dimensions getScreen();

    int getWidth();

    int getHeight();
}
