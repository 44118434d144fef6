package apk.imany.spadcharter.presenterLayer.mClass;

import apk.imany.spadcharter.presenterLayer.mInterface.IRulePresenter;

/**
 * Has no state or behaviour; it only satisfies IRulePresenter.
 */
public class RulePresenter implements IRulePresenter {
}
