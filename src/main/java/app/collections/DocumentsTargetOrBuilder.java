package app.collections;

import app.collect.m2_2;
import app.collect.w0_2;

public interface DocumentsTargetOrBuilder extends
    w0_2 {

  boolean hasName();

  public  boolean hasCurrentDocument() ;
    public  m2_2 getCurrentDocumentOrBuilder() ;   public  Document.TypeCase
      getTypeCase() ;
}
