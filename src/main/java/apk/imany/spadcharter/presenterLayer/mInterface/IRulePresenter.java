/*
 * Declares a presenter contract with no methods, so implementing it only adds the type.
 */
package apk.imany.spadcharter.presenterLayer.mInterface;

public interface IRulePresenter {
}
