/*
 * Lists other apps in a RecyclerView from two string-array resources, titles and links. Its
 * context and activity come from the parent view of each created holder. Each row is bound by
 * posting a MoreAppsBindTask to the main looper rather than inline.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnevik.music.MoreAppsActivity;
import com.talnevik.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MoreAppsAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        // Both arrays are reloaded from resources on every count query, and the row count comes
        // from the links array alone.
        this.titles = this.activity.getResources().getStringArray(R.array.more_apps_titles);
        this.descriptions = this.activity.getResources().getStringArray(R.array.more_apps_links);
        return this.descriptions.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vH, int i) {
        ImageViewHolder holder = (ImageViewHolder) vH;
        // Binding is posted to the main looper and skipped until onCreateViewHolder has set the
        // context.
        if (this.context != null) {
            new Handler(Looper.getMainLooper()).post(new MoreAppsBindTask(this, i, holder, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast requires the list to be hosted in a MoreAppsActivity, or it throws
        // ClassCastException.
        this.activity = (MoreAppsActivity) viewGroup.getContext();
        this.context = viewGroup.getContext();
        return new ImageViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_more_apps, viewGroup, false));
    }

    public String[] titles;
    public String[] descriptions;
    public Context context;
    public MoreAppsActivity activity;
}
