/*
 * Account endpoints of the stand-in travel back end (see StubServer), over one user store
 * (State.users) shared by the REST customer API (CreateOrUpdateCustomerProfile/, login/,
 * UpdateCustomerProfile/, changeLoggedUserPassword/) and the ASMX profile service
 * (profile.asmx UserRegistration, Login, GetProfile, ForgotPassword): an account made one way
 * signs in the other way.
 * A stored user has the keys id, addressSk, title (1 Mr, 2 Mrs, 3 Ms), firstName, lastName,
 * email, mobile, dob ("yyyy-MM-dd", or ""), password (as typed).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

import static stubserver.StubServer.str;

final class Accounts {
    private Accounts() {
    }

    static void register(StubServer s) {
        State st = s.state;
        s.on("CreateOrUpdateCustomerProfile", r -> create(st, r.jsonObject()));
        s.on("login", r -> login(st, str(r.jsonObject(), "Email"), str(r.jsonObject(), "Password")));
        s.on("UpdateCustomerProfile", r -> update(st, r.jsonObject()));
        s.on("changeLoggedUserPassword", r -> changePassword(st, r.jsonObject()));
        s.on("profile.asmx/UserRegistration", r -> asmxRegister(st, r));
        s.on("profile.asmx/Login", r -> asmxLogin(st, r.param("UserName"), r.param("Password")));
        s.on("profile.asmx/GetProfile", r -> asmxProfile(st, r.param("UserSK")));
        s.on("profile.asmx/ForgotPassword", r -> forgotPassword(st, r.param("UserName")));
    }

    // ---- REST: JSON body in, bare code or UserResponse JSON out

    /** -1: the email is taken; -2: created, can sign in now; 0: created without a password (none to sign in with yet). */
    static String create(State st, JsonObject b) {
        String password = str(b, "Password");
        JsonObject u = newUser(st, str(b, "Title"), str(b, "FirstName"), str(b, "LastName"), str(b, "Email"),
                str(b, "Mobile"), str(b, "DOB"), password);
        if (u == null) return "-1";
        return password.isEmpty() ? "0" : "-2";
    }

    /** The user (status true) when the email or mobile and password match one; else status false. */
    static String login(State st, String emailOrMobile, String password) {
        JsonObject u = find(st, emailOrMobile);
        if (u == null || password.isEmpty() || !password.equals(str(u, "password"))) return refused();
        return userResponse(u).toString();
    }

    /**
     * Updates title, names, date of birth, mobile and email of the user with that Id (the password
     * changes only through changeLoggedUserPassword/). Refused for an unknown Id or an email that
     * belongs to another user.
     */
    static String update(State st, JsonObject b) {
        JsonObject u = byId(st, str(b, "Id"));
        if (u == null) return refused();
        synchronized (st.users) {
            String email = str(b, "Email").isEmpty() ? str(u, "email") : str(b, "Email");
            JsonObject other = st.users.get(key(email));
            if (other != null && other != u) return refused();
            if (str(b, "Title").matches("[123]")) u.addProperty("title", Integer.parseInt(str(b, "Title")));
            for (String[] f : new String[][]{{"FirstName", "firstName"}, {"LastName", "lastName"}, {"Mobile", "mobile"}})
                if (!str(b, f[0]).isEmpty()) u.addProperty(f[1], str(b, f[0]));
            if (!str(b, "DOB").isEmpty()) u.addProperty("dob", date(str(b, "DOB")));
            st.users.remove(key(str(u, "email")));
            u.addProperty("email", email);
            st.users.put(key(email), u);
        }
        return userResponse(u).toString();
    }

    /** 1 when the user with that Id now has the new password; 0 for an unknown Id or an empty password. */
    static String changePassword(State st, JsonObject b) {
        JsonObject u = byId(st, str(b, "Id"));
        if (u == null || str(b, "Password").isEmpty()) return "0";
        u.addProperty("password", str(b, "Password"));
        return "1";
    }

    // ---- ASMX: query or form parameters in, text out (sent inside the string envelope)

    static String asmxRegister(State st, StubServer.Request r) {
        String email = r.param("Email");
        if (email.isEmpty() || r.param("Password").isEmpty()) return "Registration Failed";
        JsonObject u = newUser(st, r.param("title"), r.param("firstname"), r.param("lastname"), email,
                r.param("MobileNo"), r.param("DOB"), r.param("Password"));
        return u == null ? "Email ID Already Exist" : "Registration details have been sent to " + email;
    }

    /** "userSK~addressSK~name~mobile~email", or the refusal text. */
    static String asmxLogin(State st, String userName, String password) {
        JsonObject u = find(st, userName);
        if (u == null || password.isEmpty() || !password.equals(str(u, "password"))) return "Invalid User Name/ Password";
        return str(u, "id") + "~" + str(u, "addressSk") + "~" + str(u, "firstName") + " " + str(u, "lastName")
                + "~" + str(u, "mobile") + "~" + str(u, "email");
    }

    /** The profile as the DataSet JSON {"Table":[row]} (no row for an unknown UserSK). */
    static String asmxProfile(State st, String userSk) {
        JsonArray table = new JsonArray();
        JsonObject u = byId(st, userSk);
        if (u != null) {
            JsonObject row = new JsonObject();
            row.addProperty("User_Sk", u.get("id").getAsInt());
            row.addProperty("ComUser_Sk", u.get("id").getAsInt());
            row.addProperty("Address_Sk", u.get("addressSk").getAsInt());
            row.addProperty("Title", u.get("title").getAsInt());
            row.addProperty("TitleName", new String[]{"", "Mr", "Mrs", "Ms"}[Math.max(0, Math.min(3, u.get("title").getAsInt()))]);
            row.addProperty("FirstName", str(u, "firstName"));
            row.addProperty("LastName", str(u, "lastName"));
            row.addProperty("ContactName", str(u, "firstName") + " " + str(u, "lastName"));
            // The app's profile screens read and write this date as dd-MM-yyyy.
            String dob = str(u, "dob");
            row.addProperty("DOB", dob.isEmpty() ? "" : dob.substring(8, 10) + "-" + dob.substring(5, 7) + "-" + dob.substring(0, 4));
            row.addProperty("EmailId", str(u, "email"));
            row.addProperty("Password", str(u, "password"));
            row.addProperty("Mobile", str(u, "mobile"));
            table.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("Table", table);
        return out.toString();
    }

    static String forgotPassword(State st, String userName) {
        JsonObject u = find(st, userName);
        if (u == null) return "You have not been registered with us yet. Please sign up.";
        return "Your password has been sent to " + str(u, "email") + ".";
    }

    // ---- the store

    /** Adds a user; null when the email is taken. */
    static JsonObject newUser(State st, String title, String first, String last, String email, String mobile,
                              String dob, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", st.next());
        u.addProperty("addressSk", st.next());
        u.addProperty("title", title.matches("[123]") ? Integer.parseInt(title) : 1);
        u.addProperty("firstName", first);
        u.addProperty("lastName", last);
        u.addProperty("email", email.trim());
        u.addProperty("mobile", mobile);
        u.addProperty("dob", date(dob));
        u.addProperty("password", password);
        synchronized (st.users) {
            return st.users.putIfAbsent(key(email), u) == null ? u : null;
        }
    }

    /** The login/ reply for a user: the password Base64, the date of birth as a date-time. */
    static JsonObject userResponse(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("id", u.get("id").getAsInt());
        o.addProperty("title", u.get("title").getAsInt());
        o.addProperty("firstName", str(u, "firstName"));
        o.addProperty("lastName", str(u, "lastName"));
        o.addProperty("email", str(u, "email"));
        o.addProperty("mobile", str(u, "mobile"));
        if (!str(u, "dob").isEmpty()) o.addProperty("dob", str(u, "dob") + "T00:00:00");
        o.addProperty("password", Base64.getEncoder().encodeToString(str(u, "password").getBytes(StandardCharsets.UTF_8)));
        o.addProperty("addressSk", u.get("addressSk").getAsInt());
        return o;
    }

    static String refused() {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        return o.toString();
    }

    /** A user by email (any case) or mobile; null if none. */
    static JsonObject find(State st, String emailOrMobile) {
        String q = emailOrMobile.trim();
        if (q.isEmpty()) return null;
        JsonObject u = st.users.get(key(q));
        if (u != null) return u;
        for (JsonObject v : st.users.values()) if (q.equals(str(v, "mobile"))) return v;
        return null;
    }

    static JsonObject byId(State st, String id) {
        for (JsonObject u : st.users.values()) if (str(u, "id").equals(id.trim())) return u;
        return null;
    }

    /** "yyyy-MM-dd" from "yyyy-MM-dd[...]" or "dd-MM-yyyy"; "" for anything else. */
    static String date(String s) {
        s = s.trim();
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
        if (s.matches("\\d{2}-\\d{2}-\\d{4}")) return s.substring(6) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
        return "";
    }

    static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
