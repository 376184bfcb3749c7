package app.gallery;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import b3.j0_2;

import com.bumptech.glide.e_2;
import com.miraculous.wallpapers.fatepo.activity_detail;

import detail.DetailState;

import e1.e0_2;
import e1.i_2;

import java.io.File;
import java.util.function.Consumer;

import l1.i0_2;
import l1.p_2;
import l1.q_2;

public final class PlayerFileCallback implements Consumer {

    public final int kind;
    public final activity_detail activity;
    public final View view;

    public PlayerFileCallback(activity_detail activity, View view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        int i = this.kind;
        activity_detail activityDetail = this.activity;
        View view = this.view;
        switch (i) {
            case 0:
                j0_2 playerView = (j0_2) view;
                File file = (File) o;
                int i2 = activity_detail.NO_FLAGS;
                playerView.setVisibility(View.VISIBLE);
                p_2 builder = new p_2(activityDetail.getApplicationContext());
                e_2.W(!builder.t);
                builder.t = true;
                i0_2 simpleExoPlayer = new i0_2(builder);
                DetailState detailState = activityDetail.detailState;
                detailState.player = simpleExoPlayer;
                playerView.setPlayer(simpleExoPlayer);
                playerView.setControllerAutoShow(false);
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                ((i_2) ((q_2) detailState.player)).j(e0_2.a(file.getAbsolutePath()));
                ((i0_2) ((q_2) detailState.player)).N(2);
                ((i0_2) ((q_2) detailState.player)).R();
                ((i0_2) ((q_2) detailState.player)).H();
                i_2 player2 = (i_2) ((q_2) detailState.player);
                i0_2 simpleExoPlayer2 = (i0_2) player2;
                simpleExoPlayer2.Z();
                int a3 = simpleExoPlayer2.A.e(true, simpleExoPlayer2.z());
                simpleExoPlayer2.V(true, a3, a3 != 1 ? 2 : 1);
                detailState.loading = false;
                return;
            default:
                ImageView imageView = (ImageView) view;
                File file2 = (File) o;
                int i3 = activity_detail.NO_FLAGS;
                imageView.setImageURI(Uri.fromFile(file2));
                activityDetail.detailState.loading = false;
                return;
        }
    }
}
