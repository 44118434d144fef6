/*
 * Declares passenger details as one list per attribute, plus scalar ids and contact fields. There
 * is no constructor or accessor, so every field starts null and can only be set by reflection.
 */
package apk.imany.spadcharter.modelLayer.mApi.model.request;

import java.util.List;

public class ReqDFBankData {
    private String relation_id;
    private List<String> given_name;
    private List<String> sur_name;
    private List<String> given_name_fa;
    private List<String> sur_name_fa;
    private List<String> type;
    private List<String> title;
    private List<String> national_id;
    private List<String> passport_no;
    private List<String> birth_date;
    private List<String> nationality;
    private List<String> homeland;
    private List<Integer> dept_bag_id;
    private List<Integer> desti_bag_id;
    private String recommendation_id;
    private String combination_id;
    private String email;
    private String mobile;
    private String address;

}
