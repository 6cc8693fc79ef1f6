/*
 * Abstract base whose single method turns a CharSequence into ParsedText.
 */
package auth.internal;

public abstract class TextParser {
    public abstract ParsedText parse(CharSequence charSequence);
}
