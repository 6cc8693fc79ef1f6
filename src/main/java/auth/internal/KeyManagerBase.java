package auth.internal;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the key managers: parses and checks keys of one type, makes new keys from a key format,
 * and gives a key's primitives through the factories handed in, one per primitive class.
 */
public abstract class KeyManagerBase {
    private final Map<Class<?>, PrimitiveFactory<?, ?>> factories = new HashMap<>();

    public KeyManagerBase(Class<?> keyClass, PrimitiveFactory<?, ?>... primitiveFactories) {
        for (PrimitiveFactory<?, ?> factory : primitiveFactories) {
            factories.put(factory.getPrimitiveClass(), factory);
        }
    }

    @SuppressWarnings("unchecked")
    public final <P> P getPrimitive(Object key, Class<P> primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory<?, Object> factory = (PrimitiveFactory<?, Object>) factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getName() + " not supported.");
        }
        return (P) factory.getPrimitive(key);
    }

    public abstract String getKeyTypeUrl();

    public abstract KeyMaterialType keyMaterialType();

    public abstract SessionCleaner parseKey(ByteString serializedKey) throws InvalidMessageException;

    public abstract void validateKey(SessionCleaner key) throws GeneralSecurityException;

    public abstract KeyFactory<?, ?> keyFormatFactory();
}
