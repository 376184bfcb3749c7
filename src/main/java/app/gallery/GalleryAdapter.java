/*
 * Feeds Paper items into a RecyclerView using one of four item layouts, chosen by which fragment
 * type is passed to the constructor: a catalogue page of image cards, a grid of coloured circles,
 * a grid of image cards with a badge area, and a thumbnail grid. The owning fragment supplies the
 * item width and height and, through its state.requestBuilder field, either a Glide request
 * builder that loads each image or, for the colour grid, a map from lowercase colour names to
 * colour values. onCreateViewHolder builds each item's view tree in code, and onBindViewHolder
 * fills it with one Paper and attaches a click listener. setItems swaps in a whole new list. The
 * adapter also acts as a Glide preload model provider, handing out one item per position together
 * with a load request for its image.
 */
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
 * The adapter is the raw RecyclerView.Adapter type, so holders arrive untyped and each method
 * casts them, and the owner, to the types that match mode.
 */
public final class GalleryAdapter extends RecyclerView.Adapter implements ListPreloader.PreloadModelProvider<Paper> {
    // Selects which fragment and item layout this adapter serves.
    public final int mode;
    /**
     * Starts as an immutable empty list, so getItemCount returns 0 until setItems runs. setItems
     * stores the caller's list object itself, so the adapter and the caller share one list.
     */
    public List<Paper> items;
    /**
     * Read back through casts to the concrete fragment type for mode. Each constructor pairs the
     * mode number with that fragment type, which is what makes those casts hold.
     */
    public final Fragment owner;

    /**
     * The four constructors fix mode by fragment type: catalogue page 0, colour grid 1, item grid
     * 2, thumbnail grid 3. Each starts with an empty list.
     */
    public GalleryAdapter(CataloguePageFragment cataloguePageFragment) {
        this.mode = 0;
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
        // All branches return the same thing: a subList view of the half-open range [position,
        // position + 1). For position 4 that is items[4] alone. A position at or past the list
        // size makes subList throw IndexOutOfBoundsException.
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
        // Modes 0 and 2 have their own branch. Every other mode takes the default branch, which
        // reads the builder from the owner as a ThumbnailGridFragment.
        switch (this.mode) {
            case 0:
                // The shared builder from the owner's state carries that fragment's request
                // settings, and load supplies just this paper's image as the model.
                return ((RequestBuilder) ((CataloguePageFragment) owner).state.requestBuilder).load(paper.image);
            case 2:
                return ((RequestBuilder) ((ItemGridFragment) owner).state.requestBuilder).load(paper.image);
            default:
                return ((RequestBuilder) ((ThumbnailGridFragment) owner).state.requestBuilder).load(paper.image);
        }
    }

