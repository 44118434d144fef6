/*
 * Wraps a CountryCode so it can travel in an Android Parcel, using Parceler identity tracking so
 * an instance seen twice is written once. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and delegate to the static read and write. Those two must agree on layout: an
 * int identity, then, on first appearance only, abb, name and code as strings.
 */
package apk.imany.spadcharter.modelLayer.mModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CountryCode$$Parcelable
    implements Parcelable, ParcelWrapper<CountryCode>
{

    private CountryCode countryCode$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<CountryCode$$Parcelable> CREATOR = new Parcelable.Creator<CountryCode$$Parcelable>() {


        @Override
        public CountryCode$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new CountryCode$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public CountryCode$$Parcelable[] newArray(int size) {
            return new CountryCode$$Parcelable[size] ;
        }

    }
    ;

    public CountryCode$$Parcelable(CountryCode countryCode$$2) {
        countryCode$$0 = countryCode$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags$$0) {
        write(countryCode$$0, parcel$$5, flags$$0, new IdentityCollection());
    }

    public static void write(CountryCode countryCode$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an unseen instance; any other value means only the identity int is
        // written and the reader resolves it from its own map.
        int identity$$0 = identityMap$$0 .getKey(countryCode$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(countryCode$$1));
            parcel$$1 .writeString(countryCode$$1 .abb);
            parcel$$1 .writeString(countryCode$$1 .name);
            parcel$$1 .writeString(countryCode$$1 .code);
        }
    }

    public static CountryCode read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        // A known identity whose slot is still reserved means the object is referenced while being
        // built, so reading stops rather than return a half-made instance.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CountryCode) identityMap$$1 .get(identity$$1);
        }
        // Reserving before reading lets a nested reference to this instance be detected; the reads
        // follow the write order abb, name, code.
        int reservation$$0 = identityMap$$1 .reserve();
        String string$$0 = parcel$$4 .readString();
        String string2$$0 = parcel$$4 .readString();
        String string3$$0 = parcel$$4 .readString();
        CountryCode countryCode$$3 = new CountryCode(string$$0, string2$$0, string3$$0);
        identityMap$$1 .put(reservation$$0, countryCode$$3);
        // Storing under the stream identity lets later occurrences of that identity return this
        // same object.
        identityMap$$1 .put(identity$$1, countryCode$$3);
        return countryCode$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CountryCode getParcel() {
        return countryCode$$0;
    }

}
