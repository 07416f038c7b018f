/*
 * Shows chat messages in a RecyclerView with two row layouts, one for incoming and one for
 * outgoing messages. getItemViewType picks the type from each item, onCreateViewHolder inflates
 * the matching layout and caps the text width, and onBindViewHolder fills in the text. setData
 * swaps the list and lets DiffUtil work out which rows changed, so only those rows are updated.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.ChatMessageItem;

public class ChatMessagesListAdapter extends RecyclerView.Adapter<ChatMessagesListAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value makes onCreateViewHolder throw.
     */
    private final static int INCOMING_MSG = 0;
    private final static int OUTGOING_MSG = 1;

    /**
     * Starts empty; setData may replace it with null, which getItemCount treats as zero items.
     */
    private List<ChatMessageItem> data = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case INCOMING_MSG:
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_chat_incoming_msg_item, parent, false));
                break;
            case OUTGOING_MSG:
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_chat_outgoing_msg_item, parent, false));
                break;
        }
        if (holder != null) {
            // For example, a display 1080 px wide gives a max message width of 972 px, taken from
            // the whole display rather than the parent.
            int width = parent.getContext().getResources().getDisplayMetrics().widthPixels;
            holder.msgTv.setMaxWidth((int) (width * 0.9)); //90% of the total width
            return holder;
        } else {
            throw new IllegalStateException("Unknown viewType: "+viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatMessageItem model = getItem(position);
        holder.msgTv.setText(model.getMessage());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageItem item = getItem(position);
        return item.isIncomingMessage() ? INCOMING_MSG : OUTGOING_MSG;
    }

    /**
     * The diff is computed against the old list before data is replaced; passing false skips move
     * detection, so reordered items show up as removals plus insertions.
     */
    public void setData(List<ChatMessageItem> newData) {
        //Calculate the diff and dispatch the changes to notify the UI
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(data, newData), false);
        data = newData;
        // Dispatching after the swap means the adapter already returns the new items when
        // RecyclerView rebinds the changed rows.
        diffResult.dispatchUpdatesTo(this);
    }

    public ChatMessageItem getItem(int position) {
        return data.get(position);
    }

    //ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_text) TextView msgTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //DiffUtil helper class used for comparing old/new list
    public class DiffCallback extends DiffUtil.Callback {

        private List<ChatMessageItem> oldList;
        private List<ChatMessageItem> newList;

        public DiffCallback(List<ChatMessageItem> oldList, List<ChatMessageItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items are matched by id; matched pairs then go through areContentsTheSame, which
            // compares only the message text, so a change to any other field does not rebind the
            // row.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getMessage().equals(newList.get(newItemPosition).getMessage());
        }
    }
}
