package app.gallery;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;

import com.miraculous.wallpapers.fatepo.R;
import com.miraculous.wallpapers.fatepo.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import model.Paper;
import ui.ItemClickListener;

/**
 * One adapter class serves four fragments. The constructor fixes mode, which decides the holder
 * built, how it is bound and which fragment state is read. Casts of owner follow mode, so each
 * mode works only with its own fragment type.
 */
public final class GalleryAdapter extends RecyclerView.Adapter implements ListPreloader.PreloadModelProvider<Paper> {
    // Selects which fragment and item layout this adapter serves.
    public final int mode;
    public List<Paper> items;
    public final Fragment owner;

    public GalleryAdapter(CataloguePageFragment cataloguePageFragment) {
        this.mode = 0;
        // The empty list keeps getItemCount at 0 until setItems is called.
        this.items = Collections.emptyList();
        this.owner = cataloguePageFragment;
    }

    public GalleryAdapter(ColorGridFragment colorGridFragment) {
        this.mode = 1;
        this.items = Collections.emptyList();
        this.owner = colorGridFragment;
    }

    public GalleryAdapter(ItemGridFragment itemGridFragment) {
        this.mode = 2;
        this.items = Collections.emptyList();
        this.owner = itemGridFragment;
    }

    public GalleryAdapter(ThumbnailGridFragment thumbnailGridFragment) {
        this.mode = 3;
        this.items = Collections.emptyList();
        this.owner = thumbnailGridFragment;
    }

    // Returns the item at the given position as a single-element list.
    public final List<Paper> getPreloadItems(int position) {
        switch (this.mode) {
            case 0:
                return this.items.subList(position, position + 1);
            case 2:
                return this.items.subList(position, position + 1);
            default:
                return this.items.subList(position, position + 1);
        }
    }

    // Returns the image request for the given item.
    public final RequestBuilder getPreloadRequestBuilder(Paper paper) {
        switch (this.mode) {
            case 0:
                return ((RequestBuilder) ((CataloguePageFragment) owner).state.requestBuilder).load(paper.image);
            case 2:
                return ((RequestBuilder) ((ItemGridFragment) owner).state.requestBuilder).load(paper.image);
            default:
                return ((RequestBuilder) ((ThumbnailGridFragment) owner).state.requestBuilder).load(paper.image);
        }
    }

