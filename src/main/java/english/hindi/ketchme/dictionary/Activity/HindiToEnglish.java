/*
 * Translates text between the two language codes held in sourceLanguage and targetLanguage, and
 * the direction field (0 or 1) picks which of them acts as source. Text reaches the input field
 * from the in-app keyboard, paste, voice recognition, a text share, a process-text intent or the
 * extras "text1"/"text2"/"taal". startTranslation runs a TranslateTask, which translates the input
 * piece by piece off the main thread. Each non-empty piece goes to showTranslation, which appends
 * it to the output, builds a word list when the result has a "\n\n###dict" section, and saves a
 * growing history as JSON under "History". Saved instance state keeps the input, the voice-input
 * language and the raw output, so restoreState can rebuild the same view.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.OtherClass.CustomKeyboardView;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.g.AudioPlayer;
import english.hindi.ketchme.dictionary.e.WordCallback;
import english.hindi.ketchme.dictionary.util.AppPreferences;
import english.hindi.ketchme.dictionary.util.TextSplitter;
import english.hindi.ketchme.dictionary.util.TranslationApi;
import english.hindi.ketchme.dictionary.util.UiUtils;
import english.hindi.ketchme.dictionary.util.WordItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class HindiToEnglish extends AppCompatActivity {
    public EditText inputText;
    public TextView outputText;
    ImageView copyOutputButton;
    ImageView shareButton;
    ImageView voiceButton;
    ImageView speakInputButton;
    ImageView speakOutputButton;
    ImageView copyInputButton;
    ImageView pasteInputButton;
    TextView convertButton;
    /**
     * 0 or 1: selectFirstDirection sets 0 and selectSecondDirection sets 1; it can also come from
     * AppPreferences or from the "taal" extra. TranslateTask, speak and showTranslation use it to
     * swap or pick the language fields.
     */
    int direction;
    // The stored defaults, so a translation started in onCreate (shared or selected text) has its
    // languages before onResume reads them.
    String sourceLanguage = "hi";
    String targetLanguage = "en";
    ScrollView outputScroll;
    ProgressBar progressBar;
    /**
     * Every translation shown adds one entry here, and the whole list is written back as JSON
     * under "History" in the "mPref" preferences. onCreate adds the stored list to it, and
     * onResume replaces it with the stored list.
     */
    ArrayList<WordCallback> history = new ArrayList<>();
    RecyclerView outputRecycler;
    /**
     * The running task is kept so that startTranslation can cancel it before it starts another
     * one.
     */
    private TranslateTask translateTask;
    Keyboard keyboard;
    CustomKeyboardView keyboardView;
    int adCounter = 0;
    /**
     * The request code sent with the recognition intent; onActivityResult takes results only for
     * this code.
     */
    int speechRequestCode = 1;
    /**
     * The language of the current voice input or speech. It is compared with sourceLanguage in
     * onActivityResult to pick the translation direction.
     */
    public String speechLanguage;
    Intent speechIntent;
    SpeechRecognizer speechRecognizer;
    RecognitionListener recognitionListener;
    ArrayList<String> speechResults;
    int translationCounter = 2;

    /**
     * Hides the system soft keyboard for the input field, so that setupKeyboard can show the app's
     * own keyboard without the system one covering it.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(inputText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_to_english);
        AppController.getInstance().logSelectContent("8", "Hindi To English Activity");


        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }
        com.appizona.yehiahd.fastsave.b.a().e(AppController.firstLangCodeKey, "hi");
        com.appizona.yehiahd.fastsave.b.a().e(AppController.secLangCodeKey, "en");
        inputText = findViewById(R.id.etInput);
        copyOutputButton = findViewById(R.id.btnCopy);

        shareButton = findViewById(R.id.btnShare);
        voiceButton = findViewById(R.id.btnVoice);
        speakInputButton = findViewById(R.id.btnSpeak1);
        speakOutputButton = findViewById(R.id.btnSpeak2);
        copyInputButton = findViewById(R.id.btnCopyTextEng);
        pasteInputButton = findViewById(R.id.btnPasteEng);
        keyboardView = findViewById(R.id.keyboardView);
        ImageView back = findViewById(R.id.img_back);

        // Copies the input text. It first hides the custom keyboard and any system keyboard, and
        // with empty input it shows a toast instead of copying.
        copyInputButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NewApi", "WrongConstant"})
            public void onClick(View v) {
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;

                String input = inputText.getText().toString();
                if (input.length() == 0) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Nothing to Copy", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Devices below Honeycomb have only the older text clipboard service; newer
                    // ones get a plain-text ClipData labelled "Clip".
                    if (currentapiVersion < android.os.Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(input);
                        Toast toast = Toast.makeText(getApplicationContext(), "Text Copied :", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Clip", input);
                        Toast toast = Toast.makeText(getApplicationContext(), "Text Copied :", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        clipboard.setPrimaryClip(clip);
                    }
                }

            }
        });

        // Pastes by appending the clipboard text to the end of the input, whatever the cursor
        // position, after hiding both keyboards.
        pasteInputButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NewApi", "WrongConstant"})
            @Override
            public void onClick(View view) {
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard1 = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    String pasteData = clipboard1.getText().toString();

                    inputText.append(pasteData);
                } else {
                    ClipboardManager clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard2.hasPrimaryClip()) {
                        ClipData.Item item = clipboard2.getPrimaryClip().getItemAt(0);
                        // A URI or intent clip is pasted as its text form.
                        String pasteData2 = item.coerceToText(HindiToEnglish.this).toString();
                        inputText.append(pasteData2);
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Nothing to Paste", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            }
        });
        convertButton = findViewById(R.id.iv_convert);
        // The convert button only translates when a network is reported; otherwise it shows a
        // toast.
        convertButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                if (!isOnline()) {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else {
                    adCounter++;
                    if (adCounter % 8 == 0) {
                        isOnline();
                    }
                    // The language codes are read again here, so a change made on another screen
                    // applies to this translation.
                    String langFromPreference = com.appizona.yehiahd.fastsave.b.a().b(AppController.firstLangCodeKey, "hi");
                    String langToPreference = com.appizona.yehiahd.fastsave.b.a().b(AppController.secLangCodeKey, "en");
                    sourceLanguage = langFromPreference;
                    targetLanguage = langToPreference;
                    // This sets direction 0 and translates only if the input is not empty.
                    selectFirstDirection();
                }
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Loads the saved history. Gson returns null for the empty default string, so the null
        // check leaves the list empty on first use.
        SharedPreferences mPrefs = getSharedPreferences("mPref", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = mPrefs.getString("History", "");

        ArrayList<WordCallback> historyArr = gson.fromJson(json, new TypeToken<ArrayList<WordCallback>>() {
        }.getType());
        if (historyArr != null) {
            history.addAll(historyArr);
        }

        outputRecycler = findViewById(R.id.rvOutputWords);
        outputScroll = findViewById(R.id.svOutput);

        LinearLayoutManager layoutManager = new
                LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        outputRecycler.setLayoutManager(layoutManager);

        outputText = findViewById(R.id.etOutput); //output when result returns

        progressBar = findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.GONE);


        // Copies the visible output text, which includes any word-list lines added by
        // showTranslation.
        copyOutputButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UiUtils.copyToClipboard(HindiToEnglish.this, HindiToEnglish.this.outputText.getText().toString());
            }
        });

        // Shares the output through a chooser; if the output is empty, nothing happens.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String translated = outputText.getText().toString();
                if (translated.length() > 0) {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(android.content.Intent.EXTRA_TEXT, translated);
                    startActivity(Intent.createChooser(share, ""));
                }

            }
        });


        voiceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                // The language for voice input is read inside startVoiceRecognition, not here.
                startVoiceRecognition();
            }
        });

        // Speaks the input text after hiding the custom keyboard; if the input is empty, it shows
        // a toast instead.
        speakInputButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                }
                if (inputText.getText().toString().length() == 0) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Nothing to Speak", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    speechLanguage = sourceLanguage;
                    speak(0);
                }
            }
        });

        // Speaks the output text. speak(1) keeps at most ten lines of it, and there is no empty
        // check here.
        speakOutputButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                speechLanguage = targetLanguage;
                speak(1);
            }
        });

        // The saved direction is the starting value; the "taal" extra, convert and voice input can
        // change it later.
        direction = AppPreferences.getInstance(this).getTargetLanguage();

        // A tap on the input field hides the system keyboard and shows the in-app keyboard.
        inputText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideKeyboard();
                setupKeyboard();
            }
        });


        Intent shareintent = getIntent();
        String action = shareintent.getAction();
        String type = shareintent.getType();

        // A share is translated when the screen opens; on recreation the saved state holds its result.
        if (savedInstanceState == null && Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSharedText(shareintent); // Handle text being sent
            }
        }

        // The saved text size is applied to both the input and the output fields.
        float textSizepx = AppPreferences.getInstance(this).getTextSize();
        inputText.setTextSize(textSizepx);
        outputText.setTextSize(textSizepx);

        Bundle extras = getIntent().getExtras();
        // When the screen opens with "text1", the input and its earlier translation ("text2") are
        // shown without a network call. showTranslation runs before "taal" is parsed, so it uses
        // the direction read from AppPreferences, and "taal" must be a decimal integer string, or
        // parseInt throws.
        if (extras != null) {
            if (extras.containsKey("text1")) {
                String text1 = extras.getString("text1");
                inputText.setText(text1);
                String string = extras.getString("text2");
                outputText.setText("");
                showTranslation(string);
                String mode = extras.getString("taal");
                direction = Integer.parseInt(mode);
                AppPreferences.getInstance(this).setTargetLanguage(direction);
            }
        }
        // Runs after the extras, so on recreation the saved input and output replace whatever the
        // extras set.
        restoreState(savedInstanceState);

        // Runs on every creation, including recreation.
        handleProcessText();
        // Only onResults has a body, and it builds a string it does not store. The text put into
        // the field comes from onActivityResult.
        recognitionListener = new RecognitionListener() {
            public void onBeginningOfSpeech() {
            }

            public void onBufferReceived(byte[] arg0) {
            }

            public void onEndOfSpeech() {
            }

            public void onError(int arg0) {
            }

            public void onEvent(int arg0, Bundle arg1) {
            }

            public void onPartialResults(Bundle arg0) {
            }

            public void onReadyForSpeech(Bundle arg0) {
            }

            public void onResults(Bundle results) {
                String str = ">>> onResults" +
                        results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).toString();
            }

            public void onRmsChanged(float rmsdB) {
            }
        };
    }

    /**
     * Restores the input, the voice-input language and the output. The output goes through
     * showTranslation again, so a saved "###dict" section rebuilds the word list, and this adds a
     * new history entry.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("etInput")) {
            CharSequence text = savedInstanceState.getCharSequence("etInput");
            inputText.setText(text);
            // The language of a voice input still open when the screen was recreated.
            speechLanguage = savedInstanceState.getString("speechLanguage");
            String trText = savedInstanceState.getString("etOutput");
            outputText.setText("");
            showTranslation(trText);
        }
    }

    /**
     * On API 23 and above, text sent with EXTRA_PROCESS_TEXT (for example, text selected in
     * another app) replaces the input and is translated at once.
     */
    private void handleProcessText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = getIntent();
            CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            if (text != null) {
                inputText.setText(text.toString());
                startTranslation();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("etInput", inputText.getText());
        outState.putString("speechLanguage", speechLanguage);
        String textToSave = outputText.getTag() != null ?
                outputText.getTag().toString() : outputText.getText().toString();
        outState.putString("etOutput", textToSave);
    }


    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Releases a recognizer that onActivityResult has not already destroyed.
        if (speechRecognizer != null) speechRecognizer.destroy();
        super.onDestroy();
    }


    /**
     * Animates the custom keyboard in only when it is hidden; setupKeyboard makes it visible
     * afterwards if it is still gone.
     */
    private void showKeyboardAnimated() {
        if (keyboardView.getVisibility() == View.GONE) {
            Animation slideUpIn = AnimationUtils.loadAnimation(this, R.anim.slide_from_bottom);
            keyboardView.showAnimated(slideUpIn);
        }
    }


    /**
     * Voice input always uses the first language code, read with "hi" passed as the fallback
     * argument. A SpeechRecognizer is started with the listener, and the same intent is also
     * launched as an activity whose result arrives in onActivityResult.
     */
    public void startVoiceRecognition() {
        speechLanguage = com.appizona.yehiahd.fastsave.b.a().b(AppController.firstLangCodeKey, "hi");


        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        speechRecognizer.setRecognitionListener(recognitionListener);
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLanguage);
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getClass().getPackage().getName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now...");
        speechRecognizer.startListening(speechIntent);
        try {

            // If no activity can handle the recognition intent, the exception path destroys the
            // recognizer, clears the field and tells the user.
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (Exception e) {
            Log.e("Speech recognizer", e.toString());
            speechRecognizer.destroy();
            speechRecognizer = null;
            Toast toast = Toast.makeText(getApplicationContext(), "Your device is not registered with TextToSpeech engine, please register through your device settings.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }


    /**
     * Returns false when there is no active network: getActiveNetworkInfo then returns null, and
     * the resulting exception is caught like any other failure.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,
                data);

        String langFromPreference = com.appizona.yehiahd.fastsave.b.a().b(AppController.firstLangCodeKey, "hi");
        String langToPreference = com.appizona.yehiahd.fastsave.b.a().b(AppController.secLangCodeKey, "en");

        sourceLanguage = langFromPreference;
        targetLanguage = langToPreference;


        // The recognizer started in startVoiceRecognition is stopped and unbound here, once the
        // recognition activity returns. A recreated instance has none: it went with the old one.
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        // Results from any other request, or a cancelled recognition, only reload the languages
        // and release the recognizer.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK) {
            speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer lists its best match first, and only that one is used.
            String result = speechResults.get(0);
            if (inputText.getText().toString().length() > 0) {
                // Recognised text is appended after the existing input with one space between.
                // The cursor is then moved to the end.
                inputText.setText(inputText.getText().toString() + " " + result);
            } else {
                inputText.setText(result);
            }
            inputText.setSelection(inputText.length());

            // Voice input is read in the first language, so it normally equals sourceLanguage and
            // gives direction 0; any other value gives direction 1. Either way the new input is
            // translated.
            if (speechLanguage.equals(sourceLanguage)) {
                selectFirstDirection();
            } else {
                selectSecondDirection();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Fetches and plays speech on a background thread. 0 speaks the input in the language that
     * direction makes the source, and 1 speaks the output in the other language.
     */
    public void speak(int inputOrOutput) {
        if (inputOrOutput == 0) {
            try {
                String txt = inputText.getText().toString();
                String lang = direction == 1 ? targetLanguage : sourceLanguage;
                new TranslateThread(this, lang, txt).start();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String txt = outputText.getText().toString();
            String lang = direction == 1 ? sourceLanguage : targetLanguage;


            // Only the first ten lines are spoken, each with a newline before it. For example, 14
            // output lines give a string of 10 lines that starts with "\n".
            String arr[] = txt.split("\n");
            int max = arr.length > 10 ? 10 : arr.length;
            txt = "";
            for (int i = 0; i < max; i++) {
                txt += "\n" + arr[i];
            }
            new TranslateThread(this, lang, txt).start();
        }
    }


    /**
     * Called once for each translated piece during a task, and also with stored text from extras
     * and saved state. Each call appends to the output, so onPreExecute clears the output before a
     * new run. Null or empty text does nothing.
     */
    public void showTranslation(String translated) {
        String lang;
        if (direction == 1) lang = sourceLanguage;
        else lang = targetLanguage;
        if (translated != null && translated.length() > 0) {
            // Text after the "\n\n###dict" marker is a section of one entry per line. When the
            // marker is present, the output is shown as a list; without it, the plain scroll view
            // is used.
            String [] words = translated.split("\n\n###dict");
            if(words.length >1){
                String [] wrds = words[1].split("\n");
                outputRecycler.setVisibility(View.VISIBLE);
                outputScroll.setVisibility(View.GONE);
                ArrayList<WordItem> items = new ArrayList<>();
                // The list starts with the main translation, followed by one item for each line of
                // the section, all in the output language that direction picks.
                items.add(new WordItem(words[0], lang));
                for(String w : wrds)
                    items.add(new WordItem(w, lang));
                WordAdapter adapter = new WordAdapter(items,
                        UiUtils.accept(UiUtils.toggle(direction)), this);
                outputRecycler.setAdapter(null);
                outputRecycler.setAdapter(adapter);
                // The raw text is kept in the tag so that onSaveInstanceState can store it with
                // its marker.
                outputText.setTag(translated);

            }else {
                outputScroll.setVisibility(View.VISIBLE);
            }

            // The new piece is appended to what is already shown, with the marker turned into a
            // blank line. This is how a long input split into several pieces builds up one output.
            String translatedInput = outputText.getText() + translated.replace("\n\n###dict","\n\n");
            // If the first character of the input equals its own upper case, the output's first
            // character is upper-cased. For example, input "Hello" with result "namaste" gives
            // "Namaste". Devanagari has no case, so input starting with it also capitalises the
            // output.
            String output = inputText.getText().length() > 0 &&
                    inputText.getText().toString().substring(0, 1).toUpperCase(Locale.getDefault()).equals(inputText.getText().toString().substring(0, 1)) ?
                    Character.toString(translatedInput.charAt(0)).toUpperCase(Locale.getDefault())
                            + String.valueOf(translatedInput).substring(1) : translatedInput;

            outputText.setText(output);



            // The history entry gets the current input and the whole output shown so far. A
            // translation that arrives in three pieces therefore adds three entries.
            WordCallback history = new WordCallback();
            history.onQueryCleared(inputText.getText().toString());
            history.onQueryChanged(outputText.getText().toString());

            this.history.add(history);


            // The full list is written on every call, and apply saves it without waiting for the
            // write to finish.
            Gson gson = new Gson();
            String json = gson.toJson(this.history);
            SharedPreferences mPrefs = getSharedPreferences("mPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = mPrefs.edit();
            prefsEditor.putString("History", json);
            prefsEditor.apply();

        }
    }

    public void checkOutput() {
        String input = inputText.getText().toString();
        String output = outputText.getTag() != null ?
                outputText.getTag().toString() : outputText.getText().toString();
    }

    /**
     * Only one task runs at a time: the previous one is cancelled with interruption allowed, and
     * its later pieces are dropped by the isCancelled check.
     */
    public void startTranslation() {
        if (this.translateTask != null) {
            this.translateTask.cancel(true);
        }
        this.translateTask = new TranslateTask(this);
        this.translateTask.execute();
    }


    /**
     * Texts shared without EXTRA_TEXT are ignored.
     */
    public void handleSharedText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            this.inputText.setText(sharedText);
            startTranslation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String langFromPreference = com.appizona.yehiahd.fastsave.b.a().b(AppController.firstLangCodeKey, "hi");
        String langToPreference = com.appizona.yehiahd.fastsave.b.a().b(AppController.secLangCodeKey, "en");
        SharedPreferences mPrefs = getSharedPreferences("mPref", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = mPrefs.getString("History", "");
        if (!json.equals("")) {
            history = gson.fromJson(json, new TypeToken<ArrayList<WordCallback>>() {
            }.getType());
        }

        sourceLanguage = langFromPreference;
        targetLanguage = langToPreference;
    }

    /**
     * Saves direction 0 for later launches, then translates only when there is input.
     */
    public void selectFirstDirection() {
        direction = 0;
        AppPreferences.getInstance(this).setTargetLanguage(direction);
        if (inputText.getText().toString().length() != 0) startTranslation();

    }

    /**
     * Same as selectFirstDirection but with direction 1.
     */
    public void selectSecondDirection() {
        direction = 1;
        AppPreferences.getInstance(this).setTargetLanguage(direction);
        if (inputText.getText().toString().length() != 0) startTranslation();

    }

    /**
     * Builds the first keyboard layout and attaches a new key listener each time it is called. It
     * also installs the touch listener that calls this method again on every touch of the input
     * field.
     */
    public void setupKeyboard() {
        //Inflate Keyboard here
        keyboard = new Keyboard(HindiToEnglish.this, R.xml.kbd_hin1);//Keyboard Layout
        //Showing keyboard here
        showKeyboardAnimated();
        if (keyboardView.getVisibility() == View.GONE) {
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.setPreviewEnabled(false);
        }
        // Set the keyboard view to the Keyboard layout
        keyboardView.setKeyboard(keyboard);

        // Set clicklistener for keyboard keys
        keyboardView.setOnKeyboardActionListener(new KeyboardActionListener(this, inputText, keyboardView));

        // Returning true consumes every touch, so the field's own touch handling does not run and
        // the system keyboard does not open. The cursor is placed here by hand instead.
        inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setupKeyboard();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EditText edittext = (EditText) v;

                    Layout layout = edittext.getLayout();
                    // The touch point is shifted by the field's scroll offsets to get content
                    // coordinates, and the layout maps that point to the nearest character offset.
                    float x = event.getX() + edittext.getScrollX();
                    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) (event.getY() + inputText.getScrollY())), x);

                    // A touch at offset 0 leaves the selection as it is. Past the right end of the
                    // first line, the cursor goes to the offset itself; otherwise it goes one
                    // character before it.
                    if (offset > 0) {
                        if (x > layout.getLineMax(0)) {
                            // last character
                            inputText.setSelection(offset);
                        } else {
                            inputText.setSelection(offset - 1);
                        }
                    }
                    inputText.setCursorVisible(true);

                }
                return true;
            }
        });
    }


    /**
     * Connects the custom keyboard to the input field. Layout-switch codes and Enter/Delete arrive
     * in onKey, and text keys are inserted by onText; press, release and swipes are ignored.
     */
    public static class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity activity;
        EditText inputField;
        CustomKeyboardView keyboardView;

        public KeyboardActionListener(Activity activity, EditText inputField, CustomKeyboardView keyboardView) {
            this.activity = activity;
            this.inputField = inputField;
            this.keyboardView = keyboardView;
        }

        @Override
        public void onPress(int primaryCode) {
            // Do nothing
        }

        @Override
        public void onRelease(int primaryCode) {
            // Do nothing
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // -107 loads layout kbd_hin1 and -106 loads kbd_hin2. Any code other than these and
            // Enter/Delete does nothing in onKey.
            if (primaryCode == -107) {
                keyboardView.setKeyboard(new Keyboard(activity, R.xml.kbd_hin1));
            } else if (primaryCode == -106) {
                keyboardView.setKeyboard(new Keyboard(activity, R.xml.kbd_hin2));

            } else if (primaryCode == KeyEvent.KEYCODE_ENTER || primaryCode == KeyEvent.KEYCODE_DEL) {
                // Enter and Delete are sent to the activity as key-down events carrying the
                // soft-keyboard flag, so the focused field handles them as system keys, for
                // example deleting the character before the cursor.
                long eventTime = System.currentTimeMillis();

                KeyEvent event = new KeyEvent(eventTime, eventTime,
                        KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                activity.dispatchKeyEvent(event);
            }

        }

        @Override
        public void onText(CharSequence text) {
            // Inserts at the selection end without replacing a selected range. The cursor then
            // goes past the whole inserted text, so a key of several characters stays whole.
            int position = inputField.getSelectionEnd();
            String left = inputField.getText().toString().substring(0, position);
            String right = inputField.getText().toString().substring(position);

            // For example, with "abcd", the cursor at 2 and the key text "xy", the field becomes
            // "abxycd" and the cursor moves to 4.
            inputField.setText(left + text + right);
            inputField.setSelection(position + text.length());

        }

        @Override
        public void swipeLeft() {
            // Do nothing
        }

        @Override
        public void swipeRight() {
            // Do nothing
        }

        @Override
        public void swipeDown() {
            // Do nothing
        }

        @Override
        public void swipeUp() {
            // Do nothing
        }
    }


    //Here's translation engine
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<Void, String, Boolean> {


        /**
         * The task checks this reference before touching the UI in onPreExecute, showProgress and
         * finishTranslation.
         */
        private WeakReference<HindiToEnglish> activityRef;
        private String inputText;
        private String sourceLanguage;
        private String targetLanguage;

        TranslateTask(HindiToEnglish activity) {
            this.activityRef = new WeakReference<HindiToEnglish>(activity);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Sends each piece from TextSplitter to TranslationApi in order and publishes every
            // non-empty result at once. isFirst stays true only if no piece gave any text.
            boolean isFirst = true;
            for (String t : TextSplitter.splitText(inputText, 300)) {
                String result = TranslationApi.translate(t, targetLanguage, sourceLanguage);
                if (result.length() > 0) {
                    // A cancelled task stops before publishing, so an old translation never
                    // appends to the output of a newer one.
                    if (isCancelled()) {
                        break;
                    }
                    isFirst = false;
                    publishProgress(result);
                }
            }
            // Success means the task was not cancelled and at least one piece produced text; an
            // all-empty result counts as failure.
            return !isCancelled() && !isFirst;

        }

        @Override
        protected void onPostExecute(Boolean success) {
            finishTranslation(success);
        }

        @Override
        protected void onProgressUpdate(String... out) {
            showProgress(out);
        }

        @Override
        protected void onPreExecute() {
            Context activity = activityRef.get();
            if (activity == null) {
                return;
            }
            inputText = HindiToEnglish.this.inputText.getText().toString();
            UiUtils.hideKeyboard(activity, HindiToEnglish.this.inputText);
            progressBar.setVisibility(View.VISIBLE);
            outputText.setText("");
            outputText.setTag(null);
            outputRecycler.setVisibility(View.GONE);
            // Goes up by one each run and wraps to 0 at 10: starting from 2, it runs 3, 4, …, 9,
            // 0, 1.
            translationCounter++;
            if (translationCounter >= 10) {
                translationCounter = 0;
            }

            // With direction 1, the task's languages match the activity fields. With direction 0
            // they are swapped, so the task's sourceLanguage holds the activity's targetLanguage.
            // Both are passed to translate in the order (piece, targetLanguage, sourceLanguage).
            if (direction == 1) {
                sourceLanguage = HindiToEnglish.this.sourceLanguage;
                targetLanguage = HindiToEnglish.this.targetLanguage;
            } else {
                sourceLanguage = HindiToEnglish.this.targetLanguage;

                targetLanguage = HindiToEnglish.this.sourceLanguage;
            }

        }

        @SuppressWarnings("deprecation")
        public void showProgress(String... out) {
            if (activityRef.get() == null)
                return;
            showTranslation(out[0]);
        }

        /**
         * Hides the progress bar whatever the outcome. A failed or empty run leaves the output
         * cleared by onPreExecute.
         */
        public void finishTranslation(Boolean success) {
            HindiToEnglish activity = activityRef.get();
            if (activity == null)
                return;

            progressBar.setVisibility(View.GONE);

            try {
                if (success) {
                    checkOutput();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the audio source for the text and language, then plays it on its own thread, so the
     * network call does not block the main thread.
     */
    class TranslateThread extends Thread {
        final String lang;
        final String text;
        final HindiToEnglish activity;

        TranslateThread(HindiToEnglish activity, String lang, String text) {
            this.activity = activity;
            this.lang = lang;
            this.text = text;
        }

        public void run() {
            AudioPlayer.getInstance(activity).playAudio(TranslationApi.getAudioSource(lang, text));
        }

    }
}
