/*
 * Each method builds a fresh ArrayList, so adding to or removing from the result leaves the input
 * untouched; the elements themselves are shared, not copied.
 */
package ZenleNix.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies arrays and lists into new ArrayLists, typed for the caller or as plain Objects for the
 * adapters' data sources.
 */
public class ArrayConvert {

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> toArrayList(List<?> list) {
        // The cast is unchecked: elements of another type fail only later, where the caller reads
        // them as T.
        return new ArrayList<T>((List<T>) list);
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<T>(Arrays.asList(array));
    }

    public static ArrayList<Object> toObjectArray(List<?> list) {
        return new ArrayList<Object>(list);
    }

    public static ArrayList<Object> toObjectArray(Object[] array) {
        return new ArrayList<Object>(Arrays.asList(array));
    }
}
