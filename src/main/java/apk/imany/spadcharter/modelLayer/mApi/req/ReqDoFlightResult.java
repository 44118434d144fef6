/*
 * Empty serializable request type with no fields of its own.
 */
package apk.imany.spadcharter.modelLayer.mApi.req;

import java.io.Serializable;

public class ReqDoFlightResult implements Serializable{

}
