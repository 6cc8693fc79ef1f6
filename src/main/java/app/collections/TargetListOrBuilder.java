/*
 * Read-only accessors for a list of Target values, taken whole or by index with a count, plus
 * resume-token and document bytes, a Timestamp, and a message string.
 */
package app.collections;

import java.util.List;

import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TargetListOrBuilder extends
    MessageLiteOrBuilder {

  List<Target> 
      getTargetsList();
  Target getTargets(int index);
  int getTargetCount();

  com.google.protobuf.ByteString getResumeTokenBytes();

  
  public  com.google.protobuf.ByteString getDocumentBytes() ;
  public  Timestamp getCurrentDocumentOrBuilder() ;
  public  boolean hasCurrentDocument() ;
  public  String getMessage() ;
}
