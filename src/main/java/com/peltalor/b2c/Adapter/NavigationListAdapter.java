/*
 * Fills list rows that each pair a label from objects with the image entry at the same index in
 * imgobjects. getView reuses a recycled row when one is passed in and sets the label with
 * String.valueOf. It then loads the image through Glide when the entry is a String URL, or from a
 * drawable resource id when the entry is an Integer. imgobjects needs a non-null entry for every
 * position that objects has.
 */
package com.peltalor.b2c.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class NavigationListAdapter<T, E> extends ArrayAdapter<T> {
    T[] objects;
    E[] imgobjects;
    int textresource, imgresource, resource;

    public NavigationListAdapter(Context context, int resource, int textViewResourceId, int imgResourceId, T[] objects, E[] imgobjects) {
        super(context, resource, textViewResourceId, objects);
        this.objects = objects;
        this.imgobjects = imgobjects;
        this.imgresource = imgResourceId;
        this.textresource = textViewResourceId;
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
        }
        ((TextView) convertView.findViewById(textresource)).setText(String.valueOf(objects[position]));
        ImageView imageView = (ImageView) convertView.findViewById(imgresource);
        // image entries are either URLs (String) or drawable resource ids (Integer)
        String imgtype = imgobjects[position].getClass().getSimpleName();
        if (imgtype.equals("String")) {
            Glide.with(getContext()).load((String) imgobjects[position]).into(imageView);
        }
        if (imgtype.equals("Integer")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), (Integer) imgobjects[position]));
        }

        return convertView;
    }
}
