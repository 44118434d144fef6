// Stand-in for uk.co.deanwild.materialshowcaseview.IShowcaseListener (the showcase hint library's
// listener; not served by the registry): told when a showcase is shown and when it is dismissed.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView);

    void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView);
}
