package apk.imany.spadcharter.viewLayer.mAdapterInterface;

/**
 * Three callbacks; only onRefunded carries a value, the totalToRefund string.
 */
public interface OnRefundListener {

    void onRefunded(String totalToRefund);
    void onPreRefund();
    void onRefunding();
}
