/*
 * Wraps a baggage response whose items payload stays as raw JSON until a getter decodes it, either
 * as a list of RspBaggageItem or as one RspBaggageServiceItem.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class RspBaggageInfo {
    private boolean success, error;
    private String type;
    private String date;
    private JsonElement items;

    public boolean isSuccess() {
        return success && !error;
    }

    public String getType() {
        return type;
    }

    /**
     * Each call parses items again with a new Gson, so every call returns a fresh list.
     */
    public List<RspBaggageItem> getBaggageItems() {
        Type groupListType = new TypeToken<List<RspBaggageItem>>() {
        }.getType();
        return new Gson().fromJson(items, groupListType);
    }

    public RspBaggageServiceItem getServiceItems() {
        return new Gson().fromJson(items, RspBaggageServiceItem.class);
    }
}