    /**
     * The given list is kept, not copied. Later changes to it reach the view only after another
     * setItems or notify call.
     */
    public final void setItems(ArrayList<Paper> papers) {
        switch (this.mode) {
            case 0:
                this.items = papers;
                // notifyDataSetChanged rebinds every visible row, since no item ids or ranges are
                // tracked.
                notifyDataSetChanged();
                return;
            case 1:
                this.items = papers;
                notifyDataSetChanged();
                return;
            case 2:
                this.items = papers;
                notifyDataSetChanged();
                return;
            default:
                this.items = papers;
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        // Items have no stable ids.
        return RecyclerView.NO_ID;
    }

    @Override
    public final int getItemViewType(int position) {
        // There is a single view type: each adapter builds one holder kind, chosen by mode rather
        // than by position.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // The placeholder drawable shows until the image loads, including when a recycled
                // view is rebound to a new item.
                Paper paper = this.items.get(position);
                ((RequestBuilder) ((CataloguePageFragment) owner).state.requestBuilder).load(paper.image).placeholder(R.drawable.chapter_bg).into(imageViewHolder.imageView);
                // The listener is replaced on every bind, so a recycled view reports the item it
                // now shows and not the one it held before.
                imageViewHolder.imageView.setOnClickListener(new ItemClickListener(2, this, paper));
                return;
            case 1:
                CircleViewHolder circleViewHolder = (CircleViewHolder) holder;
                Paper paper2 = this.items.get(position);
                // In color mode the fragment state's requestBuilder holds a map from lower-cased
                // color name to color.
                HashMap colors = (HashMap) ((ColorGridFragment) owner).state.requestBuilder;
                circleViewHolder.circleView.setCircleColor((Integer) colors.get(paper2.colorName.toLowerCase()));
                circleViewHolder.circleView.setOnClickListener(new ItemClickListener(3, this, paper2));
                return;
            case 2:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                Paper paper3 = this.items.get(position);
                ((RequestBuilder) ((ItemGridFragment) owner).state.requestBuilder).load(paper3.image).placeholder(R.drawable.chapter_bg_white).into(cardViewHolder.imageView);
                // Quality 1 shows titleView and hides badgeView; any other value, including 0,
                // does the reverse. INVISIBLE keeps both views laid out, so the card's size does
                // not change.
                if (paper3.quality == 1) {
                    cardViewHolder.titleView.setVisibility(View.VISIBLE);
                    cardViewHolder.badgeView.setVisibility(View.INVISIBLE);
                } else {
                    cardViewHolder.titleView.setVisibility(View.INVISIBLE);
                    cardViewHolder.badgeView.setVisibility(View.VISIBLE);
                }
                cardViewHolder.imageView.setOnClickListener(new ItemClickListener(4, this, paper3));
                return;
            default:
                ImageHolder imageHolder = (ImageHolder) holder;
                Paper paper4 = this.items.get(position);
                ((RequestBuilder) ((ThumbnailGridFragment) owner).state.requestBuilder).load(paper4.image).placeholder(R.drawable.chapter_bg_white).into(imageHolder.imageView);
                imageHolder.imageView.setOnClickListener(new ItemClickListener(5, this, paper4));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // The outer size comes from the fragment state; the card fills that width at the
                // item height.
                ConstraintLayout constraintLayout = new ConstraintLayout(parent.getContext());
                CataloguePageFragment cataloguePageFragment = (CataloguePageFragment) owner;
                constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(cataloguePageFragment.state.itemWidth, cataloguePageFragment.state.itemHeight));
                CardView card = new CardView(constraintLayout.getContext());
                card.setId(View.generateViewId());
                card.setRadius(cataloguePageFragment.getResources().getDimension(R.dimen.card_radius));
                card.setCardElevation(cataloguePageFragment.getResources().getDimension(R.dimen.card_elevation));
                card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cataloguePageFragment.state.itemHeight));
                constraintLayout.addView(card);
                ConstraintLayout constraintLayout2 = new ConstraintLayout(cataloguePageFragment.getContext());
                constraintLayout2.setId(View.generateViewId());
                constraintLayout2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                card.addView(constraintLayout2);
                ImageView imageView = new ImageView(cataloguePageFragment.getContext());
                ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cataloguePageFragment.state.itemHeight);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.drawable.chapter_bg);
                imageView.setId(View.generateViewId());
                imageView.setLayoutParams(imageParams);
                constraintLayout2.addView(imageView);
                return new ImageViewHolder(constraintLayout, imageView);
            case 1:
                ColorGridFragment colorGridFragment = (ColorGridFragment) owner;
                CircleImageView circleImageView = new CircleImageView(colorGridFragment.getContext());
                circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                circleImageView.setLayoutParams(new ViewGroup.LayoutParams(colorGridFragment.state.itemWidth, colorGridFragment.state.itemHeight));
                return new CircleViewHolder(circleImageView);
            case 2:
                ConstraintLayout constraintLayout3 = new ConstraintLayout(parent.getContext());
                ItemGridFragment itemGridFragment = (ItemGridFragment) owner;
                constraintLayout3.setLayoutParams(new ConstraintLayout.LayoutParams(itemGridFragment.state.itemWidth, itemGridFragment.state.itemHeight));
                CardView card2 = new CardView(constraintLayout3.getContext());
                card2.setId(View.generateViewId());
                // The radius is 10dp rounded to whole pixels: density 2.75 gives 27.5, which
                // becomes 28.
                card2.setRadius(Math.round(10 * Utils.appContext.getResources().getDisplayMetrics().density));
                card2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                constraintLayout3.addView(card2);
                ImageView imageView2 = new ImageView(itemGridFragment.getContext());
                imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView2.setImageResource(R.drawable.chapter_bg_white);
                imageView2.setId(View.generateViewId());
                imageView2.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                card2.addView(imageView2);
                ConstraintLayout constraintLayout4 = new ConstraintLayout(itemGridFragment.getContext());
                constraintLayout4.setId(View.generateViewId());
                ConstraintLayout.LayoutParams overlayParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                overlayParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout4.setLayoutParams(overlayParams);
                card2.addView(constraintLayout4);
                ConstraintLayout constraintLayout5 = new ConstraintLayout(itemGridFragment.getContext());
                constraintLayout5.setId(View.generateViewId());
                // The badge container and its image take the same width and height resources, so
                // the image fills the container.
                ConstraintLayout.LayoutParams badgeParams = new ConstraintLayout.LayoutParams(itemGridFragment.getResources().getDimensionPixelSize(R.dimen.badge_width), itemGridFragment.getResources().getDimensionPixelSize(R.dimen.card_radius));
                badgeParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                badgeParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout5.setLayoutParams(badgeParams);
                constraintLayout5.setBackgroundResource(R.drawable.gray_gradient_bg_corner);
                constraintLayout4.addView(constraintLayout5);
                ImageView imageView3 = new ImageView(itemGridFragment.getContext());
                imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView3.setImageResource(R.drawable.badge_hq);
                imageView3.setId(View.generateViewId());
                ConstraintLayout.LayoutParams hqParams = new ConstraintLayout.LayoutParams(itemGridFragment.getResources().getDimensionPixelSize(R.dimen.badge_width), itemGridFragment.getResources().getDimensionPixelSize(R.dimen.card_radius));
                imageView3.setLayoutParams(hqParams);
                hqParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                hqParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                hqParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                hqParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout5.addView(imageView3);
                TextView textView = new TextView(itemGridFragment.getContext());
                ConstraintLayout.LayoutParams labelParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(labelParams);
                labelParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                labelParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                labelParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                labelParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                // The size is in sp, the default unit for setTextSize. Typeface.BOLD below is
                // applied to the current family.
                textView.setTextSize(16.0f);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setTextColor(itemGridFragment.getResources().getColor(R.color.pink_light));
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setId(View.generateViewId());
                textView.setText("4K");
                constraintLayout5.addView(textView);
                return new CardViewHolder(constraintLayout3, imageView2, imageView3, textView);
            // Thumbnail mode builds the badge container with no image or label in it, and its
            // holder gets only the image view.
            default:
                ConstraintLayout constraintLayout6 = new ConstraintLayout(parent.getContext());
                ThumbnailGridFragment thumbnailGridFragment = (ThumbnailGridFragment) owner;
                constraintLayout6.setLayoutParams(new ConstraintLayout.LayoutParams(thumbnailGridFragment.state.itemWidth, thumbnailGridFragment.state.itemHeight));
                CardView card3 = new CardView(constraintLayout6.getContext());
                card3.setId(View.generateViewId());
                card3.setRadius(Math.round(10 * Utils.appContext.getResources().getDisplayMetrics().density));
                card3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                constraintLayout6.addView(card3);
                ImageView imageView4 = new ImageView(thumbnailGridFragment.getContext());
                imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView4.setImageResource(R.drawable.chapter_bg_white);
                imageView4.setId(View.generateViewId());
                imageView4.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                card3.addView(imageView4);
                ConstraintLayout constraintLayout7 = new ConstraintLayout(thumbnailGridFragment.getContext());
                constraintLayout7.setId(View.generateViewId());
                ConstraintLayout.LayoutParams overlayParams2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                overlayParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout7.setLayoutParams(overlayParams2);
                card3.addView(constraintLayout7);
                ConstraintLayout constraintLayout8 = new ConstraintLayout(thumbnailGridFragment.getContext());
                constraintLayout8.setId(View.generateViewId());
                ConstraintLayout.LayoutParams badgeParams2 = new ConstraintLayout.LayoutParams(thumbnailGridFragment.getResources().getDimensionPixelSize(R.dimen.badge_width), thumbnailGridFragment.getResources().getDimensionPixelSize(R.dimen.card_radius));
                badgeParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                badgeParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout8.setLayoutParams(badgeParams2);
                constraintLayout8.setBackgroundResource(R.drawable.gray_gradient_bg_corner);
                constraintLayout7.addView(constraintLayout8);
                return new ImageHolder(constraintLayout6, imageView4);
        }
    }
}
