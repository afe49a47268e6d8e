/*
 * Activity holding a list view for saved passengers, plus a BaseAdapter that draws each
 * PassengerDetails as an initial and a full name. onCreate only sets the layout and looks up the
 * list view. The adapter keeps the list and context passed in by its caller.
 */
package com.peltalor.b2c;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.peltalor.b2c.Model.PassengerDetails;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class UserContactsActivity extends AppCompatActivity {
    ListView list_savedpassengers;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contacts);

        list_savedpassengers=(ListView)findViewById(R.id.list_savedpassengers);
    }

    class PassengerAdapter extends BaseAdapter{
        Context context;
        ArrayList<PassengerDetails> details;

        public PassengerAdapter( ArrayList<PassengerDetails> details,  Context context){
            this.details=details;
            this.context=context;
        }

        @Override
        public int getCount() {
            // Row count follows the size of the list held by reference, so changes to that list
            // show after the next refresh.
            return details.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Each call inflates a fresh row from content_savedpassenger rather than reusing
            // convertView.
            convertView = inflater.inflate(R.layout.content_savedpassenger, parent, false);
            TextView textpassengerfirstletter=(TextView)convertView.findViewById(R.id.textpassengerfirstletter);
            TextView textpassengername=(TextView)convertView.findViewById(R.id.textpassengername);
            ImageView imgview=(ImageView)convertView.findViewById(R.id.image_selectspass);
            String firstname = details.get(position).getFirstname();
            // An empty first name is shown as it is, which keeps substring(0, 1) off an empty
            // string; otherwise only the first character shows, e.g. "Anna" gives "A".
            textpassengerfirstletter.setText(firstname.isEmpty() ? firstname : firstname.substring(0, 1));
            // The full name joins first and last names with a single space.
            textpassengername.setText(details.get(position).getFirstname() + " " + details.get(position).getLastname());
            return convertView;
        }
    }
}
