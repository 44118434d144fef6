package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * Body of the sign-up call. Callers only pass it on; none of its content is read.
 */
public class RspSignUp {
}
