package app.animation;

import java.util.HashMap;
import java.util.HashSet;

import motion.Variable;

/**
 * A keyframe of a motion: the frame it sits at (frameType), its kind (type) and its attributes set
 * by id; a subclass handles its own ids and hands the rest here, where none is known.
 */
public abstract class KeyFrame {
    public static final int UNSET = -1;
    public int frameType = UNSET;
    public int type;

    public boolean setIntAttribute(int id, int value) {
        return false;
    }

    public boolean setFloatAttribute(int id, float value) {
        return false;
    }

    public boolean setStringAttribute(int id, String value) {
        return false;
    }

    public KeyFrame copyFrom(KeyFrame src) {
        frameType = src.frameType;
        type = src.type;
        return this;
    }

    @Override
    public abstract KeyFrame clone();

    public abstract int getAttributeId(String name);

    public abstract void setVariables(HashMap<String, Variable> variables);

    public abstract void setTags(HashSet<String> tags);
}
