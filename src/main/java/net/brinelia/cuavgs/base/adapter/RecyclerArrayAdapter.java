package net.brinelia.cuavgs.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items it keeps itself. clear, addAll and remove only change
 * the list; the caller tells the RecyclerView with notifyDataSetChanged or notifyItemRemoved.
 */
public abstract class RecyclerArrayAdapter<M> extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<M> mObjects = new ArrayList<>();

    /**
     * The subclasses inflate their rows with the context they keep themselves.
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(mObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public int getCount() {
        return mObjects.size();
    }

    public void addAll(Collection<? extends M> collection) {
        mObjects.addAll(collection);
    }

    public void remove(M object) {
        mObjects.remove(object);
    }

    public void clear() {
        mObjects.clear();
    }

    /**
     * Listeners of the load-more footer (see EventDelegate).
     */
    public interface OnMoreListener {
    }

    public interface OnNoMoreListener {
    }

    public interface OnErrorListener {
    }
}
