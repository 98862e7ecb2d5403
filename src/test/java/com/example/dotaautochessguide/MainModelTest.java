/*
 * Checks concurrentSort in the case where the key, race, is also one of the lists it reorders. The
 * whole order is fixed before race itself moves, and tied keys keep their input order.
 */
package com.example.dotaautochessguide;

import com.example.dotaautochessguide.Model.MainModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MainModelTest {

    @Test
    public void keyAmongTheListsIsReadBeforeAnythingMovesAndTiesKeepTheirOrder() {
        List<String> race = Arrays.asList("野獸", "精靈,龍", "人類", "精靈,龍", "人類");
        List<String> name = Arrays.asList("a", "b", "c", "d", "e");
        List<Integer> level = Arrays.asList(3, 1, 2, 5, 4);
        // Here 人類 sorts before 精靈,龍 and that before 野獸, so the order is [2, 4, 1, 3, 0]: c before
        // e for one tie, and b before d for the other.
        MainModel.concurrentSort(race, name, race, level);
        assertEquals(Arrays.asList("人類", "人類", "精靈,龍", "精靈,龍", "野獸"), race);
        assertEquals(Arrays.asList("c", "e", "b", "d", "a"), name);
        assertEquals(Arrays.asList(2, 4, 1, 5, 3), level);
    }
}
