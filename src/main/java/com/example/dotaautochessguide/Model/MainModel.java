/*
 * Holds static helpers with no state. concurrentSort works out one permutation from a key list and
 * applies it to any number of parallel lists through reorder. TransactionGoer swaps the fragment
 * shown in a container.
 */
package com.example.dotaautochessguide.Model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainModel {

    /**
     * Reorders every list in place into the ascending order of key, so that entry i of each list
     * still describes the same champion. The order is worked out before anything moves, so key may
     * be one of the lists. Equal keys keep their current relative order.
     */
    public static <T extends Comparable<? super T>> void concurrentSort(final List<T> key, List<?>... lists) {
        // Sorting indices rather than key gives the permutation: for key [3, 1, 2], order becomes
        // [1, 2, 0], so position 0 takes the old entry 1.
        Integer[] order = new Integer[key.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        // Arrays.sort on an object array is a stable merge sort, which keeps ties in their order.
        // A null key entry makes compareTo throw NullPointerException.
        Arrays.sort(order, (a, b) -> key.get(a).compareTo(key.get(b)));//穩定排序
        for (List<?> list : lists) {
            reorder(list, order);
        }
    }

    private static <E> void reorder(List<E> list, Integer[] order) {
        // Reads come from the copy, because list.set would otherwise overwrite entries that a
        // later step still has to read. Each list must support set and hold at least as many
        // entries as key. Entries past that length stay where they are.
        List<E> copy = new ArrayList<>(list);
        for (int i = 0; i < order.length; i++) {
            list.set(i, copy.get(order[i]));
        }
    }

    /**
     * Shows fragment in the container in place of the current one and commits the transaction.
     */
    public static void TransactionGoer(FragmentTransaction transaction, int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        // commit is carried out later on the main thread rather than at once.
        transaction.commit();
    }
}
