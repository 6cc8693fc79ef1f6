package i4;

public @interface Keep {}
