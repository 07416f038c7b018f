/*
 * Base for one view type in a delegating RecyclerView adapter: subclasses create and bind holders,
 * with optional payload binding and cleanup.
 */
package us.dorvobex.purplevrs.ui.common.adapterbase;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<VH extends RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(List<Object> items, int position, VH holder);

    /**
     * AdapterDelegatesManager calls this only when payloads are non-empty, instead of the full
     * bind.
     */
    public void onBindViewHolder(List<Object> items, int position, VH holder, List payloads) {
        // do nothing as default implementation, be aware of implementing it properly
    }

    public void dispose() {

    }
}
