/*
 * Drives MainActivity under Robolectric only through its UI: tab clicks, the filter button and its
 * popup menu, back, and recreation. After each step the main looper is idled, so that fragment
 * commits and posted work have run before the shown ListView's rows are read back as the adapter's
 * maps. MainActivity's data lists and the fab_filter and navigation views are static, so state
 * carries over between tests. sourceNames and restoreOrder undo any sort after each test. The
 * expected counts are 58 champions, 14 races, 10 jobs and 24 items.
 */
package com.example.dotaautochessguide;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.example.dotaautochessguide.Controller.ChampionsViewFragment;
import com.example.dotaautochessguide.Controller.ItemsListFragment;
import com.example.dotaautochessguide.Controller.MainActivity;
import com.example.dotaautochessguide.Model.MainModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.example.dotaautochessguide.Controller.MainActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so this copy takes the name order left after the
     * previous test's restoreOrder.
     */
    private final List<String> sourceNames = new ArrayList<>(ChampionsName);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** The lists are static: put the source order back for the tests that follow. */
    @After
    public void restoreOrder() {
        // Entry i is the source position of the name now at i, so sorting by it puts everything
        // back. For example, names now [c, a, b] from source [a, b, c] give [2, 0, 1], which sorts
        // back. Names must be unique for indexOf to tell champions apart. Every champion list that
        // a sort moves must be passed below.
        List<Integer> sourceIndex = new ArrayList<>();
        for (String name : ChampionsName) {
            sourceIndex.add(sourceNames.indexOf(name));
        }
        MainModel.concurrentSort(sourceIndex, ChampionsImage, SkillImage, ChampionsLevel,
                ChampionsName, ChampionsEngName, ChampionsHp, ChampionsDamage, ChampionsArmor, ChampionsAttackSpeed,
                ChampionsRace, ChampionsJob, ChampionsSkill, ChampionsSkillIntro);
    }

    private void idle() {
        // Idling for a second also runs tasks posted with a delay inside that second, not just the
        // ones due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment shown() {
        // The fragment currently placed in main_frameLayout, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frameLayout);
    }

    private List<Map<?, ?>> rows(int listId) {
        ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
        List<Map<?, ?>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((Map<?, ?>) adapter.getItem(i));
        }
        return rows;
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void startsOnTheChampionsTab() {
        assertTrue(shown() instanceof ChampionsViewFragment);
        assertEquals(View.VISIBLE, fab_filter.getVisibility());
        assertTrue(navigation.getMenu().findItem(R.id.champions_btn).isChecked());
    }

    @Test
    public void championsScreenShowsChampionsThenRaceAndJobBonuses() {
        List<Map<?, ?>> rows = rows(R.id.champions_list);
        // Champion rows come first, then 14 race rows, then 10 job rows. So index 58 is the first
        // race bonus and 58 + 14 + 9 is the last job bonus.
        assertEquals(58 + 14 + 10, rows.size());
        Map<?, ?> first = rows.get(0);
        assertEquals("敵法師 Antimage", first.get("title"));
        assertEquals(R.drawable.champion_antimage, first.get("image"));
        assertEquals(R.drawable.skill_manabreak, first.get("skill_image"));
        String text = (String) first.get("text");
        assertTrue(text, text.startsWith("等級:1\n"));
        assertTrue(text, text.contains("技能:法力毀損\n每次攻擊損毀目標一定量的魔法值"));
        assertEquals(RaceIntro.get(0), rows.get(58).get("text"));
        assertEquals(R.drawable.race_orc, rows.get(58).get("image"));
        assertEquals(JobIntro.get(9), rows.get(58 + 14 + 9).get("text"));
        assertEquals(R.drawable.job_demonhunter, rows.get(58 + 14 + 9).get("image"));
    }

    private void sortBy(String title) {
        fab_filter.performClick();
        // Clicking fab_filter opens a popup, and Robolectric keeps the most recent one.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        MenuItem chosen = null;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                chosen = menu.getItem(i);
            }
        }
        // The listener is called directly with the matched item. If several titles match, the last
        // one wins.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(chosen);
        idle();
    }

    private void rotate() {
        // recreate takes the activity through destroy and create, as a configuration change does,
        // so the activity field must be read again.
        controller.recreate();
        activity = controller.get();
        idle();
    }

    @Test
    public void sortByNameKeepsEachChampionTogether() {
        sortBy("名字");

        // Only the first 58 rows are champions. The bonus rows after them are not sorted.
        List<Map<?, ?>> rows = rows(R.id.champions_list).subList(0, 58);
        for (int i = 1; i < rows.size(); i++) {
            // The check uses a strict less-than, so it also fails on two equal titles.
            assertTrue(rows.get(i - 1).get("title") + " before " + rows.get(i).get("title"),
                    ((String) rows.get(i - 1).get("title")).compareTo((String) rows.get(i).get("title")) < 0);
        }
        Map<?, ?> axe = null;
        for (Map<?, ?> row : rows) {
            // Titles are the name, a space and the English name, as init builds them.
            if (row.get("title").equals("斧王 Axe")) {
                axe = row;
            }
        }
        // The image, skill image and stats must have moved together with the name.
        assertEquals(R.drawable.champion_axe, axe.get("image"));
        assertEquals(R.drawable.skill_berserkerscall, axe.get("skill_image"));
        String text = (String) axe.get("text");
        assertTrue(text, text.contains("血量:700/1400/3400\n") && text.contains("技能:狂戰士之吼\n"));
    }

    @Test
    public void bottomBarSwitchesScreens() {
        tab(R.id.items_btn);
        assertTrue(shown() instanceof ItemsListFragment);
        List<Map<?, ?>> items = rows(R.id.items_list);
        assertEquals(24, items.size());
        assertEquals("攻擊之爪", items.get(0).get("title"));
        assertEquals(R.drawable.item_robe_of_the_magi_icon, items.get(23).get("image"));
        assertEquals("使被攻擊的敵人魔法抗性-20", items.get(23).get("text"));
        // Accepts either INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, fab_filter.getVisibility());

        tab(R.id.monsters_btn);
        // The monsters tab only shows a toast, and the items screen stays in place.
        assertEquals("怪物群建置中....", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof ItemsListFragment);

        tab(R.id.champions_btn);
        assertTrue(shown() instanceof ChampionsViewFragment);
        assertEquals(58 + 14 + 10, rows(R.id.champions_list).size());
        assertEquals(View.VISIBLE, fab_filter.getVisibility());
    }

    @Test
    public void backFromItemsReturnsToChampions() {
        tab(R.id.items_btn);
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof ChampionsViewFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rotationKeepsOneScreenOnEachTab() {
        rotate();
        // Exactly one fragment after recreation means the restored fragment was not joined by a
        // newly added one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        sortBy("名字");
        String first = (String) rows(R.id.champions_list).get(0).get("title");
        // After sorting by name, the first title must begin with the smallest source name followed
        // by the space that init puts in.
        assertTrue(first, first.startsWith(Collections.min(sourceNames) + " "));

        tab(R.id.items_btn);
        rotate();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown() instanceof ItemsListFragment);
        assertNotEquals(View.VISIBLE, fab_filter.getVisibility());
    }
}
