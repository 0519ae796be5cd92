/*
 * Binds a mixed list to a RecyclerView: each KathaItem becomes a title row whose tap calls the
 * activity's openDetailWithAd with the katha's ID, and the ShareRateItem becomes a button row
 * whose taps call AppUtils.shareApp, the activity's openWebsite and its unlockCategory. The view
 * type is the layout resource itself, so onCreateViewHolder inflates whatever getItemViewType
 * returned, with no mapping in between. The list is kept by reference, not copied, so the activity
 * has to notify the adapter after changing it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderen.sampuranhindivartkatha.Acatimui.CategoryListActivity;
import com.belderen.sampuranhindivartkatha.R;

import java.util.List;

import model.KathaItem;
import model.ShareRateItem;

import util.AppUtils;

/**
 * KathaItem rows (layout dkgpiy) open the katha; the ShareRateItem row (layout njzbtmk) shares,
 * rates and, while the category has locked kathas, unlocks them.
 */
public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final CategoryListActivity activity;
    /**
     * Must hold only KathaItem and ShareRateItem objects, because onBindViewHolder casts anything
     * that is not a KathaItem to ShareRateItem.
     */
    private final List<Object> items;

    public ItemListAdapter(CategoryListActivity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) instanceof ShareRateItem ? R.layout.njzbtmk : R.layout.dkgpiy;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; all per-row
        // work happens in onBindViewHolder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        View view = holder.itemView;
        if (item instanceof KathaItem) {
            final KathaItem katha = (KathaItem) item;
            ((TextView) view).setText(AppUtils.fromHtml(katha.Title));
            // Listeners are set on every bind and replace the ones a recycled view kept from its
            // earlier item; katha is final, so each listener keeps its own row's ID.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemListAdapter.this.activity.openDetailWithAd(katha.ID);
                }
            });
            return;
        }
        ShareRateItem shareRate = (ShareRateItem) item;
        TextView share = view.findViewById(R.id.txtShare);
        TextView rate = view.findViewById(R.id.txtRate);
        View unlock = view.findViewById(R.id.txtUnlock);
        share.setText(shareRate.Share);
        rate.setText(shareRate.Rate);
        // Read from preferences on each bind, so the unlock button hides only once
        // setAllUnlocked(true) has been saved and this row is bound again.
        unlock.setVisibility(AppUtils.isAllUnlocked(this.activity) ? View.GONE : View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareApp(ItemListAdapter.this.activity);
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemListAdapter.this.activity.openWebsite();
            }
        });
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemListAdapter.this.activity.unlockCategory();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
