/*
 * Cache key pairing an owner with a kind. Equality and hashing use both fields, so one owner can
 * hold a separate entry for each kind.
 */
package app.keys;

import owners.KindHolder;
import owners.Owner;

public class TypedKey implements CacheKey {
    private final Owner owner;
    private final KindHolder.Kind kind;


    public TypedKey(Owner owner, KindHolder.Kind kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public KindHolder.Kind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TypedKey typedKey = (TypedKey) object;
        if (!owner.equals(typedKey.owner)) return false;
        // Kind is compared by reference rather than equals; hashCode still uses kind.hashCode(),
        // and a null kind would throw there.
        return kind == typedKey.kind;
    }

    @Override
    public int hashCode() {
        int result = owner.hashCode();
        result = 31 * result + kind.hashCode();
        return result;
    }

    public Owner getOwner() {
        return owner;
    }
}
