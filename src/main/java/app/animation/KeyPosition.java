package app.animation;

import java.util.HashMap;
import java.util.HashSet;

import motion.AttributeMap;
import motion.KeyPoint;
import motion.Variable;
import layout.Dimensions;

/**
 * stores position keyframes
 * The key has 3 interpolation algorithms default, screen Pos, pathRelative.
 * <p/>
 * Screen pos uses the percentX, percentY  of then screen size to define the position.
 * pathRelative is designed to make a Path independent way to describe a curve.
 * percentX gives a position on th start to end axis, 1.0 being at the endPos
 * percentY give the distance noraizmed so the distance from startPos to en is 1.0 currentFrame 0 is directly on the path
 * a negative value is to the left and positive is to the right of the path as your are walking to the endPos
 */
public class KeyPosition extends KeyFrame {
    /**
     * This has the same value 2 as TYPE_SCREEN, so a switch on mode can hold only one of the two
     * as a case label.
     */
    public static final int TYPE_PERCENT = 2;
    public static final String KEY_NAME = "KeyPosition";
    /**
     * The Constant MAX_DISTANCE.
     */
    public static final float MAX_DISTANCE = 20;
    public static final int TYPE_SCREEN = 2;
    public static final int TYPE_PATH = 1;
    public static final int TYPE_DEFAULT = 0;
    public int pathType;
    public String textValue;

    /**
     * The key type.
     */
    public int keyType;

    /**
     * The key level.
     */
    public int keyLevel;

    /**
     * The position x.
     */
    public float positionX;

    /**
     * The position y.
     */
    public float positionY;

    /**
     * The scale x.
     */
    public float scaleX;

    /**
     * The scale y.
     */
    public float scaleY;

    /**
     * The shear.
     */
    public float shear;

    /**
     * The pivot x.
     */
    public float pivotX;
    /**
     * The selection mode.
     */
    public int mode;


    /**
     * The center x.
     */
    private float centerX;

    /**
     * The center y.
     */
    private float centerY;


    /**
     * Instantiates a new key position.
     */
    public KeyPosition() {

        // NaN marks a float as unset, and the placement code checks for it with Float.isNaN.
        pathType = UNSET;
        textValue = null;
        keyType = UNSET;
        keyLevel = 0;
        positionX = Float.NaN;
        positionY = Float.NaN;
        scaleX = Float.NaN;
        scaleY = Float.NaN;
        shear = Float.NaN;
        pivotX = Float.NaN;
        mode = TYPE_DEFAULT;
        centerX = Float.NaN;
        centerY = Float.NaN;
        type = TYPE_PERCENT;
    }

    private  void placeAtIndex(int index,int gridWidth){


        centerX = (0 + scaleX * (index-0) );
        centerY = (0 + scaleY* (gridWidth-0) );
    }
    private void placeInterpolated(float x1, float y1, float x2, float y2) {

        float x = (x2 - x1);
        float y = (y2 - y1);

        float rx = 0;

        if (!Float.isNaN(scaleX)) {

            rx = scaleX;
        }

        float pivotX =Float.isNaN(this.pivotX)?0:this.pivotX;

        float pivotY = Float.isNaN(scaleY)?0:scaleY;

        float shearX = Float.isNaN(shear)?0:shear;

        // Shear and pivotX mix the other axis into each coordinate, and any unset (NaN)
        // coefficient counts as 0. The int cast drops the fraction toward zero. Example: from
        // (0,0) to (100,50) with scaleX 0.5 and the rest unset, the centre is (50,0).
        centerX = (int) (x1 + rx * x + shearX * y);
        centerY = (int) (y1 + pivotX * x + pivotY * y);

    }

    private void placeRotated(float x1, float y1, float x2, float y2) {
        float x = (x2 - x1);
        float y = (y2 - y1);
        float rx = scaleX;
        float ry = scaleY;

        // scaleX moves the point along the start-to-end direction and scaleY along its
        // perpendicular. Example: from (0,0) to (100,0) with scaleX 0.5 and scaleY 0.2, the centre
        // is (50,20). There is no NaN check here, so an unset scale gives a NaN centre.
        centerX = x1 + rx * x + (-y * ry);
        centerY = y1 + rx * y + (x * ry);
    }

