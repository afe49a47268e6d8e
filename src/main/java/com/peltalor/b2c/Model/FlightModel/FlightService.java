/*
 * Holds one flight search result: a FlightResult plus three separate Flightdetail lists, each with
 * its own getter and setter. It also offers static comparators that sort lists of these objects.
 * Every comparator reads only the FlightResult through getResult(), so a null result, or a null
 * time, amount or duration string, throws NullPointerException during a sort. Times are compared
 * as strings, prices are parsed with Double.parseDouble on each comparison, and durations are
 * turned into minutes by STimeUtil.durationMinutes. No comparator looks at the three lists.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.peltalor.b2c.Util.STimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public  class FlightService implements Serializable {

    /**
     * Every comparator dereferences this value without a null check, so it must be set before an
     * instance takes part in any sort.
     */
    FlightResult result;

    /**
     * Returns the stored list itself, so a caller that adds or removes legs changes what this
     * object holds.
     */
    public ArrayList<Flightdetail> getFlightdetails() {
        return flightdetails;
    }

    public void setFlightdetails(ArrayList<Flightdetail> flightdetails) {
        this.flightdetails = flightdetails;
    }

    /**
     * Stays null until setFlightdetails is called, because no constructor fills it.
     */
    ArrayList<Flightdetail> flightdetails;

    public ArrayList<Flightdetail> getFlightreturndetails() {
        return flightreturndetails;
    }

    public void setFlightreturndetails(ArrayList<Flightdetail> flightreturndetails) {
        this.flightreturndetails = flightreturndetails;
    }

    /**
     * Kept apart from flightdetails and flightreturndetailsmulti, and nothing here merges the
     * three lists.
     */
    ArrayList<Flightdetail> flightreturndetails;

    ArrayList<Flightdetail> flightreturndetailsmulti;

    /**
     * The accessor names end in Multi while the field is all lower case, so bean introspection
     * reports the property as flightreturndetailsMulti.
     */
    public ArrayList<Flightdetail> getFlightreturndetailsMulti() {
        return flightreturndetailsmulti;
    }

    public void setFlightreturndetailsMulti(ArrayList<Flightdetail> flightreturndetailsmulti) {
        this.flightreturndetailsmulti = flightreturndetailsmulti;
    }



    public FlightResult getResult() {
        return result;
    }

    public void setResult(FlightResult result) {
        this.result = result;
    }

    /**
     * String.compareTo orders departure times character by character, so the order is
     * chronological only when all times share one zero-padded format. For example, "09:30" sorts
     * before "10:05" because '0' < '1', but "9:30" would sort after "10:05".
     */
    public static Comparator<FlightService> StuDepartComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String daparture1 = s1.getResult().getDeparturetime();
            String daparture2 = s2.getResult().getDeparturetime();
            //ascending order
            return daparture1.compareTo(daparture2);
        }};

    /**
     * Gives exactly the same ordering as StuDepartComparator and StuLeastDepartComparator.
     */
    public static Comparator<FlightService> DepartEarlyComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String daparture1 = s1.getResult().getDeparturetime();
            String daparture2 = s2.getResult().getDeparturetime();
            //ascending order
            return daparture1.compareTo(daparture2);
        }};

    /**
     * Swapping the operands reverses the order. With s1 = "10:05" and s2 = "09:30",
     * "09:30".compareTo("10:05") is negative, so the later departure comes first.
     */
    public static Comparator<FlightService> DepartLateComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String daparture1 = s1.getResult().getDeparturetime();
            String daparture2 = s2.getResult().getDeparturetime();
            //descending order
            return daparture2.compareTo(daparture1);
        }};

    /**
     * Applies the same character-by-character rule to getArrivaltime(), and a null arrival string
     * on either side throws.
     */
    public static Comparator<FlightService> ArrivalEarlyComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String arrival1 = s1.getResult().getArrivaltime();
            String arrival2 = s2.getResult().getArrivaltime();
            //ascending order
            return arrival1.compareTo(arrival2);
        }};

    /**
     * Reversed arrival order, so the latest arrival string sorts first.
     */
    public static Comparator<FlightService> ArrivalLateComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String arrival1 = s1.getResult().getArrivaltime();
            String arrival2 = s2.getResult().getArrivaltime();
            //descending order
            return arrival2.compareTo(arrival1);
        }};

    /**
     * Prices arrive as text and are parsed on every comparison, so a null or non-numeric amount
     * throws from Double.parseDouble. Example: 1500.0 against 1250.5 gives a positive result,
     * so the cheaper second fare sorts first.
     */
    public static Comparator<FlightService> StuDPriceComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            int MonthComparison;
            String Pricestring1 = s1.getResult().getTotalAmountAll();
            String Pricestring2 = s2.getResult().getTotalAmountAll();
            // Double.parseDouble trims surrounding whitespace, so " 1250.5 " parses, but a grouped
            // amount such as "1,250" throws NumberFormatException.
            double price1 = Double.parseDouble(Pricestring1);
            double price2 = Double.parseDouble(Pricestring2);
            // Double.compare returns a negative, zero or positive value and places NaN after every
            // other number, so an amount string of "NaN" sorts last instead of throwing.
            MonthComparison = Double.compare(price1, price2);
            return MonthComparison;
        }};
    /**
     * Same ascending price order as StuDPriceComparator, so a list sorted with either one ends up
     * in the same order.
     */
    public static Comparator<FlightService> StuDLowPriceComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            int MonthComparison;
            String Pricestring1 = s1.getResult().getTotalAmountAll();
            String Pricestring2 = s2.getResult().getTotalAmountAll();
            double price1 = Double.parseDouble(Pricestring1);
            double price2 = Double.parseDouble(Pricestring2);
            MonthComparison = Double.compare(price1, price2);
            return MonthComparison;
        }};

    /**
     * The operands are swapped. Example: 1250.5 against 1500.0 gives a positive result, so the
     * dearer fare sorts first.
     */
    public static Comparator<FlightService> StuDHighPriceComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            int MonthComparison;
            String Pricestring1 = s1.getResult().getTotalAmountAll();
            String Pricestring2 = s2.getResult().getTotalAmountAll();
            double price1 = Double.parseDouble(Pricestring1);
            double price2 = Double.parseDouble(Pricestring2);
            MonthComparison = Double.compare(price2, price1);
            return MonthComparison;
        }};

    /**
     * Example: "2h15m" becomes "2 :15m" after the first replace and "2 :15" after the second, and
     * only then is it read as hours and minutes and compared.
     */
    public static Comparator<FlightService> StuDDurationComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            // durations are compared as minutes after the "h"/"m" markers are rewritten
            String duration1 = s1.getResult().getTotalDuration().replace("h", " :");
            duration1 = duration1.replace("m", "");
            String duration2 = s2.getResult().getTotalDuration().replace("h", " :");
            duration2 = duration2.replace("m", "");
            // The two minute counts are compared as longs, which puts the shortest total first.
            return Long.compare(STimeUtil.durationMinutes(duration1), STimeUtil.durationMinutes(duration2));
        }};

    /**
     * Compares the hours and minutes of getTotalDuration() as it is, without the rewrite that StuDDurationComparator
     * applies.
     */
    public static Comparator<FlightService> StuDShortDurationComparator = new Comparator<FlightService>() {

        public int compare(FlightService s1, FlightService s2) {
            // The raw duration text goes to durationMinutes unchanged, and shorter totals sort
            // first.
            String duration1 = s1.getResult().getTotalDuration();
            String duration2 = s2.getResult().getTotalDuration();
            //ascending order
            return Long.compare(STimeUtil.durationMinutes(duration1), STimeUtil.durationMinutes(duration2));
        }};

    /**
     * The operands are swapped so the longest total sorts first. List.sort is stable, so equal
     * durations keep their earlier relative order.
     */
    public static Comparator<FlightService> StuDLongDurationComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String duration1 = s1.getResult().getTotalDuration();
            String duration2 = s2.getResult().getTotalDuration();
            //descending order
            return Long.compare(STimeUtil.durationMinutes(duration2), STimeUtil.durationMinutes(duration1));
        }};
    /**
     * Same ascending departure order as StuDepartComparator.
     */
    public static Comparator<FlightService> StuLeastDepartComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String daparture1 = s1.getResult().getDeparturetime();
            String daparture2 = s2.getResult().getDeparturetime();
            //ascending order
            return daparture1.compareTo(daparture2);
        }};
    /**
     * Same descending departure order as DepartLateComparator.
     */
    public static Comparator<FlightService> StuMostDepartComparator = new Comparator<FlightService>() {
        public int compare(FlightService s1, FlightService s2) {
            String daparture1 = s1.getResult().getDeparturetime();
            String daparture2 = s2.getResult().getDeparturetime();
            //descending order
            return daparture2.compareTo(daparture1);
        }};

}
