/*
 * Wraps a response whose item carries the values of a signed payment request: merchant and
 * terminal codes, invoice number and date, timestamp, sign, action, mobile session and amount.
 * Only the nested Item is Parcelable, so it is the part that can be handed to another Android
 * component. The outer success, error and date fields have no getters.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RspBankSign {
    private boolean success, error;
    private String date;
    private Item item;

    public Item getItem() {
        return item;
    }

    public static class Item implements Parcelable {
        private String merchant_code, terminal_code, invoice_number, invoice_date, timestamp, sign, action, mobile_session;
        /**
         * amount is an int, so it cannot hold values above 2,147,483,647.
         */
        private int amount;

        public String getMobile_session() {
            return mobile_session;
        }

        public String getSign() {
            return sign;
        }

        public String getMerchant_code() {
            return merchant_code;
        }

        public String getTerminal_code() {
            return terminal_code;
        }

        public String getInvoice_number() {
            return invoice_number;
        }

        public String getInvoice_date() {
            return invoice_date;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getAction() {
            return action;
        }

        public int getAmount() {
            return amount;
        }

        /**
         * Reads in this order: action, amount, invoice_date, invoice_number, merchant_code, sign,
         * terminal_code, timestamp, mobile_session. This differs from the field declaration order
         * but matches writeToParcel, so the two methods must be changed together.
         */
        protected Item(Parcel in) {
            action = in.readString();
            amount = in.readInt();
            invoice_date = in.readString();
            invoice_number = in.readString();
            merchant_code = in.readString();
            sign = in.readString();
            terminal_code = in.readString();
            timestamp = in.readString();
            mobile_session = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(action);
            dest.writeInt(amount);
            dest.writeString(invoice_date);
            dest.writeString(invoice_number);
            dest.writeString(merchant_code);
            dest.writeString(sign);
            dest.writeString(terminal_code);
            dest.writeString(timestamp);
            dest.writeString(mobile_session);
        }

        /**
         * Android uses this CREATOR to rebuild Item objects and arrays from a Parcel.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
