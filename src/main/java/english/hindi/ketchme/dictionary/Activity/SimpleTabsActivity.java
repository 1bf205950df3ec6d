/*
 * Shows a searched word with two tabs that swap fragments in one container. onCreate sets the
 * title from the word extra and wires the back button and both tabs. Each tab tap goes through
 * showTab, which replaces the container with a new fragment and flips the selected state of the
 * two tab views. The Hindi fragment is added by default only on a first creation.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.fragment.SearchFragment;
import english.hindi.ketchme.dictionary.fragment.WordDetailFragment;

/**
 * The result of a search for the word in the "word" extra: two tabs over one container, the Hindi
 * meaning (WordDetailFragment) and the English details (SearchFragment). The Hindi tab opens first.
 */
public class SimpleTabsActivity extends AppCompatActivity {
    /**
     * Their selected state marks the active tab; showTab always selects one and clears the other.
     */
    TextView hindiTab, englishTab;

    /**
     * Replaces the container's fragment and marks the chosen tab.
     */
    private void showTab(Fragment fragment, TextView selected, TextView other) {
        // replace drops whatever fragment is showing, so tapping the current tab again builds a
        // fresh fragment. commit schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.tabs_container, fragment).commit();
        selected.setSelected(true);
        other.setSelected(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_tabs);

        ((TextView) findViewById(R.id.tabs_title)).setText(getIntent().getStringExtra("word"));
        ImageView backButton = findViewById(R.id.tabs_back);
        hindiTab = findViewById(R.id.tab_hindi);
        englishTab = findViewById(R.id.tab_english);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        hindiTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(new WordDetailFragment(), hindiTab, englishTab);
            }
        });
        englishTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(new SearchFragment(), englishTab, hindiTab);
            }
        });

        // On recreation the fragment manager brings back the fragment that was showing, so the
        // default is added only when there is no saved state.
        if (savedInstanceState == null) {
            showTab(new WordDetailFragment(), hindiTab, englishTab);
        }
    }
}
