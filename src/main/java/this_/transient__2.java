package this_;

public @interface transient__2 {}
