/*
 * Gson fills this from the change-password answer. Only success is read, and it stays null when
 * the body has no such key.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RspChangePass implements Serializable {

    private final static long serialVersionUID = -3052247755537515271L;

    @SerializedName("success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
