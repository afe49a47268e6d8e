/*
 * Collects traveller details for a three-leg multi-city booking, shows every leg's segments and
 * the fare, and creates the booking before handing over to payment. onCreate reads the per-leg
 * intent extras and the priced flight, fare-check and search objects that earlier screens stored
 * in PowerPreference. It builds one traveller slot per passenger and prefills the first slot from
 * a logged-in profile. It then starts a network chain in which the convenience-fee reply adds the
 * booking fee and triggers the fare-rule call, with one progress dialog spanning both calls. Slots
 * are edited in FlightTravellerEntryActivity under request code 110, and gotopayment checks every
 * slot before the booking call, whose reply becomes the payment screen's booking key. An
 * inactivity timer, restarted on start and on each touch, drives doLogout.
 */
package com.peltalor.b2c.Flight_Module;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightFareQuoteCheckBL;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.HomeNavigationActivity;
import com.peltalor.b2c.Model.FlightModel.ConvenienceFeeResponse;
import com.peltalor.b2c.Model.FlightModel.FareCheckResponse;
import com.peltalor.b2c.Model.FlightModel.FareRuleResponse;
import com.peltalor.b2c.Model.FlightModel.FlightPassengers;
import com.peltalor.b2c.Model.FlightModel.FlightResponseToFareCheck;
import com.peltalor.b2c.Model.FlightModel.FlightResult;
import com.peltalor.b2c.Model.FlightModel.FlightService;
import com.peltalor.b2c.Model.FlightModel.Flightdetail;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
import com.peltalor.b2c.Model.LoginModel.UserResponse;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetailResponse;
import com.peltalor.b2c.Model.TravellerModel.BookingTravellerDetails;
import com.peltalor.b2c.Model.TravellerModel.TravellerDataFromList;
import com.peltalor.b2c.PaymentChooseAndInvokeActivity;
import com.peltalor.b2c.R;
import com.peltalor.b2c.ShadowActivity;
import com.peltalor.b2c.User_Module.SignInActivity;
import com.peltalor.b2c.Util.LogOutTimerUtil;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;
import com.peltalor.b2c.WebviewActivity;
import com.preference.PowerPreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * Multi-city twin of FlightTravellerDetailActivity: the same traveller list, fare breakup,
 * convenience fee, fare rules and booking, for the three legs of a multi-city search. It reads the
 * MulticityFlightSearchRequest stored by the multi-city search and books through the BL's
 * *MultiCity calls, then hands over to PaymentChooseAndInvokeActivity. As a LogOutListener it logs
 * the user out after inactivity.
 */
public class FlightTravellerDetailActivityMultiCity extends ShadowActivity implements LogOutTimerUtil.LogOutListener {

    private static final String TAG = "FlightTravDetailMulti";
    /**
     * Fixes the leg count: it sizes the per-leg arrays, bounds the extras loop whose keys are
     * numbered 1 to 3, and indexes the three segment lists and the stop and duration arrays in
     * segmentCard.
     */
    private static final int LEGS = 3;

    TextView textFareRules, terms_condition_textview;
    EditText id_terms_condition_et;
    CheckBox terms_condition_checkbox;
    Button button_totalamount;
    LinearLayout scrollviewdetail, layouttotalamtinfo;
    ListView list_adult;
    ProgressDialog progressDialog;
    /**
     * The sheet view is inflated once and reused by every fare breakup display. The dialog is
     * built once and has its content set again on each display.
     */
    BottomSheetDialog mBottomSheetDialog;
    View sheetView;

    /** Per leg (index 0-2): the extras of the multi-city search. */
    String[] legFromCity = new String[LEGS], legToCity = new String[LEGS], legDate = new String[LEGS];
    /**
     * userSk is "0" for a guest and the profile id when logged in. It is passed twice to the
     * booking call.
     */
    String flightclass, triptype, userSk;
    /**
     * Defaults to true when the extra is absent. When true, gotopayment also requires a passport
     * number and expiry date for every traveller.
     */
    boolean ispassportneeded;

    FlightPassengers flightPassengers;
    /**
     * The priced flight chosen earlier. getResult() holds the fares, stops and durations, and the
     * three detail lists hold each leg's segments.
     */
    FlightService result;
    FlightResponseToFareCheck flightResponseToFareCheck;
    MulticityFlightSearchRequest multicityFlightSearchRequest;
    FareCheckResponse fareCheckResponse;
    FareRuleResponse fareRuleResponse;
    ConvenienceFeeResponse convenienceFeeResponse;

    /**
     * These three lists run in parallel, indexed by slot position: row labels, entry-screen titles
     * and traveller data. onActivityResult replaces only listPassengers, so the returned list must
     * keep the same size and order as the title lists.
     */
    List<TravellerDataFromList> listPassengers = new ArrayList<>();
    ArrayList<String> title_passenger = new ArrayList<>();
    ArrayList<String> title_passenger_entry = new ArrayList<>();
    /**
     * Rebuilt from listPassengers on each booking attempt.
     */
    List<BookingTravellerDetails> bookingTravellerDetailsList = new ArrayList<>();

