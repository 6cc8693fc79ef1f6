package fa;

/** The provider of extra request metadata that a FirebaseFirestore may be handed; may be null. */
public interface MetadataProvider {}
