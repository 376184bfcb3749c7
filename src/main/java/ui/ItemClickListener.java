/*
 * Opens activity_detail for one gallery paper, passing it as JSON in the paper extra that
 * activity_detail parses. onClick never reads kind, so every kind opens the detail screen the same
 * way. The activity comes from the adapter's owner at click time.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.gallery.GalleryAdapter;
import com.miraculous.wallpapers.fatepo.activity_detail;
import model.Paper;
import parsing.PaperListData;

/** A gallery item's click: kinds 2-5 (the four pages' items) open the paper's detail screen. */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final GalleryAdapter adapter;
    public final Paper paper;

    public ItemClickListener(int kind, GalleryAdapter adapter, Paper paper) {
        this.kind = kind;
        this.adapter = adapter;
        this.paper = paper;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.owner.getActivity();
        activity.startActivity(new Intent(activity, activity_detail.class).putExtra("paper", PaperListData.toJson(paper)));
    }
}
