/*
 * Shows each AppEntry's Name in a row whose root is a TextView and, on tap, starts an ACTION_VIEW
 * intent for a store URI built from its PackageName, through the context given to the constructor.
 * There is a single view type, and the list is kept by reference, so changes to it need an adapter
 * notification.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderen.sampuranhindivartkatha.R;

import java.util.List;

import model.AppEntry;

/**
 * A row (layout dkgpiy) for each app; a tap opens its store page.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<AppEntry> apps;

    public MoreAppsAdapter(Context context, List<AppEntry> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dkgpiy, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppEntry app = this.apps.get(position);
        ((TextView) holder.itemView).setText(app.Name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI is the market scheme prefix followed by PackageName; app is final, so
                // each listener keeps its own row's entry.
                MoreAppsAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.PackageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
