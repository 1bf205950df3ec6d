/*
 * Converts an amount between two currencies chosen in two spinners. onCreate loads the parallel
 * codes and rates arrays and gives both spinners the same code list, so a spinner position indexes
 * both arrays. The convert button calls convert, which reads the amount, divides it by the source
 * rate to get dollars and multiplies by the target rate. It then writes the formatted result
 * followed by the target code.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;

import java.text.DecimalFormat;

/**
 * Converts an amount between two currencies. The rates (currency_rates_per_usd) say how many units
 * of each currency in currency_codes make one US dollar, so the amount goes through dollars.
 */
public class CurrencyConverterActivity extends AppCompatActivity {
    EditText amountInput;
    Spinner fromSpinner;
    Spinner toSpinner;
    Button convertButton;
    TextView resultView;
    ImageView backButton;
    String[] codes;
    /**
     * Parsed again on every conversion; only the amount's parsing sits inside convert's try, so
     * every entry must be a readable number.
     */
    String[] rates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);
        AppController.getInstance().logSelectContent("14", "Currency Converter Activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        codes = getResources().getStringArray(R.array.currency_codes);
        rates = getResources().getStringArray(R.array.currency_rates_per_usd);

        amountInput = findViewById(R.id.currency_amount);
        fromSpinner = findViewById(R.id.currency_from);
        toSpinner = findViewById(R.id.currency_to);
        convertButton = findViewById(R.id.btn_convert);
        resultView = findViewById(R.id.currency_result);
        backButton = findViewById(R.id.btn_Back);

        // Both spinners share codes, so each position means the same currency in codes and in
        // rates.
        fromSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_list_item_1, codes));
        toSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_list_item_1, codes));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convert();
            }
        });
    }

    /**
     * Shows amount / rate(from) * rate(to) with two decimals and the target code. An empty or
     * unreadable amount shows a message instead.
     */
    void convert() {
        double amount;
        try {
            // trim drops surrounding spaces; an empty field also throws NumberFormatException and
            // so shows the message.
            amount = Double.parseDouble(amountInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.currency_enter_amount, Toast.LENGTH_SHORT).show();
            return;
        }
        int from = fromSpinner.getSelectedItemPosition();
        int to = toSpinner.getSelectedItemPosition();
        // Example: an amount of 100 with a from rate of 1.0 and a to rate of 83.0 gives 100 / 1.0
        // * 83.0 = 8300. The same currency on both sides returns the amount unchanged.
        double converted = amount / Double.parseDouble(rates[from]) * Double.parseDouble(rates[to]);
        // The pattern groups thousands and always keeps two decimals, using the default locale's
        // symbols, so 8300 shows as 8,300.00 followed by the code.
        resultView.setText(new DecimalFormat("#,##0.00").format(converted) + " " + codes[to]);
    }
}
