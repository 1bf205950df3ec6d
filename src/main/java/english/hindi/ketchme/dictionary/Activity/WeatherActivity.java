/*
 * Lists cities and opens a detail screen for the tapped one. onCreate loads weather_city_names and
 * weather_city_ids once and shows the names in a ListView. The click listener sends the id and the
 * name at the tapped position to WeatherDetailActivity as the city_id and city_name extras. Both
 * arrays are read by the same position, so they must stay in step.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;

/**
 * Lists the cities of the weather_city_names array. A tap opens WeatherDetailActivity with the
 * city's OpenWeatherMap id (same position in weather_city_ids) and its name.
 */
public class WeatherActivity extends AppCompatActivity {
    ListView cityList;
    ImageView backButton;
    String[] cityNames;
    /**
     * Must have at least as many entries as cityNames, or a tap on a later row indexes past its
     * end.
     */
    String[] cityIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        AppController.getInstance().logSelectContent("13", "Weather Activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        cityNames = getResources().getStringArray(R.array.weather_city_names);
        cityIds = getResources().getStringArray(R.array.weather_city_ids);

        backButton = findViewById(R.id.btn_Back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cityList = findViewById(R.id.weather_list);
        // The adapter holds cityNames in order, so a row's position is also its index into
        // cityIds.
        cityList.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_list_item_1, cityNames));
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WeatherActivity.this, WeatherDetailActivity.class);
                // Both extras are Strings, so the receiving screen reads them with getStringExtra.
                intent.putExtra("city_id", cityIds[position]);
                intent.putExtra("city_name", cityNames[position]);
                startActivity(intent);
            }
        });
    }
}
