/*
 * UploadHandlerBase subclass that adds nothing; it only passes its controller to the base
 * constructor.
 */
package app.measurement2;

public final class DefaultHandler extends UploadHandlerBase {


  public DefaultHandler(UploadController controller) {
    super(controller);
  }
}
