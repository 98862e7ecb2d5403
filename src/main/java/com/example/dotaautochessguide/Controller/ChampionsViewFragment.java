/*
 * Builds the champions list from MainActivity's static parallel lists. onCreateView inflates the
 * layout, keeps the ListView and calls init. init walks the champion lists by one shared index,
 * appends race and job bonus rows, and binds them all through a SimpleAdapter. row packs one entry
 * into a map whose keys are FROM, and ItemsListFragment reuses both. init writes to listView, so
 * it must only run after onCreateView has set that field.
 */
package com.example.dotaautochessguide.Controller;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.dotaautochessguide.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.dotaautochessguide.Controller.MainActivity.*;

/**
 * The champions screen: every champion in the current order of MainActivity's lists, then the race
 * bonuses and the job bonuses.
 */
public class ChampionsViewFragment extends Fragment {

    /**
     * FROM and TO are parallel: the value under key i of a row map is bound to view id i of
     * list_row, so a key added here must also be put by row and matched by an id in TO.
     */
    static final String[] FROM = {"image", "title", "text", "skill_image"};
    static final int[] TO = {R.id.row_image, R.id.row_title, R.id.row_text, R.id.row_skill_image};

    private ListView listView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_champions_view, container, false);
        listView = view.findViewById(R.id.champions_list);
        init(getContext());
        return view;
    }

    /**
     * Rebuilds the list from the static lists, so that a new order shows at once.
     */
    public void init(Context context) {
        List<Map<String, Object>> rows = new ArrayList<>();
        // ChampionsName sets the count, and every other champion list is read with the same i, so
        // each must be at least as long, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < ChampionsName.size(); i++) {//英雄
            rows.add(row(ChampionsImage.get(i), ChampionsName.get(i) + " " + ChampionsEngName.get(i),
                    "等級:" + ChampionsLevel.get(i) + "\n血量:" + ChampionsHp.get(i) + "\n攻擊:" + ChampionsDamage.get(i)
                            + "\n護甲:" + ChampionsArmor.get(i) + "\n攻速:" + ChampionsAttackSpeed.get(i)
                            + "\n種族:" + ChampionsRace.get(i) + "\n職業:" + ChampionsJob.get(i)
                            + "\n技能:" + ChampionsSkill.get(i) + "\n" + ChampionsSkillIntro.get(i),
                    SkillImage.get(i)));
        }
        for (int i = 0; i < RaceIntro.size(); i++) {//種族加成
            // Bonus rows have no skill picture and pass 0, which is never a valid resource id.
            rows.add(row(RaceImage.get(i), "種族加成", RaceIntro.get(i), 0));
        }
        for (int i = 0; i < JobIntro.size(); i++) {//職業加成
            rows.add(row(JobImage.get(i), "職業加成", JobIntro.get(i), 0));
        }
        // A fresh adapter over freshly built rows is set on every call, which is why calling init
        // again after the static lists are reordered shows the new order.
        listView.setAdapter(new SimpleAdapter(context, rows, R.layout.list_row, FROM, TO));
    }

    /**
     * Image and skill image are drawable resource ids, boxed as Integer in the map.
     */
    static Map<String, Object> row(int image, String title, String text, int skillImage) {
        Map<String, Object> row = new HashMap<>();
        row.put("image", image);
        row.put("title", title);
        row.put("text", text);
        row.put("skill_image", skillImage);
        return row;
    }
}
