package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.presenterLayer.mInterface.IContactUsPresenter;

/**
 * Empty body; it adds nothing to IContactUsPresenter and keeps no state.
 */
public class ContactUsPresenter implements IContactUsPresenter {
}
