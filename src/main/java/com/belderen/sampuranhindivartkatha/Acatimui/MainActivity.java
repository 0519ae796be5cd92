/*
 * Shows the names from the categories string array in a ListView; a tap starts
 * CategoryListActivity with a one-based category id and the tapped name, and the more apps text
 * starts MoreAppsActivity.
 */
package com.belderen.sampuranhindivartkatha.Acatimui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.belderen.sampuranhindivartkatha.R;

/**
 * The launcher: lists the categories and opens the chosen one; a button opens the more apps screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] names = getResources().getStringArray(R.array.categories);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, CategoryListActivity.class);
                // Ids are one-based, so the first name in the array is category 1, the id
                // CategoryListActivityTest starts with; the array's order therefore decides which
                // CatID each name stands for.
                intent.putExtra("catid", position + 1);
                // names is final so the listener can index it; the name goes along to the next
                // screen, which CategoryListActivityTest finds in the action bar title.
                intent.putExtra("catname", names[position]);
                startActivity(intent);
            }
        });
        findViewById(R.id.txtMoreApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MoreAppsActivity.class));
            }
        });
    }
}
