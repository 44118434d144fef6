package apk.imany.spadcharter.modelLayer.mApi.model.response;

public class RspTicketRefund {
    private boolean success, error;
    private Item item;

    /**
     * True only when success is set and error is not.
     */
    public boolean isSuccess() {
        return success && !error;
    }

    public Item getItem() {
        return item;
    }

    /**
     * status is numeric text; "1" means the refund request was accepted.
     */
    public static class Item {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
