/*
 * RecyclerView adapter that keeps its own list of items and forwards the view-type, create and
 * bind callbacks to an AdapterDelegatesManager built from the given ItemResolver. Callers fill it
 * through replaceItems, which copies the new list and redraws everything.
 * replaceItemsWithoutNotify copies the list without notifying, for callers that notify the adapter
 * themselves.
 */
package us.dorvobex.purplevrs.ui.common.adapterbase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseDelegateAdapter<T> extends RecyclerView.Adapter{

    public AdapterDelegatesManager delegatesManager;
    protected List<T> elements;

    public BaseDelegateAdapter(ItemResolver itemResolver){
        super();
        delegatesManager = new AdapterDelegatesManager(itemResolver);
        elements = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list, so later changes to newItems are not seen; passing the
     * list returned by getItems would clear it before copying, leaving the adapter empty.
     */
    public void replaceItems(List<T> newItems){
        elements.clear();
        elements.addAll(newItems);
        this.notifyDataSetChanged();
    }

    public void replaceItemsWithoutNotify(List<T> newItems) {
        elements.clear();
        elements.addAll(newItems);
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType((List<Object>)elements, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder((List<Object>)elements, position, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        delegatesManager.onBindViewHolder((List<Object>)elements, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    public void dispose() {
        this.delegatesManager.dispose();
    }

    public List<T> getItems() {
        return this.elements;
    }
}
