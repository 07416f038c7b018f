/*
 * Routes RecyclerView callbacks to per-view-type delegates. The ItemResolver maps each item to an
 * int view type, addDelegate stores a delegate under that key in a SparseArray, and the create,
 * bind and payload-bind calls look it up by the same key. A delegate must be registered for every
 * type the resolver can return before the adapter asks for views, or a RuntimeException is thrown.
 * Items the resolver maps to DEFAULT_TYPE also fail fast with a RuntimeException.
 */
package us.dorvobex.purplevrs.ui.common.adapterbase;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterDelegatesManager {

    SparseArray<AdapterDelegate> delegates = new SparseArray<>();

    ItemResolver itemResolver;

    public AdapterDelegatesManager(ItemResolver itemResolver) {
        super();
        this.itemResolver = itemResolver;
    }

    /**
     * Registering the same viewType again replaces the earlier delegate; returning this lets
     * registrations be chained.
     */
    public AdapterDelegatesManager addDelegate(int viewType, AdapterDelegate delegate){
        delegates.put(viewType, delegate);
        return this;
    }

    /**
     * The result becomes the adapter's view type, so an item resolving to DEFAULT_TYPE (-1) throws
     * here, before onCreateViewHolder is reached.
     */
    public int getItemViewType(List<Object> items, int position){
        int type = itemResolver.getViewType(items.get(position));
        if(type == ItemResolver.DEFAULT_TYPE){
            throw new RuntimeException("Current item not supported in provided ItemResolver");
        }
        return type;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        AdapterDelegate delegate = delegates.get(viewType);
        if (delegate  == null)
            throw new RuntimeException("AdapterDelegate for this viewType '" + viewType + "' not registered yet.");
        return delegate.onCreateViewHolder(parent);
    }

    /**
     * The type is resolved again from the item rather than read from the holder, so items and
     * position must still match what getItemViewType saw.
     */
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder) {
        int viewType = itemResolver.getViewType(items.get(position));
        if(viewType == ItemResolver.DEFAULT_TYPE) {
            throw new RuntimeException("Delegate for this item not registered yet.");
        }
        AdapterDelegate delegate = delegates.get(viewType);
        if (delegate == null)
            throw new RuntimeException("Delegate for this item not registered yet.");
        delegate.onBindViewHolder(items, position, holder);
    }

    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind, matching RecyclerView's contract.
        if (payloads.isEmpty()) {
            onBindViewHolder(items, position, holder);
            return;
        }

        int viewType = itemResolver.getViewType(items.get(position));
        if(viewType == ItemResolver.DEFAULT_TYPE) {
            throw new RuntimeException("Delegate for this item not registered yet.");
        }
        AdapterDelegate delegate = delegates.get(viewType);
        if (delegate == null)
            throw new RuntimeException("Delegate for this item not registered yet.");
        delegate.onBindViewHolder(items, position, holder, payloads);
    }

    public void dispose() {
        for(int i = 0; i < delegates.size(); i++) {
            delegates.get(delegates.keyAt(i)).dispose();
        }
    }

    public ItemResolver getItemResolver() {
        return this.itemResolver;
    }
}
