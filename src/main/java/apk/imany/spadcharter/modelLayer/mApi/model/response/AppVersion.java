/*
 * Holds a version check result whose public fields and getters expose the same values.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class AppVersion {
    public boolean success;
    public boolean error;
    public int version_code;
    public String version_name;
    public String date;

    public String getVersion_name() {
        return version_name;
    }

    public int getVersion_code() {
        return version_code;
    }
}
