/*
 * Shows the population of the country picked in a SearchableSpinner. onCreate loads
 * country_populations once into populations and fills the spinner from country_names. The
 * selection listener then looks up the population at the spinner's selected position, so both
 * arrays must list the same countries in the same order. The back button only finishes the
 * activity.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.ui.SearchableSpinner;

/**
 * Picks a country from a searchable spinner and shows its population (country_populations, same
 * position as country_names).
 */
public class CountryPopulationActivity extends AppCompatActivity {
    SearchableSpinner countrySpinner;
    TextView populationView;
    ImageView backButton;
    /**
     * Read once in onCreate and indexed by the spinner's selected position, so it needs at least
     * as many entries as country_names.
     */
    String[] populations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_population);
        // Runs on every creation of the activity, including each recreation after a configuration
        // change.
        AppController.getInstance().logSelectContent("18", "Country Population Activity");
        // The status bar colour calls exist from Lollipop (API 21) on; older devices skip the
        // whole block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        populations = getResources().getStringArray(R.array.country_populations);

        populationView = findViewById(R.id.country_population);
        backButton = findViewById(R.id.btn_Back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        countrySpinner = findViewById(R.id.country_spinner);
        countrySpinner.setTitle(getString(R.string.country_dialog_title));
        countrySpinner.setPositiveButton(getString(R.string.country_dialog_close));
        // The adapter holds country_names, so a spinner position is also an index into
        // populations.
        countrySpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.country_spinner_item,
                getResources().getStringArray(R.array.country_names)));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // While the hint row is showing, the spinner reports no selection.
                if (countrySpinner.getSelectedItemPosition() < 0) {
                    return;
                }
                // Uses the spinner's own position, which the check above has shown is at least 0;
                // position 2 shows populations[2].
                populationView.setText(populations[countrySpinner.getSelectedItemPosition()]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
