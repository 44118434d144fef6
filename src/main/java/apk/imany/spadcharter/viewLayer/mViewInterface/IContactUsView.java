package apk.imany.spadcharter.viewLayer.mViewInterface;

/* View Interface */
public interface IContactUsView {
}