    String walletCurrencySymbol;
    /**
     * Multiplier from the fare's currency into the wallet currency. Every amount shown on screen
     * is multiplied by it, while the fee request sends the unconverted total.
     */
    Double walletCurrencyValue;
    /** The fare total converted to the wallet currency, without the booking fee. */
    Double totalAmount;
    /** Fee from the convenience-fee call; stays 0.0 until that call succeeds. */
    Double totalBookingFee = 0.0;

    /**
     * Order matters here: views are bound first, then the extras and stored objects are read, then
     * the slots and cards are built from them, and the network chain starts only at the end.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same screen as the single-route traveller details, so it shares its layouts.
        setContentView(R.layout.traveller_details_layout_n);

        textFareRules = findViewById(R.id.textFareRules);
        id_terms_condition_et = findViewById(R.id.id_terms_condition_et);
        scrollviewdetail = findViewById(R.id.id_scrollviewdetail);
        layouttotalamtinfo = findViewById(R.id.layouttotalamtinfo);
        button_totalamount = findViewById(R.id.button_totalamount);
        terms_condition_checkbox = findViewById(R.id.id_terms_condition_checkbox);
        terms_condition_textview = findViewById(R.id.id_terms_condition_textview);
        list_adult = findViewById(R.id.list_adult);
        termsText(terms_condition_textview);

        // For i = 0 the keys are "source_final1city", "destination_final1city" and "depart_date1".
        // For the last leg they end in 3.
        for (int i = 0; i < LEGS; i++) {
            legFromCity[i] = getIntent().getStringExtra("source_final" + (i + 1) + "city");
            legToCity[i] = getIntent().getStringExtra("destination_final" + (i + 1) + "city");
            legDate[i] = getIntent().getStringExtra("depart_date" + (i + 1));
        }
        // The counts of this object decide how many slots exist and which breakup rows are shown.
        flightPassengers = (FlightPassengers) getIntent().getSerializableExtra("passenger_count");
        flightclass = getIntent().getStringExtra("flight_class");
        triptype = getIntent().getStringExtra("trip_type");
        ispassportneeded = getIntent().getBooleanExtra("ispassportneeded", true);

        // Stored by the multi-city search and result screens before this one starts.
        fareCheckResponse = PowerPreference.getFileByName("FareCheckResponse").getObject("FareCheckResponse", FareCheckResponse.class);
        multicityFlightSearchRequest = PowerPreference.getFileByName("MulticityFlightSearchRequest").getObject("MulticityFlightSearchRequest", MulticityFlightSearchRequest.class);
        result = PowerPreference.getFileByName("FlightService").getObject("FlightService", FlightService.class);
        flightResponseToFareCheck = PowerPreference.getFileByName("FlightResponseToFareCheck").getObject("FlightResponseToFareCheck", FlightResponseToFareCheck.class);

        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        walletCurrencySymbol = sSharedPrefUtil.getValue("currency", "");
        walletCurrencyValue = Double.parseDouble(sSharedPrefUtil.getValue("currencyValue", ""));
        // userResponse stays null, and userSk stays "0", unless the login flag is set and a stored
        // profile JSON exists.
        UserResponse userResponse = null;
        userSk = "0";
        if (sSharedPrefUtil.getValue("login", false)) {
            String user = sSharedPrefUtil.getValue("userprofile", null);
            if (user != null) {
                userResponse = new Gson().fromJson(user, UserResponse.class);
                userSk = userResponse.getId().toString();
            }
        }

        // One slot per passenger, numbered across types: adults, then children, then infants.
        // Pax type codes: 1 adult, 2 child, 3 infant.
        String[] types = {"Adult", "Child", "Infant"};
        // Indexes 0, 1 and 2 match the types array, so t + 1 gives pax type codes "1", "2" and
        // "3".
        int[] counts = {flightPassengers.getAdults(), flightPassengers.getChildren(), flightPassengers.getInfants()};
        for (int t = 0; t < types.length; t++) {
            for (int i = 0; i < counts[t]; i++) {
                // Numbering follows the running slot count, so it continues across types. With 2
                // adults and 1 child, the slots are "Passenger 1 - Adult" and "Passenger 2 -
                // Adult" with pax type "1", then "Passenger 3 - Child" with pax type "2".
                int number = title_passenger.size() + 1;
                title_passenger.add("Edit passenger " + number + " Details");
                title_passenger_entry.add("Passenger " + number + " - " + types[t]);
                // Each slot starts blank and marked not added, so its row reads "Required".
                listPassengers.add(blankTraveller(String.valueOf(t + 1)));
            }
        }
        // A logged-in user's profile prefills the first slot (passport fields stay empty).
        if (userResponse != null && !listPassengers.isEmpty()) {
            // The first slot is an adult when there are adults. Otherwise it is the first child or
            // infant, since slots follow the type order.
            TravellerDataFromList first = listPassengers.get(0);
            if (userResponse.getTitle() != null) {
                first.setTitle(userResponse.getTitle());
            }
            first.setFirstName(userResponse.getFirstName());
            first.setLastName(userResponse.getLastName());
            // Only the date part before "T" is kept and reformatted. For example,
            // "1990-05-04T00:00:00" becomes "1990-05-04" and then "04 May 1990".
            first.setDOB(userResponse.getDOB() == null ? "" : STimeUtil.parsedatetimeback(userResponse.getDOB().split("T")[0], "yyyy-MM-dd", "dd MMM yyyy"));
            // Country and nationality are set together, and only when both the name and its key
            // are present. Otherwise the blank slot's 0 and "" remain.
            if (userResponse.getCountry() != null && userResponse.getCountrySk() != null) {
                first.setNationalityName(userResponse.getCountry());
                first.setCountryName(userResponse.getCountry());
                first.setCountry(userResponse.getCountrySk());
                first.setNationality(userResponse.getCountrySk());
            }
            first.setMobile(userResponse.getMobile());
            first.setEmail(userResponse.getEmail());
            // Marking the slot as added shows the name in its row and lets it pass the first check
            // in gotopayment.
            first.setIsValueAdded(true);
        }
        showPassengers();

        // Tapping a row opens the entry screen for that slot. The edited list returns through
        // onActivityResult under the same request code, 110.
        list_adult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent entry = new Intent(FlightTravellerDetailActivityMultiCity.this, FlightTravellerEntryActivity.class);
                // The entry screen checks passport expiry against these two dates: the first and
                // the last leg stand in for depart and return.
                entry.putExtra("depart_date", legDate[0]);
                entry.putExtra("return_date", legDate[LEGS - 1]);
                entry.putExtra("ispassportneeded", ispassportneeded);
                // The whole list goes with the tapped position, so the entry screen can return an
                // updated list with that one slot changed.
                entry.putExtra("listPassengers", (Serializable) listPassengers);
                entry.putExtra("listPosition", position);
                entry.putExtra("passengertype", listPassengers.get(position).getPaxType());
                entry.putExtra("passengerTitle", title_passenger_entry.get(position));
                startActivityForResult(entry, 110);
            }
        });

        // Trip 1 is the outbound list, trip 2 the return list and trip 3 the third-leg list. Each
        // leg's first segment carries the leg header.
        List<List<Flightdetail>> legs = new ArrayList<>();
        // A null list for any leg is skipped by the loop guard below, which adds no cards for that
        // leg.
        legs.add(result.getFlightdetails());
        legs.add(result.getFlightreturndetails());
        legs.add(result.getFlightreturndetailsMulti());
        for (int trip = 0; trip < LEGS; trip++) {
            List<Flightdetail> segments = legs.get(trip);
            // Cards are added in leg order and then segment order, so each leg's header card comes
            // directly before its other segments.
            for (int s = 0; segments != null && s < segments.size(); s++) {
                scrollviewdetail.addView(segmentCard(trip, segments, s));
            }
        }

        // The fare total arrives as a string. For example, "1000.00" at a rate of 0.5 gives 500.0.
        // The booking fee is added later, only when the fee reply arrives.
        totalAmount = Double.parseDouble(result.getResult().getTotalAmt()) * walletCurrencyValue;
        // At this point totalBookingFee is still 0.0, so the button shows the converted fare alone
        // until the fee call succeeds.
        showTotal();

        mBottomSheetDialog = new BottomSheetDialog(this);
        // Inflated without a parent. The bottom sheet attaches it on each display.
        sheetView = getLayoutInflater().inflate(R.layout.alert_fare_breakup_bottom, null);
        layouttotalamtinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFareBreakup();
            }
        });

        textFareRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fareRuleResponse is null until the fare-rule call succeeds, so a tap before
                // then, or after a failed call, only shows the message.
                if (fareRuleResponse != null) {
                    Intent intent = new Intent(FlightTravellerDetailActivityMultiCity.this, FlightFareRuleActivity.class);
                    // Forwards all of this screen's extras, with the parsed fare rules added.
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("fareRule", (Serializable) fareRuleResponse.getFareRule());
                    startActivity(intent);
                    overridePendingTransition(R.anim.animright, R.anim.animleft);
                } else {
                    showMessage("Fare rule check got failed");
                }
            }
        });

        // Starts the network chain. The fee reply starts the fare-rule call, and both share the
        // progress dialog opened here.
        callGetConvenienceFeeAPI();
    }

    /**
     * Returns an empty traveller of the given pax type, marked not added. It is used both for the
     * initial slots and for a slot whose traveller was removed.
     */
    private TravellerDataFromList blankTraveller(String paxType) {
        TravellerDataFromList pass = new TravellerDataFromList();
        pass.setTitle(0);
        pass.setFirstName("");
        pass.setLastName("");
        pass.setDOB("");
        pass.setNationalityName("");
        pass.setMobile("");
        pass.setEmail("");
        pass.setCountryName("");
        pass.setStateName("");
        pass.setCountry(0);
        pass.setNationality(0);
        pass.setState(0);
        pass.setAddress("");
        pass.setPassportNo("");
        pass.setPassportExpiryDate("");
        pass.setPassportIssueCountryName("");
        pass.setFrequentFlyerDetails("");
        pass.setFrequenceFlyerId("");
        pass.setIsValueAdded(false);
        // The pax type is kept as the string "1", "2" or "3". The booking call parses it back into
        // an integer traveller type.
        pass.setPaxType(paxType);
        return pass;
    }

