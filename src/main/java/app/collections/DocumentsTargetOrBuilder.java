/*
 * Read-only queries for name and current-document presence, a Timestamp for the current document,
 * and a Document.TypeCase.
 */
package app.collections;

import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DocumentsTargetOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasName();

  public  boolean hasCurrentDocument() ;
    public  Timestamp getCurrentDocumentOrBuilder() ;   public  Document.TypeCase
      getTypeCase() ;
}
