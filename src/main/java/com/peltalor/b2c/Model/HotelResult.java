/*
 * Models one hotel in a search response that Gson fills from JSON, with each field tied to its
 * JSON key by @SerializedName and the rooms held as a list of HotelGetRoom under dtHotelRate.
 * Static comparators let callers sort a list of results by display total, star rating or name, and
 * they read the values through the getters each time compare runs. Every data field is a String,
 * so numeric sorting parses text at compare time. Apart from two getters that pass their field
 * through String.valueOf, the accessors read and write fields directly with no checks.
 */
package com.peltalor.b2c.Model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * Under Java serialization every instance field is written, including the HotelGetRoom list, so
 * its elements must be serializable too or writing throws NotSerializableException. The static
 * comparators are not part of the serialized state.
 */
public class HotelResult implements Serializable {

    @SerializedName("HotelUniqueKey")
    @Expose
    private String hotelUniqueKey;
    /**
     * HotelName feeds the two name comparators, where a null value sorts as an empty name.
     */
    @SerializedName("HotelName")
    @Expose
    private String hotelName;
    @SerializedName("ThumbNailImage")
    @Expose
    private String thumbNailImage;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Kept as text, and the rating comparators parse it with Double.valueOf, so values like 4 or
     * 3.5 sort numerically rather than lexically.
     */
    @SerializedName("StarRating")
    @Expose
    private String starRating;
    @SerializedName("RatingImage")
    @Expose
    private String ratingImage;
    /**
     * Kept as text and parsed by the three price comparators at each compare. Read it through
     * getDispTotalAmount, which never returns null.
     */
    @SerializedName("DispTotalAmount")
    @Expose
    private String dispTotalAmount;
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("NoOfRooms")
    @Expose
    private String noOfRooms;
    @SerializedName("NoOfNights")
    @Expose
    private String noOfNights;
    @SerializedName("CheckInDate")
    @Expose
    private String checkInDate;
    @SerializedName("CheckOutDate")
    @Expose
    private String checkOutDate;
    @SerializedName("CityCode")
    @Expose
    private String cityCode;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("RoomcategoryCode")
    @Expose
    private String roomcategoryCode;
    @SerializedName("APIType")
    @Expose
    private String aPIType;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("paxstr")
    @Expose
    private String paxstr;
    /**
     * Starts as null and stays null when the JSON lacks dtHotelRate, so getHotelGetRoom can return
     * null.
     */
    @SerializedName("dtHotelRate")
    @Expose
    private List<HotelGetRoom> dtHotelRate = null;
    @SerializedName("cobolcode")
    @Expose
    private String cobolcode;
    @SerializedName("processId")
    @Expose
    private String processId;

    @SerializedName("cmcode")
    @Expose
    private String cmcode;

    @SerializedName("HotelChain")
    @Expose
    private String hotelChain;

    private String jacBookingId;

    /// location ///
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * Coordinates stay as strings, so any numeric use must parse them, and Gson leaves them null
     * when the JSON lacks Latitude or Longitude.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Locality")
    @Expose
    private String locality;

