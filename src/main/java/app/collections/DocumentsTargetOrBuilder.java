package app.collections;

import com.google.protobuf.Timestamp;
import app.collect.w0_2;

public interface DocumentsTargetOrBuilder extends
    w0_2 {

  boolean hasName();

  public  boolean hasCurrentDocument() ;
    public  Timestamp getCurrentDocumentOrBuilder() ;   public  Document.TypeCase
      getTypeCase() ;
}
