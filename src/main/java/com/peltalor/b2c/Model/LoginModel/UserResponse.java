package com.peltalor.b2c.Model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of login/ (and of UpdateCustomerProfile/): the signed-in customer. status false means
 * the login or update was refused. title is 1 Mr, 2 Mrs, 3 Ms; dob is "yyyy-MM-ddTHH:mm:ss";
 * password (Base64) is transient: it is not read from a reply, so the JSON kept under
 * "userprofile" in userlogin_pref holds no password.
 */
public class UserResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private Integer title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("password")
    @Expose
    private transient String password;
    @SerializedName("addressSk")
    @Expose
    private Integer addressSk;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("countrySk")
    @Expose
    private Integer countrySk;

    public Boolean getStatus() {
        return status;
    }

    public Integer getId() {
        return id;
    }

    public Integer getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDOB() {
        return dob;
    }

    public String getPassword() {
        return password;
    }

    public Integer getAddressSk() {
        return addressSk;
    }

    public String getCountry() {
        return country;
    }

    public Integer getCountrySk() {
        return countrySk;
    }
}
