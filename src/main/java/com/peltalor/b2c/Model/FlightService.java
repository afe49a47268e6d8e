/*
 * Holds one FlightResult and three Flightdetail lists, and supplies ready-made Comparator
 * instances for sorting lists of these holders. Every comparator reads only the object returned by
 * getResult(), so a holder whose result is null makes any sort that reaches it throw a
 * NullPointerException. Name comparators fold case and read a null or empty getAname() as the
 * empty string, time comparators compare the raw strings, price comparators compare numerically,
 * and duration comparators convert through STimeUtil.durationMinutes. None of the fields is
 * transient, so Java serialization writes the result and all three lists along with the holder.
 */
package com.peltalor.b2c.Model;

import android.text.TextUtils;

import com.peltalor.b2c.Util.STimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public class FlightService implements Serializable {

    /**
     * Package-private, so code in the same package can also read or assign it directly; every
     * comparator below dereferences it without a null check.
     */
    FlightResult result;
    /**
     * None of the three lists is created here; each stays null until its setter runs, so callers
     * must check for null before iterating.
     */
    ArrayList<Flightdetail> flightreturndetailsmulti;
    ArrayList<Flightdetail> flightdetails;
    ArrayList<Flightdetail> flightreturndetails;

    public ArrayList<Flightdetail> getFlightdetails() {
        return flightdetails;
    }

    public void setFlightdetails(ArrayList<Flightdetail> flightdetails) {
        this.flightdetails = flightdetails;
    }

    public ArrayList<Flightdetail> getFlightreturndetails() {
        return flightreturndetails;
    }

    public void setFlightreturndetails(ArrayList<Flightdetail> flightreturndetails) {
        this.flightreturndetails = flightreturndetails;
    }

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
     * Case-insensitive A-to-Z order on getAname(). Each name is lowercased with the default
     * locale, and a null or empty name becomes "", which sorts before any non-empty name; for
     * example "delta", "" and "Air" come out as "", "Air", "delta".
     */
    public static Comparator<FlightService> FlightNameAtoZComparator = new Comparator<FlightService>() {

        public int compare(FlightService s1, FlightService s2) {
            String StudName1 = "";
            // TextUtils.isEmpty is true for both null and length zero, so toLowerCase is only
            // called on a non-null, non-empty name.
            if (!TextUtils.isEmpty(s1.getResult().getAname())) {
                StudName1 = s1.getResult().getAname().toLowerCase();
            }

            String StudName2 = "";

            if (!TextUtils.isEmpty(s2.getResult().getAname())) {
                StudName2 = s2.getResult().getAname().toLowerCase();
            }

            // ascending order
            return StudName1.compareTo(StudName2);
        }
    };

    /**
     * String.compareTo orders departure times character by character, so the result is
     * chronological only when every value uses the same fixed-width format, as with "09:30" before
     * "10:00". A null departure time throws. StuDepartComparator and DepartEarlyComparator produce
     * the same ordering.
     */
    public static Comparator<FlightService> StuLeastDepartComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            String StuDepart1 = o1.getResult().getDeparturetime();
            String StuDepart2 = o2.getResult().getDeparturetime();
            //ascending order
            return StuDepart1.compareTo(StuDepart2);
        }
    };
    /**
     * Reverses StuLeastDepartComparator by making the second holder's time the receiver of
     * compareTo, so the latest departure string comes first; DepartLateComparator orders
     * identically.
     */
    public static Comparator<FlightService> StuMostDepartComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            String StuDepart1 = o1.getResult().getDeparturetime();
            String StuDepart2 = o2.getResult().getDeparturetime();
            //descending order
            return StuDepart2.compareTo(StuDepart1);
        }
    };

    /**
     * Mirror of FlightNameAtoZComparator with the operands swapped, so names run Z to A and null
     * or empty names, read as "", end up last.
     */
    public static Comparator<FlightService> FlightNameZtoAComparator = new Comparator<FlightService>() {

        public int compare(FlightService s1, FlightService s2) {
            String StudName1 = "";
            if (!TextUtils.isEmpty(s1.getResult().getAname())) {
                StudName1 = s1.getResult().getAname().toLowerCase();
            }
            String StudName2 = "";
            if (!TextUtils.isEmpty(s2.getResult().getAname())) {
                StudName2 = s2.getResult().getAname().toLowerCase();
            }

            // descending order
            return StudName2.compareTo(StudName1);
        }
    };

    /**
     * Compares the prices directly, giving cheapest first.
     */
    public static Comparator<FlightService> StuDPriceComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            // Both totals are cast to double and passed to Double.compare, so 99 against 120.5
            // returns a negative value and 99 sorts first; NaN sorts after every number.
            double StudPrice1 = (double) o1.getResult().getTotalAmountAll();
            double StudPrice2 = (double) o2.getResult().getTotalAmountAll();
            return Double.compare(StudPrice1, StudPrice2);

        }
    };

    /**
     * Compares the prices directly, giving cheapest first.
     */
    public static Comparator<FlightService> StuDLowPriceComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            // Same computation as StuDPriceComparator, so the two always produce identical
            // orderings.
            double StudPrice1 = (double) o1.getResult().getTotalAmountAll();
            double StudPrice2 = (double) o2.getResult().getTotalAmountAll();
            return Double.compare(StudPrice1, StudPrice2);

        }
    };

    /**
     * Operands are swapped to give the highest price first.
     */
    public static Comparator<FlightService> StuDHighPriceComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            // Example: totals 99 and 120.5 give Double.compare(120.5, 99) > 0, so the 120.5 fare
            // sorts ahead of the 99 fare.
            double StudPrice1 = (double) o1.getResult().getTotalAmountAll();
            double StudPrice2 = (double) o2.getResult().getTotalAmountAll();
            return Double.compare(StudPrice2, StudPrice1);

        }
    };

    /**
     * Durations are compared as a number of minutes. A null duration throws.
     */
    public static Comparator<FlightService> StuDShortDurationComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            // Both durations go to STimeUtil.durationMinutes unchanged, so its parsing decides the
            // order; Long.compare compares the minute counts without the overflow that subtracting
            // them could cause.
            String StuDShortDuration1 = o1.getResult().getTotalDuration();
            String StuDShortDuration2 = o2.getResult().getTotalDuration();
            //ascending order
            return Long.compare(STimeUtil.durationMinutes(StuDShortDuration1), STimeUtil.durationMinutes(StuDShortDuration2));
        }
    };

    public static Comparator<FlightService> StuDLongDurationComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            // o1's duration is stored in StuDShortDuration2 and passed second to Long.compare, so
            // larger minute counts sort first; for 150 and 90 minutes, Long.compare(90, 150) < 0
            // puts the 150-minute flight ahead.
            String StuDShortDuration2 = o1.getResult().getTotalDuration();
            String StuDShortDuration1 = o2.getResult().getTotalDuration();
            //descending order
            return Long.compare(STimeUtil.durationMinutes(StuDShortDuration1), STimeUtil.durationMinutes(StuDShortDuration2));
        }
    };

    public static Comparator<FlightService> StuDDurationComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            // "h" becomes " :" and "m" is dropped before comparing, so "2h 30m" is compared as "2
            // : 30". The result is then compared as a number of minutes.
            String StuDShortDuration1 = o1.getResult().getTotalDuration().replace("h", " :").replace("m", "");
            // getTotalDuration() is dereferenced by replace, so a null duration throws a
            // NullPointerException here, before STimeUtil is reached.
            String StuDShortDuration2 = o2.getResult().getTotalDuration().replace("h", " :").replace("m", "");
            //ascending order
            return Long.compare(STimeUtil.durationMinutes(StuDShortDuration1), STimeUtil.durationMinutes(StuDShortDuration2));
        }
    };

    /**
     * Same ascending string order on getDeparturetime() as StuLeastDepartComparator and
     * DepartEarlyComparator, with the same fixed-width format requirement.
     */
    public static Comparator<FlightService> StuDepartComparator = new Comparator<FlightService>() {

        @Override
        public int compare(FlightService s1, FlightService s2) {
            String StudDepart1 = s1.getResult().getDeparturetime();
            String StudDepart2 = s2.getResult().getDeparturetime();

            //ascending order
            return StudDepart1.compareTo(StudDepart2);

        }
    };

    public static Comparator<FlightService> DepartEarlyComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            String StuDepart1 = o1.getResult().getDeparturetime();
            String StuDepart2 = o2.getResult().getDeparturetime();
            return StuDepart1.compareTo(StuDepart2);
        }
    };

    public static Comparator<FlightService> DepartLateComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            String StuDepart1 = o1.getResult().getDeparturetime();
            String StuDepart2 = o2.getResult().getDeparturetime();
            return StuDepart2.compareTo(StuDepart1);
        }
    };

    /**
     * Applies the departure comparators' plain string comparison to getArrivaltime(), so arrival
     * strings must also share one fixed-width format to sort chronologically.
     */
    public static Comparator<FlightService> ArrivalEarlyComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            String StuDepart1 = o1.getResult().getArrivaltime();
            String StuDepart2 = o2.getResult().getArrivaltime();
            return StuDepart1.compareTo(StuDepart2);
        }
    };

    /**
     * Descending counterpart of ArrivalEarlyComparator: making the second arrival time the
     * receiver puts the latest arrival string first.
     */
    public static Comparator<FlightService> ArrivalLateComparator = new Comparator<FlightService>() {
        @Override
        public int compare(FlightService o1, FlightService o2) {
            String StuDepart1 = o1.getResult().getArrivaltime();
            String StuDepart2 = o2.getResult().getArrivaltime();
            return StuDepart2.compareTo(StuDepart1);
        }
    };

}
