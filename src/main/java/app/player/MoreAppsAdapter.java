package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnevik.music.MoreAppsActivity;
import com.talnevik.music.R;

import r0.X_2;

public final class MoreAppsAdapter extends r0.A_2 {

    @Override
    public final int a() {
        // Arrays are reloaded on every count call; the item count comes from descriptions, so
        // titles must be at least as long.
        this.titles = this.activity.getResources().getStringArray(2130903041);
        this.descriptions = this.activity.getResources().getStringArray(2130903042);
        return this.descriptions.length;
    }

    @Override
    public final void c(X_2 vH, int i) {
        ImageViewHolder holder = (ImageViewHolder) vH;
        // Binding is posted to the main looper and skipped until d has set the context.
        if (this.context != null) {
            new Handler(Looper.getMainLooper()).post(new MoreAppsBindTask(this, i, holder, 2));
        }
    }

    @Override
    public final X_2 d(ViewGroup viewGroup) {
        // Casting the parent context assumes the list lives in a MoreAppsActivity.
        this.activity = (MoreAppsActivity) viewGroup.getContext();
        this.context = viewGroup.getContext();
        return new ImageViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_more_apps, viewGroup, false));
    }

    public String[] titles;
    public String[] descriptions;
    public Context context;
    public MoreAppsActivity activity;
}
