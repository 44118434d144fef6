/*
 * Holds a user's profile as Gson reads it. The JSON key items fills one Item with the user's id,
 * contact details, names and sex.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

/**
 * The user's profile sits in items, a single object despite the plural name.
 */
public class RspUserInfo {
    /**
     * Null when the key is absent.
     */
    private Item items;

    public Item getItems() {
        return items;
    }

    public static class Item {
        /**
         * A missing int key leaves 0, so a profile without sex reads as female.
         */
        private int user_id;
        private String abb, mobile_code, mobile, email, name, lastname;
        /**
         * 1 is male and 0 is female.
         */
        private int sex;

        public int getUser_id() {
            return user_id;
        }

        public String getAbb() {
            return abb;
        }

        public String getMobile_code() {
            return mobile_code;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getLastname() {
            return lastname;
        }

        public int getSex() {
            return sex;
        }
    }
}
