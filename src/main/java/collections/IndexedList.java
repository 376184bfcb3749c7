package collections;

import java.util.ArrayList;

/** The back-callback list a c0_2 keeps. */
public class IndexedList extends ArrayList<Object> {
}
