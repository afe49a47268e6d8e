/*
 * A plain mutable holder, filled through setters rather than parsed from JSON. Java serialization
 * lets a list of these pass in Intent extras, and the receiving screen works on deserialized
 * copies. Its changes therefore reach the sender only if the list is passed back.
 */
package com.peltalor.b2c.Model;

import java.io.Serializable;

/**
 * A hotel guest as entered on the guest screens; the list travels between them in Intents.
 * isValueAdded marks a guest whose details have been filled in.
 */
public class PassengerDetails implements Serializable {

    private String title;
    private String firstname;
    private String lastname;
    private String gender;
    private String birthday;
    /**
     * Age is a String like the other fields, so any numeric check or comparison needs parsing
     * first.
     */
    private String age;
    private String passportnumber;
    private String passportexpiry;
    private String passengerType;
    private String hash;
    /**
     * A new instance starts with this flag false, so a guest counts as not filled in until
     * setIsValueAdded(true) is called.
     */
    private boolean isValueAdded;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPassportnumber() {
        return passportnumber;
    }

    public void setPassportnumber(String passportnumber) {
        this.passportnumber = passportnumber;
    }

    public String getPassportexpiry() {
        return passportexpiry;
    }

    public void setPassportexpiry(String passportexpiry) {
        this.passportexpiry = passportexpiry;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * The getter is named getIsValueAdded rather than isValueAdded, so callers must use this exact
     * name.
     */
    public boolean getIsValueAdded() {
        return isValueAdded;
    }

    public void setIsValueAdded(boolean isValueAdded) {
        this.isValueAdded = isValueAdded;
    }
}
