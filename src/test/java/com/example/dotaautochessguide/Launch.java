/*
 * Prints a text view of the launch screen and asserts nothing, so it fails only if setup or a
 * lookup throws. It sets up MainActivity and drains the main looper. Then it prints the action bar
 * title, the bottom navigation entries with the checked one in brackets, and each champions list
 * row as title and text.
 */
package com.example.dotaautochessguide;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.dotaautochessguide.Controller.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: brings MainActivity up under Robolectric, the app's host here, and prints what its
 * screen shows. Run it with `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the work still queued on the main looper, such as the fragment commit, so that the
        // list looked up below exists.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getSupportActionBar().getTitle() + " ==");
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu();
        StringBuilder tabs = new StringBuilder("bottom bar:");
        for (int i = 0; i < menu.size(); i++) {
            // A checked item prints as " [A]" and an unchecked one as "  B", so the line reads
            // "bottom bar: [A]  B".
            tabs.append(menu.getItem(i).isChecked() ? " [" : "  ").append(menu.getItem(i).getTitle())
                    .append(menu.getItem(i).isChecked() ? "]" : "");
        }
        System.out.println(tabs);
        ListAdapter rows = ((ListView) activity.findViewById(R.id.champions_list)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // SimpleAdapter returns the map that ChampionsViewFragment.row built for that
            // position.
            java.util.Map<?, ?> row = (java.util.Map<?, ?>) rows.getItem(i);
            System.out.println("\n" + row.get("title") + "\n" + row.get("text"));
        }
    }
}
