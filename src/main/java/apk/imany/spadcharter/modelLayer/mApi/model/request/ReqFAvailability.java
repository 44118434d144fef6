/*
 * Body for getDFlightAvailability: origin, destination and date lists, three passenger counts and
 * a class string. Fields are set only by the constructor and read through getters. The lists are
 * stored as given, so later changes by the caller show up here.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReqFAvailability implements Serializable {

    private static final long serialVersionUID = -7197308138803843275L;
    @SerializedName("origin")
    @Expose
    private List<String> origin;
    @SerializedName("destination")
    @Expose
    private List<String> destination;
    @SerializedName("date")
    @Expose
    private List<String> date;
    @SerializedName("adult")
    @Expose
    private int adult;
    @SerializedName("child")
    @Expose
    private int child;
    @SerializedName("infant")
    @Expose
    private int infant;
    @SerializedName("class")
    @Expose
    private String clazz;

    public ReqFAvailability(List<String> origin, List<String> destination, List<String> date, int adult, int child, int infant, String clazz) {
        this.origin = origin;
        this.destination = destination;
        this.date = date;
        this.adult = adult;
        this.child = child;
        this.infant = infant;
        this.clazz = clazz;
    }

    public List<String> getOrigin() {
        return origin;
    }

    public List<String> getDestination() {
        return destination;
    }

    public List<String> getDate() {
        return date;
    }

    public int getAdult() {
        return adult;
    }

    public int getChild() {
        return child;
    }

    public int getInfant() {
        return infant;
    }

    public String getClazz() {
        return clazz;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
