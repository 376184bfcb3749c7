package imaging;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Set;

public final class ImageLoader {

    private ImageLoader() {
    }

    // A live view of the elements of set that match predicate.
    public static <E> Set<E> filter(Set<E> set, Predicate<? super E> predicate) {
        return Sets.filter(set, predicate);
    }
}
