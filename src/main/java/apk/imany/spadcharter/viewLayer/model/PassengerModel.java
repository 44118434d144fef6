/*
 * Holds one passenger's identity and document data as a plain mutable bean: eight string fields
 * and six int date parts. The constructor fills them all, and getters and setters then read or
 * replace them one field at a time. No method validates, formats or combines values, so any
 * checking of names, codes or dates has to happen before data is stored here.
 */
package apk.imany.spadcharter.viewLayer.model;

public class PassengerModel {
    /**
     * Both the constructor and the setters store these exactly as passed, including null and empty
     * strings, so callers of the getters must handle those cases.
     */
    private
    String sex,
            nameEn,
            lastNameEn,
            nameFa,
            lastNameFa,
            nationality,
            nationalCode,
            pasNumber;
    /**
     * Each date is kept as three separate ints with no range check. A day of 0 or 45 or a month of
     * 13 is stored unchanged, and nothing ties the day to the length of the month.
     */
    private
    int pasDateDay,
            pasDateMonth,
            pasDateYear,
            birDateDay,
            birDateMonth,
            birDateYear;

    /**
     * Takes the eight strings first, then the three pasDate parts before the three birDate parts.
     * All six of those share type int, so swapping two arguments still compiles and silently
     * stores a wrong date.
     */
    public PassengerModel(String sex, String nameEn, String lastNameEn, String nameFa,
                          String lastNameFa, String nationality, String nationalCode,
                          String pasNumber, int pasDateDay, int pasDateMonth,
                          int pasDateYear, int birDateDay, int birDateMonth, int birDateYear) {
        this.sex = sex;
        this.nameEn = nameEn;
        this.lastNameEn = lastNameEn;
        this.nameFa = nameFa;
        this.lastNameFa = lastNameFa;
        this.nationality = nationality;
        this.nationalCode = nationalCode;
        this.pasNumber = pasNumber;
        this.pasDateDay = pasDateDay;
        this.pasDateMonth = pasDateMonth;
        this.pasDateYear = pasDateYear;
        this.birDateDay = birDateDay;
        this.birDateMonth = birDateMonth;
        this.birDateYear = birDateYear;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getLastNameEn() {
        return lastNameEn;
    }

    public void setLastNameEn(String lastNameEn) {
        this.lastNameEn = lastNameEn;
    }

    public String getNameFa() {
        return nameFa;
    }

    public void setNameFa(String nameFa) {
        this.nameFa = nameFa;
    }

    public String getLastNameFa() {
        return lastNameFa;
    }

    public void setLastNameFa(String lastNameFa) {
        this.lastNameFa = lastNameFa;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getPasNumber() {
        return pasNumber;
    }

    public void setPasNumber(String pasNumber) {
        this.pasNumber = pasNumber;
    }

    public int getPasDateDay() {
        return pasDateDay;
    }

    public void setPasDateDay(int pasDateDay) {
        this.pasDateDay = pasDateDay;
    }

    public int getPasDateMonth() {
        return pasDateMonth;
    }

    public void setPasDateMonth(int pasDateMonth) {
        this.pasDateMonth = pasDateMonth;
    }

    public int getPasDateYear() {
        return pasDateYear;
    }

    public void setPasDateYear(int pasDateYear) {
        this.pasDateYear = pasDateYear;
    }

    public int getBirDateDay() {
        return birDateDay;
    }

    public void setBirDateDay(int birDateDay) {
        this.birDateDay = birDateDay;
    }

    public int getBirDateMonth() {
        return birDateMonth;
    }

    public void setBirDateMonth(int birDateMonth) {
        this.birDateMonth = birDateMonth;
    }

    public int getBirDateYear() {
        return birDateYear;
    }

    public void setBirDateYear(int birDateYear) {
        this.birDateYear = birDateYear;
    }
}
