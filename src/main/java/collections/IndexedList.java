package collections;

import java.util.ArrayList;

/** The back-callback list an OnBackPressedDispatcher keeps. */
public class IndexedList extends ArrayList<Object> {
}
