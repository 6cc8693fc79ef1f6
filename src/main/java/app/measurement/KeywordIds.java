/*
 * Declares accessors named after Java keywords and the null literal, each supplying a value that
 * implementers define. Most return long. Only try, new and volatile return String, so callers must
 * handle both kinds.
 */
package app.measurement;

public interface KeywordIds {
    long nullLiteral();

    long classKeyword();

    long interfaceKeyword();

    /**
     * One of the three String-typed accessors; the rest return long.
     */
    String tryKeyword();

    long throwKeyword();

    String newKeyword();

    String volatileKeyword();

    long breakKeyword();

    long continueKeyword();

    long gotoKeyword();

    long packageKeyword();

    long whileKeyword();

    long switchKeyword();

    long doKeyword();

    long forKeyword();

    long ifKeyword();

    long elseKeyword();

    long nativeKeyword();

    long returnKeyword();

    long extendsKeyword();

    long defaultKeyword();

    long importKeyword();

    long throwsKeyword();

    long caseKeyword();

    long finallyKeyword();

    long privateKeyword();

    long publicKeyword();

    long strictfpKeyword();

    long staticKeyword();

    long finalKeyword();

    long abstractKeyword();

    long superKeyword();

    long catchKeyword();

    long thisKeyword();

    long constKeyword();
}
