/*
 * Holds adult, child and infant counts, formats them as a display phrase and sums them; the int
 * fields start at 0.
 */
package com.peltalor.b2c.Model.FlightModel;

import java.io.Serializable;

public class FlightPassengers implements Serializable {
    int Children;
    int Infants;
    int Adults;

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
     * Uses the plural only for counts above 1, so 2 adults, 0 children and 1 infant yield "2
     * Adults, 0 Child, 1 Infant".
     */
    public String getPassengerCount(){

        String adult =getAdults()>1?" Adults, ":" Adult, ";
        String children =getChildren()>1?" Children, ":" Child, ";
        String infant =getInfants()>1?" Infants ":" Infant";
        return String.valueOf(getAdults())+adult+String.valueOf(getChildren())+children+String.valueOf(getInfants())+infant;
    }
    /**
     * Builds and returns a new instance; the object it is called on is not changed.
     */
    public FlightPassengers setPassengercount(int adult,int children,int infant){
        FlightPassengers flightPassengers= new FlightPassengers();
        flightPassengers.setAdults(adult);
        flightPassengers.setChildren(children);
        flightPassengers.setInfants(infant);
        return flightPassengers;

    }
    public int getTotal(){
        return getAdults()+getChildren()+getInfants();
    }
}
