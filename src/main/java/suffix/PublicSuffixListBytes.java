/*
 * Ties one PublicSuffixDatabase to a property object whose get and set go through that database
 * class's static accessors, if__4 and for__4, passing the bound database as receiver.
 */
package suffix;

import meta.KotlinMetadata;

import nullness.Guarded;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import reflect.BoundMutableProperty;

// Bound, mutable reference to a database's public suffix list bytes.
@KotlinMetadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 1})
public final class PublicSuffixListBytes extends BoundMutableProperty {
    public PublicSuffixListBytes(PublicSuffixDatabase publicSuffixDatabase) {
        super(publicSuffixDatabase, PublicSuffixDatabase.class, "publicSuffixListBytes", "getPublicSuffixListBytes()[B", 0);
    }

    @Override
    @Guarded
    public Object get() {
        return PublicSuffixDatabase.if__4((PublicSuffixDatabase) this.boundReceiver);
    }

    @Override
    public void set(@Guarded Object obj) {
        // The cast throws ClassCastException for any value that is not a byte array, before for__4
        // is called.
        PublicSuffixDatabase.for__4((PublicSuffixDatabase) this.boundReceiver, (byte[]) obj);
    }
}