    public void computeParallelPercent(KeyPoint p1, KeyPoint p2, float p1x, float p1y, String[] type, float[] pos) {
        float p1x1 = p1.getX();
        float p1y1 = p1.getY();
        float p2x1 = p2.getX();
        float p2y1 = p2.getY();
        float dirx = (p2x1 - p1x1);
        float diry = (p2y1 - p1y1);

        // This is the fraction of the start-to-end span on each axis. If p1 and p2 share an x or a
        // y, the float division gives Infinity or NaN and throws nothing. Example: p1 (0,0), p2
        // (200,100) and point (50,25) give (0.25,0.25).
        float px = (p1x - p1x1) / dirx;
        float py = (p1y - p1y1) / diry;

        // A null type[0] means no names have been chosen yet, so both names are written. Otherwise
        // the caller's order decides which slot gets x. type and pos need at least two entries
        // each.
        if (type[0] != null) {
            if ("percentX".equals(type[0])) {
                pos[0] = px;
                pos[1] = py;

            } else {
                // reverse dims
                pos[1] = px;
                pos[0] = py;
            }
        } else {
            type[0] = "percentX";
            pos[0] = px;
            type[1] = "percentY";
            pos[1] = py;
        }
    }

    public void computePathPercent(KeyPoint p1, KeyPoint p2, float p1x, float p1y, String[] type, float[] pos) {
        float p1x1 = p1.getX();
        float p1y1 = p1.getY();
        float p2x1 = p2.getX();
        float p2y1 = p2.getY();
        /*
        *  Here we map the real values to a Path relative value.
        *  point1 has a relative value of (0,0)
        *  point2 has a relative value of (1,0)
        *  y axis is distane from point directly along path
        *  x axis is precentage of the way from point p1 to point p2 with 1.0 being at p2
        *  Over p2 is positive and before p1 is negative.
        *  this handles cases where the distance between p1 to p2 is very small
        *  */
        float dirx = p2x1 - p1x1;
        float diry = p2y1 - p1y1;
        float off = (float) Math.hypot(dirx, diry);

        // If start and end are closer than 0.0001, the unit vector below would blow up. In that
        // case pos becomes (0,0) and type is not written.
        if (off < 0.0001) {
            System.out.println("distance ~ 0");
            pos[0] = 0;
            pos[1] = 0;
            return;
        }
        float ux = dirx / off;
        float uy = diry / off;

        float sx = (p1y - p1y1);
        float sy = -(p1x - p1x1);

        // Both offsets are divided by the path length: pos1 is the offset along the path's normal
        // and pos2 the offset along the path. Example: p1 (0,0), p2 (10,0) and point (5,2) give an
        // off of 10, a pos2 of 0.5 and a pos1 of 0.2, so pos is (0.5, 0.2).
        float pos1 = (ux * sx + uy * sy) / off;
        float pos2 = (ux * (p1x - p1x1) + uy * (p1y - p1y1)) / off;

        if (type[0] != null) {
            if ("percentX".equals(type[0])) {
                pos[0] = pos2;
                pos[1] = pos1;
            }
        } else {
            type[0] = "percentX";
            type[1] = "percentY";
            pos[0] = pos2;
            pos[1] = pos1;
        }
    }

    /**
     * Sets the int.
     *
     * @param parm_id the parm_id
     * @param value   the value
     */
    @Override
    public boolean setIntAttribute(int parm_id, int value) {
        switch (parm_id) {
            case 100:
                frameType = value;
                return true;
            case 508:
                pathType = value;
                return true;
            // mode picks the branch taken in computePositions and placeAtPoint.
            case 510:
                mode = value;
                return true;
            default:
                return super.setIntAttribute(parm_id, value);
        }
    }


    @Override
    public KeyFrame clone() {
        return new KeyPosition().copyFrom(this);
    }

    /**
     * Gets the center x.
     *
     * @return the center x
     */
    public float getCenterX() {

        return centerX;
    }

    /**
     * Gets the center y.
     *
     * @return the center y
     */
    public float getCenterY() {

        return centerY;
    }

