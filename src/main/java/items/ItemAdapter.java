/*
 * Shows a list of ItemClick rows in a RecyclerView, with one TextView per row holding the item's
 * title, and passes taps to at most one listener. setItems and clear replace the backing list and
 * redraw every row.
 */
package items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ptj.extra.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(ItemClick item);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView view) {
            super(view);
        }
    }

    private final List<ItemClick> items = new ArrayList<>();
    private ItemClickListener listener;

    /**
     * Copies the given list, so later changes to newItems do not reach the adapter; a null list
     * throws from addAll.
     */
    public void setItems(List<ItemClick> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the item_row layout must be a TextView, or this cast fails.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemClick item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The listener is read when the tap happens, so a listener set after binding still gets
        // taps; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
