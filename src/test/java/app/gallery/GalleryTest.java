/*
 * Fills AppData.paperList with four papers, starts MainActivity and walks its ViewPager through
 * four pages, checking each page's RecyclerView layout, drawing and clicks. The static list is set
 * before the activity is built, since the pages read it when they are created. show moves the
 * pager and idles the main looper before each page is inspected. child reaches nested views by
 * index paths.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miraculous.wallpapers.fatepo.MainActivity;
import com.miraculous.wallpapers.fatepo.R;
import com.miraculous.wallpapers.fatepo.activity_detail;

import data.AppData;

import java.time.Duration;
import java.util.ArrayList;

import model.Paper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import parsing.PaperListData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * One colour name per paper, indexed by the loop counter, so the array length must match the
     * four papers built below.
     */
    static final String[] COLORS = {"Red", "Green", "Blue", "Purple"};

    /**
     * Moves to the page and lets 50 ms of main-looper work run so layout and binding can finish.
     * It then takes the pager's first child as the list and requires its adapter to hold all four
     * papers.
     */
    static RecyclerView show(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        assertEquals(4, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Follows child indexes from the given view: path 0, 1, 0 takes child 0, then its child 1,
     * then that one's child 0. Every step but the last must land on a ViewGroup or the cast fails.
     */
    static View child(View view, int... path) {
        for (int i : path) view = ((ViewGroup) view).getChildAt(i);
        return view;
    }

    @Test
    public void pagesShowPapersAndOpenTheirDetail() {
        AppData.paperList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Paper p = new Paper();
            p.key = "p" + i;
            p.url = p.image = "http://127.0.0.1:1/" + i + ".png";
            p.colorName = COLORS[i];
            // Alternates quality as 1, 0, 1, 0 for papers 0 to 3, so the grid page sees both
            // kinds.
            p.quality = 1 - i % 2;
            AppData.paperList.add(p);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets 100 ms of main-looper work run so the pager exists and is populated before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewPager pager = activity.findViewById(R.id.pager);

        // Catalogue: one card a row, inset 4 px on each side by the decoration.
        RecyclerView list = show(pager, 0);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(4, first.getLeft());
        assertEquals(4, first.getTop());
        assertEquals(list.getWidth() - 4, first.getRight());
        // The gap between rows is 8 px: 4 below the first card plus 4 above the second.
        assertEquals(first.getBottom() + 8, second.getTop());
        // Scrolling the first row off recycles its holder, whose image the RecycledImageClearer clears.
        ImageView image = (ImageView) child(first, 0, 0, 0);
        assertNotNull(image.getDrawable());
        // Scrolling by the second card's top moves the first card fully out of view, so it is
        // detached and its holder recycled.
        list.scrollBy(0, second.getTop());
        assertNull(first.getParent());
        assertNull(image.getDrawable());

        // Colours: a circle of each paper's colour; a click opens that paper.
        list = show(pager, 1);
        assertEquals(4, list.getChildCount());
        View circle = list.getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(bitmap));
        // The centre pixel must be the fixed opaque colour expected for the first paper, whose
        // colour name is Red.
        assertEquals(0xFFF44336, bitmap.getPixel(circle.getWidth() / 2, circle.getHeight() / 2));
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity_detail.class.getName(), intent.getComponent().getClassName());
        // The click on the second circle must pass paper 1, serialized as JSON under the "paper"
        // extra, to the detail screen.
        assertEquals(PaperListData.toJson(AppData.paperList.get(1)), intent.getStringExtra("paper"));

        // Item grid: the 4K label for quality 1, the badge for the others.
        list = show(pager, 2);
        for (int i = 0; i < 2; i++) {
            View box = child(list.getChildAt(i), 0, 1, 0);
            // Paper 0 has quality 1, so its box shows child 1 and hides child 0; paper 1 has
            // quality 0 and gets the reverse.
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, child(box, 1).getVisibility());
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, child(box, 0).getVisibility());
        }

        // Thumbnails: three a row.
        list = show(pager, 3);
        // Items 0 and 2 share a top, so they sit on one row; item 3 opens the next row 8 px below
        // item 0.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(2).getTop());
        assertEquals(list.getChildAt(0).getBottom() + 8, list.getChildAt(3).getTop());
    }
}
