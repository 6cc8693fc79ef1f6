/*
 * Empty class whose private constructor blocks instantiation from other classes.
 */
package app.util;

public final class AppUtils
{
    private AppUtils()
    {
    }
}
