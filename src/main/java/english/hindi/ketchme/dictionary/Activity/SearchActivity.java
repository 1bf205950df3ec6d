/*
 * Search screen that takes a word from the text field, whether typed, picked from suggestions or
 * spoken, strips apostrophes and opens SimpleTabsActivity with it. Voice input goes through the
 * system speech recognizer, and its result comes back in onActivityResult to fill the field. The
 * keyboard button toggles a KeyboardPopup alongside the soft keyboard. History and favorites
 * shortcuts open those screens with FLAG_ACTIVITY_CLEAR_TOP. When launched with the boolean extra
 * "mic" set to true, voice input starts at once.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.f.SuggestionView;
import english.hindi.ketchme.dictionary.keyboard.KeyboardPopup;

import java.util.ArrayList;
import java.util.Locale;

public class SearchActivity extends AppCompatActivity {
    LinearLayout historyLayout, favoriteLayout;
    ImageView goButton;
    AutoCompleteTextView searchInput;
    ImageView backButton;
    ImageView keyboardButton;
    ImageView submitButton;
    KeyboardPopup keyboard;

    /**
     * Handles three cases. If the popup is up, it is dismissed. If the soft keyboard is already
     * open, the popup is shown at the bottom right away. Otherwise showAtBottomPending is called
     * and the soft keyboard is requested for the search field.
     */
    private void toggleKeyboard(KeyboardPopup keyboard, AutoCompleteTextView autoCompleteTextView) {
        if (keyboard.isShowing()) {
            keyboard.dismiss();
        } else if (keyboard.isKeyboardOpen()) {
            keyboard.showAtBottom();
        } else {
            keyboard.showAtBottomPending();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(autoCompleteTextView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Uses request code 100, which onActivityResult matches to put the spoken text into the field.
     * Free-form model, default locale.
     */
    private void startVoiceSearch() {
        Intent promptsSpeechInputIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        promptsSpeechInputIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        promptsSpeechInputIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        promptsSpeechInputIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now");

        // If the device has no app handling speech recognition, startActivityForResult throws
        // ActivityNotFoundException. A toast is shown instead of crashing.
        try {
            startActivityForResult(promptsSpeechInputIntent, 100);
        } catch (ActivityNotFoundException e) {
            Toast toast = Toast.makeText(getApplicationContext(), "Sorry! Your device doesn't support speech input", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Apostrophes are removed before the emptiness check, and the trim is used only for that
     * check. For example, " don't " is sent as " dont " with its spaces kept, while "''" becomes
     * empty and only shows the "Please Enter Text..." toast.
     */
    public void search() {
        if (searchInput != null) {
            CharSequence word = searchInput.getText();

            if (word != null) {
                word = word.toString().replaceAll("'", "");
            }

            if (word != null && word.toString().trim().length() != 0) {
                Intent iw = new Intent(SearchActivity.this, SimpleTabsActivity.class);
                // The text travels under the key "word" as a CharSequence extra.
                iw.putExtra("word", word);
                startActivity(iw);
            } else {
                Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Text...", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
    /**
     * Public methods taking a View, so each can serve as a click handler.
     */
    public void goToSearch(View v) {
        search();
    }

    public void mic(View v) {
        startVoiceSearch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 41) {
            // A cancelled or failed recognition leaves the input untouched.
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                searchInput.append(result.get(0));
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String newText = result.get(0);
                searchInput.setText(newText);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        AppController.getInstance().logSelectContent("12", "Dictionary Activity");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        // A chosen suggestion replaces the field's text and starts the search straight away, with
        // no extra tap.
        SuggestionView suggestionView = new SuggestionView();
        suggestionView.attach(this);
        suggestionView.setListener(new SuggestionView.WordListener() {
            @Override
            public void onWordChosen(String word) {
                searchInput.setText(word);
                search();
            }
        });
        // The click listeners below call search(), which reads searchInput. They only fire after
        // onCreate returns, by which point searchInput has been looked up.
        submitButton = findViewById(R.id.btnSubmit);
        backButton = findViewById(R.id.ll_back);
        historyLayout = findViewById(R.id.ll_history);
        favoriteLayout = findViewById(R.id.ll_favorite);
        ImageView micButton = findViewById(R.id.img_Mic);
        goButton = findViewById(R.id.imgGo);
        LinearLayout searchWordLayout = findViewById(R.id.ll_Search_Word);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SearchActivity.this, History_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SearchActivity.this, Favorite_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        keyboardButton = findViewById(R.id.button_text_keyboad_show);
        searchInput = findViewById(R.id.autoCompleteView);
        // The popup is bound to the search field, so the field has to be looked up first.
        keyboard = new KeyboardPopup(this, searchInput);
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleKeyboard(keyboard, searchInput);
            }
        });

        // Only the keyboard's search action runs a search and reports the event as handled. Other
        // actions return false and keep their default handling.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // Callers can open this screen straight into voice input by setting the boolean extra
        // "mic" to true.
        Intent searchIntent = getIntent();
        if (searchIntent != null) {
            boolean gotoMic = searchIntent.getBooleanExtra("mic", false);
            if (gotoMic) {
                startVoiceSearch();
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
