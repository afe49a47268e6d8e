/*
 * Builds and binds the rows of a booking list and runs the network calls behind them. The
 * constructor filters the trip list once into bookingDetails by comparing each row's parsed travel
 * date with the start of today. onBindViewHolder then fills a row and wires its taps. A row tap
 * goes to showBookingDetail, which picks one of two FlightModuleBL lookups and starts
 * FlightTicketInformationActivity. The issue and release buttons go to issueTicket and
 * releaseBooking, which call removeRow on success. One non-cancelable ProgressDialog is shown
 * before each request chain and dismissed when the chain ends, in success or failure.
 */
package com.peltalor.b2c.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peltalor.b2c.BusinessLogic.FlightBL.FlightModuleBL;
import com.peltalor.b2c.BusinessLogic.LoginBL.UserLoginBL;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Flight_Module.FlightTicketInformationActivity;
import com.peltalor.b2c.Model.FlightModel.PNRReleaseResponse;
import com.peltalor.b2c.Model.FlightModel.TransactionFinalResponse;
import com.peltalor.b2c.Model.FlightTicketingDetails.FligtIssueTicketResponse;
import com.peltalor.b2c.Model.LoginModel.WalletResponse;
import com.peltalor.b2c.Model.TripDetails.BookingDetail;
import com.peltalor.b2c.Model.TripDetails.TripListResponse;
import com.peltalor.b2c.R;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.STimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per booking of a trip list (My Trips) or of the booking / ticketing queue. The list
 * request brings every trip of the user, so the mode picks the rows: "CurrentTrips" keeps those
 * travelling today or later, "PastTrips" the earlier ones, anything else keeps all. Tapping a row
 * loads the booking by its Booking_Sk, the booking queue through getBookingDetailUsingBookingSk,
 * everything else through getTicketingDetailUsingBookingSk, and opens
 * FlightTicketInformationActivity with it, as the booking flow does. A held booking loads through
 * getBookingDetailUsingBookingSk wherever it is listed. In the booking queue a held booking's row
 * also offers its two actions: issue the ticket (issueTicket/, with the wallet's available balance
 * from getagentwallet/) or release it (bookingCancel/); either takes the row off the queue.
 */
public class BookingTiketingResultAdapter extends RecyclerView.Adapter<BookingTiketingResultAdapter.ResultViewHolder> {
    /**
     * The hosting Activity, used for toasts, the progress dialog, starting the detail screen and
     * reading the caller's own intent extras in showBookingDetail.
     */
    Activity context;
    /**
     * Rows left after the constructor's filter; positions and getItemCount come from this list,
     * and afterwards it only shrinks, through removeRow.
     */
    private final List<BookingDetail> bookingDetails = new ArrayList<>();
    /**
     * Never null after the constructor; compared case-insensitively with "Booking" to choose the
     * held-row buttons and the detail lookup.
     */
    String queue;
    ProgressDialog progressDialog;

