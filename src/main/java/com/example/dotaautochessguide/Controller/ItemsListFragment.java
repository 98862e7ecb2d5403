/*
 * Builds the items list from MainActivity's static item lists each time its view is created. It
 * reuses ChampionsViewFragment.row, FROM and TO, so item rows use the same list_row layout as
 * champion rows. It keeps no ListView field and has no rebuild method, so a change to the item
 * lists shows only when the view is made again.
 */
package com.example.dotaautochessguide.Controller;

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
import java.util.List;
import java.util.Map;

import static com.example.dotaautochessguide.Controller.MainActivity.*;

/**
 * The items screen: every item with its image, name and intro.
 */
public class ItemsListFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_items_list, container, false);
        List<Map<String, Object>> rows = new ArrayList<>();
        // ItemsName sets the count, and ItemsImage and ItemsIntro are read with the same index.
        // Items have no skill picture, so 0 is passed for it.
        for (int i = 0; i < ItemsName.size(); i++) {//裝備
            rows.add(ChampionsViewFragment.row(ItemsImage.get(i), ItemsName.get(i), ItemsIntro.get(i), 0));
        }
        ((ListView) view.findViewById(R.id.items_list)).setAdapter(new SimpleAdapter(getContext(), rows,
                R.layout.list_row, ChampionsViewFragment.FROM, ChampionsViewFragment.TO));
        return view;
    }
}
