package this_;

public @interface implements__2 {}
