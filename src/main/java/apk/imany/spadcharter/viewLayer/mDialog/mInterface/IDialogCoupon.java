/*
 * Empty interface that DialogCoupon implements; it declares no methods.
 */
package apk.imany.spadcharter.viewLayer.mDialog.mInterface;

public interface IDialogCoupon {

}
