/*
 * Lists the bookable room rates of one hotel in a RecyclerView and starts booking from a row. Each
 * row shows a shortened room description, capitalized inclusions, the total fare and buttons for
 * the cancellation policy and for booking. Book now shows a shared progress dialog and branches on
 * the hotel result's API type: four types run a supplier check through a business-logic class with
 * a ShadowDatabaseCallback, and the rest go straight to the guest-entry screen. Each check's
 * success path parses the reply into a HotelGetRoom, updates the row in the shared list and either
 * continues or asks the user to accept a new price. Its failure path shows a warning.
 */
package com.peltalor.b2c.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.GTAApiBL;
import com.peltalor.b2c.BusinessLogic.HotelsBedsBL;
import com.peltalor.b2c.BusinessLogic.HotelsProBL;
import com.peltalor.b2c.BusinessLogic.JACTravekApiBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Hotel_Module.HotelGuestEntryDetail;
import com.peltalor.b2c.Hotel_Module.HotelSearchactivity;
import com.peltalor.b2c.Model.HotelDetail;
import com.peltalor.b2c.Model.HotelGetRoom;
import com.peltalor.b2c.Model.HotelResult;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.STimeUtil;

import java.util.List;

/**
 * Rows are read by position from dtHotelRate both while binding and later inside network
 * callbacks, so the list must keep the same order and size while a check is in flight.
 */
public class SelectRoomAdapter extends RecyclerView.Adapter<SelectRoomAdapter.MyViewHolder> {
    private int pos_checked = -1;
    private RadioButton lastCheckedRB = null;

    /**
     * Used as the Context for dialogs and inflation, as the source of the intent extras forwarded
     * to the guest-entry screen, and as the Activity that is finished when a price change is
     * cancelled.
     */
    Activity context;
    /**
     * Row models shared between binding and the check callbacks. Those callbacks write the cleaned
     * or refreshed cancellation policy and the refreshed marked-up price back into these entries.
     */
    List<HotelGetRoom> dtHotelRate;
    ShowCanclationPolicyAlert showCanclationPolicyAlert;
    HotelResult hotelResult;
    /**
     * Read once in the constructor, so it selects the booking branch for every row of this
     * adapter.
     */
    String apiType;
    List<HotelDetail> hotelDetails;
    /**
     * These three values are passed unchanged to the supplier check calls.
     */
    String s_hotelcitycode;
    String s_hotelctype;
    String s_usersk;
    ProgressDialog progressDialog;

    /**
     * hotelResult must not be null, because its API type is read at once. The room list is stored
     * as given and is indexed directly by position.
     */
    public SelectRoomAdapter(Activity context, List<HotelDetail> hotelDetail, List<HotelGetRoom> dtHotelRat, HotelResult hotelResult, String hotelcitycode, String hotelctype, String usersk, ShowCanclationPolicyAlert showCanclationPolicyAlerts) {

        this.context = context;
        this.dtHotelRate = dtHotelRat;
        this.showCanclationPolicyAlert = showCanclationPolicyAlerts;
        this.hotelResult = hotelResult;
        apiType = hotelResult.getAPIType();
        hotelDetails = hotelDetail;
        s_hotelcitycode = hotelcitycode;
        s_hotelctype = hotelctype;
        s_usersk = usersk;
        // Created once with the Activity and shared by every row's Book now click.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");

    }

    @Override
    public SelectRoomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the row root's XML layout_ attributes have no parent
        // LayoutParams to apply to.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_room_row_lis_layout, null);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only the text before the first period is shown. For example, "Deluxe Room. Sea view"
        // displays as "Deluxe Room". A description without a period is shown whole.
        if (dtHotelRate.get(position).getRoomDescription().contains(".")) {
            String[] arr = dtHotelRate.get(position).getRoomDescription().split("\\.");
            holder.room_description_rb.setText(arr[0]);
        } else {
            holder.room_description_rb.setText(dtHotelRate.get(position).getRoomDescription());
        }

        // The inclusions text must not be null, because capitalize reads its length first.
        holder.inclusion_btn.setText(capitalize(dtHotelRate.get(position).getInclusions()));
        // The label shows getTotalAmount, while the supplier checks below compare and update
        // getTotalAmountMarkupWithTax. The two values are kept separately on the model.
        holder.totalfare_tv.setText("NGN "+dtHotelRate.get(position).getTotalAmount());
        // The checked state comes only from the model's selected flag, so a recycled row does not
        // keep a previous row's check.
        holder.room_description_rb.setChecked(dtHotelRate.get(position).isSelected());

