/*
 * A RecyclerView adapter that shows a list of WordItem rows using the tran_item layout. Binding
 * sets each row's text, stores the position in the play button's tag, and makes a row tap copy its
 * text to the clipboard. The view holder's play button reads that tag to find the current item,
 * then plays its audio on a new thread. When useLargeText is set, the text and play controls are
 * sized from the stored text size; otherwise the play area is hidden.
 */
package english.hindi.ketchme.dictionary.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import english.hindi.ketchme.dictionary.R;
import english.hindi.ketchme.dictionary.g.AudioPlayer;
import english.hindi.ketchme.dictionary.util.AppPreferences;
import english.hindi.ketchme.dictionary.util.TranslationApi;
import english.hindi.ketchme.dictionary.util.UiUtils;
import english.hindi.ketchme.dictionary.util.WordItem;

import java.util.List;

/**
 * The list passed in is stored as is, not copied. The caller's later changes appear on the next
 * bind, but RecyclerView only redraws after a notify call.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> {
    public Context context;
    public boolean useLargeText;
    private List<WordItem> items;

    public WordAdapter(List<WordItem> list, boolean largeText, Context context) {
        this.items = list;
        this.useLargeText = largeText;
        this.context = context;
    }

    public WordViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout parameters only (attachToRoot is false), because
        // RecyclerView attaches rows itself.
        return new WordViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tran_item, viewGroup, false));
    }

    public void bindWord(WordViewHolder wordViewHolder, int position) {
        final WordItem wordItem = this.items.get(position);
        wordViewHolder.wordNameView.setText(wordItem.getText());
        // Holders are recycled, so the tag is reset on every bind. The play listener, set once per
        // holder, reads it at click time to find the current item.
        wordViewHolder.playButton.setTag(position);
        // A new listener per bind captures this position's item, so a recycled row copies its new
        // text.
        wordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UiUtils.copyToClipboard(WordAdapter.this.context, wordItem.getText());
            }
        });
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(WordViewHolder wordViewHolder, int position) {
        bindWord(wordViewHolder, position);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inner class, so it uses the enclosing adapter's items and context; the wordAdapter argument
     * is that same adapter.
     */
    class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordNameView;
        public ImageButton playButton;
        private ProgressBar progressBar;
        private RelativeLayout playWordLayout;

        public WordViewHolder(WordAdapter wordAdapter, View view) {
            super(view);
            this.wordNameView = view.findViewById(R.id.tvWordName);
            this.progressBar = view.findViewById(R.id.progressPlayWord);
            this.playWordLayout = view.findViewById(R.id.rlPlayWord);
            this.playButton = view.findViewById(R.id.btnPlayWord);

            this.playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Speaks the word bound at the tag's position, fetched off the main thread.
                    final WordItem item = items.get((Integer) view.getTag());
                    // Each click starts its own thread for fetching the audio source and playing
                    // it.
                    new Thread() {
                        public void run() {
                            AudioPlayer.getInstance(context).playAudio(
                                    TranslationApi.getAudioSource(item.getLanguage(), item.getText()));
                        }
                    }.start();
                }
            });
            // Sizing runs once, when a holder is created, so a later change to the text size only
            // affects holders created afterwards.
            float textSize = AppPreferences.getInstance(wordAdapter.context).getTextSize();
            // Play button is sized relative to the configured text size
            int buttonSize = (int) (1.5d * UiUtils.dpToPx(textSize, wordAdapter.context));
            int padding = buttonSize / 6;
            if (wordAdapter.useLargeText) {
                this.wordNameView.setTextSize(textSize);
                this.playButton.getLayoutParams().height = buttonSize;
                this.playButton.getLayoutParams().width = buttonSize;
                this.playButton.setPadding(padding, padding, padding, padding);
                this.progressBar.getLayoutParams().height = buttonSize;
                this.progressBar.getLayoutParams().width = buttonSize;
                this.progressBar.setPadding(padding, padding, padding, padding);
                return;
            }
            // In normal text mode the play area is removed, and the word gets a left padding of
            // twice the padding value, 20 px in the example above.
            this.playWordLayout.setVisibility(View.GONE);
            this.wordNameView.setPadding(padding * 2, 0, 0, 0);
        }
    }
}
