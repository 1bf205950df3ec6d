/*
 * Runs a translation screen between two language codes. Text arrives by typing, pasting, voice
 * input, a share or process-text intent, or extras from a dictionary result. translate() starts a
 * TranslateTask that splits the input, translates each chunk through TranslationApi and appends
 * each chunk's result with showTranslation. showTranslation fills either the scrolling text view
 * or, when a result carries a "\n\n###dict" section, a word list, and after every update it writes
 * the whole history list to the "History" preference as Gson JSON. languageMode, englishCode and
 * hindiCode are shared by the task, the speech paths and the mode setters, while a
 * HistorySaveThread plays speech output and onActivityResult or onDestroy releases the
 * SpeechRecognizer used for voice input.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.appizona.yehiahd.fastsave.b;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils.AppController;
import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.g.AudioPlayer;
import english.hindi.ketchme.dictionary.e.WordCallback;
import english.hindi.ketchme.dictionary.util.AppPreferences;
import english.hindi.ketchme.dictionary.util.TextSplitter;
import english.hindi.ketchme.dictionary.util.TranslationApi;
import english.hindi.ketchme.dictionary.util.UiUtils;
import english.hindi.ketchme.dictionary.util.WordItem;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class EnglishToHindi extends AppCompatActivity {

    // Image Buttons
    ImageView copyButton;
    ImageView shareButton;
    ImageView voiceButton;
    ImageView speak1Button;
    ImageView speak2Button;
    ImageView copyEngButton;
    ImageView pasteEngButton;
    RecyclerView outputList;
    ProgressBar progressBar;
    public EditText inputField;
    public TextView outputText;

    Intent speechIntent;
    SpeechRecognizer speechRecognizer;
    RecognitionListener recognitionListener;
    public String currentLang; //speech input codes
    int speechRequestCode = 1;
    ArrayList<String> speechResults; //result

    // The stored defaults, so a translation started in onCreate (shared or selected text) has its
    // languages before onResume reads them.
    String hindiCode = "hi";
    String englishCode = "en";
    /**
     * Set to 0 by setEnglishMode, to 1 by setHindiMode, or from the "taal" extra, and persisted
     * through AppPreferences; it decides which of the two codes is source and which is target for
     * translation and speech.
     */
    int languageMode;
    /**
     * Holds the latest task so translate() can cancel it before starting another; a cancelled run
     * stops publishing after the chunk it is working on.
     */
    private TranslateTask translateTask;

    ScrollView outputScroll; //to switch to rcv

    TextView convertView;
    int clickCounter = 0;
    /**
     * Every non-empty showTranslation call adds one entry, and the whole list is then written to
     * the "History" preference; onCreate and onResume load it back.
     */
    ArrayList<WordCallback> history = new ArrayList<WordCallback>();

    /**
     * Cycles in TranslateTask.onPreExecute: starting at 2, the first translation makes it 3, and
     * after 9 the next increment reaches 10 and wraps to 0.
     */
    int refreshCounter = 2;

    /**
     * Rebuilds the screen only when the bundle has the "etInput" key written by
     * onSaveInstanceState.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey("etInput")) {
            inputField.setText(savedInstanceState.getCharSequence("etInput"));
            // The language of a voice input still open when the screen was recreated.
            currentLang = savedInstanceState.getString("currentLang");

            // The output is cleared first because showTranslation appends to whatever outputText
            // already shows; etOutput may hold the raw result with its ###dict marker, so the word
            // list is rebuilt too.
            String output = savedInstanceState.getString("etOutput");
            outputText.setText("");
            showTranslation(output);
        }
    }

    private void handleProcessText() {
        // EXTRA_PROCESS_TEXT is only read on API 23 and later; selected text found here replaces
        // the input and is translated at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
            if (text != null) {
                inputField.setText(text.toString());
                translate();
            }
        }
    }

    // for speech input
    public void startVoiceInput() {
        currentLang = b.a().b(AppController.firstLangCodeKey, "en");
        // A new recognizer is created for each voice input; recognitionListener must already be
        // assigned, which happens at the end of onCreate, before any click can arrive.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
        speechRecognizer.setRecognitionListener(recognitionListener);

        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, currentLang);
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getClass().getPackage().getName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now...");

        // Both the in-app recognizer and the recognizer activity are started. onActivityResult
        // stops, cancels and unbinds the recognizer once the activity returns.
        speechRecognizer.startListening(speechIntent);
        try {
            // If no activity can handle the recognizer intent, the catch destroys the recognizer
            // created above and clears the field, so onActivityResult and onDestroy find nothing
            // to release.
            startActivityForResult(speechIntent, speechRequestCode);
        } catch (Exception e) {
            Log.e("Speech recognizer", e.toString());
            speechRecognizer.destroy();
            speechRecognizer = null;
            Toast toast1 = Toast.makeText(getApplicationContext(), "Your device is not registered with TextToSpeech engine, please register through your device settings.", Toast.LENGTH_LONG);
            toast1.setGravity(Gravity.CENTER, 0, 0);
            toast1.show();

        }
    }

    public boolean isNetworkAvailable() {
        try {
            final ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network the info is null, the dereference throws, and the catch turns
            // that into false.
            final android.net.NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return networkInfo.isConnectedOrConnecting();
        } catch (final Exception e) {
            return false;
        }
    }

    // Speaks the input text (cid 0) or the first ten lines of the output
    public void speakText(int cid) {
        String inputText;
            if (cid == 0) {
                try {
                    inputText = inputField.getText().toString();
                    // Speak the input text
                    String lang = (languageMode == 1) ? hindiCode : englishCode;
                    // The thread builds the audio source and plays it away from the UI thread.
                    new HistorySaveThread(EnglishToHindi.this, lang, inputText).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Speak the output text
                String text = outputText.getText().toString();

                String lang = (languageMode == 1) ? englishCode : hindiCode;

                // Only the first ten lines are joined, each preceded by a newline, so lines "a"
                // and "b" give "\na\nb"; an empty output splits into one empty line and gives just
                // "\n".
                String lines[] = text.split("\n");
                int count = lines.length;
                if (count > 10)
                    count = 10;

                String textToSpeak = "";
                for (int i = 0; i < count; ++i) {
                    textToSpeak = textToSpeak + "\n" + lines[i];
                }
                new HistorySaveThread(EnglishToHindi.this, lang, textToSpeak).start();
            }
    }

    // Appends a translation to the output and saves it in the history
    public void showTranslation(String translation) {

        String languageCode;
        // The word items take englishCode in mode 1 and hindiCode otherwise.
        if (languageMode == 1) languageCode = englishCode;
        else
            languageCode = hindiCode;

        // A null or empty result changes nothing, not even the history.
        if (translation != null && translation.length() > 0) {
            // A result holding the marker switches to the word list: the part before it becomes
            // the first item and each line after it one more item. For "A\n\n###dict\nx\ny" the
            // second part is "\nx\ny", giving the items A, "", x and y.
            String[] parts = translation.split("\n\n###dict");
            if (parts.length > 1) {
                outputList.setVisibility(View.VISIBLE);
                outputScroll.setVisibility(View.GONE);

                ArrayList<WordItem> wordItems = new ArrayList<WordItem>();
                wordItems.add(new WordItem(parts[0], languageCode));
                String[] words = parts[1].split("\n");
                for (String str : words) {
                    wordItems.add(new WordItem(str, languageCode));
                }
                WordAdapter wordAdapter = new WordAdapter(
                        wordItems,
                        UiUtils.accept(UiUtils.toggle(languageMode)),
                        this);
                outputList.setAdapter(null);
                outputList.setAdapter(wordAdapter);

                // The raw result is kept as the tag so onSaveInstanceState can store it with its
                // marker; TranslateTask clears the tag before each run.
                outputText.setTag(translation);
            } else {
                outputScroll.setVisibility(View.VISIBLE);
            }

            // Results are appended to what is already shown, which is how successive chunks from
            // TranslateTask join; in the flat text the marker becomes a blank line.
            String outputText1 = outputText.getText() + translation.replace("\n\n###dict", "\n\n");

            // capitalise the output when the input starts with a capital letter
            if (inputField.getText().length() > 0) {
                // The first character of the combined output is upper-cased when the input's first
                // character equals its own upper-case form, which also holds for digits and
                // symbols; for input "Hello" and output "ok" the shown text becomes "Ok".
                if (inputField.getText().toString().substring(0, 1).toUpperCase(Locale
                        .getDefault()).equals(inputField.getText()
                        .toString().substring(0, 1))) {

                    outputText1 = Character.toString(outputText1.charAt(0)).toUpperCase(Locale.getDefault()) + String
                            .valueOf(outputText1)
                            .substring(1);
                }
            }

            outputText.setText(outputText1);
            // One entry per call, holding the input and the output shown so far, so a translation
            // published in three chunks adds three entries.
            WordCallback cur_callback = new WordCallback();

            cur_callback.onQueryCleared(inputField.getText().toString());
            cur_callback.onQueryChanged(outputText.getText().toString());
            history.add(cur_callback);

            // The whole list is rewritten each time under "History" in the private "mPref" file;
            // apply() stores it asynchronously.
            Gson gson = new Gson();
            String json = gson.toJson(history);
            SharedPreferences sharedPreferences = getSharedPreferences("mPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("History", json);
            editor.apply();
        }
    }

    /**
     * Inner, non-static task whose callbacks read and write the activity's views directly;
     * activityRef is only checked for null first. onPreExecute runs on the UI thread,
     * doInBackground on a worker, and onProgressUpdate and onPostExecute back on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<Void, String, Boolean> {
        private WeakReference<EnglishToHindi> activityRef;
        private String inputText;
        private String toLang;
        private String fromLang;

        TranslateTask(EnglishToHindi context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public void onPreExecute() {
            Context context = activityRef.get();
            if (context == null) return;
            // The input is captured here on the UI thread so doInBackground never touches the
            // view.
            inputText = inputField.getText().toString();
            UiUtils.hideKeyboard(context, inputField);

            progressBar.setVisibility(View.VISIBLE);
            // The output is cleared before any chunk arrives because showTranslation appends.
            outputText.setText("");
            outputText.setTag(null);
            outputList.setVisibility(View.GONE);
            // refresh counter
            ++refreshCounter;
            if (refreshCounter >= 10)
                refreshCounter = 0;

            // doInBackground hands these to translate() as (text, toLang, fromLang), so mode 0
            // (English input) sends the text from englishCode to hindiCode and mode 1 from
            // hindiCode to englishCode. Keep both in step when changing either.
            if (languageMode == 1) {
                // As the code stands, mode 1 sends englishCode to hindiCode and mode 0 sends
                // hindiCode to englishCode.
                fromLang = englishCode;
                toLang = hindiCode;
            } else {
                fromLang = hindiCode;
                toLang = englishCode;
            }
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Translator
            boolean hasValidResult = false;
            // TextSplitter gets 300 as its limit, and each chunk is translated in order;
            // translate() takes toLang before fromLang.
            final ArrayList<String> chunks = TextSplitter.splitText(inputText, 300);
            for (String chunk : chunks) {
                String result = TranslationApi.translate(chunk, toLang, fromLang);
                // An empty result skips its chunk without ending the loop.
                if (result.length() <= 0) {
                    continue;
                }
                // Cancellation is checked after each call, so a chunk already requested is still
                // translated but is not published once translate() has cancelled this task.
                if (isCancelled()) {
                    break;
                }
                publishProgress(result);
                hasValidResult = true;
            }
            // True only when the task was not cancelled and at least one chunk gave text;
            // AsyncTask calls onCancelled rather than onPostExecute for a cancelled task.
            return !isCancelled() && hasValidResult;
        }

        @Override
        public void onPostExecute(Boolean success) {
            EnglishToHindi activity = activityRef.get();
            if (activity == null) return;
            // The progress bar is hidden in both outcomes; on failure the output keeps whatever
            // partial or empty text was shown.
            activity.progressBar.setVisibility(View.GONE);
            try {
                if (success) {
                    syncOutputTag();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(String... values) {
            EnglishToHindi activity = activityRef.get();
            if (activity == null) return;

            // Each published chunk is appended through showTranslation, which also writes one
            // history entry per chunk.
            showTranslation(values[0]);
        }
    }

    public void syncOutputTag() {
        String inputStr = inputField.getText().toString();
        // Reads the current input, and takes the tagged raw translation when the word list set
        // one, otherwise the shown text, the same choice onSaveInstanceState makes.
        String outputStr = (outputText.getTag() != null)
                ? outputText.getTag().toString()
                : outputText.getText().toString();
    }

    public void translate() {
        if (translateTask != null) translateTask.cancel(true);
        // A fresh task is needed on each call because an AsyncTask instance can execute only once;
        // cancel(true) may also interrupt the older worker.
        translateTask = new TranslateTask(this);
        translateTask.execute();
    }

    // for Intent Text sharing

    public void handleSharedText(Intent intent) {
        // Only EXTRA_TEXT is read; a share without it leaves the screen unchanged.
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            inputField.setText(sharedText);
            translate();
        }
    }


    // Sets the language mode and translates the input again
    public void setEnglishMode() {
        languageMode = 0;
        // The mode is persisted before translating, so a recreation or a later screen reads mode
        // 0; with an empty input nothing is translated.
        AppPreferences.getInstance(this).setTargetLanguage(languageMode);
        if (inputField.getText().toString().length() != 0) {
            translate();
        }
    }


    // Sets the language mode and translates the input again
    public void setHindiMode() {
        languageMode = 1;
        // Stores mode 1 the same way, and a non-empty input is translated again with the pair
        // onPreExecute picks for mode 1.
        AppPreferences.getInstance(this).setTargetLanguage(languageMode);
        if (inputField.getText().toString().length() != 0) {
            translate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are taken again from the b.a().b calls on every activity result, not only on
        // a voice result.
        englishCode = b.a().b(AppController.firstLangCodeKey, "en");
        hindiCode = b.a().b(AppController.secLangCodeKey, "hi");
        // After a recreation this instance has no recognizer; the one that was started went with
        // the old instance. Each one is unbound once its voice input ends.
        if (speechRecognizer != null) {
            // The recognizer is released before the result is read, so it is freed even when the
            // user backed out without speaking.
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        // Only an OK result for speechRequestCode is used, and only the first entry of the result
        // list.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK) {
            speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String recognitionResult = speechResults.get(0);

            // Speech is appended to existing input with one space between. For example "good"
            // followed by "morning" gives "good morning".
            if ((inputField.getText().toString().length() > 0)) {
                inputField.setText(inputField.getText().toString() + " " + recognitionResult);
            } else {
                inputField.setText(recognitionResult);
            }
            inputField.setSelection(inputField.length());
            // currentLang and englishCode both come from the same b.a().b call with
            // firstLangCodeKey and "en"; when they are equal English mode is chosen, otherwise
            // Hindi mode, and either setter translates the new input.
            if (currentLang.equals(englishCode)) setEnglishMode();
            else setHindiMode();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_to_hindi);

        AppController.getInstance().logSelectContent("5", "English To Hindi Activity");

        // Status-bar colouring needs API 21; earlier devices keep the theme's bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color4));
        }

        // These calls run before any language code is read below, with firstLangCodeKey given "en"
        // and secLangCodeKey given "hi".
        b.a().e(AppController.firstLangCodeKey, "en");
        b.a().e(AppController.secLangCodeKey, "hi");

        inputField = findViewById(R.id.etInput);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        voiceButton = findViewById(R.id.btnVoice);
        speak1Button = findViewById(R.id.btnSpeak1);
        speak2Button = findViewById(R.id.btnSpeak2);
        copyEngButton = findViewById(R.id.btnCopyTextEng);
        pasteEngButton = findViewById(R.id.btnPasteEng);
        ImageView mBack = findViewById(R.id.img_back);

        // Copy the text of the input field
        copyEngButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard of whichever view has focus before copying.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                int sdk = android.os.Build.VERSION.SDK_INT;

                String text = inputField.getText().toString();

                if (text.length() == 0) {
                    Toast toast1 = Toast.makeText(getApplicationContext(), "Nothing to Copy", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                } else {
                    // Devices before API 11 use the older text clipboard; newer ones put a
                    // plain-text ClipData labelled "Clip" on the primary clip.
                    if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(text);
                        Toast toast1 = Toast.makeText(getApplicationContext(), "Text Copied :", Toast.LENGTH_SHORT);
                        toast1.setGravity(Gravity.CENTER, 0, 0);
                        toast1.show();

                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", text);
                        Toast toast1 = Toast.makeText(getApplicationContext(), "Text Copied :", Toast.LENGTH_SHORT);
                        toast1.setGravity(Gravity.CENTER, 0, 0);
                        toast1.show();

                        clipboard.setPrimaryClip(clip);
                    }
                }
            }
        });

        // Paste Button
        pasteEngButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Pasted text is appended at the end of the input rather than replacing it.
                    inputField.append(clipboard.getText().toString());
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                    // Newer devices check for a primary clip first, and only its first item is
                    // appended.
                    if (!(clipboard.hasPrimaryClip())) {
                        Toast toast1 = Toast.makeText(getApplicationContext(), "Nothing to Paste", Toast.LENGTH_SHORT);
                        toast1.setGravity(Gravity.CENTER, 0, 0);
                        toast1.show();
                    } else {
                        android.content.ClipData clip = clipboard.getPrimaryClip();
                        android.content.ClipData.Item item = clip.getItemAt(0);
                        // Gets the clipboard as text; a URI or intent clip gives its text form.
                        String pasteData = item.coerceToText(EnglishToHindi.this).toString();
                        inputField.append(pasteData);
                    }
                }

            }
        });

        convertView = findViewById(R.id.iv_convert);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity
                if (isNetworkAvailable()) {

                    clickCounter++;
                    // Every eighth click (8, 16, 24, and so on) gives counter 0 and repeats the
                    // connectivity check.
                    int counter = clickCounter % 8;
                    if (counter == 0) {
                        isNetworkAvailable();
                    }

                    // The codes are taken again before setEnglishMode, which stores mode 0 and
                    // translates a non-empty input.
                    englishCode = b.a().b(AppController.firstLangCodeKey, "en");
                    hindiCode = b.a().b(AppController.secLangCodeKey, "hi");
                    setEnglishMode();
                } else {
                    Toast toast1 = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // get history
        SharedPreferences sharedPreferences = getSharedPreferences("mPref", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("History", "");
        Type type = new TypeToken<ArrayList<WordCallback>>() {
        }.getType();
        // An empty stored string makes Gson return null, so a first launch starts with an empty
        // history.
        ArrayList<WordCallback> previousHistory = gson.fromJson(json, type);
        if (previousHistory != null) {
            history.addAll(previousHistory);
        }


        // These views are assigned before the share, extras and process-text handling below,
        // because translate() and showTranslation use outputList, outputScroll, outputText and
        // progressBar.
        outputList = findViewById(R.id.rvOutputWords);
        outputScroll = findViewById(R.id.svOutput);
        LinearLayoutManager llM = new LinearLayoutManager(getApplicationContext());
        llM.setOrientation(LinearLayoutManager.VERTICAL);
        outputList.setLayoutManager(llM);
        outputText = findViewById(R.id.etOutput);

        progressBar = findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.GONE);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.copyToClipboard(EnglishToHindi.this, outputText.getText().toString());

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textToShare = outputText.getText().toString();
                // Empty output is not shared; the chooser gets an empty title.
                if (textToShare.length() > 0) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                    startActivity(Intent.createChooser(sendIntent, ""));
                }
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoiceInput();
            }
        });

        speak1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((inputField.getText().toString().length() == 0)) {
                    Toast toast1 = Toast.makeText(getApplicationContext(), "Nothing to Speak", Toast.LENGTH_SHORT);
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    toast1.show();
                } else {
                    // currentLang is set here, but speakText picks its language from languageMode.
                    currentLang = englishCode;
                    speakText(0);
                }

            }
        });

        speak2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the input speaker, no empty check runs here, so empty output still
                // reaches speakText.
                currentLang = hindiCode;
                speakText(1);
            }
        });

        AppPreferences prefs = AppPreferences.getInstance(this);
        // Read before the share and process-text handling so those translations use the stored
        // mode; a dictionary extra can override it below.
        languageMode = prefs.getTargetLanguage();

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((inputField.getText().toString().length() == 0)) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        inputField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, final int keyCode, KeyEvent event) {
                AppPreferences prefs = AppPreferences.getInstance(EnglishToHindi.this);
                // With translate-by-Enter on, the Enter press is consumed whether or not there is
                // input, and only the press (ACTION_DOWN) translates; other keys and the Enter
                // release pass on.
                if (prefs.isTranslateByEnter() && event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if ((inputField.getText().toString().length() == 0)) {
                        return true;
                    } else {
                        translate();
                    }
                    return true;
                }
                return false;
            }
        });


        final Intent intent = getIntent();
        final String action = intent.getAction();
        final String type1 = intent.getType();
        // A share is translated when the screen opens; on recreation the saved state holds its result.
        if (savedInstanceState == null && Intent.ACTION_SEND.equals(action) && type1 != null) {
            if ("text/plain".equals(type1)) {
                handleSharedText(intent);
            }
        }

        AppPreferences pref = AppPreferences.getInstance(this);
        // One stored size applies to both the input and the output.
        float textSize = pref.getTextSize();
        inputField.setTextSize(textSize);
        outputText.setTextSize(textSize);

        // Dictionary result
        Bundle extras = getIntent().getExtras();
        // The extras "text1", "text2" and "taal" carry the input, a finished translation and the
        // mode as a string; taal must parse as an integer, or parseInt throws
        // NumberFormatException.
        if (extras != null && extras.containsKey("text1")) {
            inputField.setText(extras.getString("text1"));
            String output1 = extras.getString("text2");
            outputText.setText("");
            // showTranslation runs before languageMode is updated from taal, so its word items
            // take the code of the previously stored mode.
            showTranslation(output1);
            String mode = extras.getString("taal");
            languageMode = Integer.parseInt(mode);
            UiUtils.accept(languageMode);
            UiUtils.accept(UiUtils.toggle(languageMode));

            // Persisting the extra's mode makes it the stored mode for later screens.
            prefs.setTargetLanguage(languageMode);
        }
        // Runs after the extras, so a recreated screen shows its saved input and output over them.
        restoreState(savedInstanceState);
        handleProcessText();

        // Assigned last in onCreate and passed by startVoiceInput to each new recognizer; only
        // onResults reads anything, building a string from the recognized list.
        recognitionListener = new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {

            }

            @Override
            public void onResults(Bundle results) {
                String str = ">>> onResults";
                ArrayList<String> data = results.getStringArrayList(
                        SpeechRecognizer.RESULTS_RECOGNITION);

                str = str + data.toString();
            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        };

    }

    @Override
    public void onDestroy() {
        // Releases a recognizer still held when the activity goes away, such as one whose result
        // never arrived.
        if (speechRecognizer != null) speechRecognizer.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Choice of languages
        String lang1 = b.a().b(AppController.firstLangCodeKey, "en");
        String lang2 = b.a().b(AppController.secLangCodeKey, "hi");

        // Reload history
        SharedPreferences sharedPreferences2 = getSharedPreferences("mPref", MODE_PRIVATE);
        Gson gson2 = new Gson();
        String json2 = sharedPreferences2.getString("History", "");
        // Replacing the list rather than adding to it keeps the entries loaded in onCreate from
        // appearing twice; an empty stored string leaves the current list in place.
        if (!json2.equals("")) {
            Type type = new TypeToken<ArrayList<WordCallback>>() {
            }.getType();
            history = gson2.fromJson(json2, type);
        }

        englishCode = lang1;
        hindiCode = lang2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("etInput", inputField.getText());
        outState.putString("currentLang", currentLang);
        // The tag, when set, holds the raw result with its ###dict marker, so restoreState can
        // rebuild the word list; otherwise the flat text is saved.
        String output = (outputText.getTag() != null)
                ? outputText.getTag().toString()
                : outputText.getText().toString();
        outState.putString("etOutput", output);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Plays speech for a text: run() asks TranslationApi for an audio source in fromLang and hands
     * it to the AudioPlayer instance, on this thread rather than the UI thread. It keeps a strong
     * reference to the activity until run() returns.
     */
    class HistorySaveThread extends Thread {
        final EnglishToHindi activity;
        final String text;
        final String fromLang;

        HistorySaveThread(EnglishToHindi activity, String fromLang, String
                text) {
            this.activity = activity;
            this.fromLang = fromLang;
            this.text = text;
        }

        @Override
        public void run() {
            AudioPlayer player = AudioPlayer.getInstance(activity);
            player.playAudio(TranslationApi.getAudioSource(fromLang, text));
        }
    }
}