        String policy = dtHotelRate.get(position).getCancellationpolicy();
        // Removes escaped tags and '#'. For example, "Free &lt;b&gt;cancel&lt;/b&gt; #2" becomes
        // "Free cancel 2". The result is written back to the model, so the policy button and the
        // intent extra carry the cleaned text. Binding again leaves it unchanged.
        policy = policy.replaceAll("\\&lt;.*?\\&gt;", "").replaceAll("#", "");
        dtHotelRate.get(position).setCancellationpolicy(policy);

        // The policy is read from the list at click time, not captured during binding. This means
        // a policy replaced by a later availability check is the one passed to the listener.
        holder.cancellation_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCanclationPolicyAlert.cancelationpolicyClickListner(dtHotelRate.get(position).getCancellationpolicy());
            }
        });
        holder.book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One progress dialog is shared by all rows. It is dismissed in
                // sendHotelReviewActivity, gotoHotelSearchActivity and a price-change Cancel. While a
                // price-change prompt is open it stays up, until Continue reaches
                // sendHotelReviewActivity or Cancel dismisses it.
                progressDialog.show();

                // API type "2" runs the HotelsPro availability check with the row's room type
                // code, room count and night count.
                if (apiType.equalsIgnoreCase("2")) {
                    String s_roomtypecode = dtHotelRate.get(position).getRoomTypeCode();
                    String s_paytype = dtHotelRate.get(position).getPriceType();
                    String s_rowid = dtHotelRate.get(position).getRowid();
                    if (null != s_rowid && !s_rowid.isEmpty()) {

                    }

                    String s_norooms = dtHotelRate.get(position).getNoOfRooms();
                    String s_night_tot = dtHotelRate.get(position).getNoOfNights();
                    callHotelsProAvaiblityCheck(position, s_roomtypecode, s_norooms, s_night_tot);
                } else if (apiType.equalsIgnoreCase("7")) {

                    String rateType = dtHotelRate.get(position).getRateType();
                    if (rateType.equalsIgnoreCase("RECHECK")) {
                        String s_roombookingcode = dtHotelRate.get(position).getRoomBookingCode();
                        String s_norooms = dtHotelRate.get(position).getNoOfRooms();
                        String s_night_tot = dtHotelRate.get(position).getNoOfNights();
                        callHotelBedsCheckRate(position, s_roombookingcode, s_norooms, s_night_tot, s_hotelcitycode, s_hotelctype, s_usersk);
                    } else {

                        sendHotelReviewActivity(position);
                    }
                } else if (apiType.equalsIgnoreCase("26")) {
                    // For API type "26", the city, country, pax string, hotel key and room
                    // category come from the hotel result, while the room type, room count and
                    // nights come from the row.
                    String s_city_code = hotelResult.getCityCode();
                    String s_coun_code = hotelResult.getCountryCode();
                    String s_norooms = dtHotelRate.get(position).getNoOfRooms();
                    String s_c_in = null;
                    String s_c_out = null;
                    // Both dates are reformatted between the two patterns by STimeUtil. If that
                    // throws, the stack trace is printed and the GTA check receives null for any
                    // date not yet set.
                    try {
                        s_c_in = STimeUtil.parsedatetimeback(hotelResult.getCheckInDate(), "yyyy-MM-dd", "dd-MM-yyyy");
                        s_c_out = STimeUtil.parsedatetimeback(hotelResult.getCheckOutDate(), "yyyy-MM-dd", "dd-MM-yyyy");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String s_night_tot = dtHotelRate.get(position).getNoOfNights();
                    String s_pax = hotelResult.getPaxstr();
                    String s_roomtypecode = dtHotelRate.get(position).getRoomTypeCode();
                    String s_hotel_id = hotelResult.getHotelUniqueKey();
                    String s_roomcat_code = hotelResult.getRoomcategoryCode();
                    callGTAFareCheck(position, s_city_code, s_coun_code, s_norooms, s_c_in, s_c_out, s_night_tot, s_roomtypecode, s_hotel_id, s_roomcat_code, s_pax);

                } else if (apiType.equalsIgnoreCase("16")) {
                    //JAC
                    String s_hotel_name = hotelResult.getLocality();
                    String s_hotel_id = hotelResult.getHotelUniqueKey();
                    String s_c_in = hotelResult.getCheckInDate();
                    String s_c_out = hotelResult.getCheckOutDate();
                    String s_norooms = hotelResult.getNoOfRooms();
                    String s_pax = hotelResult.getPaxstr();
                    //room details
                    String paymentType = dtHotelRate.get(position).getPaymentType();
                    String ratePlanCode = dtHotelRate.get(position).getRatePlanCode();
                    // The rate sent to the prebook is the row's BbPrice, not the displayed total.
                    String s_rate = dtHotelRate.get(position).getBbPrice();
                    String roomTypeCode = dtHotelRate.get(position).getRoomTypeCode();
                    callJacPreBook(position, s_hotel_name, s_rate, s_hotel_id, s_c_out, paymentType, ratePlanCode, roomTypeCode, s_c_in, s_norooms, s_pax);
                } else {
                    // Any other API type skips supplier checks and goes straight to guest entry.
                    sendHotelReviewActivity(position);
                }
            }
        });
    }

    /**
     * Splits on single spaces and uppercases the first character of each non-empty word, leaving
     * the rest as it is. Each word is followed by one space, so runs of spaces collapse and the
     * result ends with a space. For example, "room  only" becomes "Room Only ". An empty string
     * gives "".
     */
    private String capitalize(String line) {
        StringBuilder capitalizedWord = new StringBuilder(line.length());
        String[] split = line.split("\\ ");
        for (int count = 0; count < split.length; count++) {
            if (split[count].isEmpty()) {
                continue;
            }
            capitalizedWord.append(Character.toUpperCase(split[count].charAt(0)));
            capitalizedWord.append(split[count].substring(1)).append(" ");
        }
        return capitalizedWord.toString();
    }

    @Override
    public int getItemCount() {
        return dtHotelRate.size();
    }

    /**
     * Holds the row views found once per inflated row. Each id must exist in
     * select_room_row_lis_layout with the cast type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RadioButton room_description_rb;
        TextView totalfare_tv, cancl_policy_tv;
        TextView inclusion_btn;
        TextView cancellation_btn;
        TextView book_now;
        RelativeLayout select_relative_layout;
        LinearLayout select_linear_layout;
        RadioGroup room_descp_rg;

        public MyViewHolder(View view) {
            super(view);
            room_description_rb = (RadioButton) view.findViewById(R.id.id_room_descp_rb);
            totalfare_tv = (TextView) view.findViewById(R.id.id_total_fare_tv);
            inclusion_btn = (TextView) view.findViewById(R.id.id_inclusion_btn);
            cancellation_btn = (TextView) view.findViewById(R.id.id_cancellation_btn);
            book_now = (TextView) view.findViewById(R.id.id_book_now);
            select_relative_layout = (RelativeLayout) view.findViewById(R.id.id_select_relative_layout);

            select_linear_layout = (LinearLayout) view.findViewById(R.id.id_select_linear_layout);
        }
    }


    /**
     * Sends the row's rate plan, payment type, room type and the search data to the JAC prebook.
     * The callback then handles the reply like the HotelsPro check, and also records the returned
     * room booking code as the JAC booking id.
     */
    private void callJacPreBook(final int position, String s_hotel_name, String s_rate, String s_hotel_id, String s_c_out, String paymentType, String ratePlanCode,
                                String roomTypeCode, String s_c_in, String s_norooms, String s_pax) {

        JACTravekApiBL.JACPreBook(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                // Tags are stripped, then the first and last characters are dropped before JSON
                // parsing. For example, "<string>[{\"a\":1}]</string>" becomes "[{\"a\":1}]" and
                // then "{\"a\":1}". The reply must be at least two characters after trimming.
                String find = "\\<.*?\\>";
                String res = result.toString().replaceAll(find, "");
                res = res.trim();
                res = res.substring(1, res.length() - 1);
                // The old values are read before parsing so they can be compared with the prebook
                // reply.
                String oldPolicy = dtHotelRate.get(position).getCancellationpolicy();
                Double oldPriceTax = dtHotelRate.get(position).getTotalAmountMarkupWithTax();

                Gson gson = new Gson();
                HotelGetRoom getRoom = gson.fromJson(res, HotelGetRoom.class);

                String newPolicy = getRoom.getCancellationpolicy();
                Double newPriceTax = getRoom.getTotalAmountMarkupWithTax();
                // Stored on the shared hotel result before the price comparison, so the booking id
                // is kept whether or not the user accepts a changed price.
                hotelResult.setJacBookingId(getRoom.getRoomBookingCode());

                // The policy comparison ignores case, so a policy that differs only in letter case
                // leaves the old text in place.
                if (!oldPolicy.equalsIgnoreCase(newPolicy)) {

                    dtHotelRate.get(position).setCancellationpolicy(newPolicy);
                }
                // Boxed Double equals compares exact values, so any difference, even 0.01, raises
                // the prompt. Both values must be non-null.
                if (newPriceTax.equals(oldPriceTax)) {
                    sendHotelReviewActivity(position);
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Price Rate Update");
                   alertDialog.setMessage("Room rate has been changed to NGN " + newPriceTax + ", Are you sure to continue?");
                    // Cancel dismisses the prompt and the progress dialog, opens a new search
                    // screen and finishes this Activity.
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            progressDialog.dismiss();
                            Intent in = new Intent(context, HotelSearchactivity.class);
                            context.startActivity(in);
                            context.finish();
                        }
                    });
                    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            sendHotelReviewActivity(position);
                        }
                    });
                    alertDialog.show();
                    // show() does not wait for the user, so the row already holds the new price
                    // when Continue passes it to guest entry.
                    dtHotelRate.get(position).setTotalAmountMarkupWithTax(newPriceTax);
                }
            }

            @Override
            public void failure(String message) {
                // Any failure from the prebook, including one the supplier reports, shows the
                // not-available warning and leaves the user on this list.
                gotoHotelSearchActivity();
            }
        }, s_hotel_name, s_pax, s_rate, paymentType, ratePlanCode, s_hotel_id, roomTypeCode, s_c_in, s_c_out, s_norooms, s_hotelcitycode, s_hotelctype);
    }

    /**
     * Same flow as the other checks, but the GTA reply is compared only on the marked-up price,
     * and the cancellation policy is never replaced.
     */
    private void callGTAFareCheck(final int position, String s_city_code, String s_coun_code, String s_norooms, String s_c_in, String s_c_out, String s_night_tot, String s_roomtypecode, String s_hotel_id, String s_roomcat_code, String s_pax) {

        GTAApiBL.GTACheckRate(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                // Logs the raw reply before tag stripping, which helps when the substring or JSON
                // parsing fails.
                Log.d("SelectRoomAdapter_D", "success: callGTAFareCheck" + result.toString());
                String find = "\\<.*?\\>";
                String res = result.toString().replaceAll(find, "");
                res = res.trim();
                res = res.substring(1, res.length() - 1);
                Double oldPriceTax = dtHotelRate.get(position).getTotalAmountMarkupWithTax();

                Gson gson = new Gson();
                HotelGetRoom getRoom = gson.fromJson(res, HotelGetRoom.class);

                Double newPriceTax = getRoom.getTotalAmountMarkupWithTax();

                if (newPriceTax.equals(oldPriceTax)) {
                    sendHotelReviewActivity(position);
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Price Rate Update");
                   alertDialog.setMessage("Room rate has been changed to NGN " + newPriceTax + ", Are you sure to continue?");
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            progressDialog.dismiss();
                            Intent in = new Intent(context, HotelSearchactivity.class);
                            context.startActivity(in);
                            context.finish();
                        }
                    });
                    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            sendHotelReviewActivity(position);
                        }
                    });
                    alertDialog.show();
                    // The new price is written before the user answers, so Continue forwards the
                    // updated amount.
                    dtHotelRate.get(position).setTotalAmountMarkupWithTax(newPriceTax);
                }
                Log.d("selectAdapter_D", "callHotelBedsCheckRate :success: " + result.toString());
            }

            @Override
            public void failure(String message) {
                Log.d("SelectRoomAdapter_D", "failure: " + message.toString());
                gotoHotelSearchActivity();
            }
        }, s_city_code, s_coun_code, s_roomcat_code, s_hotel_id, s_roomtypecode, s_c_in, s_c_out, s_norooms, s_night_tot, s_pax, s_hotelcitycode, s_hotelctype);
    }

    /**
     * The last three parameters shadow the fields of the same name, and the caller passes those
     * fields' values. Only the marked-up price is compared; the policy is left as bound.
     */
    private void callHotelBedsCheckRate(final int position, String s_roombookingcode, String s_norooms, String s_night_tot, String s_hotelcitycode, String s_hotelctype, String s_usersk) {
        HotelsBedsBL.hotelsBedsCheckRate(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                // The old price is read first, before the reply is parsed, so it reflects the row
                // as it was when the check started.
                Double oldPriceTax = dtHotelRate.get(position).getTotalAmountMarkupWithTax();
                Log.d("SelectRoomAdapter_D", "success:callHotelBedsCheckRate " + result.toString());
                String find = "\\<.*?\\>";
                String res = result.toString().replaceAll(find, "");
                res = res.trim();
                res = res.substring(1, res.length() - 1);

                Gson gson = new Gson();
                HotelGetRoom getRoom = gson.fromJson(res, HotelGetRoom.class);

                Double newPriceTax = getRoom.getTotalAmountMarkupWithTax();

                if (newPriceTax.equals(oldPriceTax)) {
                    sendHotelReviewActivity(position);
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Price Rate Update");
                   alertDialog.setMessage("Room rate has been changed to NGN " + newPriceTax + ", Are you sure to continue?");
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            progressDialog.dismiss();
                            Intent in = new Intent(context, HotelSearchactivity.class);
                            context.startActivity(in);
                            context.finish();
                        }
                    });
                    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            sendHotelReviewActivity(position);
                        }
                    });
                    alertDialog.show();
                    // This updates the row while the prompt is still open, just as the other
                    // checks do.
                    dtHotelRate.get(position).setTotalAmountMarkupWithTax(newPriceTax);
                }
                Log.d("selectAdapter_D", "callHotelBedsCheckRate :success: " + result.toString());
            }

            @Override
            public void failure(String message) {
                Log.d("selectAdapter_D", "callHotelBedsCheckRate :failure: " + message.toString());
                gotoHotelSearchActivity();
            }
        }, s_roombookingcode, s_norooms, s_night_tot, s_hotelcitycode, s_hotelctype, s_usersk);
    }


    /**
     * Checks HotelsPro availability for the row. If the returned policy differs, it replaces the
     * row's policy, and the price is compared the same way as in the other checks.
     */
    private void callHotelsProAvaiblityCheck(final int position, String s_roomtypecode, String s_norooms, String s_night_tot) {
        HotelsProBL.hotelsProavailablitycheck(new ShadowDatabaseCallback() {
            @Override
            public void success(Object result) {
                String find = "\\<.*?\\>";
                String res = result.toString().replaceAll(find, "");
                res = res.trim();
                res = res.substring(1, res.length() - 1);
                String oldPolicy = dtHotelRate.get(position).getCancellationpolicy();
                Double oldPriceTax = dtHotelRate.get(position).getTotalAmountMarkupWithTax();

                Gson gson = new Gson();
                HotelGetRoom getRoom = gson.fromJson(res, HotelGetRoom.class);

                String newPolicy = getRoom.getCancellationpolicy();
                Double newPriceTax = getRoom.getTotalAmountMarkupWithTax();

                // A replaced policy is stored as returned, without the tag cleanup that binding
                // applies. It will be cleaned the next time this row is bound.
                if (!oldPolicy.equalsIgnoreCase(newPolicy)) {

                    dtHotelRate.get(position).setCancellationpolicy(newPolicy);
                }
                if (newPriceTax.equals(oldPriceTax)) {
                    sendHotelReviewActivity(position);
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("Price Rate Update");
                    alertDialog.setMessage("Room rate has been changed to NGN " + newPriceTax + ", Are you sure to continue?");
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            progressDialog.dismiss();
                            Intent in = new Intent(context, HotelSearchactivity.class);
                            context.startActivity(in);
                            context.finish();
                        }
                    });
                    alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            sendHotelReviewActivity(position);
                        }
                    });
                    alertDialog.show();
                    dtHotelRate.get(position).setTotalAmountMarkupWithTax(newPriceTax);
                }
            }

            @Override
            public void failure(String message) {
                Log.d("SelectRoomAdapter_D", "failure: " + message.toString());
                gotoHotelSearchActivity();
            }
        }, s_roomtypecode, s_norooms, s_night_tot, s_hotelcitycode, s_hotelctype);
    }


    /**
     * Dismisses the progress dialog and shows a warning with only a Close button. It does not
     * navigate, so the user stays on this list to choose another room.
     */
    private void gotoHotelSearchActivity() {

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("Warning!");
        alertDialog.setMessage("Rooms not available, Please try another room");
        alertDialog.setNeutralButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Public so that the same hand-off can be triggered from outside the adapter. It copies every
     * extra from the current Activity's intent and adds the chosen row under "dthotelrate". The
     * current Activity is not finished, so Back returns to the room list.
     */
    public void sendHotelReviewActivity(int position) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Intent entryIntent = new Intent(context, HotelGuestEntryDetail.class);
        entryIntent.putExtras(context.getIntent().getExtras());

        entryIntent.putExtra("dthotelrate", dtHotelRate.get(position));
        context.startActivity(entryIntent);
    }

    /**
     * Callbacks to the hosting screen. cancelationpolicyClickListner receives the row's policy
     * text as it is stored at click time.
     */
    public interface ShowCanclationPolicyAlert {
        void cancelationpolicyClickListner(String activity);

        void itemChecked(HotelGetRoom itemChecked);
    }

}
