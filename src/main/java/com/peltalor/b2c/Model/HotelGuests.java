/*
 * Holds a guest breakdown for a hotel search as plain lists: a room count, lists of done flags,
 * adult counts and child counts, and a nested list of child ages, plus single-value adult, child
 * and child-age fields with an _n suffix. Every setter stores the passed reference rather than a
 * copy, so later changes the caller makes to a list also show here. The lists stay null until set,
 * while numrooms starts at 0.
 */
package com.peltalor.b2c.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the package-private lists as well as the private fields, since it
 * skips only static and transient fields.
 */
public class HotelGuests implements Serializable {
    int numrooms=0;
    ArrayList<Boolean> isdone;

    ArrayList<Integer> numadults;
    ArrayList<Integer> numchildren;
    ArrayList<ArrayList<Integer>> childage;
    private Integer numchildren_n;
    private Integer numadults_n;
    private ArrayList<Integer> childage_n;

    public ArrayList<Boolean> getIsdone() {
        return isdone;
    }

    public void setIsdone(ArrayList<Boolean> isdone) {
        this.isdone = isdone;
    }

    public int getNumrooms() {
        return numrooms;
    }

    public void setNumrooms(int numrooms) {
        this.numrooms = numrooms;
    }

    public ArrayList<Integer> getNumadults() {
        return numadults;
    }

    public void setNumadults(ArrayList<Integer> numadults) {
        this.numadults = numadults;
    }

    public ArrayList<Integer> getNumchildren() {
        return numchildren;
    }

    public void setNumchildren(ArrayList<Integer> numchildren) {
        this.numchildren = numchildren;
    }

    public ArrayList<ArrayList<Integer>> getChildage() {
        return childage;
    }

    public void setChildage(ArrayList<ArrayList<Integer>> childage) {
        this.childage = childage;
    }

    public Integer getNumchildren_n() {
        return numchildren_n;
    }

    public Integer getNumadults_n() {
        return numadults_n;
    }

    public ArrayList<Integer> getChildage_n() {
        return childage_n;
    }

    public void setNumchildren_n(Integer numchildren_n) {
        this.numchildren_n = numchildren_n;
    }

    public void setNumadults_n(Integer numadults_n) {
        this.numadults_n = numadults_n;
    }

    public void setChildage_n(ArrayList<Integer> childage_n) {
        this.childage_n = childage_n;
    }
}
