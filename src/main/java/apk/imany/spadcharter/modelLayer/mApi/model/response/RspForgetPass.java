package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * Body of forgetpass. Callers only pass it on; none of its content is read.
 */
public class RspForgetPass {
}
