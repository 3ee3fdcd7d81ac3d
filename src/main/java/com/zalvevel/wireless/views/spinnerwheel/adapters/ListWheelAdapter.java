package com.zalvevel.wireless.views.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Wheel adapter over a list: each item is the item layout with the item's text in its text view
 * (the layout's root when that is a TextView, otherwise the first TextView inside it).
 */
public class ListWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final int itemResource;
    private final List<T> items;
    /** Text size in sp; 0 keeps the size the item layout gives. */
    private int textSize;

    public ListWheelAdapter(Context context, int itemResource, List<T> items) {
        this.context = context;
        this.itemResource = itemResource;
        this.items = items;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getItemView(int index, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(itemResource, parent, false);
        TextView textView = findTextView(view);
        textView.setText(String.valueOf(items.get(index)));
        if (textSize > 0) {
            textView.setTextSize(textSize);
        }
        return view;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
