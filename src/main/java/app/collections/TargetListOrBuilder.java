package app.collections;

import java.util.List;

import app.collect.m2_2;
import app.collect.w0_2;

public interface TargetListOrBuilder extends
    w0_2 {

  List<Target> 
      getTargetsList();
  Target getTargets(int index);
  int getTargetCount();

  jb.return__2 getResumeTokenBytes();

  
  public  jb.return__2 getDocumentBytes() ;
  public  m2_2 getCurrentDocumentOrBuilder() ;
  public  boolean hasCurrentDocument() ;
  public  String getMessage() ;
}
