/*
 * Holds three strings, abb, name and code, readable only through getters and carried between
 * components by its Parcelable wrapper.
 */
package apk.imany.spadcharter.modelLayer.mModels;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class CountryCode {
    String abb;
    String name;
    String code;

    /**
     * The wrapper passes abb, name and code in this order, matching its write order.
     */
    @ParcelConstructor
    public CountryCode(String abb,  String name, String code) {
        this.abb = abb;
        this.name = name;
        this.code = code;
    }

    public String getAbb() {
        return abb;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