    /**
     * Each branch replaces the list reference and calls notifyDataSetChanged, so the RecyclerView
     * rebinds all visible rows with no diffing. The branches differ only in their case label. A
     * null argument is stored as is, and the next items.size() call in getItemCount then throws
     * NullPointerException.
     */
    public final void setItems(ArrayList<Paper> papers) {
        switch (this.mode) {
            case 0:
                this.items = papers;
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
        // Every branch returns the current list size, which is 0 before the first setItems call.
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
        // One adapter serves a single layout, fixed by its mode, so a single view type is enough
        // and onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must be the type onCreateViewHolder built for the same mode, or the cast
        // throws ClassCastException. Each bind creates a new ItemClickListener that holds this
        // adapter and the bound Paper; its first argument is 2, 3, 4 or 5 depending on the mode.
        switch (this.mode) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // The chapter_bg placeholder shows until the image arrives. Glide's into replaces
                // any request still attached to this reused ImageView, so a slow earlier load
                // cannot land on the wrong item.
                Paper paper = this.items.get(position);
                ((RequestBuilder) ((CataloguePageFragment) owner).state.requestBuilder).load(paper.image).placeholder(R.drawable.chapter_bg).into(imageViewHolder.imageView);
                imageViewHolder.imageView.setOnClickListener(new ItemClickListener(2, this, paper));
                return;
            case 1:
                CircleViewHolder circleViewHolder = (CircleViewHolder) holder;
                Paper colorPaper = this.items.get(position);
                // In colour mode the owner's requestBuilder field holds a HashMap, not a Glide
                // builder.
                HashMap colors = (HashMap) ((ColorGridFragment) owner).state.requestBuilder;
                // colorName is lowercased before the lookup, so the map's keys must be lowercase;
                // "Red" and "red" find the same entry. A null colorName throws
                // NullPointerException here.
                circleViewHolder.circleView.setCircleColor((Integer) colors.get(colorPaper.colorName.toLowerCase()));
                circleViewHolder.circleView.setOnClickListener(new ItemClickListener(3, this, colorPaper));
                return;
            case 2:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                Paper gridPaper = this.items.get(position);
                ((RequestBuilder) ((ItemGridFragment) owner).state.requestBuilder).load(gridPaper.image).placeholder(R.drawable.chapter_bg_white).into(cardViewHolder.imageView);
                // A quality of 1 shows titleView and hides badgeView; any other value does the
                // reverse. Both views are set in both branches because a recycled holder keeps the
                // visibility from its previous item. INVISIBLE keeps the hidden view's space in
                // the layout.
                if (gridPaper.quality == 1) {
                    cardViewHolder.titleView.setVisibility(View.VISIBLE);
                    cardViewHolder.badgeView.setVisibility(View.INVISIBLE);
                } else {
                    cardViewHolder.titleView.setVisibility(View.INVISIBLE);
                    cardViewHolder.badgeView.setVisibility(View.VISIBLE);
                }
                cardViewHolder.imageView.setOnClickListener(new ItemClickListener(4, this, gridPaper));
                return;
            default:
                // The constructors set no mode above 3, so only mode 3 reaches this branch. Its
                // placeholder is chapter_bg_white, the same as the item grid.
                ImageHolder imageHolder = (ImageHolder) holder;
                Paper thumbnailPaper = this.items.get(position);
                ((RequestBuilder) ((ThumbnailGridFragment) owner).state.requestBuilder).load(thumbnailPaper.image).placeholder(R.drawable.chapter_bg_white).into(imageHolder.imageView);
                imageHolder.imageView.setOnClickListener(new ItemClickListener(5, this, thumbnailPaper));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item sizes are read from the owner's state.itemWidth and itemHeight only here, when the
        // view is created. A holder keeps the size it was built with even if those values change
        // later, until RecyclerView creates new holders.
        switch (this.mode) {
            case 0:
                ConstraintLayout catalogueItem = new ConstraintLayout(parent.getContext());
                CataloguePageFragment cataloguePageFragment = (CataloguePageFragment) owner;
                // Catalogue tree: a fixed-size ConstraintLayout, then a CardView (card_radius
                // corners, card_elevation, full width, itemHeight tall), then a ConstraintLayout,
                // then a CENTER_CROP ImageView. The holder keeps the root and the ImageView.
                catalogueItem.setLayoutParams(new ConstraintLayout.LayoutParams(cataloguePageFragment.state.itemWidth, cataloguePageFragment.state.itemHeight));
                CardView catalogueCard = new CardView(catalogueItem.getContext());
                // ConstraintLayout refers to its children by id, so each created view gets a fresh
                // id from View.generateViewId rather than a fixed one that every holder would
                // share.
                catalogueCard.setId(View.generateViewId());
                catalogueCard.setRadius(cataloguePageFragment.getResources().getDimension(R.dimen.card_radius));
                catalogueCard.setCardElevation(cataloguePageFragment.getResources().getDimension(R.dimen.card_elevation));
                catalogueCard.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cataloguePageFragment.state.itemHeight));
                catalogueItem.addView(catalogueCard);
                ConstraintLayout catalogueContent = new ConstraintLayout(cataloguePageFragment.getContext());
                catalogueContent.setId(View.generateViewId());
                catalogueContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                catalogueCard.addView(catalogueContent);
                ImageView catalogueImage = new ImageView(cataloguePageFragment.getContext());
                ConstraintLayout.LayoutParams imageParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cataloguePageFragment.state.itemHeight);
                catalogueImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Setting the placeholder here means a newly created holder shows it even before
                // its first bind.
                catalogueImage.setImageResource(R.drawable.chapter_bg);
                catalogueImage.setId(View.generateViewId());
                catalogueImage.setLayoutParams(imageParams);
                catalogueContent.addView(catalogueImage);
                return new ImageViewHolder(catalogueItem, catalogueImage);
            case 1:
                ColorGridFragment colorGridFragment = (ColorGridFragment) owner;
                // Colour grid item: a single CircleImageView sized itemWidth by itemHeight, with
                // no card or image. Its colour is set in onBindViewHolder.
                CircleImageView circleImageView = new CircleImageView(colorGridFragment.getContext());
                circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                circleImageView.setLayoutParams(new ViewGroup.LayoutParams(colorGridFragment.state.itemWidth, colorGridFragment.state.itemHeight));
                return new CircleViewHolder(circleImageView);
            case 2:
                ConstraintLayout gridItem = new ConstraintLayout(parent.getContext());
                ItemGridFragment itemGridFragment = (ItemGridFragment) owner;
                gridItem.setLayoutParams(new ConstraintLayout.LayoutParams(itemGridFragment.state.itemWidth, itemGridFragment.state.itemHeight));
                CardView gridCard = new CardView(gridItem.getContext());
                gridCard.setId(View.generateViewId());
                // The radius is 10 dp converted to pixels with the app's display density and
                // rounded. At density 2.75 that gives 27.5, which rounds to 28 px.
                gridCard.setRadius(Math.round(10 * Utils.appContext.getResources().getDisplayMetrics().density));
                gridCard.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                gridItem.addView(gridCard);
                ImageView gridImage = new ImageView(itemGridFragment.getContext());
                gridImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                gridImage.setImageResource(R.drawable.chapter_bg_white);
                gridImage.setId(View.generateViewId());
                gridImage.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                gridCard.addView(gridImage);
                ConstraintLayout gridOverlay = new ConstraintLayout(itemGridFragment.getContext());
                gridOverlay.setId(View.generateViewId());
                ConstraintLayout.LayoutParams overlayParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                overlayParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                overlayParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                gridOverlay.setLayoutParams(overlayParams);
                // The overlay is added to the card after the image, so it draws on top of the
                // image.
                gridCard.addView(gridOverlay);
                ConstraintLayout gridBadge = new ConstraintLayout(itemGridFragment.getContext());
                gridBadge.setId(View.generateViewId());
                // The badge is badge_width wide and card_radius tall, has a gray gradient
                // background, and is constrained to the overlay's top-left. Both the HQ image and
                // the "4K" label are added to it, each centred, so they sit on top of each other.
                ConstraintLayout.LayoutParams badgeParams = new ConstraintLayout.LayoutParams(itemGridFragment.getResources().getDimensionPixelSize(R.dimen.badge_width), itemGridFragment.getResources().getDimensionPixelSize(R.dimen.card_radius));
                badgeParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                badgeParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                gridBadge.setLayoutParams(badgeParams);
                gridBadge.setBackgroundResource(R.drawable.gray_gradient_bg_corner);
                gridOverlay.addView(gridBadge);
                ImageView gridBadgeImage = new ImageView(itemGridFragment.getContext());
                gridBadgeImage.setScaleType(ImageView.ScaleType.FIT_XY);
                gridBadgeImage.setImageResource(R.drawable.badge_hq);
                gridBadgeImage.setId(View.generateViewId());
                ConstraintLayout.LayoutParams hqParams = new ConstraintLayout.LayoutParams(itemGridFragment.getResources().getDimensionPixelSize(R.dimen.badge_width), itemGridFragment.getResources().getDimensionPixelSize(R.dimen.card_radius));
                gridBadgeImage.setLayoutParams(hqParams);
                // Constraints are written into hqParams after setLayoutParams. The view holds that
                // same params object and has not been laid out yet, so it picks these values up at
                // its first layout. labelParams below works the same way.
                hqParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                hqParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                hqParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                hqParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                gridBadge.addView(gridBadgeImage);
                TextView gridLabel = new TextView(itemGridFragment.getContext());
                ConstraintLayout.LayoutParams labelParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gridLabel.setLayoutParams(labelParams);
                labelParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                labelParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                labelParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                labelParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                // The size is in sp, the default unit for setTextSize. Typeface.BOLD below is
                // applied to the current family.
                gridLabel.setTextSize(16.0f);
                gridLabel.setTypeface(gridLabel.getTypeface(), Typeface.BOLD);
                gridLabel.setTextColor(itemGridFragment.getResources().getColor(R.color.pink_light));
                gridLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                gridLabel.setId(View.generateViewId());
                gridLabel.setText("4K");
                gridBadge.addView(gridLabel);
                // The holder receives the root, the main image, the HQ badge image and the "4K"
                // label.
                return new CardViewHolder(gridItem, gridImage, gridBadgeImage, gridLabel);
            default:
                // Thumbnail tree: the same card, image, overlay and gradient badge as the item
                // grid. The badge has no image or label, and the holder keeps only the root and
                // the image.
                ConstraintLayout thumbnailItem = new ConstraintLayout(parent.getContext());
                ThumbnailGridFragment thumbnailGridFragment = (ThumbnailGridFragment) owner;
                thumbnailItem.setLayoutParams(new ConstraintLayout.LayoutParams(thumbnailGridFragment.state.itemWidth, thumbnailGridFragment.state.itemHeight));
                CardView thumbnailCard = new CardView(thumbnailItem.getContext());
                thumbnailCard.setId(View.generateViewId());
                thumbnailCard.setRadius(Math.round(10 * Utils.appContext.getResources().getDisplayMetrics().density));
                thumbnailCard.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                thumbnailItem.addView(thumbnailCard);
                ImageView thumbnailImage = new ImageView(thumbnailGridFragment.getContext());
                thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnailImage.setImageResource(R.drawable.chapter_bg_white);
                thumbnailImage.setId(View.generateViewId());
                thumbnailImage.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                thumbnailCard.addView(thumbnailImage);
                ConstraintLayout thumbnailOverlay = new ConstraintLayout(thumbnailGridFragment.getContext());
                thumbnailOverlay.setId(View.generateViewId());
                ConstraintLayout.LayoutParams thumbnailOverlayParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                thumbnailOverlayParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                thumbnailOverlayParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                thumbnailOverlayParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                thumbnailOverlayParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                thumbnailOverlay.setLayoutParams(thumbnailOverlayParams);
                thumbnailCard.addView(thumbnailOverlay);
                ConstraintLayout thumbnailBadge = new ConstraintLayout(thumbnailGridFragment.getContext());
                thumbnailBadge.setId(View.generateViewId());
                ConstraintLayout.LayoutParams thumbnailBadgeParams = new ConstraintLayout.LayoutParams(thumbnailGridFragment.getResources().getDimensionPixelSize(R.dimen.badge_width), thumbnailGridFragment.getResources().getDimensionPixelSize(R.dimen.card_radius));
                thumbnailBadgeParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                thumbnailBadgeParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                thumbnailBadge.setLayoutParams(thumbnailBadgeParams);
                thumbnailBadge.setBackgroundResource(R.drawable.gray_gradient_bg_corner);
                thumbnailOverlay.addView(thumbnailBadge);
                return new ImageHolder(thumbnailItem, thumbnailImage);
        }
    }
}