    /**
     * Sets the string.
     *
     * @param parm_id       the parm_id
     * @param CharSequence_ the char sequence
     */
    @Override
    public boolean setStringAttribute(int parm_id, String CharSequence_) {
        switch (parm_id) {
            case 501:
                // A null value throws NullPointerException from toString.
                textValue = CharSequence_.toString();
                return true;
            default:
                return super.setStringAttribute(parm_id, CharSequence_);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public KeyFrame copyFrom(KeyFrame src) {
        super.copyFrom(src);
        // src must be a KeyPosition, or the cast throws ClassCastException after the superclass
        // fields have already been copied.
        KeyPosition s = (KeyPosition) src;
        textValue = s.textValue;
        pathType = s.pathType;
        mode = s.mode;
        keyType = s.keyType;
        keyLevel = s.keyLevel;
        positionX = s.positionX;
        positionY = s.positionY;
        scaleX = s.scaleX;
        scaleY = s.scaleY;
        shear = s.shear;
        pivotX = s.pivotX;
        centerX = s.centerX;
        centerY = s.centerY;
        return this;
    }


    /**
     * Sets the float.
     *
     * @param parm_id the parm_id
     * @param value   the value
     */
    @Override
    public boolean setFloatAttribute(int parm_id, float value) {
        switch (parm_id) {
            case 503:
                positionX = value;
                return true;
            case 504:
                positionY = value;
                return true;
            // 505 sets both axes to the same value.
            case 505:
                positionX = value;
                positionY = value;
                return true;
            case 506:
                scaleX = value;
                return true;
            case 507:
                scaleY = value;
                return true;
            default:
                return super.setFloatAttribute(parm_id, value);
        }
    }

    public boolean isNearPoints(int type, int dim, KeyPoint p1, KeyPoint p2, float float_x2, float float_y2) {
        // p1 is passed as the start and p2 as the end. This call overwrites centerX and centerY,
        // so getCenterX and getCenterY afterwards return this placement.
        placeAtPoint(type, dim, p1.getX(), p1.getY(), p2.getX(), p2.getY());

        // Both axes must be strictly under MAX_DISTANCE, which makes this a square test. Example:
        // centre (100,100) and point (119,80) fail, because 20 is not below 20.
        return ((Math.abs(float_x2 - centerX) < MAX_DISTANCE)
                && (Math.abs(float_y2 - centerY) < MAX_DISTANCE));
    }

    public void computePositions(Dimensions dimensions, KeyPoint p1, KeyPoint p2, float px, float py, String[] type, float[] pos) {
        // Any mode other than TYPE_PERCENT or TYPE_PATH, unknown values included, uses the
        // per-axis calculation.
        switch (mode) {
            case TYPE_DEFAULT:
            default:
                computeParallelPercent(p1, p2, px, py, type, pos);
                break;
            case TYPE_PERCENT:
                computeScreenPercent(dimensions, p1, p2, px, py, type, pos);
                break;
            case TYPE_PATH:
                computePathPercent(p1, p2, px, py, type, pos);
                break;
        }
    }

    public void computeScreenPercent(Dimensions dimensions, KeyPoint p1, KeyPoint p2, float px, float py, String[] type, float[] pos) {
        float p1x1 = p1.getX();
        float p1y1 = p1.getY();
        float p2x1 = p2.getX();
        float p2y1 = p2.getY();
        // Positions are divided by the screen size, so 540 on a 1080-wide screen gives 0.5. A zero
        // width or height gives Infinity or NaN.
        Dimensions frame = dimensions.getScreen();
        int w = frame.getWidth();
        int h = frame.getHeight();

        if (type[0] != null) {
            if ("percentX".equals(type[0])) {
                pos[0] = px / w;
                pos[1] = py / h;

            } else {
                // reverse dims
                pos[1] = px / w;
                pos[0] = py / h;
            }
        } else {
            type[0] = "percentX";
            pos[0] = px / w;
            type[1] = "percentY";
            pos[1] = py / h;
        }
    }

    /**
     * Place at point.
     *
     * @param type   the type
     * @param dim    the dim
     * @param p2x1   the p2x1
     * @param p2y1   the p2y1
     * @param p1x1   the p1x1
     * @param p1y1   the p1y1
     */
    public void placeAtPoint(int type, int dim, float p2x1, float p2y1, float p1x1, float p1y1) {
        // TYPE_PERCENT ignores the points and places by type and dim instead.
        switch (mode) {
            case TYPE_DEFAULT:
            default:
                placeInterpolated(p2x1, p2y1, p1x1, p1y1);
                break;
            case TYPE_PERCENT:
                placeAtIndex(type,dim);
                break;
            case TYPE_PATH:
                placeRotated(p2x1, p2y1, p1x1, p1y1);
                break;
        }
    }

    @Override
    public int getAttributeId(String name) {
        return AttributeMap.idFor(name);
    }

    @Override
    public void setVariables(HashMap<String, Variable> hashMap) {
    }

    @Override
    public void setTags(HashSet<String> hashSet) {

    }
}
