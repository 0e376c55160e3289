/*
 * Lists saved route files in a ListView, one row per File, with a 1-based number and the file name
 * minus its last four characters. Tapping the mission area or the delete button only reports the
 * row position to the routeLoadListener. The adapter never changes its own file list, so the
 * listener side must update the data and refresh the view. Rows are recycled, with their child
 * views cached as a list in the row's tag.
 */
package net.brinelia.cuavgs.module.maps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.ViewUtils;

/**
 * @file RouteListAdapter
 * @brief 航线列表adapter
 **/
public final class RouteListAdapter extends BaseAdapter {

    /**
     * Receives load and delete requests by position; positions index the files list passed to the
     * constructor.
     */
    private final routeLoadListener listenter;
    private final Context context;
    private final int heightPixels; //屏幕高度
    private final int widthPixels; //屏幕宽度
    /**
     * Counted and indexed directly, so it must be non-null, and the ListView must be notified
     * whenever it changes.
     */
    private List<File> files;

    public RouteListAdapter(Context context, routeLoadListener listenter, List<File> files) {
        this.context = context;
        this.listenter = listenter;
        this.files = files;
        heightPixels = ViewUtils.getWindowWidthOrHeight(context, false);
        widthPixels = ViewUtils.getWindowWidthOrHeight(this.context, true);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int i) {
        return files.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View oldView, ViewGroup viewGroup) {
        HorizontalScrollView scrollView;
        LinearLayout missionID;
        TextView missionNum;
        TextView missionName;
        Button delete;

        if (oldView == null) { //如果oldView不存在就创建新的
            oldView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.maps_routelist_adapter, viewGroup, false);
            scrollView = oldView.findViewById(R.id.scrollView);
            missionID = oldView.findViewById(R.id.missionID);
            missionNum = oldView.findViewById(R.id.missionNum);
            missionName = oldView.findViewById(R.id.missionName);
            delete = oldView.findViewById(R.id.deleteMission);
            List<View> viewList = new ArrayList<>();
            viewList.add(scrollView);
            viewList.add(missionID);
            viewList.add(missionNum);
            viewList.add(missionName);
            viewList.add(delete);
            // The cached order is scroll view, mission area, number, name, delete button. The else
            // branch reads them back by these same indices, so both must change together.
            oldView.setTag(viewList);//保存viewList在oldView的tag中
        } else {
            //从tag中取出已保存的view
            List<View> viewList = (List<View>) oldView.getTag();
            scrollView = (HorizontalScrollView) viewList.get(0);
            missionID = (LinearLayout) viewList.get(1);
            missionNum = (TextView) viewList.get(2);
            missionName = (TextView) viewList.get(3);
            delete = (Button) viewList.get(4);
        }

        ViewGroup.LayoutParams missionNameParams = missionName.getLayoutParams();
        // The name column is 55% of the window width, e.g. 594 px on a 1080 px window, and is
        // reapplied on every bind.
        missionNameParams.width = (int) (widthPixels * 0.55);
        missionName.setLayoutParams(missionNameParams);

        //加载已保存的航线
        missionID.setOnClickListener((v) -> listenter.onLoadRoute(i));

        //删除某个已保存的航线
        delete.setOnClickListener((v) -> {
            listenter.onDelete(i);
            scrollView.fullScroll(17);
        });

        // Displayed numbers are 1-based, e.g. position 0 shows "1", while the listener calls keep
        // the 0-based position.
        missionNum.setText(String.valueOf(i + 1));
        String fileName = files.get(i).getName();
        // Drops the last four characters of the name, e.g. "survey.kml" shows as "survey".
        missionName.setText(fileName.substring(0, fileName.length() - 4));

        return oldView;
    }

    public interface routeLoadListener {
        void onLoadRoute(int i);

        void onDelete(int i);
    }
}
