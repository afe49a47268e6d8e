/*
 * Holds counts of adults, children and infants, with a text summary and a total.
 */
package com.peltalor.b2c.Model;

import java.io.Serializable;

public class FlightPassengers implements Serializable {
    int Adults;
    int Children;
    int Infants;

    public int getChildren() {
        return Children;
    }

    public void setChildren(int children) {
        Children = children;
    }

    public int getInfants() {
        return Infants;
    }

    public void setInfants(int infants) {
        Infants = infants;
    }

    public int getAdults() {
        return Adults;
    }

    public void setAdults(int adults) {
        Adults = adults;
    }

    /**
     * With 2 adults, 1 child and 0 infants this returns "2 ADT, 1 CHD, 0 INF".
     */
    public String getPassengerCount() {
        return String.valueOf(getAdults()) + " ADT, " + String.valueOf(getChildren()) + " CHD, " + String.valueOf(getInfants()) + " INF";
    }

    /**
     * Leaves this instance unchanged and returns a new one, so callers must use the result; no
     * count is checked for negative values.
     */
    public FlightPassengers setPassengercount(int adult, int child, int infant) {
        FlightPassengers fpax = new FlightPassengers();
        fpax.setAdults(adult);
        fpax.setChildren(child);
        fpax.setInfants(infant);
        return fpax;
    }

    /**
     * Sum of the three counts; 2, 1 and 0 give 3.
     */
    public int getTotal() {
        return getAdults() + getChildren() + getInfants();
    }
}
