package apk.imany.spadcharter.viewLayer.mAdapterInterface;

/**
 * Three callbacks; only onRefunded carries a value, a code string.
 */
public interface OnRefundListener {

    void onRefunded(String code);
    void onPreRefund();
    void onRefunding();
}