    /** One row per passenger: its title, and the name once added, or "Required". */
    private void showPassengers() {
        // The adapter is backed by title_passenger for its row count and labels. Each row's name
        // is read from listPassengers at the same position.
        list_adult.setAdapter(new ArrayAdapter<String>(this, R.layout.content_passenger_detail, title_passenger) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = getLayoutInflater().inflate(R.layout.content_passenger_detail, parent, false);
                // The list is looked up on every row draw, so after onActivityResult replaces
                // listPassengers, calling this again shows the new data.
                TravellerDataFromList pass = listPassengers.get(position);
                ((TextView) row.findViewById(R.id.tv_name)).setText(pass.getIsValueAdded() ? pass.getFirstName() + " " + pass.getLastName() : "Required");
                ((TextView) row.findViewById(R.id.id_room_adult_count_tv)).setText(title_passenger.get(position));
                return row;
            }
        });
        // The list sits in a scrolling layout, so it is given the height of all its rows.
        FlightTravellerDetailActivity.setListViewHeightBasedOnChildren(list_adult);
    }

    /**
     * The total includes the converted booking fee. For example, 500.0 + 12.5 shows the symbol
     * followed by "512.50".
     */
    private void showTotal() {
        button_totalamount.setText(walletCurrencySymbol + " " + String.format("%.2f", (totalAmount + totalBookingFee)));
    }

    /** Builds the card of segment position of leg trip (0-2); only a leg's first card has the header. */
    private View segmentCard(int trip, List<Flightdetail> segments, int position) {
        // Inflated without a parent so the caller can add it to the scroll layout.
        View card = getLayoutInflater().inflate(R.layout.content_flight_review_traveller, null);
        FlightResult fare = result.getResult();
        ((TextView) card.findViewById(R.id.id_flight_class_textview)).setText("(" + flightclass + ")");
        // Capitalises only the first letter. For example, "REFUNDABLE" becomes "Refundable". An
        // empty or null fare type leaves the layout's text as it is.
        String fareType = fare.getFaretype();
        if (!TextUtils.isEmpty(fareType)) {
            ((TextView) card.findViewById(R.id.id_fare_type)).setText(fareType.substring(0, 1).toUpperCase() + fareType.substring(1).toLowerCase());
        }
        // Only a leg's first segment shows the leg header with its cities, date, stops and total
        // duration.
        if (position == 0) {
            ((TextView) card.findViewById(R.id.id_outbound_return_flight_tv)).setText("Trip " + (trip + 1) + " Flight Details");
            ((TextView) card.findViewById(R.id.id_flight_review_from_textview)).setText("Depart from " + legFromCity[trip]);
            ((TextView) card.findViewById(R.id.id_flight_review_to_textview)).setText("to " + legToCity[trip]);
            ((TextView) card.findViewById(R.id.id_flight_review_date_textview)).setText(STimeUtil.parsedatetimeback(legDate[trip], "yyyy-MM-dd", "dd MMM yyyy") + " - ");
            // These arrays pick the fare's stop and duration fields for each leg: trip 0 uses the
            // outbound fields, trip 1 the return fields, and trip 2 the third-leg fields.
            String[] stops = {fare.getStop(), fare.getReturnstops(), fare.getReturn3stops()};
            String[] durations = {fare.getTotalDuration(), fare.getTotalReturnDuration(), fare.getTotalReturn3Duration()};
            ((TextView) card.findViewById(R.id.id_number_of_stop)).setText(stops[trip]);
            ((TextView) card.findViewById(R.id.id_flight_review_total_Duration_textview)).setText(durations[trip] + " - ");
        } else {
            // Later segments of the same leg hide the header block, so it appears once per leg.
            card.findViewById(R.id.id_flight_review_layout1).setVisibility(View.GONE);
        }
        // Any exception while filling the segment fields is logged, and the card is still returned
        // with whatever was set before the failure.
        try {
            // The segment index is the position passed in, so the card shows the segment at that
            // index in its leg's list.
            Flightdetail segment = segments.get(position);
            // Operating carrier H1 shows a fixed carrier name in front of the marketing code.
            String airline = "H1".equals(segment.getOperating()) ? "Hahn Air" : segment.getAirlineName();
            ((TextView) card.findViewById(R.id.id_flight_review_airline_name_textview)).setText(airline + " " + segment.getMarketing() + " " + segment.getFlightNumber());
            ((TextView) card.findViewById(R.id.id_flight_review_city_textview)).setText(segment.getFromCityName() + " (" + segment.getFromcity() + ")");
            ((TextView) card.findViewById(R.id.id_flight_review_dest_city_name_textview)).setText(segment.getToCityName() + " (" + segment.getTocity() + ")");
            ((TextView) card.findViewById(R.id.id_total_duration_textview)).setText(segment.getDuration().replace("rs", "").replace("ins", ""));
            ((TextView) card.findViewById(R.id.id_total_class_textview)).setText(segment.getRbd() + " Class");
            ((TextView) card.findViewById(R.id.id_flight_review_depature_time_textview)).setText(segment.getDeparturedatetime());
            ((TextView) card.findViewById(R.id.id_flight_review_arrival_time_textview)).setText(segment.getArrivaldatetime());
            ((TextView) card.findViewById(R.id.id_flight_review_depature_date_textview)).setText(STimeUtil.parsedatetimeback(segment.getDeparturedate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));
            ((TextView) card.findViewById(R.id.id_flight_review_arrival_date_textview)).setText(STimeUtil.parsedatetimeback(segment.getArrivaldate().substring(0, 10), "yyyy-MM-dd", "E, dd MMM yyyy"));
            ((TextView) card.findViewById(R.id.id_flight_review_depature_airport_textview)).setText(segment.getFromAirportName());
            ((TextView) card.findViewById(R.id.id_flight_review_arrival_airport_textview)).setText(segment.getToAirprtName());
            ((TextView) card.findViewById(R.id.id_flight_review_depature_terminal_textview)).setText("Terminal - " + segment.getTerminal());
            ((TextView) card.findViewById(R.id.id_flight_review_arrival_terminal_textview)).setText("Terminal - " + segment.getArrivalTerminal());
            ((TextView) card.findViewById(R.id.id_checkin_baggage_value)).setText("CheckIn Baggage - " + segment.getBaggageAllowance().getCheckInBaggage());
            ((TextView) card.findViewById(R.id.id_cabin_baggage_value)).setText("Cabin Baggage - " + segment.getBaggageAllowance().getCabinBaggage());
            // Loads the airline logo named after the marketing code. The airplane drawable shows
            // while it loads.
            Glide.with(this)
                    .load("https://b2b.booking.example/Content/images/Airline/" + segment.getMarketing() + ".gif")
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_airplane))
                    .into((ImageView) card.findViewById(R.id.id_airline_icon_detail));
        } catch (Exception e) {
            // Logs under this screen's tag, and the card is still added.
            Log.e(TAG, e.toString());
        }
        return card;
    }

    /** Fills and shows the fare breakup sheet; per-passenger amounts come from the priced fare. */
    private void showFareBreakup() {
        // Each call shows one passenger type's rows and returns its unconverted tax and service
        // fee, already multiplied by the count.
        FlightResult fare = result.getResult();
        double[] adult = paxFare(flightPassengers.getAdults(), "Adult", fare.getAdtBase(), fare.getAdtTax(), fare.getAdtServiceFee(),
                R.id.layoutadult, R.id.adultlayout, R.id.adultPax, R.id.adultBase, R.id.adultTax, R.id.adultServiceFee, R.id.adultTotal, R.id.adultBaseTotal);
        double[] child = paxFare(flightPassengers.getChildren(), "Child", fare.getChdBase(), fare.getChdTax(), fare.getChdServiceFee(),
                R.id.layoutchild, R.id.childlayout, R.id.childPax, R.id.childBase, R.id.childTax, R.id.childServiceFee, R.id.childTotal, R.id.childBaseTotal);
        double[] infant = paxFare(flightPassengers.getInfants(), "Infant", fare.getInfBase(), fare.getInfTax(), fare.getInfServiceFee(),
                R.id.layoutinfant, R.id.infantlayout, R.id.infantPax, R.id.infantBase, R.id.infantTax, R.id.infantServiceFee, R.id.infantTotal, R.id.infantBaseTotal);
        // Sums the types and then converts. For example, 2 adults at tax 100 and 1 child at tax 50
        // give 250 before the rate is applied. Service fees are summed the same way on the next
        // line.
        setSheetText(R.id.taxTotal, (adult[0] + child[0] + infant[0]) * walletCurrencyValue);
        setSheetText(R.id.serviceFeeTotal, (adult[1] + child[1] + infant[1]) * walletCurrencyValue);
        // The booking fee is already converted, as on the total button.
        setSheetText(R.id.bookingFeeTotal, totalBookingFee);
        ((TextView) sheetView.findViewById(R.id.button_totalamnt)).setText(walletCurrencySymbol + " " + String.format("%.2f", (totalAmount + totalBookingFee)));
        // Commission and net rows do not apply to this screen, so both stay hidden.
        sheetView.findViewById(R.id.layoutCommission).setVisibility(View.GONE);
        sheetView.findViewById(R.id.layoutNet).setVisibility(View.GONE);
        // The close listener is set again on each display. It only dismisses the sheet.
        sheetView.findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        // The dialog keeps sheetView in its container after the first show.
        if (sheetView.getParent() != null)
            ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        // The view is reattached and the dialog shown. Removing it from its old parent above is
        // what lets this call succeed on later displays.
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Shows one passenger type's rows, hidden when count is 0, and returns its tax and service
     * fee multiplied by the count (unconverted).
     */
    private double[] paxFare(int count, String label, String base, String tax, String fee, int headId, int rowId,
                             int paxId, int baseId, int taxId, int feeId, int totalId, int baseTotalId) {
        // A type with no passengers hides both its header and its row.
        int visibility = count != 0 ? View.VISIBLE : View.GONE;
        sheetView.findViewById(headId).setVisibility(visibility);
        sheetView.findViewById(rowId).setVisibility(visibility);
        ((TextView) sheetView.findViewById(paxId)).setText(label + "*" + count);
        // Returns zeros before parsing, so the fare strings of an absent type are never parsed.
        if (count == 0) {
            return new double[]{0.0, 0.0};
        }
        // The fare strings are parsed each time the sheet opens. Each value is one passenger's
        // unconverted amount.
        double baseAmt = Double.parseDouble(base), taxAmt = Double.parseDouble(tax), feeAmt = Double.parseDouble(fee);
        setSheetText(baseId, baseAmt * walletCurrencyValue);
        setSheetText(taxId, taxAmt * walletCurrencyValue);
        setSheetText(feeId, feeAmt * walletCurrencyValue);
        // Shows the per-passenger total. For example, base 400, tax 100 and fee 20 at a rate of 1
        // give 520.00.
        setSheetText(totalId, (baseAmt + taxAmt + feeAmt) * walletCurrencyValue);
        // The base is multiplied by the passenger count. For example, 2 adults at base 400 give
        // 800.00 before conversion.
        setSheetText(baseTotalId, baseAmt * count * walletCurrencyValue);
        // Returned unconverted. showFareBreakup converts the sums once, after adding all types.
        return new double[]{taxAmt * count, feeAmt * count};
    }

    /**
     * Formats the amount to two decimals after the wallet symbol and three spaces.
     */
    private void setSheetText(int id, double amount) {
        ((TextView) sheetView.findViewById(id)).setText(walletCurrencySymbol + "   " + String.format("%.2f", amount));
    }

    /**
     * A new dialog replaces the field each time, so later dismiss calls act on the most recent
     * one.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Set after show(), which installs the dialog's own content the first time.
        progressDialog.setContentView(R.layout.progressbar_layout);
        // The transparent window background lets only the custom progress layout show.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Requests the convenience fee for the unconverted total, then chains the fare rules. */
    private void callGetConvenienceFeeAPI() {
        // The dialog opened here is closed by the fare-rule callback, or by this call's own
        // failure paths.
        showProgress();
        FlightModuleBL.getConvenienceFee(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                // A null reply becomes an empty string, which counts as no response.
                String res = response == null ? "" : response.toString().trim();
                if (!TextUtils.isEmpty(res)) {
                    // Parsed only when the reply has text. Otherwise the field keeps its earlier
                    // value.
                    convenienceFeeResponse = new Gson().fromJson(res, ConvenienceFeeResponse.class);
                }
                if (convenienceFeeResponse != null) {
                    // Stored under its own file and key, next to the other PowerPreference objects
                    // this flow uses.
                    PowerPreference.getFileByName("ConvenienceFeeResponse").putObject("ConvenienceFeeResponse", convenienceFeeResponse);
                    // The fee arrives unconverted and is stored converted. For example, 25 at a
                    // rate of 0.5 gives 12.5, which showTotal, the breakup sheet and the payment
                    // total then add.
                    totalBookingFee = convenienceFeeResponse.getAmount() * walletCurrencyValue;
                    showTotal();
                    // The progress dialog stays up; the fare-rule call closes it.
                    callFlightBookingFareRuleAPI();
                } else {
                    // No fee means the fare-rule call is never made, so fareRuleResponse stays
                    // null.
                    progressDialog.dismiss();
                    showMessage("Server Error");
                }
            }

            @Override
            public void failure(String response) {
                // On failure the chain stops here. The dialog is closed and the fee stays 0.0.
                progressDialog.dismiss();
                Log.e(TAG, "failure: getConvenienceFee " + response);
                showMessage("Server Error");
            }
        }, Double.parseDouble(result.getResult().getTotalAmt()));
    }

    /**
     * Requests the fare rules from the stored fare-check data and the multi-city search request.
     * It runs only after a successful fee reply.
     */
    private void callFlightBookingFareRuleAPI() {
        FlightFareQuoteCheckBL.fareRuleMultiCity(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                // The shared progress dialog is closed first, in both the success and the
                // empty-reply cases.
                progressDialog.dismiss();
                // Markup is stripped only for the empty check; the parse uses the raw reply.
                String res = response == null ? "" : response.toString().replaceAll("\\<.*?\\>", "").trim();
                // A reply with a null fareRule counts as a failure, as does an empty one. The Fare
                // Rules tap then keeps showing the failure message.
                if (!TextUtils.isEmpty(res) && !res.contains("\"fareRule\":null")) {
                    fareRuleResponse = new Gson().fromJson(response.toString(), FareRuleResponse.class);
                    // Saved so other screens can read the same fare rules. The booking call also
                    // receives this field.
                    PowerPreference.getFileByName("FareRuleResponse").putObject("FareRuleResponse", fareRuleResponse);
                } else {
                    showMessage("Fare rule check got failed");
                }
            }

            @Override
            public void failure(String response) {
                // A failure here only closes the dialog and logs. fareRuleResponse stays null.
                progressDialog.dismiss();
                Log.e(TAG, "failure: fareRuleMultiCity " + response);
            }
        }, flightResponseToFareCheck, multicityFlightSearchRequest);
    }

    /**
     * Handles only request code 110 with data. Any other result leaves the slots unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && data != null) { // result from FlightTravellerEntryActivity
            // Replaces the whole list with the one the entry screen returns. The title lists keep
            // their sizes, so rows are still matched by position.
            listPassengers = (List<TravellerDataFromList>) data.getSerializableExtra("listPassengers");
            // Defaults to slot 0 when the position extra is absent.
            int listPosition = data.getIntExtra("listPosition", 0);
            // resultCode 1 means the traveller was removed: the slot becomes blank again.
            if (resultCode == 1) {
                // The removed slot is rebuilt blank but keeps its pax type. For example, a removed
                // child slot returns to "Required" with type "2".
                listPassengers.set(listPosition, blankTraveller(listPassengers.get(listPosition).getPaxType()));
            }
            // Rebuilds the adapter so each row reads the new list.
            showPassengers();
        }
    }

    /** Layout onClick: opens the entry screen with this screen's extras. */
    public void addtraveller(View view) {
        // Opens the entry screen with this screen's extras and no slot position. Its reply comes
        // back under the same code, 110.
        Intent entry = new Intent(this, FlightTravellerEntryActivity.class);
        entry.putExtras(getIntent().getExtras());
        startActivityForResult(entry, 110);
    }

    /** Layout onClick: back to home, above an existing home instance. */
    public void gotosearchagain(View view) {
        Intent intent = new Intent(this, HomeNavigationActivity.class);
        // CLEAR_TOP removes the activities above an existing home instance. intentFrom tells home
        // where the user came from.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentFrom", "travellerDetail");
        startActivity(intent);
        // Finished so that back from home does not return to this screen.
        finish();
    }

    /**
     * Closes only this screen. No stored objects are cleared.
     */
    public void closeactivity(View view) {
        finish();
    }

    /**
     * Layout onClick: needs the terms box checked and every traveller added (with passport number
     * and expiry when the route needs a passport); the first failing traveller is reported.
     */
    public void gotopayment(View view) {
        // Terms come first. Only once they are accepted are the traveller slots checked.
        if (!terms_condition_checkbox.isChecked()) {
            // Moves focus to the terms field so the unchecked box is in view with the snackbar.
            id_terms_condition_et.setFocusable(true);
            id_terms_condition_et.requestFocus();
            showsnack("Kindly agree to Terms and Conditions.", view);
            return;
        }
        // Slots are checked in order, so the first incomplete traveller is the one reported,
        // numbered from 1. For example, an empty second slot shows "Traveller 2".
        for (int i = 0; i < listPassengers.size(); i++) {
            TravellerDataFromList pass = listPassengers.get(i);
            if (!pass.getIsValueAdded()) {
                showsnack("Add the required details for Traveller " + (i + 1), view);
                return;
            } else if (ispassportneeded && (TextUtils.isEmpty(pass.getPassportNo()) || TextUtils.isEmpty(pass.getPassportExpiryDate()))) {
                showsnack("Add passport details for Traveller " + (i + 1), view);
                return;
            }
        }
        // true is forwarded to the payment screen as isNeededTicket.
        callCreateAPIBookingTransaction(true);
    }

    /** Creates the booking; the reply text is the booking key handed to the payment screen. */
    private void callCreateAPIBookingTransaction(final boolean isPaymentMode) {
        // The keyboard is hidden before the dialog shows, so a focused field does not stay open
        // behind it.
        hideKeyboard();
        // A second progress dialog with a message replaces the field. Both callbacks below dismiss
        // this one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Your transaction is under progress. Please wait...");
        progressDialog.show();

        // Cleared first, so a repeated attempt sends each traveller once.
        bookingTravellerDetailsList.clear();
        for (TravellerDataFromList pass : listPassengers) {
            BookingTravellerDetails traveller = new BookingTravellerDetails();
            traveller.setTitle(pass.getTitle());
            // The stored pax type string becomes the numeric traveller type: 1 adult, 2 child, 3
            // infant.
            traveller.setTravellertype(Integer.parseInt(pass.getPaxType()));
            traveller.setFirstName(pass.getFirstName());
            traveller.setLastName(pass.getLastName());
            traveller.setDOB(pass.getDOB());
            traveller.setPassportNo(pass.getPassportNo());
            traveller.setPassValidity(pass.getPassportExpiryDate());
            traveller.setCountry(pass.getCountry());
            traveller.setNationality_Sk(pass.getNationality());
            traveller.setNationality(pass.getNationalityName());
            traveller.setMobile(pass.getMobile());
            traveller.setEmail(pass.getEmail());
            traveller.setState(pass.getState());
            traveller.setAddress(pass.getAddress());
            traveller.setFFAirlineName(pass.getFrequentFlyerDetails());
            traveller.setFrequentFlyer(pass.getFrequenceFlyerId());
            traveller.setAddOrUpdate(pass.getIsAddorUpdateUser());
            traveller.setTransactionType(1);
            // 3 = multi-city, the "way" of the multi-city search request.
            traveller.setWayidentifier(3);
            bookingTravellerDetailsList.add(traveller);
        }
        // Wraps the same list sent in the booking request. It is saved only once the booking
        // succeeds.
        final BookingTravellerDetailResponse bookingTravellerDetailResponse = new BookingTravellerDetailResponse();
        bookingTravellerDetailResponse.setBookingTravellerDetails(bookingTravellerDetailsList);

        FlightModuleBL.createBookingTransactionMultiCity(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                // Any non-blank reply counts as success. Its trimmed text is the booking key sent
                // as bookingSk.
                if (response != null && !TextUtils.isEmpty(response.toString().trim())) {
                    // The payment screens read the travellers back from here.
                    PowerPreference.getFileByName("BookingTravellerDetailResponse").putObject("BookingTravellerDetailResponse", bookingTravellerDetailResponse);
                    Intent intent = new Intent(FlightTravellerDetailActivityMultiCity.this, PaymentChooseAndInvokeActivity.class);
                    intent.putExtras(getIntent().getExtras());
                    intent.putExtra("bookingSk", response.toString().trim());
                    // The payment total is the converted fare plus the converted booking fee, the
                    // same figure as the total button.
                    intent.putExtra("totalAmount", (totalAmount + totalBookingFee));
                    intent.putExtra("isNeededTicket", isPaymentMode);
                    intent.putExtra("status", "Ticketing");
                    intent.putExtra("intentFrom", "Ticketing");
                    // Tells the payment screen that this booking came from the multi-city flow.
                    intent.putExtra("multicity", true);
                    startActivity(intent);
                } else {
                    showAlertFailedMessge("Booking Failed, Please Try again");
                }
            }

            @Override
            public void failure(String response) {
                // The failure path ends like a blank reply: an alert whose OK button goes back
                // home.
                progressDialog.dismiss();
                Log.e(TAG, "failure: createBookingTransactionMultiCity " + response);
                showAlertFailedMessge("Booking Failed, Please Try again");
            }
        }, userSk, userSk, flightResponseToFareCheck, multicityFlightSearchRequest, fareRuleResponse, fareCheckResponse, bookingTravellerDetailsList, isPaymentMode);
    }

    /**
     * Any progress dialog still showing is closed first, so the message is not hidden behind it.
     */
    private void showMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Cannot be cancelled; only OK closes it. The user stays on this screen.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /** Every booking failure ends on home. */
    public void showAlertFailedMessge(String message) {
        // OK calls gotosearchagain, which opens home and finishes this screen.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        gotosearchagain(null);
                    }
                }).show();
    }

    /**
     * A short snackbar anchored to the tapped view, used for the validation messages in
     * gotopayment.
     */
    void showsnack(String message, View view) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // Grey background from the app's colours.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentgrey));
        snackbar.show();
    }

    /** "I accept the Terms & Conditions and Privacy Policy", both links opening WebviewActivity. */
    private void termsText(TextView view) {
        SpannableStringBuilder text = new SpannableStringBuilder("I accept  the ");
        appendLink(text, "Terms & Conditions ", "https://booking.example/profile/termsandconditions");
        text.append(" and ");
        appendLink(text, " Privacy Policy", "https://booking.example/profile/privacypolicy");
        // LinkMovementMethod is what makes taps on the ClickableSpans reach their onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Appends a label and makes only that label clickable. The span runs from the length before
     * the append to the length after.
     */
    private void appendLink(SpannableStringBuilder text, String label, final String url) {
        text.append(label);
        // For the first link, the prefix has 14 characters and the label 19, so the span covers
        // characters 14 to 33. Flag 0 sets no span flags.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the page in the app's web view screen with the link's URL.
                startActivity(new Intent(FlightTravellerDetailActivityMultiCity.this, WebviewActivity.class).putExtra("url", url));
            }
        }, text.length() - label.length(), text.length(), 0);
    }

    /**
     * Does nothing when no view has focus.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onStart() {
        // The timer restarts with this activity as the context and as the listener.
        super.onStart();
        // Restarted here and on every interaction, so doLogout fires only after a stretch without input.
        LogOutTimerUtil.startLogoutTimer(this, this);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch restarts the timer, pushing doLogout back.
        LogOutTimerUtil.startLogoutTimer(this, this);
    }

    /** Inactivity callback: a logged-in session is cleared and sent to sign-in; a guest stays. */
    @Override
    public void doLogout() {
        // The login preferences are read at call time, so a login or logout since onCreate is
        // taken into account.
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(this, "userlogin_pref");
        if (sSharedPrefUtil.getValue("login", false)) {
            // The preferences are cleared and then the login flag is set explicitly to false.
            sSharedPrefUtil.clear();
            sSharedPrefUtil.setValue("login", false);
            // The stored profile details are cleared as well.
            new SSharedPrefUtil(this, "userProfileDetails").clear();
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("intentFrom", "splash");
            // NEW_TASK with CLEAR_TASK starts sign-in in a fresh task, so back cannot return to
            // the booking screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.animright, R.anim.animleft);
            // Finished after starting sign-in. The animation matches the other forward moves in
            // this screen.
            finish();
        }
    }
}
