/*
 * Read-only holder for one account record, filled field by field and then read only through
 * getters. No constructor or setter is declared, so each field keeps its Java default (0 for the
 * ints, null for the strings) unless deserialization fills it. Date and timestamp values such as
 * expire_date, created_at and updated_at stay as raw strings, and nothing here parses or checks
 * them.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.response;

import java.io.Serializable;

/**
 * اطلاعات حسابی که در نموداری مدیر نمود پیدا میکنه
 * {
 * "id": 2201,
 * "parent": 2120,
 * "group": 20,
 * "user_id": 2120,
 * "level_id": 7160,
 * "code": "",
 * "counter": 1,
 * "amount": 1000000,
 * "expire_date": "2018-12-23",
 * "status": -1,
 * "created_at": "2016-03-01 12:48:14",
 * "updated_at": "2016-03-09 19:22:04"
 * }
 */
public class RspFBankDataItem implements Serializable {

    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized under the
     * old value fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -7197308138803843275L;
    /**
     * The numeric fields are plain int, so ids, counts and amount cannot go above 2147483647.
     */
    private int id;
    private String code;
    private String date;
    private int status;
    private int user_id;
    private int counter;
    private int level_id;
    private int amount;
    private String expire_date;
    private String tref;
    private int parent;
    private int group;
    private String email;
    private String mobile;
    private String created_at;
    private String updated_at;
    private String mobile_session;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getCounter() {
        return counter;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getAmount() {
        return amount;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getTref() {
        return tref;
    }

    public int getParent() {
        return parent;
    }

    public int getGroup() {
        return group;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getMobile_session() {
        return mobile_session;
    }
}
