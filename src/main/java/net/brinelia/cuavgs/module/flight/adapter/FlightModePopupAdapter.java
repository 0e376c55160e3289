/*
 * Shows a list of strings in a popup and highlights the row whose text equals the chosen mode.
 * getView reuses a recycled view's holder from its tag, then sets the row's text and background.
 * setSelectItem only stores the name, so the highlight changes when rows are next drawn.
 */
package net.brinelia.cuavgs.module.flight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import net.brinelia.cuavgs.R;

/**
 * 飞行模式Popup
 */
public class FlightModePopupAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> list;
    private int layoutID;
    private LayoutInflater customInflater;
    private String selectItem;
    public FlightModePopupAdapter(Context context, ArrayList<String> list, int layoutID) {
        super();
        this.customInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list = list;
        this.layoutID = layoutID;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item= (String) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null){
            // With a null parent, the root layout params of the inflated view are not applied; the
            // TextView is looked up once here and kept in the holder.
            convertView = customInflater.inflate(layoutID,null);
            viewHolder = new ViewHolder();
            viewHolder.item = (TextView)convertView.findViewById(R.id.listViewItem);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        if(list != null && list.size() > 0){
            viewHolder.item.setText(item);
            // The row equal to selectItem gets the primary color. Every other row is reset to
            // transparent, which a recycled view needs.
            if(item.equals(selectItem)) {
                convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_normal));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_full));
            }
        }
        return convertView;
    }

    public class ViewHolder {
        TextView item;
    }

    public void setSelectItem(String modeName){
        // Takes effect only when rows are redrawn, for example after notifyDataSetChanged.
        selectItem = modeName;
    }

}
