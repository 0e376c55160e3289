/*
 * Shows a map of parameters as an editable list split into letter sections, with a scrollbar
 * letter index and a search by name. loadParameter splits the parameters into one section per
 * letter, starting at 'A'. Each bound row gets a ParamsTag that holds its views and also listens
 * to its EditText. Edits pass through afterTextChanged into the shared items list, and the
 * resulting dirtyCount is reported to OnParametersChangeListener. MyFilter replaces items with a
 * single section of matching rows, and loadParameter resets both the list and the filter's source.
 * The focused editor is kept in focusView so that clearFocus() can drop focus and hide the
 * keyboard.
 */
package net.brinelia.cuavgs.module.flight.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.turingtechnologies.materialscrollbar.INameableAdapter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.bean.Parameter;
import net.brinelia.cuavgs.module.flight.bean.ParamsAdapterItem;
import net.brinelia.cuavgs.utils.ValidateUtils;

/**
 * 所有参数列表滚动条Adapter：
 * 继承了分割线列表Adapter、滚动条Adapter、过滤器Filter Adapter
 */
public class FlightAllParameterAdapter extends SectionedRecyclerViewAdapter implements INameableAdapter, Filterable {
    private static final String TAG = "FlightAllParameterAdapter";

    private static final DecimalFormat formatter; //参数值格式化器
    private final char first_Char = 'A';  //分隔条名称
    /**
     * 已修改参数的数量
     */
    private int dirtyCount = 0;
    static {
        // The pattern keeps at most three decimals and drops trailing zeros, so 1.23456 shows as
        // "1.235" and 2.0 as "2". The decimal separator is a point, as in Parameter.
        formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.ROOT);
        formatter.applyPattern("0.###");
    }
    /**
     * Built lazily by getFilter; once it exists, loadParameter points its source at the newly
     * loaded list.
     */
    private MyFilter filter = null;
    /** listener */
    private OnParametersChangeListener onParametersChangeListener;
    private OnInfoListener            onInfoListener;
    /**
     * Editor that holds focus; ParamsTag.onFocusChange sets and clears it, and clearFocus() reads
     * it to hide the keyboard.
     */
    private View     focusView;
    /**
     * One entry per section, where section n stands for the letter 'A' + n;
     * MyFilter.publishResults may replace this list with its filtered result.
     */
    private List<ParamsAdapterItem>items = new ArrayList<>();

    private Context context;

    public FlightAllParameterAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        // When ValidateUtils rejects the items list there are no sections, so no header or row is
        // bound.
        return ValidateUtils.isValidate(items) ? items.size() : 0 ;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose child list fails validation shows its header with no rows under it.
        return ValidateUtils.isValidate(items.get(section).getChildItems()) ? items.get(section).getChildItems().size() : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer holder below may be null and its binder does
        // nothing.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_allparameter_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.flight_all_parameter_item, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionPosition) {
        if (!ValidateUtils.isValidate(items)){
            return;
        }
        TextView label = holder.itemView.findViewById(R.id.headerTv);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) label.getLayoutParams();
        // The header's left margin comes from R.dimen.margin_left and is set again on every bind.
        layoutParam.setMargins((int) context.getResources().getDimension(R.dimen.margin_left), 0, 0, 0);
        label.setLayoutParams(layoutParam);
        // Section 3, for example, gives (char)(3 + 'A') = 'D'.
        label.setText(String.valueOf((char)(sectionPosition+first_Char)));  //设置分类名称 A,B,C,D......
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionPosition) {

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position, int relativePosition) {

        //参数集合，包含参数详情
        List<ParamsAdapterItem.ParamsAdapterChildItem> childItems = getChildItemList(position);
        // Here position is the section index and relativePosition the row within that section; a
        // null list means the items list failed validation.
        if (childItems == null) {
            return;
        }

        // The ParamsTag is stored as the row view's tag, so a recycled view reuses its looked-up
        // views and its listener object.
        ParamsTag tag = (ParamsTag) holder.itemView.getTag();
        if (tag == null) {
            tag = new ParamsTag();
            tag.setContainerView(holder.itemView);
            TextView nameTv = holder.itemView.findViewById(R.id.item_name);
            TextView infoTv = holder.itemView.findViewById(R.id.item_info);
            EditText valueEt = holder.itemView.findViewById(R.id.item_value);
            tag.setNameTv(nameTv);
            tag.setInfoTv(infoTv);
            tag.setValueEt(valueEt);
            holder.itemView.setTag(tag);
        } else {
            //复用视图时先解除旧的监听
            final EditText valueEt = tag.getValueEt();
            // Focus is dropped and the keyboard hidden before rebinding, so typing does not carry
            // over into another parameter's row.
            if (valueEt.hasFocus()) {
                clearFocus(valueEt);
            }
            // The watcher comes off before setText below, so filling in the row's value is not
            // counted as a user edit.
            valueEt.removeTextChangedListener(tag);
            valueEt.setOnFocusChangeListener(null);
        }
        // Section and row are set before the listeners go back on, because afterTextChanged uses
        // them to find the edited item.
        tag.setPosition(position);
        tag.setChildPosition(relativePosition);
        //参数名称
        tag.getNameTv().setText(childItems.get(relativePosition).getParameter().getName());
        //参数描述信息
        tag.getInfoTv().setText(getDescription(childItems.get(relativePosition).getParameter()));
        tag.setAppearance(childItems.get(relativePosition));   //修改参数值的字体效果
        EditText valueEt = tag.getValueEt();
        // A dirty row shows its edit, any other row the parameter's getDisplayValue().
        ParamsAdapterItem.ParamsAdapterChildItem item = childItems.get(relativePosition);
        valueEt.setText(item.isDirty() ? item.getDirtyValue() : item.getParameter().getDisplayValue());
        holder.itemView.setOnClickListener(tag);
        valueEt.setOnFocusChangeListener(tag);
        // Listeners are added only after setText, so the bound text never reaches
        // afterTextChanged.
        valueEt.addTextChangedListener(tag);
    }

    private String getDescription(Parameter parameter) {
        // A null parameter gives an empty info line; otherwise the line shows the parameter's
        // display name.
        return parameter == null ? "" : parameter.getDisplayName();
    }

    private List<ParamsAdapterItem.ParamsAdapterChildItem> getChildItemList(int position) {
        // Returns null only when the items list fails validation; otherwise it returns the child
        // list of that section.
        return ValidateUtils.isValidate(items) ?  items.get(position).getChildItems() : null;
    }

    @Override
    public Character getCharacterForElement(int element) {
        // Maps a flat scrollbar index to its section and shows the first letter of that section's
        // first name, or a space when the section is empty.
        List<ParamsAdapterItem.ParamsAdapterChildItem> childItems = getChildItemList(dichotomyNum(element));
        return ValidateUtils.isValidate(childItems) ?
                childItems.get(0).getParameter().getName().charAt(0) : ' ';
    }

    public void setOnInfoListener(OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void setOnParametersChangeListener(OnParametersChangeListener onParametersChangeListener) {
        this.onParametersChangeListener = onParametersChangeListener;
    }

    /**
     * 获取所有子条目的数量
     * @return 子条目总数
     */
    private int getAllItemCount() {
        // Counts rows across all sections and leaves out the one header that each section has.
        if (items.isEmpty())
            return 0;
        int allItemCount = 0;
        for (int i = 0; i < items.size(); i++) {
            allItemCount += items.get(i).getChildItems().size();//除了标题、小标题的所有的菜单条目
        }
        return allItemCount;
    }

    public void loadParameter(Map<String, Parameter> mapSource) {
        // An empty map leaves the current list, the filter source and the dirty count as they are.
        if (mapSource.isEmpty()){
            return;
        }
        // Clearing in place also empties the filter's source while it still refers to this same
        // list object.
        items.clear();//先清空数据
        // 记录 A-Z 的标记项接口
        int secname =  first_Char;
        //加载新数据
        List<ParamsAdapterItem.ParamsAdapterChildItem> childItems = new ArrayList<>();
        // Grouping needs the map to yield names in ascending order of first letter, because any
        // new letter closes the current section. With ACRO, BATT and DISARM the result is
        // A=[ACRO], B=[BATT], C=[] and D=[DISARM].
        for (Map.Entry<String, Parameter> entry : mapSource.entrySet()) {   //争对集合做for循环
            Parameter parameter = entry.getValue();
            String name = parameter.getName();
            String substring = name.substring(0, 1); //参数名称的首字母
            char nameFirstAB = substring.charAt(0);
            if (nameFirstAB== secname) {  //等于当前标记项A时
                ParamsAdapterItem.ParamsAdapterChildItem childItem = new ParamsAdapterItem.ParamsAdapterChildItem(parameter);
                // Each row's edit value starts as the parameter's display value.
                childItem.setDirtyValue(parameter.getDisplayValue(), false);
                childItems.add(childItem);
            } else {   //如果不等于时，说明切换了
                ParamsAdapterItem ListViewItem = new ParamsAdapterItem();
                ListViewItem.setChildItems(childItems);
                // The section under construction is closed even when empty, which happens when the
                // first name does not start with 'A'; this keeps section 0 as 'A'.
                items.add(ListViewItem);
                // A letter no name starts with keeps its section, empty, so section n stays letter n.
                while (++secname < nameFirstAB) {
                    ParamsAdapterItem emptyItem = new ParamsAdapterItem();
                    emptyItem.setChildItems(new ArrayList<>());
                    items.add(emptyItem);
                }
                // A fresh list starts the new letter's section with this parameter.
                childItems = new ArrayList<>();
                ParamsAdapterItem.ParamsAdapterChildItem childItem = new ParamsAdapterItem.ParamsAdapterChildItem(parameter);
                childItem.setDirtyValue(parameter.getDisplayValue(), false);
                childItems.add(childItem);
            }
        }
        // The loop never closes the last letter's section, so it is added here.
        ParamsAdapterItem lastItem = new ParamsAdapterItem();
        lastItem.setChildItems(childItems);
        items.add(lastItem);
        if (filter != null) {
            // Points the filter at the new list so that later searches see the loaded parameters.
            filter.original = items;
        }
        notifyDataSetChanged();
        // Every row starts unedited, so the count is reset and 0 is reported.
        dirtyCount = 0;
        if (onParametersChangeListener != null) {
            onParametersChangeListener.onParametersChange(dirtyCount);
        }
    }

    /**
     * 根据列表位置查找所在的分组
     */
    private int dichotomyNum(int index) {
        // Each section takes its child count plus one header slot. With sections of 3 and 2
        // children, indices 0–3 fall in section 0 and 4–6 in section 1. Indices past the end
        // return 0. Sections that fail validation add only their header slot.
        int sectionSize = 0;
        int section = 0;
        for (int i = 0; i < items.size(); i++) {
            List<ParamsAdapterItem.ParamsAdapterChildItem> childItems = getChildItemList(i);
            sectionSize += (ValidateUtils.isValidate(childItems) ? childItems.size() : 0) + 1;
            if (index < sectionSize) {
                section = i;
                break;
            }
        }
        return section;
    }

    private int findItems(String name) {
        // Gives a name's section index from its first letter; for example 'C' - 'A' = 2.
        return (name.charAt(0)) - first_Char;
    }

    public List<ParamsAdapterItem> getItems() {
        // Returns the adapter's own list object, not a copy.
        return items;
    }

    public void setItems(List<ParamsAdapterItem> items) {
        // Replaces the list directly; no notify is sent and the filter keeps its own source list.
        this.items = items;
    }

    /**
     * clear focus
     */
    public void clearFocus() {
        // There is nothing to clear when no editor holds focus.
        if (focusView == null) {
            return;
        }
        clearFocus(focusView);
        focusView = null;
    }

    /**
     *  hide the keyboard
     */
    private void clearFocus(View v) {
        if (v == null) {
            return;
        }
        // Focus is cleared first, then the soft keyboard is hidden through the view's window
        // token; when no InputMethodManager is available, only the hiding is skipped.
        v.clearFocus();
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (mgr != null) {
            mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            // Created once over the current items list; loadParameter later points it at new data.
            this.filter = new MyFilter(this.items);
        }
        return this.filter;
    }

    /**
     * 参数展示标记整合属性类
     */
    private class ParamsTag implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {

        /**
         * One ParamsTag serves each row view: it holds the row's views and acts as its text
         * watcher, focus listener and click listener. position and childPosition name the section
         * and the row it is bound to.
         */
        private int position;      //position，获取items，争对不同项进行修改

        private int childPosition; //childPosition 控制同一项里面的第几个添加内容

        private View containerView;//条目容器视图

        private TextView nameTv;   //名称

        private TextView infoTv;   //描述信息

        private EditText valueEt;  //编辑值

        public void setPosition(int position) {
            this.position = position;
        }

        void setChildPosition(int childPosition) {this.childPosition = childPosition;}

        TextView getNameTv() {
            return nameTv;
        }

        void setNameTv(TextView nameTv) {
            this.nameTv = nameTv;
        }

        TextView getInfoTv() {
            return infoTv;
        }

        void setInfoTv(TextView infoTv) {this.infoTv = infoTv;}

        EditText getValueEt() {
            return valueEt;
        }

        void setValueEt(EditText valueEt) {
            this.valueEt = valueEt;
        }

        void setContainerView(View containerView) {
            this.containerView = containerView;
        }

        public double getValue() {
            // Parses the edit text with the shared formatter; text that cannot be parsed is logged
            // and read as 0.
            try {
                return formatter.parse(valueEt.getText().toString()).doubleValue();
            } catch (ParseException e) {
                Logger.e(TAG,"Parse value:[" + valueEt.getText().toString() + "] to double failed", e);
                return 0;
            }
        }

        void setAppearance(ParamsAdapterItem.ParamsAdapterChildItem item) {
            //让没进行修改的参数保持原有字体
            int style = R.style.paramValueUnchanged;
            // Only edited rows change style, according to their validation result; any result
            // other than VALID or INVALID uses the plain changed style.
            if (item.isDirty()) {
                switch (item.getValidation()) {
                    case VALID:
                        style = R.style.paramValueValid;
                        break;
                    case INVALID:
                        style = R.style.paramValueInvalid;
                        break;
                    default:
                        style = R.style.paramValueChanged;
                        break;
                }
            }
            // The style is set on every bind and every edit, so a recycled row does not keep the
            // previous row's look.
            valueEt.setTextAppearance(context, style);
        }

        @Override
        public void onClick(View view) {
            // Any focused editor loses focus and the keyboard hides before the help callback runs.
            clearFocus();
            if (onInfoListener != null) {
                onInfoListener.onHelp(position, childPosition, valueEt);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Keeps track of which editor holds focus, for use by clearFocus().
            if (hasFocus) {
                focusView = v;
            } else {
                focusView = null;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits are ignored when position or childPosition is outside the current list.
            if (position >= items.size() || childPosition >= items.get(position).getChildItems().size()) {
                return;
            }
            //获取当前的item的数据
            ParamsAdapterItem.ParamsAdapterChildItem item = items.get(position).getChildItems().get(childPosition);
            // The count moves only when the dirty state flips. Typing two characters into a clean
            // row raises it once, from 0 to 1, and bringing the row back to clean lowers it again.
            boolean wasDirty = item.isDirty();
            item.setDirtyValue(s.toString());
            if (wasDirty && !item.isDirty()) {
                dirtyCount--;
            } else if (!wasDirty && item.isDirty()) {
                dirtyCount++;
            }
            if (onParametersChangeListener != null) {
                Logger.e("Setting_Popup_log","执行修改监听：{}",dirtyCount);
                // The listener receives the count after every text change, even when the count did
                // not move.
                onParametersChangeListener.onParametersChange(dirtyCount);
            }
            // Restyles the row at once so it shows its new validation state.
            setAppearance(item);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 监听全部参数条目的变化
     */
    public interface OnParametersChangeListener {

        /**
         * 获取当前全部的条目修改后的变化
         * @param dirtyCount 已修改参数的数量
         */
        void onParametersChange(int dirtyCount);
    }

    public interface OnInfoListener {
        /**
         * 点击参数条目时回调
         *
         * @param position       position of item
         * @param childPosition  childposition of item
         * @param valueEt        Parameter value
         */
        void onHelp(int position, int childPosition, EditText valueEt);
    }

    /**
     * 查询过滤器
     */
    class MyFilter extends Filter {
        /**
         * The full section list that searches run over; when the filter is built this is the
         * adapter's items list.
         */
        private List<ParamsAdapterItem> original = new ArrayList<>();

        public MyFilter(List<ParamsAdapterItem> original){
                this.original = original;
        }

        @Override
        protected FilterResults performFiltering(CharSequence key) {
            FilterResults results = new FilterResults();

            // An empty key restores the full list of sections.
            if (TextUtils.isEmpty(key)) {
                results.values = original;
                results.count = original.size();
            } else {
                List<ParamsAdapterItem.ParamsAdapterChildItem> childItems = new ArrayList<>();
                List<ParamsAdapterItem> nValues = new ArrayList<>();

                for (ParamsAdapterItem string : original) {
                    for (int i = 0; i < string.getChildItems().size(); i++) {
                        // Matching is a case-insensitive substring test on the trimmed name and
                        // key, so " bat " matches BATT_CAPACITY; matches keep the order of the
                        // sections.
                        if (string.getChildItems().get(i).getParameter().getName().trim().toLowerCase().contains(key.toString().trim().toLowerCase())) {
                            childItems.add(string.getChildItems().get(i));
                        }
                    }
                }
                // All matches go into a single section, so count is 1, the number of sections, not
                // the number of matching rows. The rows are the same objects as in the full list,
                // so edits made while filtered remain in it.
                ParamsAdapterItem finalItem = new ParamsAdapterItem();
                finalItem.setChildItems(childItems);
                nValues.add(finalItem);
                results.values = nValues;
                results.count = nValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The adapter now reads the results list directly, and afterTextChanged indexes into
            // this list.
            items = (List<ParamsAdapterItem>) results.values;
            notifyDataSetChanged();
        }
    }

}
