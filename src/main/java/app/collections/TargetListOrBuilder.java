package app.collections;

import java.util.List;

import com.google.protobuf.Timestamp;
import app.collect.w0_2;

public interface TargetListOrBuilder extends
    w0_2 {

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
