/*
 * Shows a grid of other apps: onCreate creates a MoreAppsAdapter that holds this activity, keeps
 * it in adapter and attaches it with a GridLayoutManager to the more_apps_list view.
 */
package com.talnevik.music;

import app.player.MoreAppsAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

public class MoreAppsActivity extends BaseActivity {

    public MoreAppsAdapter adapter;
    public RecyclerView recyclerView;

    public MoreAppsActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps_activity);
        MoreAppsAdapter appsAdapter = new MoreAppsAdapter();
        appsAdapter.activity = this;
        adapter = appsAdapter;
        recyclerView = findViewById(R.id.more_apps_list);
        GridLayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A fixed size lets RecyclerView skip relaying out itself when only item contents change.
        recyclerView.setHasFixedSize(true);

    }



}
