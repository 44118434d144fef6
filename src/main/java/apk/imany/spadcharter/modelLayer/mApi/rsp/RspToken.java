/*
 * Holds a token string; toString returns the bare token itself.
 */
package apk.imany.spadcharter.modelLayer.mApi.rsp;

public class RspToken {
    private String token;

    @Override
    public String toString() {
        return token;
    }

    public String getToken() {
        return token;
    }
}