    public BookingTiketingResultAdapter(Activity context, TripListResponse tripListResponse, String queue, String mode) {
        this.context = context;
        // Mapping null to "" lets the later queue.equalsIgnoreCase calls run without a null check.
        this.queue = queue == null ? "" : queue;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        // Back presses cannot close the dialog, so it stays up until a request callback dismisses
        // it.
        progressDialog.setCancelable(false);

        // Comparing with the start of today means a trip dated today is not before it and counts
        // as current, while one dated yesterday is past.
        Date today = STimeUtil.startOfDay(new Date());
        for (BookingDetail detail : tripListResponse.getBookingDetails()) {
            Date travel = travelDate(detail);
            // A missing or unreadable travel date counts as not past, so such a row stays in
            // CurrentTrips and is dropped from PastTrips.
            boolean past = travel != null && travel.before(today);
            // A null mode or any other value matches neither check, so every row is kept.
            if ("CurrentTrips".equalsIgnoreCase(mode) && past) {
                continue;
            }
            if ("PastTrips".equalsIgnoreCase(mode) && !past) {
                continue;
            }
            bookingDetails.add(detail);
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_ticketing_row_list, parent, false);
        return new ResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        final BookingDetail detail = bookingDetails.get(position);
        // text() turns null fields into "" so a row never shows the word null.
        holder.route_tv.setText(text(detail.getDepLocationName()) + "  -  " + text(detail.getArrLocationName()));
        Date travel = travelDate(detail);
        // If the date cannot be parsed, the raw travelDate string is shown instead, or "" when it
        // is null.
        holder.date_tv.setText(travel == null ? text(detail.getTravelDate())
                : STimeUtil.formatdatetimecustomstring(travel, "dd MMM yyyy"));
        holder.tripid_tv.setText("Booking ID: " + text(detail.getTripId()) + "    PNR: " + text(detail.getPNRNo()));
        holder.status_tv.setText(text(detail.getBookingstatus()));

        // Listeners are set again on every bind because holders are recycled; each closure
        // captures the detail of the row being bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a Booking_Sk ignores taps.
                if (detail.getBookingSk() != null) {
                    showBookingDetail(String.valueOf(detail.getBookingSk()), detail.getBookingstatus());
                }
            }
        });

        // Visibility is reset on every bind, so a recycled view that last showed a held row does
        // not keep its buttons.
        boolean held = queue.equalsIgnoreCase("Booking") && "Held".equalsIgnoreCase(detail.getBookingstatus());
        holder.issue_btn.setVisibility(held ? View.VISIBLE : View.GONE);
        holder.release_btn.setVisibility(held ? View.VISIBLE : View.GONE);
        // The listeners are attached even when the buttons are hidden; a hidden button receives no
        // taps.
        holder.issue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issueTicket(detail);
            }
        });
        holder.release_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseBooking(detail);
            }
        });
    }

    /** Asks the wallet for the available balance, then issues the ticket against it. */
    private void issueTicket(final BookingDetail detail) {
        // The user key comes from the "userlogin_pref" store, or "0" when absent, and is sent to
        // both the wallet call and the ticket call.
        final String userSk = new SSharedPrefUtil(context, "userlogin_pref").getValue("userSK", "0");
        progressDialog.show();
        // The two requests are chained because getIssueTicket needs the wallet's available
        // balance. The dialog stays up between them and is dismissed only by the inner callbacks
        // or by this call's failure.
        UserLoginBL.getAgentWallet(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                WalletResponse walletResponse = new Gson().fromJson(response.toString(), WalletResponse.class);
                FlightModuleBL.getIssueTicket(new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object response) {
                        progressDialog.dismiss();
                        FligtIssueTicketResponse issued = new Gson().fromJson(response.toString(), FligtIssueTicketResponse.class);
                        // Boolean.TRUE.equals treats a null ticketing status as not issued.
                        if (Boolean.TRUE.equals(issued.getTicketingStatus())) {
                            removeRow(detail, "Ticket issued for PNR " + text(detail.getPNRNo()));
                        } else {
                            // Uses the GDS error text when the reply carries one, otherwise a
                            // generic message; the row stays in the list.
                            Toast.makeText(context, issued.getGdsErrorMessage() == null ? "Ticket could not be issued"
                                    : issued.getGdsErrorMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(String error) {
                        progressDialog.dismiss();
                        Toast.makeText(context, "Ticket could not be issued", Toast.LENGTH_SHORT).show();
                    }
                }, detail.getPNRNo(), String.valueOf(detail.getBookingSk()), userSk, walletResponse.getAvailableBalance());
            }

            @Override
            public void failure(String error) {
                progressDialog.dismiss();
                Toast.makeText(context, "Ticket could not be issued", Toast.LENGTH_SHORT).show();
            }
        }, userSk);
    }

    /**
     * A single request with the PNR and Booking_Sk. Only a reply whose pnrStatus is true removes
     * the row; a false or null status leaves it in place.
     */
    private void releaseBooking(final BookingDetail detail) {
        progressDialog.show();
        FlightModuleBL.getBookingCancelReleasePNR(new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                PNRReleaseResponse released = new Gson().fromJson(response.toString(), PNRReleaseResponse.class);
                if (Boolean.TRUE.equals(released.getPnrStatus())) {
                    removeRow(detail, "Booking released for PNR " + text(detail.getPNRNo()));
                } else {
                    Toast.makeText(context, "Booking could not be released", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(String error) {
                progressDialog.dismiss();
                Toast.makeText(context, "Booking could not be released", Toast.LENGTH_SHORT).show();
            }
        }, detail.getPNRNo(), String.valueOf(detail.getBookingSk()));
    }

    private void removeRow(BookingDetail detail, String message) {
        // List.remove(Object) drops the first element equal to detail. notifyDataSetChanged then
        // rebinds every row, so positions stay consistent.
        bookingDetails.remove(detail);
        notifyDataSetChanged();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void showBookingDetail(String bookingSk, String status) {
        // The booking lookup is used for any row in the booking queue and for a held row anywhere.
        // For example, a "Held" row listed with queue "" loads booking details, while a "Ticketed"
        // row in queue "Ticketing" loads ticketing details.
        final boolean isBooking = queue.equalsIgnoreCase("Booking") || "Held".equalsIgnoreCase(status);
        ShadowDatabaseCallback callback = new ShadowDatabaseCallback() {
            @Override
            public void success(Object response) {
                progressDialog.dismiss();
                // A null reply is reported like a failure and no screen is opened.
                if (response == null) {
                    Toast.makeText(context, "Booking details not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                TransactionFinalResponse transactionFinalResponse = new Gson().fromJson(response.toString(), TransactionFinalResponse.class);
                Intent intent = new Intent(context, FlightTicketInformationActivity.class);
                // The caller's extras are copied first, so the four extras put afterwards replace
                // any that share their keys.
                if (context.getIntent().getExtras() != null) {
                    intent.putExtras(context.getIntent().getExtras());
                }
                intent.putExtra("transactionFinalResponse", transactionFinalResponse);
                // The detail screen shows ticket information only when status is "Ticketing" and
                // this flag is true; a booking lookup sends "Booking" and false.
                intent.putExtra("isNeededTicket", !isBooking);
                intent.putExtra("status", isBooking ? "Booking" : "Ticketing");
                intent.putExtra("intentFrom", isBooking ? "Booking" : "Ticketing");
                context.startActivity(intent);
            }

            @Override
            public void failure(String error) {
                progressDialog.dismiss();
                Log.e("BookingTiketing_D", "failure: " + error);
                Toast.makeText(context, "Booking details not available", Toast.LENGTH_SHORT).show();
            }
        };
        // The dialog is shown before either lookup is dispatched, and both callbacks dismiss it.
        progressDialog.show();
        if (isBooking) {
            FlightModuleBL.getBookingDetailUsingBookingSk(callback, bookingSk);
        } else {
            FlightModuleBL.getTicketingDetailUsingBookingSk(callback, bookingSk);
        }
    }

    @Override
    public int getItemCount() {
        return bookingDetails.size();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * travelDate is read from its leading yyyy-MM-dd (a time part after it is ignored); null when
     * absent or not a date.
     */
    private static Date travelDate(BookingDetail detail) {
        // The length check protects substring(0, 10) from short strings.
        String s = detail.getTravelDate();
        if (s == null || s.length() < 10) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on each call instead of being shared. A value with a
            // time part keeps only its date: for a value like "YYYY-MM-DDT10:30:00", only the
            // first ten characters are parsed.
            return new SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so binds reuse them.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView route_tv, date_tv, tripid_tv, status_tv;
        /**
         * Only visibility and click listeners are used on these, so they are held as plain Views.
         */
        View issue_btn, release_btn;

        public ResultViewHolder(View itemView) {
            super(itemView);
            route_tv = itemView.findViewById(R.id.id_bt_route_tv);
            date_tv = itemView.findViewById(R.id.id_bt_date_tv);
            tripid_tv = itemView.findViewById(R.id.id_bt_tripid_tv);
            status_tv = itemView.findViewById(R.id.id_bt_status_tv);
            issue_btn = itemView.findViewById(R.id.id_bt_issue_btn);
            release_btn = itemView.findViewById(R.id.id_bt_release_btn);
        }
    }
}