    /**
     * Sorts by display total in ascending order, parsing each getDispTotalAmount with
     * Double.valueOf, so 99.5 against 120 gives a negative result and 99.5 comes first. A null
     * amount reaches Double.valueOf as the text null and, like any non-numeric text, throws
     * NumberFormatException, which aborts the sort.
     */
    public static Comparator<HotelResult> HotelPriceComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            Double DispTot1 = Double.valueOf(s1.getDispTotalAmount());
            Double DispTot2 = Double.valueOf(s2.getDispTotalAmount());
            //ascending order
            return DispTot1.compareTo(DispTot2);
        }
    };

    /**
     * Gives the same ascending order by parsed display total as HotelPriceComparator, and the same
     * parsing failure on non-numeric amounts.
     */
    public static Comparator<HotelResult> HotelLowPriceComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            Double DispTot1 = Double.valueOf(s1.getDispTotalAmount());
            Double DispTot2 = Double.valueOf(s2.getDispTotalAmount());
            DispTot1.compareTo(DispTot2);
            //ascending order
            return DispTot1.compareTo(DispTot2);
        }
    };

    /**
     * Reverses the operands so the higher parsed total sorts first: comparing 120 against 99.5
     * returns a negative result, which puts 120 ahead.
     */
    public static Comparator<HotelResult> HotelHighPriceComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            Double DispTot1 = Double.valueOf(s1.getDispTotalAmount());
            Double DispTot2 = Double.valueOf(s2.getDispTotalAmount());
            DispTot2.compareTo(DispTot1);
            return DispTot2.compareTo(DispTot1);
        }
    };

    /**
     * Sorts by star rating in ascending order. TextUtils.isEmpty treats null and empty text alike,
     * mapping both to 0.0, so unrated hotels land before a 1-star one, while non-numeric text
     * still throws NumberFormatException.
     */
    public static Comparator<HotelResult> HotelRatingLtoHComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            Double StarRating1 = 0.0;
            Double StarRating2 = 0.0;
            StarRating1 = !TextUtils.isEmpty(s1.getStarRating()) ? Double.valueOf(s1.getStarRating()) : 0.0;
            StarRating2 = !TextUtils.isEmpty(s2.getStarRating()) ? Double.valueOf(s2.getStarRating()) : 0.0;
            return StarRating1.compareTo(StarRating2);
        }
    };

    /**
     * Mirrors the ascending rating order: comparing 4 with 3 returns a negative result for the 4,
     * so higher ratings come first and unrated 0.0 entries go last.
     */
    public static Comparator<HotelResult> HotelRatingHtoLComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            Double StarRating1 = 0.0;
            Double StarRating2 = 0.0;
            StarRating1 = !TextUtils.isEmpty(s1.getStarRating()) ? Double.valueOf(s1.getStarRating()) : 0.0;
            StarRating2 = !TextUtils.isEmpty(s2.getStarRating()) ? Double.valueOf(s2.getStarRating()) : 0.0;
            return StarRating2.compareTo(StarRating1);
        }
    };

    /**
     * Orders exactly as HotelRatingLtoHComparator does, ascending, with empty ratings read as 0.0.
     */
    public static Comparator<HotelResult> HotelRatingComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            Double StarRating1 = 0.0;
            Double StarRating2 = 0.0;
            StarRating1 = !TextUtils.isEmpty(s1.getStarRating()) ? Double.valueOf(s1.getStarRating()) : 0.0;
            StarRating2 = !TextUtils.isEmpty(s2.getStarRating()) ? Double.valueOf(s2.getStarRating()) : 0.0;

            //ascending order
            return StarRating1.compareTo(StarRating2);
        }
    };

    /**
     * Sorts by name from A to Z without regard to case: both names are lowercased with the default
     * locale before String.compareTo, so Zeta and alpha sort as alpha then Zeta. A null or empty
     * name becomes the empty string and sorts first.
     */
    public static Comparator<HotelResult> HotelNameAtoZComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            String HotelName1 = "";
            String HotelName2 = "";
            HotelName1 = !TextUtils.isEmpty(s1.getHotelName()) ? s1.getHotelName().toLowerCase() : "";
            HotelName2 = !TextUtils.isEmpty(s2.getHotelName()) ? s2.getHotelName().toLowerCase() : "";
            return HotelName1.compareTo(HotelName2);
        }
    };

    /**
     * Swaps the operands of the lowercased comparison, so names run from Z to A and null or empty
     * names end up last.
     */
    public static Comparator<HotelResult> HotelNameZtoAComparator = new Comparator<HotelResult>() {
        public int compare(HotelResult s1, HotelResult s2) {
            String HotelName1 = "";
            String HotelName2 = "";
            HotelName1 = !TextUtils.isEmpty(s1.getHotelName()) ? s1.getHotelName().toLowerCase() : "";
            HotelName2 = !TextUtils.isEmpty(s2.getHotelName()) ? s2.getHotelName().toLowerCase() : "";
            return HotelName2.compareTo(HotelName1);
        }
    };


    /**
     * These flag and id strings are carried as raw text from the JSON, and nothing in this class
     * interprets them.
     */
    @SerializedName("ispl")
    @Expose
    private String ispl;


    @SerializedName("plid")
    @Expose
    private String plid;

    @SerializedName("TripAdvisorId")
    @Expose
    private String tripAdvisorId;
    @SerializedName("TripAdvisorURL")
    @Expose
    private String tripAdvisorURL;
    @SerializedName("TripAdvisorRatingImg")
    @Expose
    private String tripAdvisorRatingImg;
    @SerializedName("TripAdvisorRating")
    @Expose
    private String tripAdvisorRating;
    @SerializedName("ishp")
    @Expose
    private String ishp;
    @SerializedName("hpid")
    @Expose
    private String hpid;
    @SerializedName("isdotw")
    @Expose
    private String isdotw;
    @SerializedName("dotwid")
    @Expose
    private String dotwid;
    @SerializedName("HPhone")
    @Expose
    private String hPhone;
    @SerializedName("HEmail")
    @Expose
    private String hEmail;
    @SerializedName("AmenityAll")
    @Expose
    private String amenityAll;

    /**
     * getaPIType and getAPIType below both read the same aPIType field, as do their two setters,
     * so either pair may be used.
     */
    public String getaPIType() {
        return aPIType;
    }

    public void setaPIType(String aPIType) {
        this.aPIType = aPIType;
    }

    public String getCmcode() {
        return cmcode;
    }

    public void setCmcode(String cmcode) {
        this.cmcode = cmcode;
    }

    public String getHotelChain() {
        return hotelChain;
    }

    public void setHotelChain(String hotelChain) {
        this.hotelChain = hotelChain;
    }

    public String gethEmail() {
        return hEmail;
    }

    public void sethEmail(String hEmail) {
        this.hEmail = hEmail;
    }

    public String gethPhone() {
        return hPhone;
    }

    public void sethPhone(String hPhone) {
        this.hPhone = hPhone;
    }



    public String getTripAdvisorId() {
        return tripAdvisorId;
    }

    public void setTripAdvisorId(String tripAdvisorId) {
        this.tripAdvisorId = tripAdvisorId;
    }

    public String getTripAdvisorURL() {
        return tripAdvisorURL;
    }

    public void setTripAdvisorURL(String tripAdvisorURL) {
        this.tripAdvisorURL = tripAdvisorURL;
    }

    public String getTripAdvisorRatingImg() {
        return tripAdvisorRatingImg;
    }

    public void setTripAdvisorRatingImg(String tripAdvisorRatingImg) {
        this.tripAdvisorRatingImg = tripAdvisorRatingImg;
    }

    public String getTripAdvisorRating() {
        return tripAdvisorRating;
    }

    public void setTripAdvisorRating(String tripAdvisorRating) {
        this.tripAdvisorRating = tripAdvisorRating;
    }

    public String getPlid() {
        return plid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public String getIspl() {
        return ispl;
    }

    public void setIspl(String ispl) {
        this.ispl = ispl;
    }

    public String getHpid() {
        return hpid;
    }

    public void setHpid(String hpid) {
        this.hpid = hpid;
    }

    public String getIshp() {
        return ishp;
    }

    public void setIshp(String ishp) {
        this.ishp = ishp;
    }

    public String getDotwid() {
        return dotwid;
    }

    public void setDotwid(String dotwid) {
        this.dotwid = dotwid;
    }

    public String getIsdotw() {
        return isdotw;
    }

    public void setIsdotw(String isdotw) {
        this.isdotw = isdotw;
    }

    public String getAmenityAll() {
        return amenityAll;
    }

    public void setAmenityAll(String amenityAll) {
        this.amenityAll = amenityAll;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }


    /**
     * Reads searchID, which is declared after these accessors; the order of fields in a class body
     * does not affect access.
     */
    public String getSearchID() {
        return searchID;
    }

    public void setSearchID(String searchID) {
        this.searchID = searchID;
    }

    @SerializedName("SearchID")
    @Expose
    private String searchID;



    public String getJacBookingId() {
        return jacBookingId;
    }

    public void setJacBookingId(String jacBookingId) {
        this.jacBookingId = jacBookingId;
    }

    public String getCobolcode() {
        return cobolcode;
    }

    public void setCobolcode(String cobolcode) {
        this.cobolcode = cobolcode;
    }

    /**
     * String.valueOf turns a null processId into the four-character text null instead of returning
     * null, so callers never get null here.
     */
    public String getProcessId() {
        return String.valueOf(processId);
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNoOfRooms() {
        return noOfRooms;
    }

    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public String getNoOfNights() {
        return noOfNights;
    }

    public void setNoOfNights(String noOfNights) {
        this.noOfNights = noOfNights;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getHotelUniqueKey() {
        return hotelUniqueKey;
    }

    public void setHotelUniqueKey(String hotelUniqueKey) {
        this.hotelUniqueKey = hotelUniqueKey;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getThumbNailImage() {
        return thumbNailImage;
    }

    public void setThumbNailImage(String thumbNailImage) {
        this.thumbNailImage = thumbNailImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStarRating() {
        return starRating;
    }

    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public String getRatingImage() {
        return ratingImage;
    }

    public void setRatingImage(String ratingImage) {
        this.ratingImage = ratingImage;
    }

    /**
     * Uses the same String.valueOf pass-through as getProcessId, so a missing amount comes back as
     * the text null, which the price comparators then fail to parse.
     */
    public String getDispTotalAmount() {
        return String.valueOf(dispTotalAmount);
    }

    public void setDispTotalAmount(String dispTotalAmount) {
        this.dispTotalAmount = dispTotalAmount;
    }

    public String getRoomcategoryCode() {
        return roomcategoryCode;
    }

    public void setRoomcategoryCode(String roomcategoryCode) {
        this.roomcategoryCode = roomcategoryCode;
    }

    public String getAPIType() {
        return aPIType;
    }

    public void setAPIType(String aPIType) {
        this.aPIType = aPIType;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPaxstr() {
        return paxstr;
    }

    public void setPaxstr(String paxstr) {
        this.paxstr = paxstr;
    }

    /**
     * This accessor pair is named after HotelGetRoom but is backed by dtHotelRate. The list is
     * returned and stored by reference, so edits made through it change this result.
     */
    public List<HotelGetRoom> getHotelGetRoom() {
        return dtHotelRate;
    }

    public void setHotelGetRoom(List<HotelGetRoom> dtHotelRate) {
        this.dtHotelRate = dtHotelRate;
    }



}
