package collections;

import java.util.ArrayList;

/** The back-callback list a OnBackPressedDispatcher keeps. */
public class IndexedList extends ArrayList<Object> {
}
