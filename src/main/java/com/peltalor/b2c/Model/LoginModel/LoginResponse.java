/*
 * Wraps a login reply that Gson fills from JSON, holding an agent record, a list of user rights, a
 * login outcome flag and a preference record, each under its own key. It exposes them through
 * plain accessors and does no checking, so any of the four may be null when its key is missing.
 */
package com.peltalor.b2c.Model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    @SerializedName("agentMaster")
    @Expose
    private AgentMaster agentMaster;
    /**
     * The explicit null equals the default value. The getter returns this same list reference
     * without copying it.
     */
    @SerializedName("userRightsMaster")
    @Expose
    private List<UserRightsMaster> userRightsMaster = null;
    /**
     * Boxed Boolean, so unboxing it in a condition throws NullPointerException when the key was
     * absent.
     */
    @SerializedName("loginStatus")
    @Expose
    private Boolean loginStatus;

    @SerializedName("preferenceMaster")
    @Expose
    private PreferenceMaster preferenceMaster;

    public AgentMaster getAgentMaster() {
        return agentMaster;
    }

    public void setAgentMaster(AgentMaster agentMaster) {
        this.agentMaster = agentMaster;
    }

    public List<UserRightsMaster> getUserRightsMaster() {
        return userRightsMaster;
    }

    public void setUserRightsMaster(List<UserRightsMaster> userRightsMaster) {
        this.userRightsMaster = userRightsMaster;
    }

    public Boolean getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(Boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public PreferenceMaster getPreferenceMaster() {
        return preferenceMaster;
    }

    public void setPreferenceMaster(PreferenceMaster preferenceMaster) {
        this.preferenceMaster = preferenceMaster;
    }
}
