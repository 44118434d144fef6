/*
 * Declares a presenter that implements IAboutUsPresenter with no members of its own.
 */
package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.presenterLayer.mInterface.IAboutUsPresenter;

public class AboutUsPresenter implements IAboutUsPresenter {
}
